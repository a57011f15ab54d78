package com.pribedex.tap.system.querybuilder.tablejoins.utils;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a list of QbEdge objects.
 * The directed flag of the list is applied to all of its edges.
 * @see QbEdge
 */
public class QbEdgeList extends QbObjectWithMetadata implements IQbObject {
   
   private List _list = null;
   private boolean _directed = false;
   
   public QbEdgeList(IQbMeta qbMeta) {
      super(qbMeta);
   }
   
   public QbEdgeList(QbObjectWithMetadata obj) {
     super(obj);
   }
   
   public void clear() {
      getList().clear();
      setDirected(false);
   }   
   
   public boolean isEmpty() {
      // A list with no edges still counts as non-empty while its directed flag is set.
      return (size() == 0) && !isDirected();
   }
   
   public boolean equals(Object obj) {
      if (this == obj) return true;
      if ((obj == null) || !getClass().equals(obj.getClass())) return false;
      QbEdgeList lst = (QbEdgeList)obj;
      // Edges are compared in order through QbEdge.equals, so the same edges in a different order
      // are not equal.
      return getList().equals(lst.getList()) &&
         (isDirected() == lst.isDirected());
   }
   
    public int hashCode() {
      return getList().hashCode() + (isDirected() ? 1 : 0);
   }
   
   /**
    * Copies the QbEdgeList object by downcasting the result
    * of clone method.
    * @return This copy's reference.
    */
   public QbEdgeList cloneToEdgeList() {
      return (QbEdgeList)clone();
   }

   public Object clone() {
      try {
         QbEdgeList el = (QbEdgeList)super.clone();
         // Without this reset, the clone would share the original's ArrayList, and the clear call
         // inside assign would empty the source list as well.
         el.reset();
         el.assign(this);
         return el;
      } catch (CloneNotSupportedException Ex){
         return null;
      }
   }
   
   protected void reset() {
      setList(null);
   }
   
   public void assign(Object obj) {
      clear();
      if (obj instanceof QbEdgeList) {
         QbEdgeList lst = (QbEdgeList)obj;
         // Member edges are cloned so that both lists do not share
         // the same edge objects.
         for (int i = 0; i < lst.size(); i++) addEdge(lst.getEdge(i).cloneToEdge());
         setDirected(lst.isDirected());
      }
   }
   
   public String toString() {
      StringBuffer sb = new StringBuffer(); 
      for (int i = 0; i < size(); i++) {
         if (i > 0) sb.append("\n");
         sb.append(getEdge(i).toString()); 
      }
      return sb.toString();
   }

   /**
    * Returns whether the tables of all vertices of the edges in the
    * list form a single connected set.
    * @return true in case the list is connected, false in case the
    * list should be handled as a non-connected graph.
    */
   public boolean isConnected() {
      // Each table gets its own set first, and then each edge merges the sets of its two ends. An
      // empty list has zero sets and counts as connected.
      DisjointSetsTable setVertices =  new DisjointSetsTable();
      for (int i = 0; i < size(); i++) {
         // Every vertex must have a non-null table. A table that appears on several edges is
         // passed to makeSet more than once.
         setVertices.makeSet(getEdge(i).getV1().getTable());
         setVertices.makeSet(getEdge(i).getV2().getTable());
      }
      for (int i = 0; i < size(); i++) {
         UpTreeTable s1 = setVertices.findSet(getEdge(i).getV1().getTable());
         UpTreeTable s2 = setVertices.findSet(getEdge(i).getV2().getTable());
         // Only the roots are merged, and skipping equal roots avoids uniting a set with itself.
         if (s1 != s2) setVertices.unionSets(s1, s2);
      }
      // For example, edges A-B and C-D leave two sets and return false, while adding B-C leaves
      // one set.
      return (setVertices.countDisjointSets() <= 1);
   }

