/*
 * Answers questions about how query tables can be joined, using the metadata reachable through
 * getQbMeta() and a join graph that is built lazily on first use. Single joins are found by the
 * name QbJoin derives from two tables. Column checks turn query columns into meta columns and
 * compare them as sets, either against one table's key columns or against each path of a meta
 * join. Path questions go to QbTableJoinsGraph, and joinMultiplicity folds the multiplicity of
 * each hop on the shortest path into one left and one right code, which the
 * determineJoinMultiplicity overloads reach after converting their input tables to QbTable
 * objects.
 */
package com.pribedex.tap.system.querybuilder.tablejoins;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.CondOpCode;
import com.pribedex.tap.component.system.querybuilder.input.IQbsFactory;
import com.pribedex.tap.component.system.querybuilder.input.IQbsTable;
import com.pribedex.tap.component.system.querybuilder.input.QbsFactoryProvider;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.IJoinMultiplicity;
import com.pribedex.tap.system.dbmeta.JoinMultiplicity;
import com.pribedex.tap.system.querybuilder.ITableJoins;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.builders.QbQueryLoader;
import com.pribedex.tap.system.querybuilder.column.lst.QbColumnList;
import com.pribedex.tap.system.querybuilder.common.JoinMultCode;
import com.pribedex.tap.system.querybuilder.join.QbJoin;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaColumn;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaJoin;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.lst.ListOfDistinctQbTables;
import com.pribedex.tap.system.querybuilder.tablejoins.graph.QbTableJoinsGraph;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * QbTableJoins is the join repository. It manages all possible joins and gives
 * access to all join informations.
 */
public class QbTableJoins extends QbObjectWithMetadata implements IQbObject, ITableJoins
{
    /** Construct a "join repository" and initialize it with meta-information */
    public QbTableJoins(IQbMeta meta)
    {
        // No graph exists yet; getGraph creates one the first time it is needed.
        super(meta);
    }

    /** Use a new repository to initialize another one */
    public QbTableJoins(QbObjectWithMetadata from)
    {
        super(from);
    }

    @Override
    public void clear()
    {
        // getGraph creates the graph if it is absent, so clearing never works on a null graph.
        getGraph().clear();
    }

    @Override
    public boolean isEmpty()
    {
        return false;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        else if((obj == null) || !getClass().equals(obj.getClass()))
        {
            return false;
        }

        final QbTableJoins tj = (QbTableJoins)obj;

        return true;
    }

    @Override
    public int hashCode()
    {
        return 0;
    }

    public QbTableJoins cloneToTableJoins()
    {
        return (QbTableJoins)clone();
    }

    @Override
    public Object clone()
    {
        try
        {
            // super.clone copies the _graph reference, so reset drops it and the clone later
            // builds its own graph bound to the clone instead of sharing the original's graph
            // object.
            final QbTableJoins tj = (QbTableJoins)super.clone();

            tj.reset();
            tj.assign(this);

            return tj;
        }
        catch(CloneNotSupportedException Ex)
        {
            return null;
        }
    }

    /** Clear and set to reference state of a new created instance. */
    protected void reset()
    {
        // A null graph makes the next getGraph call build a new graph for this instance.
        setGraph(null);
    }

    @Override
    public void assign(Object obj)
    {
        // clear goes through getGraph, so right after reset this creates a new graph before
        // clearing it.
        clear();

        if(obj instanceof QbTableJoins)
        {
            final QbTableJoins tj = (QbTableJoins)obj;
            getGraph().clear();
        }
    }

    @Override
    public String toString()
    {
        final StringBuffer sb = new StringBuffer();
        sb.append("<<graph>>");

        if(!getGraph().isEmpty())
        {
            // Indents every line of the graph text by two spaces so it nests under the "<<graph>>"
            // heading, e.g. "a\nb" becomes "\n  a\n  b".
            final String str = getGraph().toString().replaceAll("\n", "\n  ");

            if(!str.equals(""))
            {
                sb.append("\n  ").append(str);
            }
        }

        return sb.toString();
    }

    // -------------------------------------------------------------------
    // ---------- ITableJoins implementation ---------

