package com.pribedex.tap.system.querybuilder.expr.condition;

import com.pribedex.tap.component.system.querybuilder.common.Assert;
import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.CondOpCode;
import com.pribedex.tap.component.system.querybuilder.enum_.LogicConnCode;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.column.QbColumn;
import com.pribedex.tap.system.querybuilder.column.lst.QbColumnList;
import com.pribedex.tap.system.querybuilder.common.CondLocCode;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.condition.QbCondition;
import com.pribedex.tap.system.querybuilder.condition.lst.QbConditionList;
import com.pribedex.tap.system.querybuilder.conn.QbLogicalConnector;
import com.pribedex.tap.system.querybuilder.expr.QbExpression;
import com.pribedex.tap.system.querybuilder.expr.condition.lst.ListOfQbConditionalExpressions;
import com.pribedex.tap.system.querybuilder.partialquery.PartialQbQuery;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.subcond.QbSubCond;
import com.pribedex.tap.system.querybuilder.subcond.SubCondCombineCode;
import com.pribedex.tap.system.querybuilder.subcond.lst.QbSubCondList;
import com.pribedex.tap.system.querybuilder.subcond.lst.lst.ListOfQbSubCondLists;
import com.pribedex.tap.system.querybuilder.subquery.QbSubQuery;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;
import com.pribedex.tap.system.querybuilder.table.lock.lst.QbLockTableList;

/**
 * This class provides support for Conditional Expressions composed of QbCondition objects
 * and QbLogicalConnector objects.
 */
