package com.pribedex.tap.system.querybuilder.tablejoins.graph;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaColumn;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaJoin;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.lst.ListOfDistinctQbTables;
import com.pribedex.tap.system.querybuilder.tablejoins.JoinOpts;
import com.pribedex.tap.system.querybuilder.tablejoins.utils.DisjointSetsTable;
import com.pribedex.tap.system.querybuilder.tablejoins.utils.QbEdgeList;
import com.pribedex.tap.system.querybuilder.tablejoins.utils.QbVertex;
import com.pribedex.tap.system.querybuilder.tablejoins.utils.QbVertexMap;
import com.pribedex.tap.system.querybuilder.tablejoins.utils.UpTreeTable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class QbTableJoinsGraph extends QbObjectWithMetadata implements IQbObject {
  
  public QbTableJoinsGraph(IQbMeta qbMeta) {
    // All QbObject objects track QbMeta because anything that implemented IQbObject is essentially
    // metamodel model dynamic stuff by definition
    super(qbMeta);
  }

  // For child classes
  public QbTableJoinsGraph(QbObjectWithMetadata obj) {
    super(obj);
  }

  public void clear() {
  }

  public boolean isEmpty() {
    return false;
  }

  /**
   * Any two graphs of the same concrete class compare equal. This matches hashCode returning a
   * constant.
   */
  public boolean equals(Object obj) {
    // Logically all us graphs of the same type(s) are equal
    if (this == obj) {
      return true;
    }
    else if ((obj == null) || (!getClass().equals(obj.getClass()))) {
      return false;
    }
    QbTableJoinsGraph tjg = (QbTableJoinsGraph)obj;
    return true;
  }

  public int hashCode() {
    return 0;
  }

  // Clone to our type
  public QbTableJoinsGraph cloneToTableJoinsGraph() {
    return (QbTableJoinsGraph)this.clone();
  }

  /**
   * reset runs before assign because assign expects a cleared clone. If clone is not supported,
   * this returns null.
   */
  public Object clone() {
    try {
      QbTableJoinsGraph tjg = (QbTableJoinsGraph)super.clone();
      // assign() is actually defined to assume the that the clone has already been reset();
      tjg.reset();
      tjg.assign(this);
      return tjg;
    }
    catch (CloneNotSupportedException Ex) {
      return null;
    }
  }

  protected void reset() {
    // We don't have any stateful objects to track (but just in case!)
  }

  public void assign(Object obj) {
    clear();
    if (obj instanceof QbTableJoinsGraph) {
      QbTableJoinsGraph tjg = (QbTableJoinsGraph)obj;
    }
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    return sb.toString();
  }

  /*------------------------------------------------------------------------
   * Build the shortest joining path between two sets of tables
   * 
   * This is a minimum Steiner connected graph problem, definitely NP
   *------------------------------------------------------------------------ */
  public DistinctQbTables shortestPathBetween(QbTable startTable, QbTable endTable,
                                              JoinOpts joinOpts) {
    // Put the tables we need to join into one structure
    DistinctQbTables tablesToJoin = new DistinctQbTables(this);
    tablesToJoin.addTable(startTable);
    tablesToJoin.addTable(endTable);

    // Get the vertexed versions and calculate disjoint sets from the original tables
    QbVertexMap vmTables = tablesToVertices(tablesToJoin);
    DisjointSetsTable setTables = verticesToDisjointSets(vmTables);

    // These are tracked for post-processing
    QbVertex startVertex = vmTables.getVertex(0);
    QbVertex endVertex = vmTables.getVertex(1);

    try {
      // Build the minimum disjoint sets, but keep the edges
      vmTables = buildMinimumConnectedGraph(vmTables, setTables, joinOpts, true);
    }
    catch(QbDisjointGraphException ex) {
      // Should only happen if the input to this top-level method is bad in a way that isn't
      // necessarily the result of bad user input
      throwDisjointGraphError(tablesToJoin, ex.getVertices(), ex.getDisjointSets());
    }
    catch(QbExcessiveExpansionException ex) {
      // Should only happen if the input to this top-level method is bad in a way that isn't
      // necessarily the result of bad user input
      throwExcessiveExpansionError(tablesToJoin, ex.getVertices(), ex.getDisjointSets());
    }

    // The resulting graph is what we really want, but first convert the set of enclosed results
    // to tables. Remove the endpoints first from the list.
    return resultVerticesToAddedTablesSorted(
      vmTables, startVertex, endVertex, false
    );
  }
  
  public DistinctQbTables shortestPathBetween(DistinctQbTables startTable,
                                              DistinctQbTables endTable, JoinOpts joinOpts) {
    // Put the tables we need to join into one structure
    ListOfDistinctQbTables tablesToJoin = new ListOfDistinctQbTables(this);
    tablesToJoin.addTableList(startTable);
    tablesToJoin.addTableList(endTable);

    // Get the vertexed versions and calculate disjoint sets from the original tables
    QbVertexMap vmTables = tablesToVertices(tablesToJoin);
    DisjointSetsTable setTables = verticesToDisjointSets(vmTables);
    
    // Pre-join everything we were originally given
    setTables = buildPreJoins(tablesToJoin, setTables);

    // These are tracked for post-processing
    QbVertexMap startVerticies = tablesToVertices(startTable);
    QbVertexMap endVerticies = tablesToVertices(endTable);
    
    try {
      // Build the minimum disjoint sets, but keep the edges
      vmTables = buildMinimumConnectedGraph(vmTables, setTables, joinOpts, true);
    }
    catch(QbDisjointGraphException ex) {
      // Should only happen if the input to this top-level method is bad in a way that isn't
      // necessarily the result of bad user input
      throwDisjointGraphError(tablesToJoin, ex.getVertices(), ex.getDisjointSets());
    }
    catch(QbExcessiveExpansionException ex) {
      // Should only happen if the input to this top-level method is bad in a way that isn't
      // necessarily the result of bad user input
      throwExcessiveExpansionError(tablesToJoin, ex.getVertices(), ex.getDisjointSets());
    }

    // The resulting graph is what we really want, but first convert the set of enclosed results
    // to tables. Remove the endpoints first from the list.
    vmTables.removeVertices(startVerticies, true);
    vmTables.removeVertices(endVerticies, true);
    
    // Zero and one remaining vertices are special cases handled directly; with more than one
    // the path is walked from one end to the other.
    if (vmTables.size() == 0) {
      return new DistinctQbTables(this);  // Not empty, just no explicit tables we need
    }
    if (vmTables.size() == 1) {
      // A single connecting table needs no sorting
      DistinctQbTables tablePath = new DistinctQbTables(this);
      tablePath.addTable(new QbTable(this, vmTables.getVertex(0).getTable()));
      return tablePath;
    }
    
    // Find the added vertices that touch each endpoint set and walk the path between them
    QbVertex firstAdd = findConnectingVertexFromEndpointSet(vmTables, startVerticies);
    QbVertex lastAdd = findConnectingVertexFromEndpointSet(vmTables, endVerticies);
    return resultVerticesToAddedTablesSorted(
      vmTables, firstAdd, lastAdd, true
    );
  }

  public DistinctQbTables shortestPath(QbTable startTable, QbTable endTable, JoinOpts joinOpts) {
    // Now - we still need to hit the start and end points and included any intervening tables
    // added by the shortest path algorithm
    DistinctQbTables shortestPath = new DistinctQbTables(this);
    shortestPath.addTable(startTable);
    shortestPath.addTables(shortestPathBetween(startTable, endTable, joinOpts));
    shortestPath.addTable(endTable);
    return shortestPath;
  }
  
  public ListOfDistinctQbTables shortestPath(
    DistinctQbTables startTable, DistinctQbTables endTable, JoinOpts joinOpts
  ) {
    // Now - we still need to hit the start and end points and included any intervening tables
    // added by the shortest path algorithm
    ListOfDistinctQbTables shortestPath = new ListOfDistinctQbTables(this);
    shortestPath.addTableList(startTable);
    DistinctQbTables connect = shortestPathBetween(startTable, endTable, joinOpts);
    for (int i = 0; i < connect.size(); i++) {
      shortestPath.addTableList().addTable(connect.getTable(i));
    }
    shortestPath.addTableList(endTable);
    return shortestPath;
  }
  
  /*------------------------------------------------------------------------
   * Build a minimum connected subgraph from a set of tables
   *
   * This is a minimum Steiner connected graph problem, definitely NP
   *------------------------------------------------------------------------ */
  public DistinctQbTables tablesRequiredForMinimumConnectedGraph(
    DistinctQbTables tablesToJoin, JoinOpts joinOpts
  ) {
    // Get the vertexed versions of the tables quick and easy
    QbVertexMap vmTables = tablesToVertices(tablesToJoin);

    // Calculate what intermodule dependencies are known at the start
    DisjointSetsTable setTables = verticesToDisjointSets(vmTables);
    try {
      // Build the minimum disjoint sets, but keep the edges
      vmTables = buildMinimumConnectedGraph(vmTables, setTables, joinOpts, false);
    }
    catch(QbDisjointGraphException ex) {
      // Should only happen if the input to this top-level method is bad in a way that isn't
      // necessarily the result of bad user input
      throwDisjointGraphError(tablesToJoin, ex.getVertices(), ex.getDisjointSets());
    }
    catch(QbExcessiveExpansionException ex) {
      // Should only happen if the input to this top-level method is bad in a way that isn't
      // necessarily the result of bad user input
      throwExcessiveExpansionError(tablesToJoin, ex.getVertices(), ex.getDisjointSets());
    }

    // The resulting graph is what we really want, but first convert the set of enclosed results
    // to tables. Remove the ones we put in to start with.
    return resultVerticesToAddedTables(vmTables);
  }
  
  public DistinctQbTables tablesRequiredForMinimumConnectedGraph(
    ListOfDistinctQbTables tablesToJoin, JoinOpts joinOpts
  ) {
    // Get the vertexed versions of the tables quick and easy
    QbVertexMap vmTables = tablesToVertices(tablesToJoin);

    // Calculate what intermodule dependencies are known at the start then add in
    // concrete dependencies. We don't have to look at the table list separately because by
    // definition DistinctQbTables have what they have and we should just respect that (though we
    // aren't going to create a join (or anything else) and we should also not remove any joins
    // in the group after this point before outputting the modified original structure).
    DisjointSetsTable setTables = verticesToDisjointSets(vmTables);
    setTables = buildPreJoins(tablesToJoin, setTables);

    // Calculate connection points
    try {
      // Build the minimum disjoint sets, but keep the edges
      vmTables = buildMinimumConnectedGraph(vmTables, setTables, joinOpts, false);
    }
    catch(QbDisjointGraphException ex) {
      // Should only happen if the input to this top-level method is bad in a way that isn't
      // necessarily the result of bad user input
      throwDisjointGraphError(tablesToJoin, ex.getVertices(), ex.getDisjointSets());
    }
    catch(QbExcessiveExpansionException ex) {
      // Should only happen if the input to this top-level method is bad in a way that isn't
      // necessarily the result of bad user input
      throwExcessiveExpansionError(tablesToJoin, ex.getVertices(), ex.getDisjointSets());
    }

    // The resulting graph is what we really want, but first convert the set of enclosed results
    // to tables. Remove the ones we put in to start with.
    return resultVerticesToAddedTables(vmTables);
  }

  /*------------------------------------------------------------------------
   * Build the joins for a minimum connected subgraph from a set of tables
   *
   * This is a minimum Steiner connected graph problem, definitely NP
   *------------------------------------------------------------------------ */
  public DistinctQbTables buildMinimumConnectedGraph(DistinctQbTables tablesToJoin, JoinOpts joinOpts) {
    DistinctQbTables tablesJoined = new DistinctQbTables(this);
    tablesJoined.addTables(tablesToJoin);
    DistinctQbTables addedTables = tablesRequiredForMinimumConnectedGraph(tablesToJoin, joinOpts);
    tablesJoined.addTables(addedTables);
    
    return tablesJoined;
  }
  
  public ListOfDistinctQbTables buildMinimumConnectedGraph(
    ListOfDistinctQbTables tablesToJoin, JoinOpts joinOpts
  ) {
    ListOfDistinctQbTables tablesJoined = new ListOfDistinctQbTables(this);
    for (int i = 0; i < tablesToJoin.size(); i++) {
      tablesJoined.addTableList().addTables(tablesToJoin.getTableList(i));
    }
    DistinctQbTables addedTables = tablesRequiredForMinimumConnectedGraph(tablesToJoin,
      joinOpts);
    for (int i = 0; i < addedTables.size(); i++) {
      tablesJoined.addTableList().addTable(addedTables.getTable(i));
    }
    return tablesJoined;
  }
  
  /*------------------------------------------------------------------------
   * Internal, but usable across heterogeneous QbTableJoinGraph child classes if necessary!!!
   *------------------------------------------------------------------------ */
  // Top-level helper for the public buildMinimumConnectedGraph methods.
  // The returned local QbVertexMap is edge-safe, but not edge-cloned.
  // This is an internal method and it would be good if throwing away the main vertex map on
  // return had a local consequence but we do not enforce that currently.
  protected QbVertexMap buildMinimumConnectedGraph(
    QbVertexMap vmTables, DisjointSetsTable setTables, JoinOpts joinOpts,
    boolean preserveNeighbors
  ) throws QbDisjointGraphException, QbExcessiveExpansionException {
    
    QbTable nullTbl = null;
    int expansion = -1;
    
    // Every original vertex starts with a unit cost
    for (int i = 0; i < vmTables.size(); i++) {
      vmTables.getVertex(i).setEffCost(1.0);
    }

    // This is a neighbors map used internally - it is the real working portion in the main loop,
    // but the built results end up getting added into vmTables as affected disjoint sets merge
    QbVertexMap vmNeighbors = new QbVertexMap(this);
    int expansionTemp = -1;
    QbVertexMap vmTemp = null;
    DisjointSetsTable setTemp = null;
    boolean inTempLoop = false;

    // Pre-check before the first iteration of the loop
    boolean connected = (setTables.countDisjointSets() <= 1);
    
    // For each vertex build a list of any neighboring tables in the join options disjoint from
    // the current disjoint set.
    while (!connected) {
      // Every loop iteration try neighbors pure from scratch.
      vmNeighbors.clear();
      // Keep one union of all the static disjoint sets we already have and all the output disjoint
      // sets we are creating to determine that we have either created or accessible a single
      // disjoint set of all the specified tables
      for (int i = 0; i < vmTables.size(); i++) {
        // Just build a neighbors list from the set
        IQbMetaTable currentTable = vmTables.getVertex(i).getTable();
        for (int j = 0; j < currentTable.getJoins().length; j++) {
          IQbMetaJoin join = currentTable.getJoins()[j];
          IQbMetaJoin revJoin = join.getRevJoin();
          IQbMetaTable neighborTable = join.getRightTable();
          QbVertex v1 = vmTables.findVertex(currentTable);
          QbVertex v2 = vmTables.findVertex(neighborTable);
          // Eligibility criteria based on the join
          if (joinMatchesOptions(join, v1, v2, joinOpts)) {

            // The initial set of vertices doesn't instruct a lot except for the case in which
            // the starting set is already disjoint and therefore doesn't require a build (though
            // more than a 2 way graph may have been asked for and that might be yet to do)
            UpTreeTable s1 = setTables.findSet(currentTable);
            UpTreeTable s2 = setTables.findSet(neighborTable);
            // A join between two tables that both already have sets links those components
            // directly. No connecting table is needed, so the sets are merged here.
            if ((s1 != null) && (s2 != null)) {
              // Everything is now being created in this routine except for that the initial set
              // might have preconnections and there is again no need to build many to many
              // connectors in the initial set
              if (s1 != s2) {
                setTables.unionSets(s1, s2);
              }
            }
            // Build a new structure keeping track of all the neighbors for each vertex
            if (v1 == null) {
              QbVertex vv1 = vmNeighbors.addVertexForTable(currentTable, nullTbl);
              if (v2 != null) {
                vv1.getNeighbors().addEdge().setAll(join, vv1, v2);
              }
            }
            if (v2 == null) {
              QbVertex vv2 = vmNeighbors.addVertexForTable(neighborTable, nullTbl);
              if (v1 != null) {
                vv2.getNeighbors().addEdge().setAll(revJoin, vv2, v1);
              }
            }
          }
        }
      }

      // Means call makeSet() on the static disjoint sets with tables not already represented
      // in them, but it isn't necessary anymore since are building the vertices map concurrently
      // in the method
      connected = (setTables.countDisjointSets() <= 1);

      // By definition if we found that all of the original specified tables were already one
      // disjoint set we cannot possibly be in a disjoint state, so we are exiting
      if (connected && !inTempLoop) {
        continue;
      }
      
      // Every subsequent iteration we must have something to add to the vmTables list of
      // vertices, some new neighbor, or the graph cannot be connected and the failure is
      // reported.
      if (vmNeighbors.size() == 0) {
        throw new QbDisjointGraphException(vmTables, setTables);
      }

      // If we have reached some predetermined limit on the number of new tables to be added
      // then we should stop trying although it is technically possible this could still work
      if (expansion >= joinOpts.getExpansionLimit()) {
        throw new QbExcessiveExpansionException(vmTables, setTables);
      }

      // Until expansion exceeds the value indicated in the structure, find at least one more
      // table that needs to be added (find as many as possible)
      // We wait until we have created the complete neighbors map first
      for (int i = 0; i < vmNeighbors.size(); i++) {
        QbVertex v1 = vmNeighbors.getVertex(i);
        for (int j = 0; j < v1.getNeighbors().size(); j++) {
          UpTreeTable s2 = setTables.findSet(v1.getNeighbor(j).getTable());
          v1.getDisjointNeighbors().makeSet(s2.getTableElement());
        }
        QbVertex v2 = v1.getNeighbors().lowestCostNeighbor();
        // A neighbor's order is one more than the order of its cheapest neighbor, and its
        // effective cost is the product of the two costs. Original vertices start at cost 1.0, so
        // a table one hop away from an original keeps cost 1.0 only if its own cost is 1.0, and
        // the costs multiply along each further hop.
        v1.setOrder(v1.getOrderDef(1) + v2.getOrderDef());
        v1.setEffCost(v1.getEffCostDef() * v2.getEffCostDef());
      }
      vmNeighbors.sortByNumberOfDisjointNeighbors(joinOpts);
      
      // Now, starting with the lowest cost and and sorted in the current set by the number
      // of joins that combine the disjoint sets and the cost of addition to the current set
      // (so the first one should give a good combination of global and local efficiency) we add
      // one vertex at a time. Every time we have no joins to add we go back to the top of the
      // loop and find one at a time or remove the "temp" mode
      QbVertex vConnect = vmNeighbors.getVertex(0);
      // A neighbor whose disjoint-neighbor sets number more than one touches at least two separate
      // components. Adding it merges them, so it goes straight into the output graph. Otherwise
      // the search falls into the tentative expansion branch below.
      if (vConnect.getDisjointNeighbors().countDisjointSets() > 1) {
        // If we have traversed from the temporary tables being built that we might scrap if
        // we cannot do an efficient job of traversal to the current statis/current disjoint
        // sets, then keep this in the output
        if (inTempLoop) {
          expansion = Math.max(expansionTemp, vConnect.getOrderDef());
          vmTables.assign(vmTemp);
          setTables.assign(setTemp);
          inTempLoop = false;
        }
        expansion = Math.max(expansion, vConnect.getOrderDef());
        IQbMetaTable tConnect = vConnect.getTable();
        DistinctQbTables dtConnect = vConnect.getOriginalTables();
        QbVertex addVertex = vmTables.addVertexForTable(tConnect, dtConnect);
        setTables.makeSet(vConnect.getTable());
        if (preserveNeighbors) {
          addVertex.setNeighbors(vConnect.getNeighbors().cloneToEdgeList());
        }
      }
      else {
        // Save what we have as long as forward progress is being made in the expansion
        if (!inTempLoop) {
          expansionTemp = expansion;
          vmTemp = vmTables.cloneToVertexMap();
          setTemp = setTables.cloneToDisjointSetsTable();
          inTempLoop = true;
        }
        // Expand the smallest set first.
        UpTreeTable smallestSet = setTables.smallestSet();
        for (int i = 0; i < vmNeighbors.size(); i++) {
          QbVertex vertexToAdd = vmNeighbors.getVertex(i);
          IQbMetaTable tableToAdd = vertexToAdd.getTable();
          // Only neighbors that join to the smallest set are added in this pass
          if (joinsToSet(vertexToAdd, setTables, smallestSet)) {
            QbVertex added = vmTables.addVertexForTable(tableToAdd, nullTbl);
            setTables.makeSet(tableToAdd);
            added.setOrder(vertexToAdd.getOrderDef());
            added.setEffCost(vertexToAdd.getEffCostDef());
            expansion = Math.max(expansion, added.getOrder());
          }
        }
      }
    }
    return vmTables;
  }
  
  /**
   * A join qualifies only if it passes every enabled filter. An equijoin is always required unless
   * non-equijoins are allowed. When column limits are checked, a join that touches none of the
   * limited columns is rejected. A many-to-many join, or one that touches only some of the limited
   * columns, is rejected unless many-to-many joins are allowed.
   */
  protected boolean joinMatchesOptions(
    IQbMetaJoin join, QbVertex leftVertex, QbVertex rightVertex, JoinOpts joinOpts
  ) {
    // Filter for no equijoins first if requested
    boolean equijoin = joinOpts.allowNonEquijoins() || (join.isEquijoin());
    if (!equijoin) {
      return false;
    }
    // Filter for limited columns next if that is what we are doing
    boolean limitedColumns = false;
    if (joinOpts.checkColumnLimits()) {
      LimitColsIncJoinCols colLims = joinColumnsMatchLimitColumns(join, leftVertex, rightVertex);
      if (colLims == LimitColsIncJoinCols.None) {
        return false;
      }
      else if (colLims == LimitColsIncJoinCols.Some) {
        limitedColumns = true;
      }
    }
    // If we are only going 1 to many or specifying correct column numbers that yields a 1 to
    // many, then this join matches
    boolean manyToMany = joinOpts.allowManyToMany() ||
      (!join.isManyToMany() && !limitedColumns);
    if (!manyToMany) {
      return false;
    }
    return true;
  }
  
  protected LimitColsIncJoinCols joinColumnsMatchLimitColumns(
    IQbMetaJoin join, QbVertex leftVertex, QbVertex rightVertex
  ) {
    LimitColsIncJoinCols leftLimit = LimitColsIncJoinCols.All;
    LimitColsIncJoinCols rightLimit = LimitColsIncJoinCols.All;
    if (leftVertex != null) {
      IQbMetaColumn[] leftLimitCols = leftVertex.getColumns();
      IQbMetaColumn[][] leftJoinCols = join.getLeftColumnsForAllJoinPaths();
      leftLimit = joinColumnsMatchLimitColumns(leftJoinCols, leftLimitCols);
    }
    if (rightVertex != null) {
      IQbMetaColumn[] rightLimitCols = rightVertex.getColumns();
      IQbMetaColumn[][] rightJoinCols = join.getRightColumnsForAllJoinPaths();
      rightLimit = joinColumnsMatchLimitColumns(rightJoinCols, rightLimitCols);
    }
    // Have to eval both ends!!!
    return LimitColsIncJoinCols.combineAnd(leftLimit, rightLimit);
  }
  
  /**
   * A null limit list means no limit, which gives All. Otherwise the result starts at None and is
   * ORed across every join path, so the best matching path decides.
   */
  protected LimitColsIncJoinCols joinColumnsMatchLimitColumns(
    IQbMetaColumn[][] allJoinCols, IQbMetaColumn[] limitCols
  ) {
    LimitColsIncJoinCols inc = LimitColsIncJoinCols.All;
    if (limitCols != null) {
      inc = LimitColsIncJoinCols.None;
      for (int i = 0; i < allJoinCols.length; i++) {
        IQbMetaColumn[] joinCols = allJoinCols[i];
        LimitColsIncJoinCols tmp = LimitColsIncJoinCols.calc(limitCols, joinCols);
        inc = LimitColsIncJoinCols.combineOr(inc, tmp);
      }
    }
    return inc;
  }

  /**
   * The loop stops at the first neighbor whose set equals joinSet. A vertex with no neighbors
   * returns false.
   */
  protected boolean joinsToSet(QbVertex vertex, DisjointSetsTable allSets, UpTreeTable joinSet) {
    boolean joinsToSet = false;
    for (int i = 0; (i < vertex.getNeighbors().size()) && (!joinsToSet); i++) {
      IQbMetaTable neighborTable = vertex.getNeighbor(i).getTable();
      joinsToSet = (joinSet.equals(allSets.findSet(neighborTable)));
    }
    return joinsToSet;
  }

  // One vertex per table, each remembering the original table it came from
  protected QbVertexMap tablesToVertices(DistinctQbTables tables) {
    // Note final output will only consist of elements not original in our list - that is OK, the
    // merge is being done in the original structure, we determine the new entites and pick
    // something to attach to in the main structure
    QbVertexMap vertices = new QbVertexMap(this);
    for (int i = 0; i < tables.size(); i++) {
      QbTable tbl = tables.getTable(i);
      vertices.addVertexForTable(tbl.getJoinSource(), tbl);
    }
    return vertices;
  }
  
  protected QbVertexMap tablesToVertices(ListOfDistinctQbTables tablesList) {
    // Note final output will only consist of elements not original in our list - that is OK, the
    // merge is being done in the original structure, we determine the new entites and pick
    // something to attach to in the main structure
    QbVertexMap vertices = new QbVertexMap(this);
    for (int i = 0; i < tablesList.size(); i++) {
      DistinctQbTables tables = tablesList.getTableList(i);
      for (int j = 0; j < tables.size(); j++) {
        QbTable tbl = tables.getTable(j);
        vertices.addVertexForTable(tbl.getJoinSource(), tbl);
      }
    }
    return vertices;
  }

  protected DisjointSetsTable verticesToDisjointSets(QbVertexMap vmTables) {
    DisjointSetsTable setTables = new DisjointSetsTable();
    for (int i = 0; i < vmTables.size(); i++) {
      setTables.makeSet(vmTables.getVertex(i).getTable());
    }
    return setTables;
  }
  
  /**
   * Each table in one group is unioned with every other table in that same group, so each supplied
   * group starts out as one component. Tables in different groups stay separate.
   */
  protected DisjointSetsTable buildPreJoins(
    ListOfDistinctQbTables tablesToJoin, DisjointSetsTable setTables
  ) {
    for (int i = 0; i < tablesToJoin.size(); i++) {
      DistinctQbTables currentActualTable = tablesToJoin.getTableList(i);
      for (int j = 0; j < currentActualTable.size(); j++) {
        IQbMetaTable leftTable = currentActualTable.getTable(j).getJoinSource();
        for (int k = 0; k < currentActualTable.size(); k++) {
          IQbMetaTable rightTable = currentActualTable.getTable(k).getJoinSource();
          // Join the tables in the set
          UpTreeTable s1 = setTables.findSet(leftTable);
          UpTreeTable s2 = setTables.findSet(rightTable);
          if ((s1 != null) && (s2 != null)) {
            // Everything is now being created in this routine
            if (s1 != s2) {
              setTables.unionSets(s1, s2);
            }
          }
        }
      }
    }
    return setTables;
  }

  // Only vertices without original tables were added by the search; those are unwrapped into
  // new tables
  protected DistinctQbTables resultVerticesToAddedTables(QbVertexMap vmResultTables) {
    DistinctQbTables tablesAdded = new DistinctQbTables(this);
    for (int i = 0; i < vmResultTables.size(); i++) {
      QbVertex vertex = vmResultTables.getVertex(i);
      DistinctQbTables originalTables = vertex.getOriginalTables();
      if (originalTables.size() == 0) {
        QbTable qbTable = new QbTable(this, vertex.getTable());
        // Mark that this table was added by the join search
        qbTable.setAddedByTableJoins(true);
        tablesAdded.addTable(qbTable);
      }
    }
    
    return tablesAdded;
  }
  
  /**
   * The start vertex is removed first. Each step then takes the remaining vertex that has an edge
   * to the current vertex, until only the end vertex is left. This relies on the edges kept by
   * preserveNeighbors.
   */
  protected DistinctQbTables resultVerticesToAddedTablesSorted(
    QbVertexMap vmResultTables, QbVertex startVertex, QbVertex endVertex, boolean xferEndpoints
  ) {
    // Walk the path from the start vertex to the end vertex, adding one table at a time
    DistinctQbTables tablePath = new DistinctQbTables(this);
    vmResultTables.removeVertex(startVertex, true);
    if (xferEndpoints) {
      tablePath.addTable(new QbTable(this, startVertex.getTable()));
    }
    QbVertex current = startVertex;
    
    // We move through the list one by one knowing that the start and end points are the only
    // vertices with an original table present
    while (vmResultTables.size() > 1) {
      // The next point on the path is the one which has the current point as a neighbor
      for (int i = 0; i < vmResultTables.size(); i++) {
        QbVertex next = vmResultTables.getVertex(i);
        QbEdgeList neighbors = next.getNeighbors();
        if (neighbors.findEdgeByTables(next.getTable(), current.getTable()) != null) {
          // Intermediate vertices must not carry original tables
          if (next.getOriginalTables().size() != 0) {
            throw new AssertionError();
          }
          tablePath.addTable(new QbTable(this, next.getTable()));
          current = vmResultTables.removeVertex(i);
          
          break;
        }
      }
    }
    
    // Run-time asserts on the state the remaining list
    if (vmResultTables.size() != 1) {
      throw new AssertionError();
    }
    if (!vmResultTables.getVertex(0).equals(endVertex)) {
      throw new AssertionError();
    }

    // Handle the end point and return the path complete
    vmResultTables.removeVertex(endVertex, true);
    if (xferEndpoints) {
      tablePath.addTable(new QbTable(this, endVertex.getTable()));
    }
    return tablePath;
  }
  
  /**
   * Returns the lowest-cost vertex in vmTables that has an edge to any endpoint vertex. On a tie
   * the first one found is kept, and null is returned when no vertex links to an endpoint.
   */
  protected QbVertex findConnectingVertexFromEndpointSet(QbVertexMap vmTables, QbVertexMap endpoint) {
    QbVertex conn = null;
    // The connecting vertex is the cheapest one which has an endpoint as a neighbor
    for (int i = 0; i < vmTables.size(); i++) {
      QbVertex next = vmTables.getVertex(i);
      QbEdgeList neighbors = next.getNeighbors();
      for (int j = 0; j < endpoint.size(); j++) {
        QbVertex current = endpoint.getVertex(j);
        if (neighbors.findEdgeByTables(next.getTable(), current.getTable()) != null) {
          if ((conn == null) || (conn.getEffCostDef() > next.getEffCostDef())) {
            conn = next;
          }
        }
      }
    }
    return conn;
  }

  protected void throwDisjointGraphError(
    DistinctQbTables originalTablesToJoin, QbVertexMap vmTablesInGraph,
    DisjointSetsTable setTablesInGraph
  ) {
    StringBuffer sbOriginal = buildTableNameStringBuffer(originalTablesToJoin);
    throwDisjointGraphError(sbOriginal, vmTablesInGraph, setTablesInGraph);
  }

  protected void throwDisjointGraphError(
    ListOfDistinctQbTables originalTablesToJoin, QbVertexMap vmTablesInGraph,
    DisjointSetsTable setTablesInGraph
  ) {
    StringBuffer sbOriginal = buildTableNameStringBuffer(originalTablesToJoin);
    throwDisjointGraphError(sbOriginal, vmTablesInGraph, setTablesInGraph);
  }
 
  /**
   * This always throws QbQueryException and never returns normally.
   */
  protected void throwDisjointGraphError(
    StringBuffer originalTablesToJoin, QbVertexMap vmTablesInGraph,
    DisjointSetsTable setTablesInGraph
  ) {
    StringBuffer sbOriginal = originalTablesToJoin;
    StringBuffer sbGraph = buildGraphStructureStringBuffer(vmTablesInGraph, setTablesInGraph);
    
    String err = new StringBuffer()
      .append("QbTableJoinsGraph.createMinimumConnectedGraph: the original tables to be joined\n")
      .append(sbOriginal.toString()).append("\n")
      .append("exist in 2 or more disjoint subgraphs. The graph structure ")
      .append("generated before aborting was\n").append(sbGraph.toString())
      .toString();
    throw new QbQueryException(err);
  }

  protected void throwExcessiveExpansionError(
    DistinctQbTables originalTablesToJoin, QbVertexMap vmTablesInGraph,
    DisjointSetsTable setTablesInGraph
  ) {
    StringBuffer sbOriginal = buildTableNameStringBuffer(originalTablesToJoin);
    throwExcessiveExpansionError(sbOriginal, vmTablesInGraph, setTablesInGraph);
  }

  protected void throwExcessiveExpansionError(
    ListOfDistinctQbTables originalTablesToJoin, QbVertexMap vmTablesInGraph,
    DisjointSetsTable setTablesInGraph
  ) {
    StringBuffer sbOriginal = buildTableNameStringBuffer(originalTablesToJoin);
    throwExcessiveExpansionError(sbOriginal, vmTablesInGraph, setTablesInGraph);
  }

  /**
   * This always throws QbQueryException, with the table names and the partial graph in the
   * message.
   */
  protected void throwExcessiveExpansionError(
    StringBuffer originalTablesToJoin, QbVertexMap vmTablesInGraph,
    DisjointSetsTable setTablesInGraph
  ) {
    StringBuffer sbOriginal = originalTablesToJoin;
    StringBuffer sbGraph = buildGraphStructureStringBuffer(vmTablesInGraph, setTablesInGraph);
    
    String err = new StringBuffer()
      .append("QbTableJoinsGraph.createMinimumConnectedGraph: the original tables to be joined\n")
      .append("  ").append(sbOriginal.toString()).append("\n")
      .append("may exist in a single connected graph, however, so many tables have ")
      .append("been added the resulting joins will probably not make sense. The graph")
      .append("structure generated before aborting was\n")
      .append(sbGraph.toString()).toString();
    throw new QbQueryException(err);
  }
  
  protected StringBuffer buildTableNameStringBuffer(DistinctQbTables tables) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < tables.size(); i++) {
      String name = tables.getTable(i).getJoinSource().getFullName();
      if (i > 0) {
        sb.append(",");
      }
      sb.append("[").append(name).append("]");
    }
    return sb;
  }
  
  /**
   * The format is groups in braces, separated by ", ", with each table name in brackets, for
   * example {[a],[b]}, {[c]}.
   */
  protected StringBuffer buildTableNameStringBuffer(ListOfDistinctQbTables tablesList) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < tablesList.size(); i++) {
      if (i > 0) {
        sb.append(", ");
      }
      sb.append("{");
      DistinctQbTables tables = tablesList.getTableList(i);
      for (int j = 0; j < tables.size(); j++) {
        String name = tables.getTable(j).getJoinSource().getFullName();
        if (j > 0) {
          sb.append(",");
        }
        sb.append("[").append(name).append("]");
      }
      sb.append("}");
    }
    return sb;
  }
  
  protected StringBuffer buildGraphStructureStringBuffer(
    QbVertexMap vmTablesInGraph, DisjointSetsTable setTablesInGraph
  ) {
    // Keys are the set roots, so each line of the message lists one connected component. The
    // HashMap sets the order of the components.
    Map connectedGraphs = new HashMap();
    // Group every table under the disjoint set it belongs to
    for (int i = 0; i < vmTablesInGraph.size(); i++) {
      IQbMetaTable table = vmTablesInGraph.getVertex(i).getTable();
      UpTreeTable setTable = setTablesInGraph.findSet(table);
      StringBuffer sbSet = (StringBuffer)connectedGraphs.get(setTable);
      if (sbSet == null) {
        sbSet = new StringBuffer();
        sbSet.append("{");
        connectedGraphs.put(setTable, sbSet);
      }
      sbSet.append("[").append(table.getFullName()).append("]");
    }
    StringBuffer sb = new StringBuffer();
    for (Iterator iter = connectedGraphs.values().iterator(); iter.hasNext(); ) {
      StringBuffer sbSet = (StringBuffer)iter.next();
      sbSet.append("}\n");
      sb.append(sbSet);
    }
    return sb;
  }
}