    public QbJoin getJoin(QbTable leftTable, QbTable rightTable)
    {
        // Stays null when the metadata has no join under the derived name for this table pair.
        QbJoin join = null;
        final IQbMetaJoin metaJoin = getMetaJoin(leftTable, rightTable);

        if(metaJoin != null)
        {
            join =  new QbJoin(this).loadFromMetaJoin(metaJoin);
        }

        return join;
    }

    protected IQbMetaJoin getMetaJoin(QbTable leftTable, QbTable rightTable)
    {
        // The lookup name is built from both tables, so whether swapping left and right finds the
        // same meta join depends on QbJoin.getQbMetaName.
        final String joinName = QbJoin.getQbMetaName(leftTable, rightTable);
        return getQbMeta().joinByName(joinName);
    }

    public boolean directJoin(QbTable leftTable, QbTable rightTable)
    {
        // selfJoin is tried first; mappedJoin then needs a named meta join between the two tables.
        return selfJoin(leftTable, rightTable) ||
               mappedJoin(leftTable, rightTable);
    }

    public boolean selfJoin(QbTable leftTable, QbTable rightTable)
    {
        final IQbMetaTable leftMetaTable = getQbMeta().tableByName(leftTable.getQbMetaName());
        final IQbMetaTable rightMetaTable = getQbMeta().tableByName(rightTable.getQbMetaName());

        // A left table unknown to the metadata gives false even when the right table is also
        // unknown.
        return (leftMetaTable != null && leftMetaTable.equals(rightMetaTable));
    }

    public boolean mappedJoin(QbTable leftTable, QbTable rightTable)
    {
        return getMetaJoin(leftTable, rightTable) != null;
    }

    public JoinProps joinsOnColumnList(QbTable leftTable, QbColumnList leftColumns,
                                       QbTable rightTable, QbColumnList rightColumns)
    {
        final IQbMetaTable leftTbl = getQbMeta().tableByName(leftTable.getQbMetaName());
        final IQbMetaColumn[] leftCols = columnsToMetaColumns(leftColumns);

        final IQbMetaTable rightTbl = getQbMeta().tableByName(rightTable.getQbMetaName());
        final IQbMetaColumn[] rightCols = columnsToMetaColumns(rightColumns);

        return joinsOnColumnList(leftTbl, leftCols, rightTbl, rightCols);
    }

    public JoinProps joinsOnColumnList(
            IQbMetaTable leftTable, IQbMetaColumn[] leftColumns,
            IQbMetaTable rightTable, IQbMetaColumn[] rightColumns)
    {
        // Identity comparison: the same meta table object means a self join checked against that
        // table's keys; otherwise the meta join between the two tables is used, and a missing one
        // yields an unchanged JoinProps.
        if(leftTable == rightTable)
        {
            return joinsOnColumnListEx(leftTable, leftColumns, rightColumns);
        }
        else
        {
            final IQbMetaJoin metaJoin = getQbMeta().joinByTablesJoined(leftTable, rightTable);
            return joinsOnColumnListEx(metaJoin, leftColumns, rightColumns);
        }
    }

    public JoinProps joinsOnColumnList(IQbMetaJoin metaJoin,
                                       IQbMetaColumn[] leftColumns,
                                       IQbMetaColumn[] rightColumns)
    {
        return joinsOnColumnListEx(metaJoin, leftColumns, rightColumns);
    }


    protected IQbMetaColumn[] columnsToMetaColumns(QbColumnList columns)
    {
        final IQbMetaColumn[] metaCols = new IQbMetaColumn[columns.size()];

        for(int i = 0; i < columns.size(); i++)
        {
            // A column whose name the metadata does not know leaves a null entry; the path-based
            // check returns early for lists that contain null.
            metaCols[i] = getQbMeta().columnByName(columns.getColumn(i).getQbMetaName());
        }

        return metaCols;
    }

    /**
     * Check for joins based on primary and foreign key columns
     * of a particular database table.
     * @param table table whose key columns are checked
     * @param leftColumns columns to check
     * @param rightColumns columns to check
     * @return JoinProps key properties of joins
     */

