package com.pribedex.tap.system.querybuilder.tablejoins.graph;

import com.pribedex.tap.system.querybuilder.common.QbQueryCheckedException;
import com.pribedex.tap.system.querybuilder.tablejoins.utils.DisjointSetsTable;
import com.pribedex.tap.system.querybuilder.tablejoins.utils.QbVertexMap;

/**
 * This is an internal base system exception for several
 * exception classes related to the table joins graph.
 */
class QbTableJoinsGraphInternalException extends QbQueryCheckedException {
   
   /**
    * Both fields are set after construction through setters, and they stay null until a subclass
    * or caller assigns them.
    */
   private QbVertexMap _vertices;
   private DisjointSetsTable _disjointSets;
   
   public QbVertexMap getVertices() {
      return _vertices;
   }
   
   public void setVertices(QbVertexMap vertices) {
      _vertices = vertices;
   }
   
   public DisjointSetsTable getDisjointSets() {
      return _disjointSets;
   }
   
   public void setDisjointSets(DisjointSetsTable  disjointSets) {
      _disjointSets = disjointSets;
   }
   
}
