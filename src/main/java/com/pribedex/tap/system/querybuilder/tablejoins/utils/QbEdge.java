/*
 * Models one join between two tables as an edge between two QbVertex ends, with an optional
 * IQbMetaJoin and a directed flag. The constructors chain into each other, and each setAll variant
 * sets the join and the flag before the vertices. Equality compares the join and the vertices by
 * reference, and an undirected edge also matches its reversed form. Cloning is shallow and goes
 * through reset and then assign.
 */
package com.pribedex.tap.system.querybuilder.tablejoins.utils;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaJoin;

/**
 * This class represents an edge in a graph, which has two sides
 * connected to two vertices of the graph, 
 * [v1] ----- [v2].
 * The class is used by a graph of QbMetaTable vertices as QbVertex objects.
 * An edge object describes the join relationship relating table and column
 * sets of the two vertices, to which it connects.
 * @see QbVertex
 */
public class QbEdge extends QbObjectWithMetadata implements IQbObject {
   
   /**
    * May stay null. toString then prints a placeholder, and equals compares it by reference.
    */
   private IQbMetaJoin _join;
   private QbVertex _v1;
   private QbVertex _v2;
   private boolean _directed;
   
   public QbEdge(IQbMeta qbMeta) {
      super(qbMeta);
   }
   
   public QbEdge(QbObjectWithMetadata obj) {
     super(obj);
   }
   
   /**
    * The this(v1) call runs the QbObjectWithMetadata constructor, so the new edge takes its
    * metadata from v1.
    */
   public QbEdge(QbVertex v1, QbVertex v2) {
      this(v1);
      setV1(v1);
      setV2(v2);
   }
   
   public QbEdge(IQbMetaJoin join, QbVertex v1, QbVertex v2) {
      this(v1, v2);
      setJoin(join);
   }
   
   public QbEdge(QbVertex v1, QbVertex v2, boolean directed) {
      this(v1, v2);
      setDirected(directed);
   }
   
   public QbEdge(IQbMetaJoin join, QbVertex v1, QbVertex v2, boolean directed) {
      this(join, v1, v2);
      setDirected(directed);
   }
   
    public QbEdge setAll(QbVertex v1, QbVertex v2) {
      setV1(v1);
      setV2(v2);
      return this;
    }
    
    public QbEdge setAll(IQbMetaJoin join, QbVertex v1, QbVertex v2) {
      setJoin(join);
      return setAll(v1, v2);
    }
    
     public QbEdge setAll(QbVertex v1, QbVertex v2, boolean directed) {
      setDirected(directed);
      return setAll(v1, v2);
    }
    
    public QbEdge setAll(IQbMetaJoin join, QbVertex v1, QbVertex v2, boolean directed) {
      setDirected(directed);
      return setAll(join, v1, v2);
    }   
   
   /**
    * Unlike reset, this also clears the directed flag, so isEmpty then returns true.
    */
   public void clear() {
      setJoin(null);
      setV1(null);
      setV2(null);
      setDirected(false);
   }   
   
   public boolean isEmpty() {
      return (getJoin() == null)
         && (getV1() == null)
         && (getV2() == null)
         && !isDirected()
         ;
   }
   
   public boolean equals(Object obj) {
      if (this == obj) return true;
      if ((obj == null) || !getClass().equals(obj.getClass())) return false;
      QbEdge edge = (QbEdge)obj;
      boolean equal = isDirected() == edge.isDirected();
      // Edges with different directed flags are never equal. A directed edge matches only the same
      // join and vertices in the same order. For example, the undirected edge (j, A, B) equals (k,
      // B, A) when k.getRevJoin() is j, and also equals (null, B, A) when j is null.
      if (equal) {
         equal = (getJoin() == edge.getJoin())
            && (getV1() == edge.getV1())
            && (getV2() == edge.getV2());
         // An undirected edge also equals the reversed edge carrying
         // the reverse join.
         if (!equal && !isDirected()) equal = (edge.getJoin() == null
               ? getJoin() == null
               : getJoin() == edge.getJoin().getRevJoin())
            && (getV1() == edge.getV2())
            && (getV2() == edge.getV1());
      }
      return equal;
   }

   public int hashCode() {
      // Calls hashCode on both vertices, so it throws NullPointerException while either vertex is
      // unset.
      return (getJoin() == null ? 0 : getJoin().hashCode()) + getV1().hashCode()+ getV2().hashCode() + (isDirected() ? 1 : 0);
   }
   
   /**
    * Copies the QbEdge object by downcasting the result
    * of clone method.
    * @return This copy's reference.
    */
   public QbEdge cloneToEdge() {
      return (QbEdge)clone();
   }
   
   /**
    * super.clone copies the fields. reset and assign then set them again from this edge, so the
    * copy shares the same join and vertex objects. If cloning is not supported, it returns null.
    */
   public Object clone() {
      try {
         QbEdge edge = (QbEdge)super.clone();
         edge.reset();
         edge.assign(this);
         return edge;
      } catch (CloneNotSupportedException Ex){
         return null;
      }
   }

   /**
    * Clears only the references and leaves the directed flag unchanged.
    */
   protected void reset() {
      setJoin(null);
      setV1(null);
      setV2(null);
   }
   
   public void assign(Object obj) {
      // Because clear runs first, an argument that is not a QbEdge leaves this edge empty and
      // undirected.
      clear();
      if (obj instanceof QbEdge) {
         QbEdge edge = (QbEdge)obj;
         setJoin(edge.getJoin());
         setV1(edge.getV1());
         setV2(edge.getV2());
         setDirected(edge.isDirected());
      }
   }
   
   public String toString() {
      StringBuffer sb = new StringBuffer(); 
      if (isDirected()) sb.append("<directed>,"); 
      else sb.append("<undirected>,");
      if (getJoin() == null) sb.append("<joinNotAssigned>,");
      else sb.append("{").append(getJoin().toShortString()).append("},");
      // Both vertices must be set, or these lines throw NullPointerException.
      sb.append("[").append(getV1().toShortString()).append("]");
      sb.append(" - ");
      sb.append("[").append(getV2().toShortString()).append("]");
      return sb.toString();
   }
   
   public IQbMetaJoin getJoin() {
      return _join;
   }
   
   public void setJoin(IQbMetaJoin join) {
      _join = join;
   }
   
   public QbVertex getV1() {
      return _v1;
   }
   
   public void setV1(QbVertex v1) {
      _v1 = v1;
   }
   
   public QbVertex getV2() {
      return _v2;
   }
   
   public void setV2(QbVertex v2) {
      _v2 = v2;
   }
   
   public boolean isDirected() {
      return _directed;
   }
   
   public void setDirected(boolean directed) {
      _directed = directed;
   }
   
}