    protected JoinProps joinsOnColumnListEx(
            IQbMetaTable table,
            IQbMetaColumn[] leftColumns,
            IQbMetaColumn[] rightColumns)
    {
        final JoinProps jp = new JoinProps();

        // Sets make the comparison ignore column order and duplicates. Example: primary key {ID},
        // foreign key {PARENT_ID}; left {ID} and right {PARENT_ID} is a join but not exact, giving
        // OneOrMany both ways, while left {ID} and right {ID} is exact, giving ExactlyOne.
        final Set pkCols = new HashSet(Arrays.asList(table.getPkCols()));
        final Set allKeyCols = new HashSet(pkCols);
        allKeyCols.addAll(Arrays.asList(table.getFkCols()));

        final Set chkLeftCols = new HashSet(Arrays.asList(leftColumns));
        final Set chkRightCols = new HashSet(Arrays.asList(rightColumns));

        final boolean isJoin = allKeyCols.containsAll(chkLeftCols) && allKeyCols.containsAll(chkRightCols);
        final boolean isExact = pkCols.equals(chkLeftCols) && pkCols.equals(chkRightCols);

        jp.setExists(isJoin);
        jp.setExact(isExact);
        // For a self join, any key-column join counts as an equijoin.
        jp.setEquijoin(isJoin);

        if(isExact)
        {
            jp.setLeftMult(JoinMultCode.ExactlyOne);
            jp.setRightMult(JoinMultCode.ExactlyOne);
        }
        else if(isJoin)
        {
            jp.setLeftMult(JoinMultCode.OneOrMany);
            jp.setRightMult(JoinMultCode.OneOrMany);
        }

        return jp;
    }

    /**
     * Check for joins based on a particular sequence of columns
     * in a join.
     * @param metaJoin join whose paths are checked
     * @param leftColumns column sequence to check in a join
     * @param rightColumns column sequence to check in a join
     * @return JoinProps key properties of joins
     */
    protected JoinProps joinsOnColumnListEx(
            IQbMetaJoin metaJoin,
            IQbMetaColumn[] leftColumns,
            IQbMetaColumn[] rightColumns)
    {
        final JoinProps jp = new JoinProps();

        if(metaJoin == null)
        {
            return jp;
        }

        // Each of the three arrays holds one row per join path; row i gives the left columns,
        // operators and right columns of path i.
        final IQbMetaColumn[][] fullJoinLeftCols = metaJoin.getLeftColumnsForAllJoinPaths();
        final CondOpCode[][] fullJoinOps = metaJoin.getOperatorsForAllJoinPaths();
        final IQbMetaColumn[][] fullJoinRightCols = metaJoin.getRightColumnsForAllJoinPaths();

        // equalSizes returns -1 when the counts differ, which triggers the early return below.
        final int nrJoinPaths = equalSizes(fullJoinLeftCols.length, fullJoinRightCols.length);
        final int nrCols = equalSizes(leftColumns.length, rightColumns.length);

        final Set chkLeftCols = new HashSet(Arrays.asList(leftColumns));
        final Set chkRightCols = new HashSet(Arrays.asList(rightColumns));

        // Mismatched path or column counts, or any unknown column, return the freshly constructed
        // JoinProps with no setter called.
        if((nrJoinPaths < 0) || (nrCols < 0) ||
           chkLeftCols.contains(null) || chkRightCols.contains(null))
        {
            return jp;
        }

        boolean isJoin = false;
        boolean isExact = false;
        boolean isEqui = false;

        for(int i = 0; i < nrJoinPaths; i++)
        {
            final Set joinLeftCols = new HashSet(Arrays.asList(fullJoinLeftCols[i]));
            final Set joinRightCols = new HashSet(Arrays.asList(fullJoinRightCols[i]));

            // The requested columns only need to be a subset of some path's columns for a join to
            // exist.
            isJoin = isJoin ||
                     (joinLeftCols.containsAll(chkLeftCols) &&
                      joinRightCols.containsAll(chkRightCols));

            // Once one path matches exactly, isExact stays true, so later paths are still scanned
            // for isJoin; the equijoin test below runs only on paths that match exactly.
            final boolean pathExact = joinLeftCols.equals(chkLeftCols) &&
                                      joinRightCols.equals(chkRightCols);
            isExact = isExact || pathExact;

            // only exact column matches require check of equijoin
            if(pathExact)
            {
                // Removing Equals leaves an empty set exactly when every operator on this path is
                // Equals; any other operator leaves it non-empty and the path is not an equijoin.
                final Set ops = new HashSet(Arrays.asList(fullJoinOps[i]));
                ops.remove(CondOpCode.Equals);

                isEqui = isEqui || ops.size() == 0;
            }
        }

        // When the columns lie on some path but no exact path was all-equality, the equality-only
        // column lists of each path are checked; containing the requested columns there counts as
        // an equijoin.
        if(!isEqui && isJoin)
        {
            final IQbMetaColumn[][] fullEquiLeftCols = metaJoin.getLeftColumnsEquijoinForAllJoinPaths();
            final IQbMetaColumn[][] fullEquiRightCols = metaJoin.getRightColumnsEquijoinForAllJoinPaths();
            // If the two equality-only arrays differ in length, -1 keeps the loop from running and
            // isEqui stays false.
            final int nrEquiPaths = equalSizes(fullEquiLeftCols.length, fullEquiRightCols.length);
            for(int i = 0; i < nrEquiPaths; i++)
            {
                final Set equiLeftCols = new HashSet(Arrays.asList(fullEquiLeftCols[i]));
                final Set equiRightCols = new HashSet(Arrays.asList(fullEquiRightCols[i]));

                isEqui = isEqui ||
                                 (equiLeftCols.containsAll(chkLeftCols) &&
                                  equiRightCols.containsAll(chkRightCols));
            }
        }

        jp.setExists(isJoin);
        jp.setExact(isExact);
        jp.setEquijoin(isEqui);

        // An exact match takes the meta join's multiplicities unchanged; a subset match lets
        // JoinProps adapt them through multiplicityOnColumnSubset.
        if(isExact)
        {
            jp.setLeftMult(metaJoin.getLeftMult());
            jp.setRightMult(metaJoin.getRightMult());
        }
        else if(isJoin)
        {
            jp.setLeftMult(
                    jp.multiplicityOnColumnSubset(metaJoin.getLeftMult()));
            jp.setRightMult(
                    jp.multiplicityOnColumnSubset(metaJoin.getRightMult()));
        }

        return jp;
    }

