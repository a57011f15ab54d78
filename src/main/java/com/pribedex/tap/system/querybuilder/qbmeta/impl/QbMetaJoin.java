/*
 * Describes a join between a left and a right table as one or more join paths. Each path is held
 * across three parallel arrays: left columns, operators and right columns. addJoinPathColumns
 * appends whole paths to all three arrays, and addJoinPathJoin concatenates the underlying join
 * descriptors. When several paths exist, the getters that take resolution name lists choose one
 * path by matching user-given column names against each side's columns, and they throw
 * QbQueryException when no path or more than one path matches. The equijoin helpers filter a
 * path's columns down to those compared with Equals. A reverse join is linked both ways, and the
 * assigned cost is kept apart from the maximum cost stored on the descriptors.
 */
package com.pribedex.tap.system.querybuilder.qbmeta.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.QbNameList;
import com.pribedex.tap.component.system.querybuilder.enum_.CondOpCode;
import com.pribedex.tap.system.dbmeta.ITableJoin;
import com.pribedex.tap.system.querybuilder.common.JoinMultCode;
import com.pribedex.tap.system.querybuilder.common.ListOfQbNameLists;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaColumn;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaJoin;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;

public class QbMetaJoin implements IQbMetaJoin, IQbConstants {

    // return indicator if there was no direct join arguments found
    protected static final int NONEFOUND = -1;

    // return indicator if more than one join path matched with given direct
    // join arguments
    protected static final int MULTIPLEFOUND = -2;

    // association to the containing meta
    private QbMeta _owner = null;

    // the metaData describing this join
    private ITableJoin[] _dbTableJoins = null;

    // leftCol[0],operator[0],rightCol[0] is one path,
    // leftCol[1],operator[1],rightCol[1] is a second path
    // leftCol[2],operator[2],rightCol[2] is a third path,
    // etc... note that the length of all these arrays is the same, they are
    // parallel arrays

    // association to the containing table
    private QbMetaTable _leftTable = null;
    private QbMetaTable _rightTable = null;

    /**
     * The outer index is the join path. Within a path the three inner arrays line up by position,
     * so operators[i][k] compares leftColumns[i][k] with rightColumns[i][k]. All three stay null
     * until the first path is added.
     */
    private QbMetaColumn[][] _leftColumns = (QbMetaColumn[][]) null;
    private CondOpCode[][] _operators = (CondOpCode[][]) null;
    private QbMetaColumn[][] _rightColumns = (QbMetaColumn[][]) null;

    /**
     * Both stay Unknown until set. isManyToMany asks each side whether it includes many.
     */
    private JoinMultCode _leftMult = JoinMultCode.Unknown;
    private JoinMultCode _rightMult = JoinMultCode.Unknown;

    private QbMetaJoin _revJoin = null;

    /**
     * Starts at Double.MAX_VALUE until setCost is called. It is independent of getStoredCost,
     * which reads the descriptors.
     */
    private double _cost = Double.MAX_VALUE;

    protected QbMetaJoin(QbMeta owner) {
        setOwner(owner);
    }

    /**
     * Wraps the single descriptor in a one-element array so that addJoinPathJoin can later
     * concatenate further descriptors onto it.
     */
    protected QbMetaJoin(QbMeta owner, ITableJoin dbTableJoin) {
        this(owner);
        setDbTableJoins(new ITableJoin[] { dbTableJoin });
    }

    public String toString() {
        return toShortString();
    }

    public String toShortString() {
        return getName();
    }

    /**
     * findColumnArrayIndex throws instead of returning a sentinel, so the index used here is never
     * negative.
     */
    protected IQbMetaColumn[] findColumnArray(IQbMetaColumn[][] sideOneJoinCols,
            ListOfQbNameLists sideOneJoinResolution, IQbMetaColumn[][] sideTwoJoinCols,
            ListOfQbNameLists sideTwoJoinResolution) {

        int pos = findColumnArrayIndex(sideOneJoinCols, sideOneJoinResolution, sideTwoJoinCols, sideTwoJoinResolution);

        return sideOneJoinCols[pos];
    }

    /**
     * Uses the same index resolution as findColumnArray, so the operators returned belong to the
     * same path as the columns chosen for identical arguments.
     */
    protected CondOpCode[] findOperatorArray(IQbMetaColumn[][] sideOneJoinCols,
            ListOfQbNameLists sideOneJoinResolution, IQbMetaColumn[][] sideTwoJoinCols,
            ListOfQbNameLists sideTwoJoinResolution) {

        int pos = findColumnArrayIndex(sideOneJoinCols, sideOneJoinResolution, sideTwoJoinCols, sideTwoJoinResolution);

        return getOperators()[pos];
    }