public class QbConditionalExpression extends QbExpression
                                     implements IQbObject
{
    private QbConditionList _conditionList = null; // init by  getConditionList()

    private String _name;

    public  QbConditionalExpression( IQbMeta qbMeta)
    {
        super( qbMeta);
    }

    /**
     * Constructor
     */
    public QbConditionalExpression( QbObjectWithMetadata obj)
    {
        super(obj);
    }

    /** 
     * Clear data in temporary properties of all conditions.
     */
    public void clearTemporaryProperties()
    {
        for (int i=0; i<size(); i++) getCondition( i).clearTemporaryProperties();
    }

    /** Overload of the matches( QbExpression) check for conditional expressions.
     */
    public boolean matches( QbConditionalExpression expr)
    {
        return super.matches( expr);
    }

    public QbConditionalExpression cloneToConditionalExpression()
    {
        return (QbConditionalExpression) clone();
    }

    /** Clear the name and conditions of this expression. */
    protected void clearItemList()
    {
        setName("");
        getConditionList().clear();
    }

    /** Check if the name and condition list are empty. */
    protected boolean itemListIsEmpty()
    {
        return getName().equals("")  &&  getConditionList().isEmpty();
    }

    /** Check if the names and condition lists are equal. */
    protected boolean itemListsAreEqual( QbExpression otherExpr)
    {
        QbConditionalExpression expr = (QbConditionalExpression) otherExpr;
        return    getName().equals( expr.getName())
               && getConditionList().equals( expr.getConditionList());
    }

    /** Check if the names are equal and the condition lists match. */
    protected boolean itemListsMatch( QbExpression otherExpr)
    {
        QbConditionalExpression expr = (QbConditionalExpression) otherExpr;
        return    getName().equals( expr.getName())
               && getConditionList().matches( expr.getConditionList());
    }

    /**
     * Return the combined hash code of the name and conditions.
     */
    protected int itemListHashCode()
    {
        // This must stay consistent with itemListsAreEqual, which compares exactly these two
        // parts.
        return  getName().hashCode() + getConditionList().hashCode();
    }

    /** Reset the condition list. */
    protected void resetItemList()
    {
        setConditionList( null);
    }

    /** Assign the name and a clone of the conditions from the input expression to this expression. */
    protected void assignItemList( QbExpression otherExpr)
    {
        QbConditionalExpression expr = (QbConditionalExpression) otherExpr;

        setName( expr.getName());
        // A clone is stored, so later changes to this expression's conditions do not affect the
        // source expression.
        setConditionList( expr.getConditionList().cloneToConditionList());
    }

    /** Recurse looking for subQuerys. */
    public boolean hasSubQuery()
    {
        return getConditionList().hasSubQuery();
    }
    /** Recurse looking for multiSet subQuerys. */
    public boolean hasMultiSetSubQuery()
    {
        return getConditionList().hasMultiSetSubQuery();
    }

    /** Complete metadata table info in all sub-objects that need this against the actual query. */
    public void completeMetadataTableInfo()
    {
        for (int i=0; i<size(); i++) getCondition( i).completeMetadataTableInfo();
    }

    /** Remove duplicate tables. */
    public void deduplicateTables()
    {
        for (int i=0; i<size(); i++) getCondition( i).deduplicateTables();
    }

    /** Tell all conditions to fill in their alt tables.
     */
    public void fillAltTables()
    {
        for (int i=0; i<size(); i++) getCondition( i).fillAltTables();
    }

    /** Build all combined tables including the combined tables of any sub-queries. */
    public ListOfAlternativeQbTables buildCombinedTables()
    {
        ListOfAlternativeQbTables allTables = new ListOfAlternativeQbTables( this);
        
        for (int i=0; i<size(); i++) allTables.addTableLists( getCondition( i).buildCombinedTables());
        
        return allTables;
    }

    /** Build all combined tables including the combined tables of any sub-queries. */
    public DistinctQbTables buildCombinedTablesSelected()
    {
        DistinctQbTables allSelectedTables = new DistinctQbTables( this);
        
        for (int i=0; i<size(); i++) allSelectedTables.addTables( getCondition( i).buildCombinedTablesSelected());
        
        return allSelectedTables;
    }

    /** Update table pointers based on a map and table aliases. */
    public void updateTablePointers( DistinctQbTables uniqueTables, boolean throwError)
    {
        for (int i=0; i<size(); i++) getCondition( i).updateTablePointers( uniqueTables, throwError);
    }

    /** Verify AltTables. */
    public boolean verifyAltTables( ListOfAlternativeQbTables altTables, boolean throwError)
    {
        boolean altTablesVerified = true;

        for (int i=0; i<size()  &&  altTablesVerified; i++)
            altTablesVerified = getCondition( i).verifyAltTables( altTables, throwError);

        return altTablesVerified;
    }

    /** Adjust the table lists in all qbColumns that are primary keys in other tables. */
    public boolean completeTableListsForKeyColumns()
    {
        boolean chg = false;

        for (int i=0; i<size(); i++) chg = getCondition( i).completeTableListsForKeyColumns()  | chg;

        return chg;
    }
    /** Adjust the table lists in all qbColumns that are primary keys in other tables. */
    public boolean completeTableListsForKeyColumns( ListOfAlternativeQbTables altTables)
    {
        boolean chg = false;

        for (int i=0; i<size(); i++) chg = getCondition( i).completeTableListsForKeyColumns( altTables)  | chg;

        return chg;
    }

    /**
     * Logically link any interconnected conditions by grouping them together and building
     * a single condition using sub-queries for each set of conditions.
     * Linked conditions must not be separated by ORs unless parentheses separate them.
     * <p>This code is tricky.
     */
    public void expressLogicLinkage()
    {
        //  Recurse
        for (int i=0; i<size(); i++) getCondition( i).expressLogicLinkage();

        // Temporary properties are cleared after the recursive pass, so combineIds left by nested
        // expressions cannot affect the grouping at this level.
        clearTemporaryProperties();

        ListOfQbSubCondLists expressions = buildSubCondStructure();

        // Group ids are written in level order, so a later level with a larger combine overwrites
        // the ids of its member conditions, and each condition ends up with the id of the widest
        // group it belongs to.
        setCombineIdsFromSubCondStructure( expressions);

        //  Combine any adjacent conditions with matching combineIds
        //  and offload each such set into a single subQuery.
        combineConditionsPerCombineIds();

        // Clearing again leaves no combineIds behind for callers such as extractJoinExpression,
        // which treats an empty combineId as unmarked.
        clearTemporaryProperties();
    }

    /**
     *  <br>Starting with each condition being sub-conditions of length == 1,
     *  <br>then alternatively combining adjacent terms:
     *  <br>(1) with a matching combineId and
     *  <br>(2) with links between their subSelect modelTables that is higher and/or matched by the links between their subSelect modelTables,
     *  <br>and building a structure of the complete state of sub-conditions as they scan left to right.
     */
    protected ListOfQbSubCondLists buildSubCondStructure()
    {
        int scCnt, scSt, scEnd, levelIndex, ecStCurr, scEndLogic, ecEndTbls, scEndTbls, scCurrEnd, scEndCurr, ecEnd, scStCurr;
        boolean anyCombinations, combine;
        SubCondCombineCode uncombinable = SubCondCombineCode.Uncombinable;

        //  Build level 0 sub-condition list.
        ListOfQbSubCondLists    expressions = new ListOfQbSubCondLists( this);
        QbSubCondList           exprAtLvl   = expressions.addSubCondList();
        for (int i=0; i<size(); i++) exprAtLvl.addSubCond( new QbSubCond( this, i));

        // Levels are processed from the deepest nesting outward; a level is left only after a pass
        // that makes no combination, so combines at one depth can cascade before moving up.
        levelIndex = maximumNestingDepth();

        while (levelIndex >= 0)
        {
            //  Build the output list of sub-condition structures
            //  based on the combineId scan of this pass (exprAtLvl) and add it to the sub-condition structure list.
            exprAtLvl = expressions.addSubCondList( exprAtLvl.cloneToSubCondList());

            anyCombinations = false;

            //  Combine combineable sub-conditions with any adjacent sub-condition at the same nesting level.
            scCnt = 0;
            while (scCnt < exprAtLvl.size() - 1)
            {
                // Only sub-conditions that end at the current nesting level start a run; the
                // others are stepped over.
                if (exprAtLvl.getSubCond( scCnt).exprEndNesting() != levelIndex)
                    scCnt++;
                else
                {
                    //  Locate the start and end sub-condition for the current nesting level.
                    scSt  = scCnt;
                    scEnd = exprAtLvl.findEndOfCurrentNestingLevel( scSt);
                    // ecEnd is the last condition position covered by the run and is recomputed
                    // after every combine, because combining shifts sub-condition indexes.
                    ecEnd = exprAtLvl.getSubCond( scEnd).getEndPos(); //  update ecEnd for any combining at this level

                    combine = false;
                    //  Scan forward and combine each sub-condition with as many following
                    //  sub-conditions as both the logic and the table links allow.
                    for (scCnt=scSt; scCnt<scEnd; scCnt++)
                    {
                        scStCurr = scCnt;
                        ecStCurr = exprAtLvl.getSubCond( scStCurr).getStartPos();
                        scEndLogic = exprAtLvl.isCombinableTo( scStCurr, scEnd);
                        // tablesLinkTo always returns ecEnd, so at present the run is limited only
                        // by the logic check.
                        ecEndTbls  = tablesLinkTo( ecStCurr, ecEnd);
                        scEndTbls  = exprAtLvl.findLastCompleteSubCond( scStCurr, ecEndTbls);
                        // If no whole sub-condition fits inside the table link range, the start
                        // itself is used, so scEndCurr never falls below scStCurr.
                        scCurrEnd  = Math.max( scEndTbls, scStCurr);
                        scEndCurr  = Math.min( scEndLogic, scCurrEnd);
                        exprAtLvl.getSubCond( scEndCurr).getEndPos();
                        if (scEndCurr > scStCurr)
                        {
                            //  Do the combine
                            combine = true;
                            anyCombinations = true;
                            scCnt   = exprAtLvl.combineSubConds( scStCurr, scEndCurr);
                            // Merging n+1 sub-conditions into one removes n entries, so the end of
                            // the run moves left by n. For example, combining 2..4 turns a run
                            // ending at 6 into one ending at 4.
                            scEnd  -= scEndCurr - scStCurr;
                            ecEnd   = exprAtLvl.getSubCond( scEnd).getEndPos(); //  update ecEnd for any combining at this level
                        }
                    }

                    // A run with no combines is collapsed into a single Uncombinable
                    // sub-condition, so later passes treat it as one unit and the scan always
                    // moves forward.
                    if (!combine) //  no combines -> mark set uncombinable and advance
                    {
                        scCnt = exprAtLvl.combineSubConds( scSt, scEnd, uncombinable);
                        scCnt++;
                    }
                }
            }

            // Staying at the same level after a combine makes the loop end only once a full pass
            // at level 0 changes nothing.
            if (!anyCombinations) levelIndex--;
        }

        return expressions;
    }

    /**
     *  Set sub-condition combineIds for identically combineable sub-conditions
     *  from the sub-condition structure.
     *  Sub-conditions marked Uncombinable are skipped.
     */
    protected void setCombineIdsFromSubCondStructure( ListOfQbSubCondLists expressions)
    {
        QbSubCond       subCond;
        QbSubCondList   exprAtLvl;
        int             scCnt, st, end, ecCnt;

        //  For each level to start, starting with the first set.
        for (int lvl=0; lvl<expressions.size(); lvl++)
        {
            exprAtLvl = expressions.getSubCondList( lvl);   //  get subCond list for current level

            //  Foreach subCond that combined
            for (scCnt=0; scCnt<exprAtLvl.size(); scCnt++)
            {
                subCond = exprAtLvl.getSubCond( scCnt);

                // Uncombinable groups keep their old ids. Otherwise a group the scan merely marked
                // would be treated as combined.
                if (subCond.getCombineType() != SubCondCombineCode.Uncombinable)
                {
                    st  = subCond.getStartPos();
                    end = subCond.getEndPos();
                    for (ecCnt=st; ecCnt<=end; ecCnt++) //  foreach condition in the combine, assign groupId to condition
                        getCondition( ecCnt).setCombineId( subCond.getGroupId());
                }
            }
        }
    }

    /**
     * Foreach set of conditions with the same combineId, build a qbSubQuery
     * to contain them and place the subQuery into a new condition in the current expression.
     * @return  A reference to the current expression with the newly formed combined conditions.
     */
    protected QbConditionalExpression combineConditionsPerCombineIds()
    {
        QbCondition currCond;
        QbConditionalExpression expression, expr;
        QbLogicalConnector leadingConnector;
        ListOfQbConditionalExpressions exprList;
        int sz;

        if (size() > 1)
        {
            //  Build an expression for each set of conditions with a matching combineId.
            exprList = buildListOfExpressionsPerCombineIds();

            //  Process each such expression (set of conditions with same combineId) separately.
            if (exprList.size() < size())
            {
                //  Process each such expression (set of conditions with same combineId) to ensure that it is valid.
                expression = new QbConditionalExpression( this);
                QbLogicalConnector priorTrailingConnector = null;

                sz = exprList.size();
                for (int i=0; i<sz; i++)
                {
                    expr = exprList.getExpression( i);

                    //  For connector at each end, leading and trailing, 
                    //  verify that: 1.) match the other end, 
                    //               2.) are or are not both used for linking into/out of parentheses, 
                    //               3.) use nested parentheses appropriately
                    //  If any fail, throw a meaningful exception.
                    expr.verifyValidSubExpression( i == 0, i == sz-1, priorTrailingConnector);

                    // Only groups holding a subQuery are folded into a single condition; other
                    // groups are copied over unchanged with their connectors.
                    if (expr.hasSubQuery())
                    {
                        //  Combine the expression into a single condition with a subQuery.
                        leadingConnector = expr.getLeadingConnector();
                        currCond = expr.combineConditions();
                        expression.addCondition( leadingConnector, currCond);
                    }
                    else
                        expression.addExpression( expr);

                    // This is kept so the next group's leading connector can be checked against
                    // it; adjacent groups share that one connector.
                    priorTrailingConnector = expr.getTrailingConnector();
                }
                // The trailing connector of the whole expression is carried over to the rebuilt
                // one before it replaces the contents of 'this'.
                expression.setTrailingConnector( getTrailingConnector());

                //  Copy the assembled conditions back to 'this'.
                reset();
                addExpression( expression);
            }
        }

        clearTemporaryProperties();

        return this;
    }

    /**
     *  Build an expression for each set of conditions with a matching combineId.
     */
    protected ListOfQbConditionalExpressions buildListOfExpressionsPerCombineIds()
    {
        ListOfQbConditionalExpressions  exprList;
        QbConditionalExpression         expr = null;
        QbCondition                     cond;
        QbLogicalConnector              conn;
        String                          combineId = null;

        exprList = new ListOfQbConditionalExpressions( this);

        for (int i=0; i<size(); i++)
        {
            cond = getCondition( i);
            // For i == 0, getConnector(-1, 0) is the leading connector of the expression.
            conn = getConnector( i-1, i);

            // combineId starts as null, so the first condition always opens a new group. Groups
            // are only contiguous runs, and an id that appears again after a gap starts a separate
            // group.
            if (!cond.getCombineId().equals( combineId))
            {
                //  New combineId
                if (expr != null) expr.setTrailingConnector( conn);
                combineId = cond.getCombineId();
                expr = exprList.addExpression();
            }

            //  Add condition to the current expression.
            expr.addCondition( conn, cond);
        }

        return exprList;
    }

    /**
     * For connector at each end, leading and trailing,
     * verify that: 
     *     1.) match the other end, 
     *     2.) are or are not both used for linking into/out of parentheses,
     *     3.) use nested parentheses appropriately
     * Also verify that the leading connector matches the trailing connector of the prior subExpression.
     * If any fail, throw a meaningful exception.
     */
    protected void verifyValidSubExpression( boolean first, boolean last, QbLogicalConnector priorTrailingConnector)
    {
        boolean     leadAllowsAny;
        boolean     leadForceLink;
        boolean     leadForceUnlink;
        boolean     trailAllowsAny;
        boolean     trailForceLink;
        boolean     trailForceUnlink;
        QbLogicalConnector leadConn , trailConn;
        int         leadNest, trailNest;

        leadConn = getLeadingConnector();
        trailConn = getTrailingConnector();
        // The outer ends of the whole expression count as nesting 0 and allow any link, because
        // there are no connectors there to check.
        leadNest = first ? 0 : leadConn.getNesting();
        trailNest = last ? 0 : trailConn.getNesting();

        // now test for nesting change with no "any" allowance
        leadAllowsAny = first ? true : leadConn.allowsLinkOrUnlink();
        trailAllowsAny = last ? true : trailConn.allowsLinkOrUnlink();

        // Only a change in nesting that neither end connector allows needs the stricter check on
        // link and unlink flags.
        if (leadNest != trailNest  &&  !leadAllowsAny  &&  !trailAllowsAny)
        {
            leadForceLink    = first ? false : leadConn.forcesLink();
            leadForceUnlink  = first ? false : leadConn.forcesUnlink();
            trailForceLink   =  last ? false : trailConn.forcesLink();
            trailForceUnlink =  last ? false : trailConn.forcesUnlink();

            if ( leadForceLink == trailForceLink
            ||   leadForceUnlink == trailForceUnlink
            ||   leadForceUnlink  &&  leadNest > trailNest 
            ||   trailForceUnlink && trailNest > leadNest)
            {
                //   Throw exception
                String err = "QbConditionalExpression.verifyValidSubExpression: Invalid subExpression due"
                           + " to mismatched parentheses or mismatched link indicators and parentheses";
                throw new QbQueryException( err);
            }
        }

        // A leading connector that differs from the prior group's trailing connector means
        // grouping lost or altered the shared connector.
        if (priorTrailingConnector != null  &&  !getLeadingConnector().equals( priorTrailingConnector))
        {
            String err = "Internal Error. QbConditionalExpression.verifyValidSubExpression:"
                       + " Invalid subExpression, the leading connector of this subExpression does"
                       + " not match the trailing connector of the prior subExpression";
            throw new QbQueryException( err);
        }
    }

    /**
     * Combine all of the conditions in this conditional expression into 1
     * by converting them to a single subQuery.
     * @return The single combined condition.
     */
    protected QbCondition combineConditions()
    {
        QbCondition         condition      = new QbCondition( this);
        QbConditionalExpression expression;
        QbLogicalConnector  leadConn;
        PartialQbQuery      query, currQry;
        QbConditionalExpression currExpr;

        // Only conditions that already hold single-set subQueries can be merged; the checks come
        // before anything is built so that no partial condition is returned.
        if (!hasSubQuery())
            throw new QbQueryException( "QbConditionalExpression.combineConditions Not implemented in the case where subQueries do not already exist");
        if (hasMultiSetSubQuery())
            throw new QbQueryException( "QbConditionalExpression.combineConditions Not implemented in the case where multiSet subQueries already exist");

        //  Fill in common structure for the new single multi-value condition                             
        condition.setCondTgtLoc( buildCommonCondTgtLoc( true));
        condition.setColumn(     buildCommonPrimaryColumn( true));
        condition.setOperator(   buildCommonOperator( true));

        //  Fill in all operands.
        //  Note: MultiSet subQueries cannot be combined with other subQueries (Set or MultiSet).
        query = condition.getSubQuery().getQry();
        query.setOutputColumns(   buildCommonOutputColumnList( true));
        query.setAggregateColumns( buildResultingAggregateColumnList(true));
        expression = query.getConditions();
        //  Add the conditions of each operand's subQuery to the combined subQuery.
        for (int i=0; i<size(); i++)
        {
            // Each operand subQuery's WHERE expression keeps the connector that linked its
            // condition in the outer expression, so the AND/OR logic carries over into the
            // combined subQuery.
            leadConn = getConnector( i-1, i);
            currQry  = getCondition( i).getSubQuery().getQry();
            currExpr = currQry.getConditions();
            currExpr.setLeadingConnector( leadConn);
            expression.addExpression( currExpr);
        }

        //  Fill alternate table info for any added tables.
        query.fillAltTables();

        return condition;
    }

    /**
     * Discover and return the common CondLocCode accross all subQuery conditions between
     * this condition and the outer query.
     */
    public CondLocCode buildCommonCondTgtLoc( boolean throwError)
    {
        CondLocCode tgtLoc = null;

        for (int i=0; i<size(); i++)
        {
            QbCondition cond = getCondition( i);
            // Conditions without a subQuery are ignored; with no subQuery at all the result is
            // null.
            if (cond.hasSubQuery())
                if (tgtLoc == null)
                    tgtLoc = cond.getCondTgtLoc();
                else if (tgtLoc != cond.getCondTgtLoc())
                {
                    if (throwError)
                    {
                        String err = "QbConditionalExpression.buildCommonCondTgtLoc: attempt to combine condition subQueries with different condition locations";
                        throw new QbQueryException( err);
                    }
                    return null;
                }
        }

        return tgtLoc;
    }

    /**
     * Discover and return the common primary column accross all subQuery conditions between
     * this condition and the outer query.
     */
    public QbColumn buildCommonPrimaryColumn( boolean throwError)
    {
        QbColumn priCol = null;

        for (int i=0; i<size(); i++)
        {
            QbCondition cond = getCondition( i);
            if (cond.hasSubQuery())
                if (priCol == null)
                    priCol = cond.getColumn();
                else if (!priCol.equals( cond.getColumn()))
                {
                    if (throwError)
                    {
                        String err = "QbConditionalExpression.buildCommonPrimaryColumn: attempt to combine condition subQueries with different primary columns";
                        throw new QbQueryException( err);
                    }
                    return null;
                }
        }

        return priCol;
    }

    /**
     * Discover and return the common condition operator accross all subQuery conditions.
     */
    public CondOpCode buildCommonOperator( boolean throwError)
    {
        // Unknown means no operator was found yet, and it is also the failure value when
        // throwError is false.
        CondOpCode op = CondOpCode.Unknown;

        for (int i=0; i<size(); i++)
        {
            QbCondition cond = getCondition( i);
            if (cond.hasSubQuery())
                if (op == CondOpCode.Unknown)
                    op = cond.getOperator();
                else if (op != cond.getOperator())
                {
                    if (throwError)
                    {
                        String err = "QbConditionalExpression.buildCommonOperator: attempt to combine condition subQueries with different operators between the primary column and the subQuery";
                        throw new QbQueryException( err);
                    }
                    return CondOpCode.Unknown;
                }
        }

        return op;
    }

    /**
     * Discover and return the common output column list accross any condition in this expression.
     */
    public QbColumnList buildCommonOutputColumnList( boolean throwError)
    {
        boolean         error;
        QbColumnList    outCols = null;

        if (size() > 0)
        {
            //  Get output columns from the 0 sub-query.
            QbCondition cond = getCondition( 0);
            // Only a single-set subQuery in the first condition can seed the comparison; otherwise
            // outCols stays null and the method returns null without an error.
            if  (cond.hasSubQuery()  &&  cond.getSubQuery().isSingleSet())
                outCols = cond.getSubQuery().getQry().getOutputColumns();

            //  Compare all output column lists. When done, outCols will be null unless all output column lists are equal.
            error = false;
            // The loop ends at the first mismatch because outCols becomes null.
            for (int i=1; i<size()  &&  outCols != null; i++)
            {
                cond = getCondition( i);
                if (!cond.hasSubQuery() || cond.getSubQuery().isMultiSet())
                {
                    outCols = null;
                    error = true;
                }
                else 
                    if (!outCols.equals( cond.getSubQuery().getQry().getOutputColumns()))
                    {
                        outCols = null;
                        error = true;
                    }
            }

            if (throwError  &&  error)
            {
                String err = "QbConditionalExpression.buildCommonOutputColumnList: attempt to combine condition subQueries with different join expressions to the main query";
                throw new QbQueryException( err);
            }
        }

        return outCols;
    }

    /**
     * Discover and return the common aggregate column list accross any condition in this expression.
     */
    public QbColumnList buildCommonAggregateColumnList( boolean throwError)
    {
        boolean         error;
        QbColumnList    aggCols = null;

        if (size() > 0)
        {
            //  Get aggregate columns from the 0 sub-query.
            QbCondition cond = getCondition( 0);
            if  (cond.hasSubQuery()  &&  cond.getSubQuery().isSingleSet())
                aggCols = cond.getSubQuery().getQry().getAggregateColumns();

            //  Compare all aggregate column lists. When done, aggCols will be null unless all aggregate column lists are equal.
            error = false;
            for (int i=1; i<size()  &&  aggCols != null; i++)
            {
                cond = getCondition( i);
                if (!cond.hasSubQuery() || cond.getSubQuery().isMultiSet())
                {
                    aggCols = null;
                    error = true;
                }
                else 
                    if (!aggCols.equals( cond.getSubQuery().getQry().getAggregateColumns()))
                    {
                        aggCols = null;
                        error = true;
                    }
            }

            if (throwError  &&  error)
            {
                String err = "QbConditionalExpression.buildCommonAggregateColumnList: attempt to combine condition subQueries with different aggregate columns";
                throw new QbQueryException( err);
            }
        }

        return aggCols;
    }

    /**
     * Discover a common structure that spans all subQueries in this expresion (e.g. same
     * output and aggregate columns). Note that multiSet subQueries cannot be combined.
     * Returns a subQuery holding the common columns, or null if no common structure exists
     * and throwError is false.
     */
    protected QbSubQuery buildCommonStructure( boolean throwError)
    {
        QbSubQuery subQuery = new QbSubQuery( this);
        QbColumnList oCols, aCols;

        // Both lists are built without throwing, so a single message can be reported when no
        // common structure exists. Only the output columns decide success; missing aggregate
        // columns are optional.
        oCols = buildCommonOutputColumnList( false);     // do not throw error just yet.
        aCols = buildCommonAggregateColumnList( false);  // do not throw error just yet.

        if (oCols == null)
            if (throwError)
            {
                String err = "QbConditionalExpression.buildCommonStructure: A common structure does not exist";
                throw new QbQueryException( err);
            }
            else
                subQuery = null;
        else
        {
            subQuery.getQry().setOutputColumns( oCols);
            if (aCols != null) subQuery.getQry().setAggregateColumns( aCols);
        }

        return subQuery;
    }

    /** Determine the ResultingAggregateColumnList of the expressions being combined */
    protected QbColumnList buildResultingAggregateColumnList( boolean throwError)
    {
        QbColumnList aggCols = null;

        for (int i=0; i<size(); i++)
        {
            QbCondition cond = getCondition( i);
            if (cond.hasSubQuery())
            {
                if (cond.getSubQuery().isMultiSet())
                {
                    String err = "QbConditionalExpression.buildResultingAggregateColumnList: MultiSet queries cannot be combined in this release";
                    throw new QbQueryException( err);
                }

                QbColumnList currCols = cond.getSubQuery().getQry().getAggregateColumns();
                // Empty aggregate lists are skipped, so a subQuery without aggregates does not
                // conflict with one that has them.
                if (!currCols.isEmpty())
                {
                    if (aggCols == null) 
                    {
                        aggCols = currCols;
                    }
                    else if (!aggCols.equals( currCols))
                    {
                        // Lists that differ but still match are merged, so the result collects the
                        // aggregates of all operands.
                        if (!aggCols.matches( currCols, false))
                        {
                            if (throwError)
                            {
                                String err = "QbConditionalExpression.buildResultingAggregateColumnList: attempt to combine 2 subQueries with different aggregate column lists";
                                throw new QbQueryException( err);
                            }
                            else
                                return null; //  done
                        }
                        else
                        {
                            aggCols = aggCols.merge( currCols);
                        }
                    }
                }
            }
        }

        return aggCols;
    }

    /**
     * Return the last condition index in the specified range whose tables link to the
     * start condition. Currently every condition up to endIndex is treated as linked.
     */
    protected int tablesLinkTo( int startIndex, int endIndex)
    {
        // Every condition up to endIndex counts as linked, so only the logic limits combining in
        // buildSubCondStructure.
        return endIndex;
    }

    /**
     * Clone local conditions and expressions from their prior, now local locations to the
     * top of the expression tree corresponding to their final location.
     */
    public void moveConditionsToFinalLocation()
    {
        //  Recurse into conditions and expressions.
        for (int i=0; i<size(); i++) getCondition( i).moveConditionsToFinalLocation();
    }

    /**
     * Clone local derived tables from their prior, now local locations to the
     * top of the expression tree corresponding to their final location.
     */
    public void moveDerivedTablesToFinalLocation()
    {
        //  Recurse into subQueries.
        for (int i=0; i<size(); i++)
            getCondition( i).moveDerivedTablesToFinalLocation();
    }

    /** 
     * Fill in any empty requiredAlias values in all conditions.
     * @param depth Nesting depth of the current sub query. 0 == main query.
     */
    public void fillMissingAliases( int depth)
    {
        for (int i=0; i<size(); i++)
            getCondition( i).fillMissingAliases( depth);
    }

    /** 
     * Prepare sub queries in this subCondition tree for inclusion in the query.
     */
    public void setupTables()
    {
        for (int i=0; i<size(); i++)
            getCondition( i).setupTables();
    }

    /** 
     * Set up join couplings into the outer query for each sub-query in this expression tree.
     * @param outerQueryTables Unique set of tables found in the FROM clause of the outer query at the same nesting level as this expression.
     */
    public void setupJoinsToAllSubSelects( DistinctQbTables outerQueryTables)
    {
        for (int i=0; i<size(); i++)
            getCondition( i).setupJoinToOuterQuery( outerQueryTables);
    }

    /**
     * For all columns found that have their selectedTable == null,
     * set the selectedTable using the table that has this column as primary key
     * and that is found in the supplied distinct set of the tables and modelTables of this query.
     */
    public void fillSelectedTableOfAllColumns( DistinctQbTables tables)
    {
        for (int i=0; i<size(); i++) getCondition( i).fillSelectedTableOfAllColumns( tables);
    }

    /**
     * Find and return an expression that represents join conditions
     * found within this where clause. The usedInJoins flag of each condition
     * in this expression is set to whether it became part of the join.
     */
    public QbConditionalExpression extractJoinExpression()
    {
        QbConditionalExpression expr; //  to hold the join expression as we build it.
        QbCondition             cond, joinCond;
        QbLogicalConnector      conn;
        int                     connNesting;
        int                     priorNesting; //  nesting at prior condition's connector
        int                     nextNesting;  //  nesting at next condition's connector
        int                     minNesting = Integer.MAX_VALUE;
        // Start at Integer.MAX_VALUE, so that with no OR connector every AND falls at or below the
        // limit and each join condition stays confined to itself.
        int                     j;

        //  Clone the input to generate the initial output expression.
        //  We will convert this clone into the join expression.
        expr = cloneToConditionalExpression();

        //  Copy in the prior usedInJoins status from 'this' to expr.
        for (int i=0; i<size(); i++)
            expr.getCondition( i).setUsedInJoins( getCondition( i).isUsedInJoins());

        //  Find the lowest nesting level of ORs.
        for (int i=0; i<expr.size()-1; i++)
        {
            conn = expr.getConnector( i, i+1);
            connNesting = conn.getNesting();

            if (conn.isOr())
                if (connNesting < minNesting)
                    minNesting = connNesting;
        }

        //  Set all join condition combineIds to matching 'join' flag values.
        for (int i=0; i<expr.size(); i++)
        {
            joinCond = expr.getCondition( i);
            if (joinCond.isUsedInJoins())
            {
                joinCond.setCombineId( "join");

                //  Scan backward until an AND at or below the lowest OR nesting level.
                for (j=i-1; j>=0; j--)
                {
                    cond = expr.getCondition( j);
                    conn = expr.getConnector( j, j+1);
                    priorNesting = conn.getNesting();

                    if (priorNesting <= minNesting  &&  conn.isAnd())
                        break;

                    //  Mark the condition as connected to this join condition.
                    cond.setCombineId( "join");
                }

                //  Scan forward until an AND at or below the lowest OR nesting level.
                for (j=i+1; j<size(); j++)
                {
                    cond = expr.getCondition( j);
                    conn = expr.getConnector( j-1, j);
                    nextNesting = conn.getNesting();

                    if (nextNesting <= minNesting  &&  conn.isAnd())
                        break;

                    //  Mark the condition as connected to this join condition.
                    cond.setCombineId( "join");
                }
            }
        }

        //  Remove all cloned join conditions without a combineId.
        j = 0;
        for (int i=0; i<size(); i++) //  for conditions in 'this' expression
            if (expr.getCondition( j).getCombineId().equals( ""))
            {
                getCondition( i).setUsedInJoins( false);//  turn off old flag in condition of 'this' expression.
                // removeCondition also drops the connector in front of the removed condition.
                expr.removeCondition( j);              //  remove from expr
            }
            else
            {
                getCondition( i).setUsedInJoins( true); //  turn on old flag in condition of 'this' expression.
                j++;
            }

        // The "join" markers are temporary and are cleared so they do not leak into later
        // combineId grouping.
        expr.clearTemporaryProperties();

        return expr;
    }

    /**
     * Complete metadata column info in all sub-objects that need this
     * against the actual query.
     */
    public void completeMetadataColumnInfo()
    {
        for (int i=0; i<size(); i++)
            getCondition( i).completeMetadataColumnInfo();
    }

    /**
     *  Add protection for any null outer join values in this expression and in any subQueries.
     */
    public void setupProtectionForOuterJoinNullValues()
    {
        QbCondition cond;
        int i;

        for (i=0; i<size(); i++)
        {
            cond = getCondition( i);
            // Only one kind of protection is applied to each condition, chosen in the order IS
            // NULL, then COALESCE, then ON clause.
            if (cond.requiresIsNullProtectionForOuterJoinNullValues())
                i += addIsNullProtectionForOuterJoinNullValue( i, cond);
            else 
                if (cond.requiresCoalesceProtectionForOuterJoinNullValues())
                    cond.addCoalesceProtectionForOuterJoinNullValues();
                else 
                    cond.requiresOnClauseProtectionForOuterJoinNullValues();

            //  Add protections to any sub-queries as well.
            if (cond.hasSubQuery()) cond.getSubQuery().setupProtectionForOuterJoinNullValues();
        }
    }

    /**
     * Since protection is required for an outer join column
     * because of potential null values in the column
     * we must add explicit OR clauses of the form
     * (colName IS NULL) immediately after the current condition.
     * Note: The original connector only gets carried forward by this bogus OR link.
     * @return int added to i to position properly for the next condition.
     */
    protected int addIsNullProtectionForOuterJoinNullValue( int index, QbCondition cond)
    {
        QbCondition         newCond;
        QbLogicalConnector  conn;
        int                 nesting;

        // The index must point at this same condition object; the new IS NULL condition is
        // inserted directly after it, so a mismatched index would attach the protection to the
        // wrong condition.
        Assert.chk( getCondition( index) == cond);

        newCond = new QbCondition( this);
        newCond.setColumn( cond.getColumn());
        newCond.setOperator( CondOpCode.IsNull);
        nesting = conditionNestingDepth( index);
        // The OR is one level deeper than the protected condition, so "cond OR col IS NULL" forms
        // its own parenthesized group and the connector in front of cond keeps applying to the
        // pair.
        conn = new QbLogicalConnector( LogicConnCode.OR, nesting+1);
        addCondition( index+1, conn, newCond);

        // The caller adds this to its loop index so the inserted IS NULL condition is skipped;
        // otherwise it would be examined again as a fresh condition.
        return 1; // do skip just added condition.
    }

    /**
     * Build the collection of lock tables for all tables in this expression including
     * the lock tables of any qbSubQueries.
     */
    public QbLockTableList buildLockTables()
    {
        QbLockTableList lockTables = new QbLockTableList( this);

        for (int i=0; i<size(); i++)
            lockTables.addLockTables( getCondition( i).buildLockTables());

        return lockTables;
    }

    /**
     * Convert this condition group to a parenthesized string and return it
     * for debug purposes.
     */
    public String toSqlDbg()
    {
        SqlString sql = new SqlString();
        return addToSqlString( 0, sql).toSql();
    }

    /**
     * Convert this conditional expression to a SqlString
     * in a string buffer and return that string buffer.
     * @param indents Indents so far.
     * @param sql SqlString containing the sql so far.
     * @return The input SqlString containing the sql so far.
     */
    public SqlString addToSqlString( int indents, SqlString sql)
    {
        StringBuffer connNot;

        for (int i=0; i<size(); i++)
        {
            if (i == 0)
            {
                //  Avoid ANDs before the first condition; only a NOT is written
                connNot = getConnector( i-1, i).toSqlNotOnly();
                if (connNot.length() > 0)
                {
                    sql.addLine( indents, connNot);
                    sql.addLine( indents, " ");
                }
            }
            else if ((getCondition( i-1).hasSubQuery()  ||  getCondition( i).hasSubQuery()))
            {
                sql.endCurrentLine();
                sql.addLine( indents, getConnector( i-1, i).toSql());
            }
            else
            {
                sql.addLine( indents, " ");
                sql.addLine( indents, getConnector( i-1, i).toSql());
            }

            StringBuffer prevNest = prevNestingToSql( i);
            StringBuffer nextNest = nextNestingToSql( i);

            if (getCondition( i).hasSubQuery())
            {
                //  newline nesting depth increases,
                //  add "(" of nesting depth is 1+
                if (prevNest.length() > 0)
                {
                    sql.endCurrentLine().addLine( indents + 1, prevNest);
                }

                // The parentheses for a subQuery condition are written on their own lines above,
                // so sbNONE keeps the condition from adding them again.
                getCondition( i).addToSqlString( indents + 1, sql, IQbConstants.sbNONE, IQbConstants.sbNONE);

                if (nextNest.length() > 0)
                {
                    sql.endCurrentLine().addLine( indents + 1, nextNest);
                }
            }
            else 
            {
                if (i > 0) sql.addLine( indents, " ");

                //  Add the condition
                getCondition( i).addToSqlString( indents, sql, prevNest, nextNest);
            }
        }

        return sql;
    }

    public QbCondition getCondition( int index)
    {
        return getConditionList().getCondition( index);
    }

    public QbCondition setCondition( int index, QbCondition condition)
    {
        return getConditionList().setCondition( index, condition);
    }

    public QbCondition addCondition( QbCondition condition)
    {
        return addCondition( new QbLogicalConnector(), condition);
    }

    public QbCondition addCondition( QbLogicalConnector connector, QbCondition condition)
    {
        return addCondition( size(), connector, condition);
    }

    public QbCondition addCondition( int index, QbCondition condition)
    {
        return addCondition( index, new QbLogicalConnector(), condition);
    }

    public QbCondition addCondition( int index, QbLogicalConnector connector, QbCondition condition)
    {
        return (QbCondition) addItem( index, connector, condition);
    }

    public QbCondition addCondition( QbCondition condition, QbLogicalConnector connector)
    {
        return addCondition( size(), condition, connector);
    }

    public QbCondition addCondition( int index, QbCondition condition, QbLogicalConnector connector)
    {
        return (QbCondition) addItem( index, condition, connector);
    }

    /** CAUTION: The conjunction before the specified condition is removed! */
    public QbCondition removeCondition( int index)
    {
        return (QbCondition) removeItem( index);
    }

    public int addExpression( QbConditionalExpression expression)
    {
        return super.addExpression( expression);
    }

    /**  
     * Add related conditions from the input expression to the front
     * of this expression.
     * Overridden to change public accessibility.
     */ 
    public void addExpressionConditionsFirst( int index, QbConditionalExpression expression)
    {
        super.addExpressionItemsFirst( index, expression);
    }

    /**  
     * Move related connectors and nesting depths from this expression
     * to the front of the input expression.
     * Warning: Destroys this expression.
     * Overridden to change accessibility.
     */ 
    public void addExpressionConnectorsFirst( int index, QbConditionalExpression expression)
    {
        super.addExpressionConnectorsFirst( index, expression);
    }

    public int replaceCondition( int index, QbConditionalExpression expression)
    {
        return replaceItem( index, expression);
    }

    /** Return the index of the specified condition in this group. */
    public int indexOfCondition( QbCondition condition)
    {
        return getConditionList().indexOfCondition( condition);
    }

    /** Return the index of the specified condition in this group, compared by reference. */
    public int indexOfConditionByRef( QbCondition condition)
    {
        return getConditionList().indexOfConditionByRef( condition);
    }

    /** Find and return the condition in this group that matches the specified condition. */
    public QbCondition findCondition( QbCondition condition)
    {
        return getConditionList().findCondition( condition);
    }

    /** Get the nesting depth of this condition from the prior connector. */
    public int conditionNestingDepth( int index)
    {
        return itemNestingDepth( index);
    }

    protected Object getAbstractItem( int index)
    {
        return getCondition( index);
    }

    protected Object setAbstractItem( int index, Object item)
    {
        return setCondition( index, (QbCondition) item);
    }

    protected Object addAbstractItem( Object item)
    {
        return getConditionList().addCondition( (QbCondition) item);
    }

    protected Object addAbstractItem( int index, Object item)
    {
        return getConditionList().addCondition( index, (QbCondition) item);
    }

    protected Object removeAbstractItem( int index)
    {
        return getConditionList().removeCondition( index);
    }

    protected int sizeOfItemList()
    {
        return getConditionList().size();
    }

    /****************************************************************************/

    /** Friendly name assigned to this conditional expression by the user */
    public String getName()
    {
        // A null name is read as "", so the equals and hashCode calls above never see null.
        if (_name == null) _name = "";
        return _name;
    }

    public void setName( String name)
    {
        _name = name;
    }

    /** Condition list in this conditional expression */
    protected QbConditionList getConditionList()
    {
        // The list is created on first access, which lets resetItemList set it to null and the
        // next access start an empty list.
        if (_conditionList == null) _conditionList = new QbConditionList( this);
        return _conditionList;
    }

    protected void setConditionList( QbConditionList conditionList)
    {
        _conditionList = conditionList;
    }
}