    public DistinctQbTables completeJoins(DistinctQbTables tablesToJoin, JoinOpts joinOpts)
    {
        // Both overloads hand the work to the graph, which finds the tables needed to connect the
        // given ones.
        return getGraph().tablesRequiredForMinimumConnectedGraph(tablesToJoin, joinOpts);
    }

    public DistinctQbTables completeJoins(ListOfDistinctQbTables tablesToJoin, JoinOpts joinOpts)
    {
        return getGraph().tablesRequiredForMinimumConnectedGraph(tablesToJoin, joinOpts);
    }

    public DistinctQbTables shortestPathBetween(QbTable startTable, QbTable endTable, JoinOpts joinOpts)
    {
        return getGraph().shortestPathBetween(startTable, endTable, joinOpts);
    }

    public DistinctQbTables shortestPathBetween(DistinctQbTables startTable, DistinctQbTables endTable, JoinOpts joinOpts)
    {
        return getGraph().shortestPathBetween(startTable, endTable, joinOpts);
    }

    public JoinMultCode[] joinMultiplicity(QbTable startTable, QbTable endTable, JoinOpts joinOpts)
    {
        // The path lists tables in order; a path of fewer than two tables skips the loop and
        // yields ExactlyOne on both sides.
        final DistinctQbTables joinPath = getGraph().shortestPath(startTable, endTable, joinOpts);
        JoinMultCode leftMult = JoinMultCode.ExactlyOne;
        JoinMultCode rightMult = JoinMultCode.ExactlyOne;

        for(int i = 1; i < joinPath.size(); i++)
        {
            // Each neighbouring pair of tables on the path is one hop whose join multiplicities
            // are folded into the running result.
            final QbJoin currJoin = getJoin(joinPath.getTable(i-1), joinPath.getTable(i));
            leftMult = combinedMultiplicity(leftMult, currJoin.getLeftMultiplicity());
            rightMult = combinedMultiplicity(rightMult, currJoin.getRightMultiplicity());
        }

        final JoinMultCode[] joinMultiplicity = new JoinMultCode[2];
        joinMultiplicity[0] = leftMult;
        joinMultiplicity[1] = rightMult;

        return joinMultiplicity;
    }

