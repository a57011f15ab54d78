package com.pribedex.tap.system.querybuilder.subquery;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.builders.QbCostCalculator;
import com.pribedex.tap.system.querybuilder.column.QbColumn;
import com.pribedex.tap.system.querybuilder.column.lst.QbColumnList;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.common.SubQryLocCode;
import com.pribedex.tap.system.querybuilder.expr.multiset.QbMultiSetExpression;
import com.pribedex.tap.system.querybuilder.partialquery.PartialQbQuery;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;
import com.pribedex.tap.system.querybuilder.table.lock.lst.QbLockTableList;

/**
 * Representation of a list of partial queries combined
 * into a single expression by means of multiset operators
 * plus related attributes.
 * Usually, this involves only a single partial query entry
 * but it may involve multiple partial query entries
 * joined together with multiset operators.
 *
 */
public class QbSubQuery extends QbObjectWithMetadata implements IQbObject, IQbConstants
{
    /**
     * Created lazily by getMultiSet(), so a null field reads as an empty multiset; clone() relies
     * on this by nulling it in reset().
     */
    private QbMultiSetExpression    _multiSet           = null;
    /**
     * Null reads as SubQryLocCode.Unknown through getSubQryTgtLoc().
     */
    private SubQryLocCode           _subQryTgtLoc       = null;
    /**
     * Kept non-negative by setExtendedCost; it is only used when more than one partial query
     * exists.
     */
    private double                  _extendedCost       = 0.0;


    /**
     * Constructor.
     *
     * @param qbMeta query metadata
     * 
     * @see com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta
     */
    public QbSubQuery (IQbMeta qbMeta)
    {
        super (qbMeta);
    }

    public QbSubQuery (QbObjectWithMetadata obj)
    {
        super (obj);
    }

    /**
     * {@inheritDoc}
     */
    public void clear()
    {
        // Resets all three fields to the values that isEmpty() checks for.
        getMultiSet().clear();
        setSubQryTgtLoc ( SubQryLocCode.Unknown );
        setExtendedCost ( 0 );
    }