   /**
    * Returns the neighbour across the lowest cost edge in the list.
    * @return the neighbour found in the list if the list represents
    * all the edges connecting a common vertex with its neighbors. 
    * It is assumed that v1 objects attached to the different edges 
    * are equal. If the list is empty the common vertex
    * is undefined and the function returns null. In case of a common
    * vertex, the function traverses over the neighbor vertices 
    * across all edges from the list and returns the lowest cost
    * vertex from them.
    * @throws QbQueryException in case the list represents more
    * than a single vertex and their neighbors, which is invalid.
    */
   public QbVertex lowestCostNeighbor() {
      QbVertex common = null;
      QbVertex lowCost = null;
      if (size() > 0) {
         common = getEdge(0).getV1();
         lowCost = getEdge(0).getV2();
         // Every neighbour, the first included, is measured with getEffCostDef, so all costs are
         // compared on the same basis.
         double cost = lowCost.getEffCostDef();
         for (int i = 1; i < size(); i++) {
            QbEdge edge = getEdge(i);
            // Every edge must start at the same vertex as the first edge, and equality here is
            // tested with equals. A mismatch throws.
            if (!edge.getV1().equals(common)) {
               String err = "QbEdgeList.lowestCostNeighbor: ";
               err += "The list does not represent a list of neighboring edges around a common vertex";
               throw new QbQueryException(err);
            }
            QbVertex current = edge.getV2();
            // lowCost is never null once this loop runs. A neighbour with the same cost does not
            // replace the earlier one, so the first minimum wins.
            if ((lowCost == null) || (current.getEffCostDef() < cost)) {
               lowCost = current;
               cost = current.getEffCostDef();
            }
         }
      }
      return lowCost;
   }

   public QbEdge getEdge(int index) {
      return (QbEdge)getList().get(index);
   }
   
   public QbEdge setEdge(int index, QbEdge edge) {
      // Any edge stored in the list takes on the list's directed flag, overriding the flag the
      // edge had before.
      edge.setDirected(isDirected());
      return (QbEdge)getList().set(index, edge);
   }
   
   public QbEdge addEdge() {
      return addEdge(new QbEdge(this));
   }
   
   public QbEdge addEdge(QbEdge edge) {
      edge.setDirected(isDirected());
      getList().add(edge);
      return edge;
   }
   
   public QbEdge addEdge(int index) {
      return addEdge(index, new QbEdge(this));
   }
   
   public QbEdge addEdge(int index, QbEdge edge) {
      edge.setDirected(isDirected());
      getList().add(index, edge);
      return edge;
   }
   
   public QbEdge removeEdge(int index) {
      // A negative index, such as a -1 from indexOf, returns null instead of throwing.
      if (index < 0) return null;
      return (QbEdge)getList().remove(index);
   }
   
   public int indexOfEdge(QbEdge edge) {
      int retVal = -1;
      for (int i = 0; i < size(); i++) {
         if (getEdge(i).equals(edge)) {
            retVal = i;
            break;
         }
      }
      return retVal;
    }

   /**
    * Returns an index of the element located in the collection.
    * 
    * @param edge is the reference of a QbEdge object to be 
    * searched for in the collection.
    * @return location of the reference in the collection; -1 in case
    * the reference is not found.
    */
   public int indexOfEdgeByRef(QbEdge edge) {
      int retVal = -1;
      for (int i = 0; i < size(); i++) {
         if (getEdge(i) == edge) {
            retVal = i;
            break;
         }
      }
      return retVal;
   }

   /**
    * Returns an index of the element located in the collection.
    * The location is defined by the vertices and requires
    * both the vertices be equivalent to the attributes of 
    * the found edge.
    * 
    * @param v1 is one vertex defining the searched edge.
    * @param v2 is another vertex defining the searched edge.
    * @return location of the corresponding edge in the collection;
    * -1 in case the edge is not found.
    */
   public int indexOfEdgeByVertices(QbVertex v1, QbVertex v2) {
      int retVal = -1;
      for (int i = 0; i < size(); i++) {
         // An undirected edge also matches when the two vertices are given in reverse order. The
         // vertices are compared with equals.
         if ((getEdge(i).getV1().equals(v1) && getEdge(i).getV2().equals(v2))
            || (!getEdge(i).isDirected() && getEdge(i).getV1().equals(v2) && getEdge(i).getV2().equals(v1))) {
            retVal = i;
            break;
         }
      }
      return retVal;
   }
   