    /**
     * Each side is first matched against its own names (direct), then against the other side's
     * names (cross). The cross result is used only when the direct lookup failed. Swapping the two
     * sides swaps posOne and posTwo, and the combination rules treat both alike. Example: posOne 1
     * and posTwo NONEFOUND give 1; posOne 0 and posTwo 2 give MULTIPLEFOUND, which throws.
     */
    protected int findColumnArrayIndex(IQbMetaColumn[][] sideOneJoinCols, ListOfQbNameLists sideOneJoinResolution,
            IQbMetaColumn[][] sideTwoJoinCols, ListOfQbNameLists sideTwoJoinResolution) {

        int posOneDirect = findColumnArrayIndex(sideOneJoinCols, sideOneJoinResolution);

        int posOneCross = findColumnArrayIndex(sideOneJoinCols, sideTwoJoinResolution);

        int posTwoDirect = findColumnArrayIndex(sideTwoJoinCols, sideTwoJoinResolution);

        int posTwoCross = findColumnArrayIndex(sideTwoJoinCols, sideOneJoinResolution);

        int posOne = (posOneDirect < 0) && (posOneCross >= 0) ? posOneCross : posOneDirect;
        int posTwo = (posTwoDirect < 0) && (posTwoCross >= 0) ? posTwoCross : posTwoDirect;

        int pos;

        // When both values are negative, min lets MULTIPLEFOUND (-2) win over NONEFOUND (-1). For
        // example, -1 and -2 give -2.
        if (posOne == posTwo)
            pos = posOne;
        else if ((posOne >= 0) && (posTwo >= 0)) // if they are both positive
            // numbers but they are
            // not the same, that is
            // bad
            pos = MULTIPLEFOUND;
        else if ((posOne < 0) && (posTwo < 0)) // if they are both negative
            // numbers, return the MIN
            // ie. -1 is NONEFOUND
            pos = Math.min(posOne, posTwo);
        else
            // if they are one positive and one negative, return the positive
            pos = Math.max(posOne, posTwo);

        // Both sentinels end in an exception, so callers only ever receive a valid path index.
        if (pos == NONEFOUND) {
            String err = "QbMetaJoin.findIndicatedColumnArrayIndex: Multiple direct join paths exist between two tables and the resolution column names did not indicate any of the available join paths";
            throw new QbQueryException(err);
        }

        if (pos == MULTIPLEFOUND) {
            String err = "QbMetaJoin.findIndicatedColumnArrayIndex: Multiple direct join paths exist between two tables and the resolution column names did not resolve down to a single path";
            throw new QbQueryException(err);
        }

        return pos;
    }

    // returns the index of the join path whose columns contain all names of a
    // resolution name list (compared case-insensitively), NONEFOUND if no
    // path matches and MULTIPLEFOUND if more than one match is found
    protected int findColumnArrayIndex(IQbMetaColumn[][] allJoinCols, ListOfQbNameLists directJoinResolution) {

        // Matches accumulate across all name lists. A second match, even on the same path through
        // another list, turns the result into MULTIPLEFOUND. An empty name list matches every
        // path, and an empty resolution leaves NONEFOUND.
        int posActualJoinColumns = NONEFOUND;

        // for each join specified by the user
        for (int i = 0; i < directJoinResolution.size(); i++) {

            QbNameList currJoinResNames = directJoinResolution.getNameList(i);

            // compare user names to each all possible join paths
            for (int j = 0; j < allJoinCols.length; j++) {

                IQbMetaColumn[] currJoinCols = allJoinCols[j];

                // user names to current possible join path
                boolean allFound = true;
                // Stops at the first name that is not found among this path's columns, which
                // leaves allFound false.
                for (int k = 0; (k < currJoinResNames.size()) && allFound; k++) {

                    String currResName = currJoinResNames.getName(k);
                    boolean found = false;

                    for (int f = 0; (f < currJoinCols.length) && !found; f++)
                        found = currResName.equalsIgnoreCase(currJoinCols[f].getName());

                    allFound = found;
                }

                if (allFound) {
                    if (posActualJoinColumns == NONEFOUND)
                        posActualJoinColumns = j;
                    else
                        // matched multiple join paths
                        posActualJoinColumns = MULTIPLEFOUND;
                }
            }
        }

        return posActualJoinColumns;
    }