    /**
     * {@inheritDoc}
     */
    public boolean isEmpty()
    {
        return ( getMultiSet().isEmpty() &&
                 getSubQryTgtLoc() == SubQryLocCode.Unknown &&
                 getExtendedCost() == 0 );
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals ( Object obj )
    {
        if ( this == obj )
            return true;

        if ( obj == null  ||  !getClass().equals ( obj.getClass() ) )
            return false;

        QbSubQuery      qry     = (QbSubQuery) obj;

        return ( getMultiSet().equals ( qry.getMultiSet() ) &&
                getSubQryTgtLoc() == qry.getSubQryTgtLoc() &&
                getExtendedCost() == qry.getExtendedCost() );
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode()
    {
        int     retVal;

        retVal  = getMultiSet().hashCode();
        retVal += getSubQryTgtLoc().hashCode();
        // The cost is truncated to an int, so costs that differ only in the fraction hash the
        // same, which still agrees with equals.
        retVal += (int) ( getExtendedCost() );
        return ( retVal );
    }

    /**
     * Create a clone of this object.
     * (Invokes {@link #clone}).
     *
     * @return a copy of this object
     */
    public QbSubQuery cloneToSubQuery()
    {
        return ( (QbSubQuery) clone() );
    }

    /**
     * Create a clone of this object.
     * (Used by {@link #cloneToSubQuery}).
     *
     * @return a copy of this object as an Object
     */
    public Object clone()
    {
        QbSubQuery      qry;

        try
        {
            qry = (QbSubQuery) super.clone();
            // reset() drops only the shared multiset; the location and cost are plain values that
            // assign() copies over anyway.
            qry.reset();
            qry.assign ( this );
            return ( qry );
        }
        catch ( CloneNotSupportedException Ex )
        {
            return ( null );
        }
    }

    /**
     * {@inheritDoc}
     */
    protected void reset()
    {
        setMultiSet ( null );
    }

    /**
     * {@inheritDoc}
     */
    public void assign ( Object obj )
    {
        QbSubQuery      qry;

        clear();
        if ( obj instanceof QbSubQuery )
        {
            qry = (QbSubQuery) obj;
            // The multiset is deep-copied, so partial queries in the clone can be changed on their
            // own.
            setMultiSet ( qry.getMultiSet().cloneToMultiSetExpression() );
            setSubQryTgtLoc ( qry.getSubQryTgtLoc() );
            setExtendedCost ( qry.getExtendedCost() );
        }
    }

    /**
     * Return the string representation of the object.
     *
     * @return String representation
     */
    public String toString()
    {
        StringBuffer    sb  = new StringBuffer();

        // An empty location text is replaced by a placeholder so the output never starts with a
        // bare comma.
        if ( getSubQryTgtLoc().toString().equals ( "" ) )
            sb.append ( "<subQryTgtLoc>" );
        else
            sb.append ( getSubQryTgtLoc().toString() );
        sb.append ( "," );
        sb.append ( getExtendedCost() );
        if ( getMultiSet().isEmpty() )
            sb.append ( "," ).append ( "<subQuery>");
        else
            sb.append ( "\n" ).append ( getMultiSet().toString() );
        return ( sb.toString() );
    }

    /**
     * This method updates the extended cost for the current sub-query.
     * The method is relevant only if there are two or more partial queries.
     * In such case, the method calculates the overall set cost.
     * In all other cases, the method does not update extended cost.
     * If no calculator is given, a new one is created for this sub-query.
     * 
     * @param calc Specifies calcmethod
     */
    public void determineCost ( QbCostCalculator calc )
    {
        // With zero or one partial query the stored extended cost is left alone, because getCost()
        // does not read it in those cases.
        if ( nrQry() > 1 )
        {
            if ( calc == null )
                calc = new QbCostCalculator ( this );

            setExtendedCost ( calc.calculateCost ( this ) );
        }
    }

    /**
     * Return the extended cost.
     *
     * @return extended cost
     */
    public double getExtendedCost()
    {
        return ( _extendedCost );
    }

    /**
     * Set the extended cost to a new value.
     *
     * @param extendedCost extended cost
     */
    protected void setExtendedCost ( double extendedCost )
    {
        // ensure there is no negative cost value
        if ( extendedCost < 0 )
            _extendedCost = 0;
        else
            _extendedCost = extendedCost;
    }

    /**
     * Return the main query cost that has been calculated
     * with consideration for multiset joined elements.
     *
     * @return cost value
     */
    public double getCost()
    {
        // nrQry() is read before getQry() so that an empty sub-query does not create a partial
        // query just to report a zero cost.
        if ( nrQry() == 0 )
            return ( (double) 0 );

        // if there is only a single entry in the sub query
        // it is the cost of the query as it stands by default
        if ( nrQry() == 1 )
            return ( getQry().getCost() );

        // if more than one partial queries exist,
        // then return the stored extended cost value
            return ( getExtendedCost() );
    }

    public void completeMetadataTableInfo()
    {
        getMultiSet().completeMetadataTableInfo();
    }

    public void deduplicateTables()
    {
        getMultiSet().deduplicateTables();
    }

    protected void fillAltTables ( QbColumnList sortColumns )
    {
        getMultiSet().fillAltTables ( sortColumns );
    }

    public void fillAltTables()
    {
        getMultiSet().fillAltTables();
    }

    public boolean verifyAltTables ( boolean throwError )
    {
        return ( getMultiSet().verifyAltTables ( throwError ) );
    }

    public boolean completeTableListsForKeyColumns()
    {
        return ( getMultiSet().completeTableListsForKeyColumns() );
    }

    public void optimizeExpressions()
    {
        // currently no action is taken on this method
    }

    public void expressLogicLinkage()
    {
        getMultiSet().expressLogicLinkage();
    }

    public void moveConditionsToFinalLocation()
    {
        getMultiSet().moveConditionsToFinalLocation();
    }

    public void moveDerivedTablesToFinalLocation()
    {
        getMultiSet().moveDerivedTablesToFinalLocation();
    }

    public void fillMissingAliases ( int depth )
    {
        getMultiSet().fillMissingAliases ( depth );
    }

    public void setupTables()
    {
        getMultiSet().setupTables();
    }

    public DistinctQbTables buildTableJoinsSources()
    {
        return ( getMultiSet().buildTableJoinsSources() );
    }

    public void setupJoinToOuterQuery ( DistinctQbTables outerQueryTables )
    {
        // Sub-query joins are filled before the from-sub-query joins, and only then are the output
        // columns checked; the boolean result of that check is ignored here.
        getMultiSet().setupJoinToOuterQueryFillSubQueryJoins ( outerQueryTables );
        getMultiSet().setupJoinToOuterQueryFillFromSubQueryJoins();
        // perform check for valid join setups in the subquery.
        verifyQuery();
    }

    public boolean canAddJoinColumn ( QbColumn concreteColumn )
    {
        return ( getMultiSet().canAddJoinColumn ( concreteColumn ) );
    }

    public String addJoinColumn ( QbColumn concreteColumn )
    {
        return ( getMultiSet().addJoinColumn ( concreteColumn ) );
    }

    public void removeDuplicateOutputColumns()
    {
        getMultiSet().removeDuplicateOutputColumns();
    }

    public void fillSelectedTableOfAllColumns()
    {
        getMultiSet().fillSelectedTableOfAllColumns();
    }

    public void completeMetadataColumnInfo()
    {
        getMultiSet().completeMetadataColumnInfo();
    }

    public void setupProtectionForOuterJoinNullValues()
    {
        getMultiSet().setupProtectionForOuterJoinNullValues();
    }

    public QbLockTableList buildLockTables()
    {
        return ( getMultiSet().buildLockTables() );
    }

    /**
     * Build the SQL of this sub-query, enclosed in parentheses, for debugging.
     * @return constructed query
     */
    public String toSqlDbg()
    {
        SqlString       sql;

        sql = new SqlString();
        // Wrapped in parentheses with no alias, so the closing parenthesis goes on the last line.
        return ( addToSqlString ( 0, sql, true, "" ).toSql() );
    }

    public SqlString addMainQueryJoinColumnsToSqlString ( int indents, SqlString sql )
    {
        return ( getMultiSet().addMainQueryJoinColumnsToSqlString ( indents, sql ) );
    }

    public SqlString addToSqlString ( int indents, SqlString sql, boolean subQuery, String alias )
    {
        if ( subQuery )
            sql.addLine ( indents, "(" );
        getMultiSet().addToSqlString ( indents, sql );
        if ( subQuery )
        {
            // An empty alias puts ")" at the end of the current line; otherwise ") alias" goes on
            // its own line.
            if ( alias.equals ( "" ) )
                sql.addDirectlyToCurrentLine ( ")" );
            else
                sql.addLine ( indents, ") " + alias );
        }
        return ( sql );
    }

    /**
     * Access the resulting/final partialQbQuery.
     * Alternatively, use getQry(0) to access the first of listed partial queries.
     * <b> Note:</b> Cannot be called when multiple partial queries exist.
     *
     * @return PartialQbQuery
     */
    public PartialQbQuery getQry()
    {
        switch ( getMultiSet().size() )
        {
        case  0:
            // Calling this on an empty sub-query adds a partial query as a side effect, so a
            // getter call changes nrQry() from 0 to 1.
            getMultiSet().addPartialQuery ( new PartialQbQuery ( this ) );
            break;

        case  1:
            break;

        default:
            // Multiset queries must be reached by index through getQry(int).
            throw new QbQueryException ( "PartialQbQuery.getQry: Parameterless form cannot be called when multiple [" + getMultiSet().size() + "] partial queries exist" );
        }

        return ( getQry ( 0 ) );
    }

    /**
     * Access the partialQbQuery at the given multiSetIndex position.
     *
     * @param multiSetIndex PartialQbQuery index
     * @return PartialQbQuery at the given position
     */
    public PartialQbQuery getQry ( int multiSetIndex )
    {
        return ( getMultiSet().getPartialQuery ( multiSetIndex ) );
    }

    /**
     * Return the number of partial queries.
     *
     * @return number of partial queries
     */
    public int nrQry()
    {
        return ( getMultiSet().size() );
    }

    /**
     * Return whether a query consists of a single sub-query.
     *
     * @return true if query is a single set query
     */
    public boolean isSingleSet()
    {
        // An empty sub-query also counts as single set.
        return ( nrQry() <= 1 );
    }

    /**
     * Return whether a query consists of multiple sub-queries.
     *
     * @return true if query is a multi set query
     */
    public boolean isMultiSet()
    {
        return ( nrQry() > 1 );
    }

    public String getOutputName ( int columnIndex )
    {
        return ( getMultiSet().getOutputName ( columnIndex ) );
    }

    public String setOutputName ( int columnIndex, String outputName )
    {
        return ( getMultiSet().setOutputName ( columnIndex, outputName ) );
    }

    public QbColumn getOutputColumn ( int columnIndex, int multiSetIndex )
    {
        // Column lookup goes through the partial query at multiSetIndex, unlike getOutputName,
        // which asks the multiset.
        return ( getQry ( multiSetIndex ).getOutputColumns().getColumn ( columnIndex ) );
    }

    public QbColumn setOutputColumn ( int columnIndex, int multiSetIndex, QbColumn column )
    {
        return ( getQry ( multiSetIndex ).getOutputColumns().setColumn ( columnIndex, column ) );
    }

    public int addOutputColumn()
    {
        return ( getMultiSet().addOutputColumn() );
    }

    public int addOutputColumn ( int columnIndex )
    {
        return ( getMultiSet().addOutputColumn ( columnIndex ) );
    }

    public int addOutputColumn ( String columnName )
    {
        return ( getMultiSet().addOutputColumn ( columnName ) );
    }

    public int addOutputColumn ( int columnIndex, String columnName )
    {
        return ( getMultiSet().addOutputColumn ( columnIndex, columnName ) );
    }

    public QbColumn[] removeOutputColumn ( int columnIndex )
    {
        return ( getMultiSet().removeOutputColumn ( columnIndex ) );
    }

    public int numberOfOutputColumns()
    {
        return ( getMultiSet().numberOfOutputColumns() );
    }

    public QbColumnList getMainQueryJoinColumns()
    {
        return ( getMultiSet().getMainQueryJoinColumns() );
    }

    public QbColumn getMainQueryJoinColumn ( int columnIndex )
    {
        return ( getMultiSet().getMainQueryJoinColumn ( columnIndex ) );
    }

    public void setMainQueryJoinColumn ( int columnIndex, QbColumn column )
    {
        getMultiSet().setMainQueryJoinColumn ( columnIndex, column );
    }

    public int addMainQueryJoinColumn ( QbColumn column )
    {
        return ( getMultiSet().addMainQueryJoinColumn ( column ) );
    }

    public int addMainQueryJoinColumn ( int columnIndex, QbColumn column )
    {
        return ( getMultiSet().addMainQueryJoinColumn ( columnIndex, column ) );
    }

    public QbColumn removeMainQueryJoinColumn ( int columnIndex )
    {
        return ( getMultiSet().removeMainQueryJoinColumn ( columnIndex ) );
    }

    public int numberOfMainQueryJoinColumns()
    {
        return ( getMultiSet().numberOfMainQueryJoinColumns() );
    }

    public boolean isSubQueryJoinsRequired()
    {
        return ( getMultiSet().isSubQueryJoinsRequired() );
    }

    public void setSubQueryJoinsRequired ( boolean subQueryJoinsRequired )
    {
        getMultiSet().setSubQueryJoinsRequired ( subQueryJoinsRequired );
    }

    /**
     * Verify whether the current subQuery setup has any irregular items.
     *
     * @return true if verified correctly, otherwise false
     */
    public boolean verifyQuery()
    {
        // check the output columns
        return ( getMultiSet().checkOutputColumns() );
    }

    /**
     * @return Property multiSet
     */
    public QbMultiSetExpression getMultiSet()
    {
        if ( _multiSet == null )
            _multiSet = new QbMultiSetExpression ( this );
        return _multiSet;
    }

    /**
     * @param multiSet Sets multiSet
     */
    public void setMultiSet ( QbMultiSetExpression multiSet )
    {
        _multiSet = multiSet;
    }

    /**
     * @return Property subQryTgtLoc
     */
    public SubQryLocCode getSubQryTgtLoc()
    {
        if ( _subQryTgtLoc == null )
            _subQryTgtLoc = SubQryLocCode.Unknown;
        return _subQryTgtLoc;
    }

    /**
     * @param subQryTgtLoc Sets subQryTgtLoc
     */
    public void setSubQryTgtLoc ( SubQryLocCode subQryTgtLoc )
    {
        _subQryTgtLoc = subQryTgtLoc;
    }
}
