package com.pribedex.tap.system.querybuilder.tablejoins.graph;

import com.pribedex.tap.system.querybuilder.tablejoins.utils.DisjointSetsTable;
import com.pribedex.tap.system.querybuilder.tablejoins.utils.QbVertexMap;

/**
 * This is an internal system exception indicating a disjoint
 * graph of tables. It carries the vertices and the disjoint sets
 * of the graph.
 */
class QbDisjointGraphException extends QbTableJoinsGraphInternalException {
   
   /**
    * The graph state is stored on the exception so that a handler can inspect the disconnected
    * components.
    */
   public QbDisjointGraphException(QbVertexMap vertices, DisjointSetsTable disjointSets) {
      super();
      setVertices(vertices);
      setDisjointSets(disjointSets);
   }

}