    /**
     * True only if every operator of every path is Equals. With zero paths the result is true.
     * numberOfJoinPaths throws first if the left and right arrays differ in length.
     */
    public boolean isEquijoin() {
        boolean allEqual = true;
        CondOpCode[][] allOpts = getOperators();

        int nrPaths = numberOfJoinPaths();

        for (int i = 0; (i < nrPaths) && allEqual; i++) {

            CondOpCode[] ops = allOpts[i];

            for (int j = 0, len = ops.length; (j < len) && allEqual; j++)
                allEqual = ops[j] == CondOpCode.Equals;
        }

        return allEqual;
    }

    // is this a many to many join
    public boolean isManyToMany() {
        return getLeftMult().includesMany() && getRightMult().includesMany();
    }

    protected ITableJoin[] getDbTableJoins() {
        return _dbTableJoins;
    }

    protected void setDbTableJoins(ITableJoin[] dbTableJoins) {
        _dbTableJoins = dbTableJoins;
    }

    public String getName() {
        return getName(getLeftTable(), getRightTable());
    }

    /**
     * Builds "left:right" from the two tables' full names; for example, "S.A" and "S.B" give
     * "S.A:S.B". Both tables must be non-null.
     */
    public static String getName(IQbMetaTable leftTable, IQbMetaTable rightTable) {
        return new StringBuffer().append(leftTable.getFullName()).append(":").append(rightTable.getFullName()).toString();
    }

    public IQbMetaTable getLeftTable() {
        return _leftTable;
    }

    protected void setLeftTable(QbMetaTable leftTable) {
        _leftTable = leftTable;
    }

    public IQbMetaTable getRightTable() {
        return _rightTable;
    }

    protected void setRightTable(QbMetaTable rightTable) {
        _rightTable = rightTable;
    }

    public IQbMetaColumn[][] getLeftColumnsForAllJoinPaths() {
        return getLeftColumns();
    }

    // get the left Columns for an Equijoin
    public IQbMetaColumn[][] getLeftColumnsEquijoinForAllJoinPaths() {
        // Paths with no Equals operator are dropped, so the indices in the result need not match
        // the original path indices.
        IQbMetaColumn[][] allCols = getLeftColumnsForAllJoinPaths();

        return getEqualColumnsForAllJoinPaths(allCols);
    }

    /**
     * With a single path the resolution lists are ignored. With several paths one is chosen by
     * name matching. With zero paths the method returns null.
     */
    public IQbMetaColumn[] getLeftColumns(ListOfQbNameLists leftDirectJoinResolution,
            ListOfQbNameLists rightDirectJoinResolution) {

        int nrPaths = numberOfJoinPaths();

        if (nrPaths == 1) {
            return getLeftColumns()[0];
        } else if (nrPaths > 1) {
            IQbMetaColumn[][] allLeftCols = getLeftColumns();
            IQbMetaColumn[][] allRightCols = getRightColumns();

            return findColumnArray(allLeftCols, leftDirectJoinResolution, allRightCols, rightDirectJoinResolution);
        }

        return null;
    }

    /**
     * Operators and columns are resolved from the same name lists, so they refer to the same path
     * and their positions line up for getEquijoinColumns.
     */
    public IQbMetaColumn[] getLeftColumnsEquijoin(ListOfQbNameLists leftDirectJoinResolution,
            ListOfQbNameLists rightDirectJoinResolution) {

        CondOpCode[] ops = getOperators(leftDirectJoinResolution, rightDirectJoinResolution);

        IQbMetaColumn[] cols = getLeftColumns(leftDirectJoinResolution, rightDirectJoinResolution);

        return getEquijoinColumns(cols, ops);
    }

    protected QbMetaColumn[][] getLeftColumns() {
        return _leftColumns;
    }

    protected void setLeftColumns(QbMetaColumn[][] leftColumns) {
        _leftColumns = leftColumns;
    }

    public CondOpCode[][] getOperatorsForAllJoinPaths() {
        return getOperators();
    }

    public CondOpCode[] getOperators(ListOfQbNameLists leftDirectJoinResolution,
            ListOfQbNameLists rightDirectJoinResolution) {

        int nrPaths = numberOfJoinPaths();

        if (nrPaths == 1) {
            return getOperators()[0];
        } else if (nrPaths > 1) {
            IQbMetaColumn[][] allLeftCols = getLeftColumns();
            IQbMetaColumn[][] allRightCols = getRightColumns();

            return findOperatorArray(allLeftCols, leftDirectJoinResolution, allRightCols, rightDirectJoinResolution);
        }

        return null;
    }