   /**
    * Returns an index of the element located in the collection.
    * The location is defined by the vertices and requires
    * both the vertices be referencing the same objects as
    * the found edge.
    * 
    * @param v1 is one vertex defining the searched edge.
    * @param v2 is another vertex defining the searched edge.
    * @return location of the corresponding edge in the collection;
    * -1 in case the edge is not found.
    */
   public int indexOfEdgeByVertexRefs(QbVertex v1, QbVertex v2) {
      int retVal = -1;
      for (int i = 0; i < size(); i++) {
         // This variant compares by identity, so equal but distinct vertex objects do not match.
         if ((getEdge(i).getV1() == v1 && getEdge(i).getV2() == v2)
               || (!getEdge(i).isDirected() && getEdge(i).getV1() == v2 && getEdge(i).getV2() == v1)) {
            retVal = i;
            break;
         }
      }
      return retVal;
   }
   
   /**
   * Returns an index of the element located in the collection.
   * The location is defined by the tables of the two vertices 
   * and requires the tables linked by the vertices be equivalent 
   * to the attributes of the found edge.
   * 
    * @param t1 is one table defining the searched edge.
    * @param t2 is another table defining the searched edge.
   * @return location of the corresponding edge in the collection;
   * -1 in case the edge is not found.
   */
   public int indexOfEdgeByTables(IQbMetaTable t1, IQbMetaTable t2) {
      int retVal = -1;
      for (int i = 0; i < size(); i++) {
         // Matching by table lets edges between different vertex objects on the same tables be
         // found.
         if ((getEdge(i).getV1().getTable().equals(t1) && getEdge(i).getV2().getTable().equals(t2))
            ||(!getEdge(i).isDirected() && getEdge(i).getV1().getTable().equals(t2) && getEdge(i).getV2().getTable().equals(t1))) {
            retVal = i;
            break;
         }
      }
      return retVal;
   }
   
   /**
   * Returns an index of the element located in the collection.
   * The location is defined by the tables of the two vertices
   * and requires the tables of the vertices linked by the edge
   * be referencing the same objects.
   * 
    * @param t1 is one table defining the searched edge.
    * @param t2 is another table defining the searched edge.
   * @return location of the corresponding edge in the collection;
   * -1 in case the edge is not found.
   */
   public int indexOfEdgeByTableRefs(IQbMetaTable t1, IQbMetaTable t2) {
      int retVal = -1;
      for (int i = 0; i < size(); i++) {
         if ((getEdge(i).getV1().getTable() == t1 && getEdge(i).getV2().getTable() == t2)
            || (!getEdge(i).isDirected() && getEdge(i).getV1().getTable() == t2 && getEdge(i).getV2().getTable() == t1)) {
            retVal = i;
            break;
         }
      }
      return retVal;
   }
   
   public QbEdge findEdge(QbEdge edge) {
      int i = indexOfEdge(edge);
      if (i < 0) return null;
      return getEdge(i);
   }

   public QbEdge findEdgeByVertices(QbVertex v1, QbVertex v2) {
      int i = indexOfEdgeByVertices(v1, v2);
      if (i < 0) return null;
      return getEdge(i);
   }
   
   public QbEdge findEdgeByVertexRefs(QbVertex v1, QbVertex v2) {
      int i = indexOfEdgeByVertexRefs(v1, v2);
      if (i < 0) return null;
      return getEdge(i);
   }
   
   public QbEdge findEdgeByTables(IQbMetaTable t1, IQbMetaTable t2) {
      int i = indexOfEdgeByTables(t1, t2);
      if (i < 0) return null;
      return getEdge(i);
   }
      
   public QbEdge findEdgeByTableRefs(IQbMetaTable t1, IQbMetaTable t2) {
      int i = indexOfEdgeByTableRefs(t1, t2);
      if (i < 0) return null;
      return getEdge(i);
   }
   
   public int size() {
      return getList().size();
   }
   
   public QbEdge[] toArray() {
      return (QbEdge[])getList().toArray(new QbEdge[0]);
   }
   
   public boolean isDirected() {
      // Reapplies the flag to all edges of the list.
      setDirected(_directed);
      return _directed;
   }
   
   /**
    * Setting the object directed also applies the flag to all edges
    * of this list.
    */
   public void setDirected(boolean directed) {
      _directed = directed;
      for (int i = 0; i < size(); i++) getEdge(i).setDirected(_directed);
   }
   
   protected List getList() {
      // The list is created lazily, so a list that was reset to null comes back as a new empty
      // list.
      if (_list == null) _list = new ArrayList();
      return _list;
   }
   
   protected void setList(List list) {
      _list = list;
   }
   
}
