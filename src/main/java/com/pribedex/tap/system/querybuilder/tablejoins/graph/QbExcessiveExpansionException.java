package com.pribedex.tap.system.querybuilder.tablejoins.graph;

import com.pribedex.tap.system.querybuilder.tablejoins.utils.DisjointSetsTable;
import com.pribedex.tap.system.querybuilder.tablejoins.utils.QbVertexMap;

/**
 * This is an internal system exception indicating that the
 * expansion of a join graph has exceeded a limit. It carries
 * the vertices and the disjoint sets of the graph.
 */
class QbExcessiveExpansionException extends QbTableJoinsGraphInternalException {
 
   /**
    * The vertices and disjoint sets are kept so that a catcher can continue from the state in
    * which expansion stopped.
    */
   public QbExcessiveExpansionException(QbVertexMap vertices, DisjointSetsTable disjointSets) {
      super();
      setVertices(vertices);
      setDisjointSets(disjointSets);
   }
   
}