    protected CondOpCode[][] getOperators() {
        return _operators;
    }

    protected void setOperators(CondOpCode[][] operators) {
        _operators = operators;
    }

    public IQbMetaColumn[][] getRightColumnsForAllJoinPaths() {
        return getRightColumns();
    }

    // get the right Columns for an Equijoin
    public IQbMetaColumn[][] getRightColumnsEquijoinForAllJoinPaths() {
        IQbMetaColumn[][] allCols = getRightColumnsForAllJoinPaths();

        return getEqualColumnsForAllJoinPaths(allCols);
    }

    /**
     * Unlike getLeftColumns, this takes the right-side names first and passes the right side to
     * findColumnArray as side one.
     */
    public IQbMetaColumn[] getRightColumns(ListOfQbNameLists rightDirectJoinResolution,
            ListOfQbNameLists leftDirectJoinResolution) {
        int nrPaths = numberOfJoinPaths();

        if (nrPaths == 1) {
            return getRightColumns()[0];
        } else if (nrPaths > 1) {
            IQbMetaColumn[][] allRightCols = getRightColumns();
            IQbMetaColumn[][] allLeftCols = getLeftColumns();

            return findColumnArray(allRightCols, rightDirectJoinResolution, allLeftCols, leftDirectJoinResolution);
        }

        return null;
    }

    public IQbMetaColumn[] getRightColumnsEquijoin(ListOfQbNameLists rightDirectJoinResolution,
            ListOfQbNameLists leftDirectJoinResolution) {

        // getOperators takes the left names first, so the arguments are swapped here. Index
        // resolution is symmetric between the sides, so it picks the same path as the column
        // lookup on the next line.
        CondOpCode[] ops = getOperators(leftDirectJoinResolution, rightDirectJoinResolution);

        IQbMetaColumn[] cols = getRightColumns(rightDirectJoinResolution, leftDirectJoinResolution);

        return getEquijoinColumns(cols, ops);
    }

    protected QbMetaColumn[][] getRightColumns() {
        return _rightColumns;
    }

    protected void setRightColumns(QbMetaColumn[][] rightColumns) {
        _rightColumns = rightColumns;
    }

    /**
     * Counts the Equals operators within a single path.
     */
    protected int equiCount(CondOpCode[] ops) {
        int equiCnt = 0;

        for (int i = 0; i < ops.length; i++)
            if (ops[i] == CondOpCode.Equals)
                equiCnt++;

        return equiCnt;
    }

    /**
     * Counts the paths that contain at least one Equals operator. This count sizes the result
     * array in getEqualColumnsForAllJoinPaths.
     */
    protected int equiCount(CondOpCode[][] ops) {
        int equiCnt = 0;

        for (int i = 0; i < ops.length; i++)
            if (equiCount(ops[i]) > 0)
                equiCnt++;

        return equiCnt;
    }

    /**
     * Example: operators [[Equals, Less], [Less]] give a single entry holding the first column of
     * path 0. Path 1 is skipped because it has no Equals.
     */
    protected IQbMetaColumn[][] getEqualColumnsForAllJoinPaths(IQbMetaColumn[][] allCols) {
        CondOpCode[][] allOps = getOperators();

        IQbMetaColumn[][] allEquiCols = new IQbMetaColumn[equiCount(allOps)][];

        int j = 0;

        for (int i = 0; i < allOps.length; i++) {
            IQbMetaColumn[] equiCols = getEquijoinColumns(allCols[i], allOps[i]);

            if (equiCols.length > 0)
                allEquiCols[j++] = equiCols;
        }

        return allEquiCols;
    }

    /**
     * Example: columns [A, B, C] with operators [Equals, Less, Equals] give [A, C]. srcCols must
     * be at least as long as srcOps.
     */
    protected IQbMetaColumn[] getEquijoinColumns(IQbMetaColumn[] srcCols, CondOpCode[] srcOps) {

        int sz = equiCount(srcOps);

        IQbMetaColumn[] equiCols = new IQbMetaColumn[sz];

        int j = 0;

        for (int i = 0; i < srcOps.length; i++)
            if (srcOps[i] == CondOpCode.Equals)
                equiCols[j++] = srcCols[i];

        return equiCols;
    }