    protected JoinMultCode combinedMultiplicity(JoinMultCode multOne, JoinMultCode multTwo)
    {
        // Unknown on either input makes the combined result Unknown, whatever the other code is.
        if((multOne == JoinMultCode.Unknown) || (multTwo == JoinMultCode.Unknown))
        {
            return JoinMultCode.Unknown;
        }
        else
        {
            // The flags are ORed: combining a code that includes zero with one that includes many
            // yields the code that includes both.
            final boolean zero = multOne.includesZero() || multTwo.includesZero();
            final boolean many = multOne.includesMany() || multTwo.includesMany();

            return JoinMultCode.getJoinMultThatIncludes(zero, many);
        }
    }

    /**
     * Returns the common size, or -1 as a mismatch marker; two empty arrays give 0, meaning no
     * paths to scan.
     */
    protected int equalSizes(int sizeOne, int sizeTwo)
    {
        if(sizeOne == sizeTwo)
        {
            return sizeOne;
        }
        else
        {
            return -1;
        }
    }



    public IJoinMultiplicity determineJoinMultiplicity(IDbTable leftTable,
            IDbTable rightTable)
    {
        IQbsFactory qbsFactory = QbsFactoryProvider.getQbsFactory();

        IQbsTable left = qbsFactory.createTable();
        // The schema name of the database table becomes the database name of the input table.
        left.setDatabaseName(leftTable.getSchema().getSchemaName());
        left.setTableName(leftTable.getTableName());

        IQbsTable right = qbsFactory.createTable();
        right.setDatabaseName(rightTable.getSchema().getSchemaName());
        right.setTableName(rightTable.getTableName());

        // Index 0 holds the left multiplicity and index 1 the right, converted to database
        // multiplicity values.
        JoinMultCode[] joinMult = determineJoinMultiplicity(left, right);
        return new JoinMultiplicity(
            joinMult[0].dbJoinMult(), joinMult[1].dbJoinMult());
    }

    public String[] determineJoinMultiplicitySymbols(IDbTable leftTable,
            IDbTable rightTable)
    {
        IJoinMultiplicity joinMult =
            determineJoinMultiplicity(leftTable, rightTable);
        String[] retVal = new String[2];
        // Element 0 is the XML string of the left multiplicity, element 1 that of the right.
        retVal[0] = joinMult.getLeftMultiple().getXmlString();
        retVal[1] = joinMult.getRightMultiple().getXmlString();
        return retVal;
    }

    public JoinMultCode[] determineJoinMultiplicity(IQbsTable leftTable, IQbsTable rightTable)
    {
        // Each table's join source is the meta table found by its meta name, so graph lookups can
        // reach the metadata for both ends.
        QbTable left = QbQueryLoader.initializeTable(new QbTable(this), leftTable);
        left.setJoinSource(getQbMeta().tableByName(left.getQbMetaName()));
        QbTable right = QbQueryLoader.initializeTable(new QbTable(this), rightTable);
        right.setJoinSource(getQbMeta().tableByName(right.getQbMetaName()));

        // A default JoinOpts is used, so no caller options affect the path search.
        return joinMultiplicity(left, right, new JoinOpts());
    }

    public String[] determineJoinMultiplicitySymbols(IQbsTable leftTable, IQbsTable rightTable)
    {
        JoinMultCode[] joinMult = determineJoinMultiplicity(leftTable, rightTable);
        String[] retVal = new String[2];
        // Element 0 is the left symbol and element 1 the right.
        retVal[0] = joinMult[0].symbol();
        retVal[1] = joinMult[1].symbol();
        return retVal;
    }

    // ================= IMPLEMENTATION ===========
    private QbTableJoinsGraph _graph;


    protected QbTableJoinsGraph getGraph()
    {
        // The graph receives this repository so it can reach the same metadata and join lookups.
        if(_graph == null)
            _graph = new QbTableJoinsGraph(this);

        return _graph;
    }

    /* for cloning */
    protected void setGraph(QbTableJoinsGraph graph)
    {
        // reset passes null here so the next getGraph call builds a fresh graph.
        _graph = graph;
    }


}