    /**
     * Puts this join's descriptors first and the other join's after them. This join's array must
     * be non-null, which the owner-only constructor does not provide.
     */
    protected void addJoinPathJoin(QbMetaJoin otherJoin) {
        ITableJoin[] origDbJoins = getDbTableJoins();
        ITableJoin[] addDbJoins = otherJoin.getDbTableJoins();
        ITableJoin[] combDbJoins = new ITableJoin[origDbJoins.length + addDbJoins.length];

        System.arraycopy(origDbJoins, 0, combDbJoins, 0, origDbJoins.length);
        System.arraycopy(addDbJoins, 0, combDbJoins, origDbJoins.length, addDbJoins.length);

        setDbTableJoins(combDbJoins);
    }

    /**
     * Appends each of the other join's paths in their original order.
     */
    protected void addJoinPathColumns(QbMetaJoin otherJoin) {
        for (int i = 0; i < otherJoin.numberOfJoinPaths(); i++)
            addJoinPathColumns(otherJoin.getLeftColumns()[i], otherJoin.getOperators()[i],
                    otherJoin.getRightColumns()[i]);
    }

    /**
     * Grows all three arrays together by one path each, which keeps them parallel for
     * numberOfJoinPaths and index-based access.
     */
    protected void addJoinPathColumns(QbMetaColumn[] leftCols, CondOpCode[] operators, QbMetaColumn[] rightCols) {

        setLeftColumns(addColumnArray(leftCols, getLeftColumns()));
        setOperators(addOperatorArray(operators, getOperators()));
        setRightColumns(addColumnArray(rightCols, getRightColumns()));

    }

    /**
     * A null dst becomes a one-element array holding src. Otherwise the existing path references
     * are copied into a new array one longer, with src last; for example, length 2 becomes 3 with
     * src at index 2. The inner arrays are shared, not copied.
     */
    protected QbMetaColumn[][] addColumnArray(QbMetaColumn[] src, QbMetaColumn[][] dst) {
        if (dst == null) {
            dst = new QbMetaColumn[1][];

            dst[0] = src;
        } else {
            IQbMetaColumn[][] tempCols = dst;
            dst = new QbMetaColumn[tempCols.length + 1][];

            System.arraycopy(tempCols, 0, dst, 0, tempCols.length);
            dst[dst.length - 1] = src;
        }

        return dst;
    }

    protected CondOpCode[][] addOperatorArray(CondOpCode[] src, CondOpCode[][] dst) {
        if (dst == null) {
            dst = new CondOpCode[1][];

            dst[0] = src;
        } else {
            CondOpCode[][] tempOps = dst;
            dst = new CondOpCode[tempOps.length + 1][];

            System.arraycopy(tempOps, 0, dst, 0, tempOps.length);
            dst[dst.length - 1] = src;
        }

        return dst;
    }

    /**
     * Checks only that the left and right columns have the same length; the operators array is not
     * compared. If no path has been added yet, the null arrays cause a NullPointerException.
     */
    public int numberOfJoinPaths() {
        if (getLeftColumns().length == getRightColumns().length)
            return getLeftColumns().length;
        else {
            String err = "QbMetaJoin.numberOfJoinPaths: internal error - left and right sides of the join are not consistent";
            throw new QbQueryException(err);
        }
    }

    public JoinMultCode getLeftMult() {
        return _leftMult;
    }

    protected void setLeftMult(JoinMultCode leftMult) {
        _leftMult = leftMult;
    }

    public JoinMultCode getRightMult() {
        return _rightMult;
    }

    protected void setRightMult(JoinMultCode rightMult) {
        _rightMult = rightMult;
    }

    protected QbMeta getOwner() {
        return _owner;
    }

    protected void setOwner(QbMeta owner) {
        _owner = owner;
    }

    public QbMetaJoin getRevJoin() {
        return _revJoin;
    }

    /**
     * revJoin must be non-null. If revJoin is already linked to some other join, it keeps that
     * link and is not pointed back at this one.
     */
    protected void setRevJoin(QbMetaJoin revJoin) {
        _revJoin = revJoin;

        // only link back if not linked yet, otherwise the two joins would
        // keep calling each other
        if (revJoin.getRevJoin() == null)
            revJoin.setRevJoin(this);
    }

    /**
     * Takes the largest cost among the descriptors. Costs 3.0 and 5.5 give 5.5, and an empty array
     * gives 0.
     */
    public double getStoredCost() {
        ITableJoin[] dbJoins = getDbTableJoins();
        double cost = 0;

        for (int i = 0; i < dbJoins.length; i++)
            cost = Math.max(cost, dbJoins[i].getCost());

        return cost;
    }

    public double getCost() {
        return _cost;
    }

    protected void setCost(double cost) {
        _cost = cost;
    }

}
