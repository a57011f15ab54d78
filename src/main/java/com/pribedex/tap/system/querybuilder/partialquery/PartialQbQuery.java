/*
 * Holds one SELECT block of a generated query and carries it from its parts to SQL text. Callers
 * fill output columns, GROUP BY columns, conditions and samples. fillAltTables then gathers every
 * table those parts reference into alternative-table lists and points the parts at shared table
 * instances. The move* methods fold subquery conditions and a promotable derived table into this
 * block when aggregates, outputs and conditions are compatible, and setupTables picks the final
 * table list and builds joins from it. The setupJoinToOuterQuery* and join-column methods connect
 * this block, wrapped as a derived table, to an outer query, and addToSqlString writes the
 * clauses, so it needs the final tables and joins to be in place.
 */
package com.pribedex.tap.system.querybuilder.partialquery;

import com.pribedex.tap.component.system.querybuilder.common.Assert;
import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.common.QbNameList;
import com.pribedex.tap.component.system.querybuilder.enum_.CondOpCode;
import com.pribedex.tap.component.system.querybuilder.enum_.LogicConnCode;
import com.pribedex.tap.component.system.querybuilder.enum_.TableJoinCode;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.column.QbColumn;
import com.pribedex.tap.system.querybuilder.column.lst.QbColumnList;
import com.pribedex.tap.system.querybuilder.common.CondLocCode;
import com.pribedex.tap.system.querybuilder.common.QbCondOpCodeList;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.common.SpoolerOptionCode;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.common.SubQryLocCode;
import com.pribedex.tap.system.querybuilder.condition.QbCondition;
import com.pribedex.tap.system.querybuilder.conn.QbLogicalConnector;
import com.pribedex.tap.system.querybuilder.expr.condition.QbConditionalExpression;
import com.pribedex.tap.system.querybuilder.join.QbJoin;
import com.pribedex.tap.system.querybuilder.join.lst.QbJoinList;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.sample.QbSample;
import com.pribedex.tap.system.querybuilder.subquery.QbSubQuery;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.alt.AlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.lst.ListOfDistinctQbTables;
import com.pribedex.tap.system.querybuilder.table.lock.lst.QbLockTableList;
import com.pribedex.tap.system.querybuilder.tableanalysis.QbTableListAnalyzer;
import com.pribedex.tap.system.querybuilder.tablejoins.JoinOpts;
import com.pribedex.tap.system.querybuilder.tablejoins.QbTableJoins;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Every part except the DISTINCT flag and the owner is created lazily by its getter. Methods
 * therefore reach parts through getters, and a part set to null, as reset() does, comes back as a
 * new empty object on its next access.
 */
public class PartialQbQuery extends QbObjectWithMetadata implements IQbObject,IQbConstants {

  //<editor-fold defaultstate="collapsed" desc="member properties">
  private PartialQbQueryList _owner=null;

  /**
   * Written as DISTINCT after SELECT. It travels with the output columns: clear(true) resets it,
   * and assign copies it only when output columns are included.
   */
  private boolean _distinct=false;
  /**
   * SELECT list. Merged subqueries and derived tables add their outputs here without duplicates,
   * and addJoinColumn appends join columns. setupJoinToOuterQueryFillFromSubQueryJoins empties the
   * list and refills it with equi-join columns.
   */
  private QbColumnList _outputColumns=null;
  /**
   * GROUP BY columns. An empty list means no grouping, and the move checks treat an empty side as
   * compatible with any aggregates.
   */
  private QbColumnList _aggregateColumns=null;
  private QbSample _samples=null;
  /**
   * Candidate table lists per part, built by fillAltTablesThisOnly. setupTables hands them to
   * QbTableListAnalyzer to pick _tables, and refreshAltTablesFromTables keeps every chosen table
   * present here.
   */
  private ListOfAlternativeQbTables _altTables=null;

  //final table list, built by setupTables
  private DistinctQbTables _tables=null;

  /**
   * One expression holding WHERE, join, HAVING and QUALIFY conditions alike; addToSqlString sorts
   * them into clauses on filtered copies each time SQL is written.
   */
  private QbConditionalExpression _conditions=null;
  /**
   * Joins among _tables, rebuilt from getTables().buildJoins() in setupTables and again when
   * outer-query joins add tables.
   */
  private QbJoinList _joins=null;
  /**
   * Joins from outer-query tables to this query's own tables.
   * setupJoinToOuterQueryFillSubQueryJoins stores them, and
   * setupJoinToOuterQueryFillFromSubQueryJoins turns them into join columns and correlated
   * conditions.
   */
  private QbJoinList _subQueryJoins=null;
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="constructors">
  public PartialQbQuery(IQbMeta qbMeta)
  {
    super(qbMeta);
  }

  public PartialQbQuery(QbObjectWithMetadata obj)
  {
    super(obj);
  }

  protected PartialQbQuery(PartialQbQueryList owner)
  {
    super(owner);
    setOwner(owner);
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="clear">
  public void clear()
  {
    // A full clear also resets DISTINCT and empties the SELECT list.
    clear(true);
  }

  protected void clear(boolean includeOutputColumns)
  {
    // Passing false keeps DISTINCT and the SELECT list; assign(obj, false) relies on this to take
    // every other part from another query while keeping this one's output.
    if (includeOutputColumns)
    {
      setDistinct(false);
      getOutputColumns().clear();
    }
    // Parts are emptied in place through their getters, so a part that was null is first created
    // empty and then cleared.
    getConditions().clear();
    getAggregateColumns().clear();
    getSamples().clear();
    getAltTables().clear();
    getTables().clear();
    getJoins().clear();
    getSubQueryJoins().clear();
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="isEmpty">
   public boolean isEmpty()
   {
     // True only when DISTINCT is off and all eight parts are empty, so a query whose only content
     // is the DISTINCT flag is not empty.
     return !isDistinct() &&
       getOutputColumns().isEmpty() &&
       getConditions().isEmpty() &&
       getAggregateColumns().isEmpty() &&
       getSamples().isEmpty() &&
       getAltTables().isEmpty() &&
       getTables().isEmpty() &&
       getJoins().isEmpty() &&
       getSubQueryJoins().isEmpty();
   }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="equals, hashcode, clone, assign, toString">
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    // Requiring the exact same class means a subclass instance never equals a plain
    // PartialQbQuery, even when every part matches.
    if ((obj == null) || (getClass() != obj.getClass()))
    {
      return false;
    }
    PartialQbQuery qry = (PartialQbQuery)obj;
    boolean retVal =
      (isDistinct()==qry.isDistinct()) &&
      getConditions().equals(qry.getConditions()) &&
      getAggregateColumns().equals(qry.getAggregateColumns()) &&
      getSamples().equals(qry.getSamples()) &&
      getAltTables().equals(qry.getAltTables()) &&
      getTables().equals(qry.getTables()) &&
      getJoins().equals(qry.getJoins()) &&
      getSubQueryJoins().equals(qry.getSubQueryJoins());
    if (retVal)
    {
      QbColumnList thisCols=getOutputColumns();
      QbColumnList otherCols=qry.getOutputColumns();
      retVal=thisCols.equals(otherCols);
    }
    return retVal;
  }


  public int hashCode() {
    // Adds the DISTINCT flag as 0 or 1 to the hash codes of the same eight parts that equals
    // compares, so equal queries get equal hashes; an overflowing sum wraps around as usual for
    // int.
    return ((isDistinct() ? 1 : 0)+
      getOutputColumns().hashCode()+
      getConditions().hashCode() +
      getAggregateColumns().hashCode() +
      getSamples().hashCode() +
      getAltTables().hashCode() +
      getTables().hashCode() +
      getJoins().hashCode() +
      getSubQueryJoins().hashCode());
  }
     

  public PartialQbQuery cloneToPartialQuery()
  {
    // Returns null whenever clone() does.
    return (PartialQbQuery)clone();
  }

  public Object clone()
  {
    try
    {
      // The copy made by super.clone() still has its fields pointing at this query's parts.
      // reset() drops those references so the copy's getters make new objects, and assign then
      // sets each part from the source's clone methods, leaving this query unchanged.
      PartialQbQuery qry=(PartialQbQuery)super.clone();
      qry.reset();
      qry.assign(this);
      return qry;
    }
    catch (CloneNotSupportedException Ex)
    {
      // A clone failure is reported as null, not as an exception, to callers of clone and
      // cloneToPartialQuery.
      return null;
    }
  }

  protected void reset()
  {
    // Only references are cleared; the parts they pointed to are not touched, and _distinct and
    // _owner keep their copied values.
    setOutputColumns(null);
    setConditions(null);
    setAggregateColumns(null);
    setSamples(null);
    setAltTables(null);
    setTables(null);
    setJoins(null);
    setSubQueryJoins(null);
  }

  public void assign(Object obj)
  {
    assign(obj, true);
  }

  public void assign(Object obj, boolean includeOutputColumns)
  {
    // Clearing comes first, so assigning an object that is not a PartialQbQuery just empties this
    // query, apart from DISTINCT and output columns when includeOutputColumns is false.
    clear(includeOutputColumns);
    if (obj instanceof PartialQbQuery)
    {
      PartialQbQuery qry=(PartialQbQuery)obj;
      if (includeOutputColumns)
      {
        setDistinct(qry.isDistinct());
        // Every part is set from the source's clone method rather than to the source's own object.
        setOutputColumns(qry.getOutputColumns().cloneToColumnList());
      }
      setConditions(qry.getConditions().cloneToConditionalExpression());
      setAggregateColumns(qry.getAggregateColumns().cloneToColumnList());
      setSamples(qry.getSamples().cloneToSample());
      setAltTables(qry.getAltTables().cloneToListOfAlternativeTables());
      setTables(qry.getTables().cloneToDistinctTables());
      setJoins(qry.getJoins().cloneToJoinList());
      setSubQueryJoins(qry.getSubQueryJoins().cloneToJoinList());
    }
  }


  public String toString()
  {
    // Writes the eight section headers in a fixed order, each followed by that part's text when
    // the part is non-empty; a part that prints an empty string gets only its header.
    StringBuffer sb=new StringBuffer();
    sb.append("<<OutputColumns>>");
    if (isDistinct())
    {
      sb.append("<Distinct>");
    }
    else
    {
      sb.append("<NotDistinct>");
    }
    if (!getOutputColumns().isEmpty())
    {
      // Every newline inside a part's text gets two spaces after it, and the text itself starts
      // after a newline plus two spaces. A part that prints lines a and b therefore appears as two
      // lines, both indented by two spaces under its header.
      String str=getOutputColumns().toString().replaceAll("\n","\n  ");
      if (!str.equals(""))
      {
        sb.append("\n  ").append(str);
      }
    }
    sb.append("\n<<ConditionalExpression>>");
    if (!getConditions().isEmpty())
    {
      String str=getConditions().toString().replaceAll("\n","\n  ");
      if (!str.equals(""))
      {
        sb.append("\n  ").append(str);
      }
    }
    sb.append("\n<<Aggregates>>");
    if (!getAggregateColumns().isEmpty())
    {
      String str=getAggregateColumns().toString().replaceAll("\n","\n  ");
      if (!str.equals(""))
      {
        sb.append("\n  ").append(str);
      }
    }
    sb.append("\n<<Samples>>");
    if (!getSamples().isEmpty())
    {
      String str=getSamples().toString().replaceAll("\n","\n  ");
      if (!str.equals(""))
      {
        sb.append("\n  ").append(str);
      }
    }
    sb.append("\n<<AlternativeTables>>");
    if (!getAltTables().isEmpty())
    {
      String str=getAltTables().toString().replaceAll("\n","\n  ");
      if (!str.equals(""))
      {
        sb.append("\n  ").append(str);
      }
    }
    sb.append("\n<<Tables>>");
    if (!getTables().isEmpty())
    {
      String str=getTables().toString().replaceAll("\n","\n  ");
      if (!str.equals(""))
      {
        sb.append("\n  ").append(str);
      }
    }
    sb.append("\n<<Joins>>");
    if (!getJoins().isEmpty())
    {
      String str=getJoins().toString().replaceAll("\n","\n  ");
      if (!str.equals(""))
      {
        sb.append("\n  ").append(str);
      }
    }
    sb.append("\n<<subQueryJoins>>");
    if (!getSubQueryJoins().isEmpty())
    {
      String str=getSubQueryJoins().toString().replaceAll("\n","\n  ");
      if (!str.equals(""))
      {
        sb.append("\n  ").append(str);
      }
    }
    return sb.toString();
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="getCost">
  public double getCost()
  {
    // Cost comes from the final table list only, so it reflects whatever _tables holds, which
    // stays empty until setupTables or assign fills it.
    return getTables().getExtendedCost();
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="completeMetadataTableInfo">
  public void completeMetadataTableInfo()
  {
    //Fills in missing table metadata for every part of the query.
    getAggregateColumns().completeMetadataTableInfo();
    getOutputColumns().completeMetadataTableInfo();
    getConditions().completeMetadataTableInfo();
    getSamples().completeMetadataTableInfo();
    getAltTables().completeMetadataTableInfo();
    getTables().completeMetadataTableInfo();
    getJoins().completeMetadataTableInfo();
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="fillAltTables">
  public void deduplicateTables()
  {
    // Column, condition and sample parts and both table lists are deduplicated; joins and subquery
    // joins are left out.
    getAggregateColumns().deduplicateTables();
    getOutputColumns().deduplicateTables();
    getConditions().deduplicateTables();
    getSamples().deduplicateTables();
    getAltTables().deduplicateTables();
    getTables().deduplicateTables();
  }

  public void fillAltTables()
  {
    // Without sort columns, only this query's own parts contribute tables.
    fillAltTables(null);
  }

  public void fillAltTables(QbColumnList sortColumns)
  {
    // This level is rebuilt before the calls that continue into the conditions and the alternative
    // tables.
    fillAltTablesThisOnly(sortColumns);
    getConditions().fillAltTables();
    getAltTables().fillAltTables();
  }

  protected void fillAltTablesThisOnly(QbColumnList sortColumns)
  {
    //Builds a new list which contains all tables used by columns/conditions and points all
    //  contained tables at one common instance per table.
    setAltTables(buildAllTablesInPartialQuery(sortColumns));
    DistinctQbTables uniqueTables=getAltTables().buildUniqueListOfAllContainedTables();
    updateTablePointers(uniqueTables, true);
    // Sort columns are not stored in this query, so they are repointed separately to the same
    // unique tables to stay consistent with the other parts.
    if(sortColumns!=null)
    {
      sortColumns.updateTablePointers(uniqueTables, true);
    }
  }

  protected ListOfAlternativeQbTables buildAllTablesInPartialQuery(QbColumnList sortColumns)
  {
    // Tables are gathered from aggregates, outputs, conditions, samples and, if given, sort
    // columns, in that order.
    ListOfAlternativeQbTables altTbls=new ListOfAlternativeQbTables(this);
    altTbls.addTableLists(getAggregateColumns().buildCombinedTables());
    altTbls.addTableLists(getOutputColumns().buildCombinedTables());
    altTbls.addTableLists(getConditions().buildCombinedTables());
    altTbls.addTableLists(getSamples().buildCombinedTables());
    if(sortColumns!=null)
    {
      altTbls.addTableLists(sortColumns.buildCombinedTables());
    }
    // deduplicate() runs on a clone of the gathered list, and its result is what gets returned.
    altTbls=altTbls.cloneToListOfAlternativeTables().deduplicate();
    return altTbls;
  }


  protected void updateTablePointersForConditionTables(ListOfAlternativeQbTables srcAltTables, boolean throwError)
  {
    //Update against the tables themselves first, then again by temporary alias without error checking.

    DistinctQbTables uniqueTables=srcAltTables.buildUniqueListOfAllContainedTables();
    updateTablePointers(uniqueTables, throwError);

    // Aliases are parked in the temporary alias for the second pass and moved back afterwards, so
    // the unique list ends with the aliases it started with. Only the first pass receives the
    // caller's throwError flag.
    uniqueTables.moveAliasToTempAlias();
    updateTablePointers(uniqueTables, false);
    uniqueTables.moveTempAliasToAlias();
  }

  protected void updateTablePointers(ListOfAlternativeQbTables srcAltTables, boolean throwError)
  {
    DistinctQbTables uniqueTables=srcAltTables.buildUniqueListOfAllContainedTables();
    updateTablePointers(uniqueTables, throwError);
  }

  /**
   * Only the alternative tables and the column, condition and sample parts are repointed; _tables,
   * joins and subquery joins are not touched here.
   */
  protected void updateTablePointers(DistinctQbTables uniqueTables, boolean throwError)
  {
    //All tables referenced by the query parts are made to use the common list of tables.
    getAltTables().updateTablePointers(uniqueTables, throwError);
    getAggregateColumns().updateTablePointers(uniqueTables, throwError);
    getOutputColumns().updateTablePointers(uniqueTables, throwError);
    getConditions().updateTablePointers(uniqueTables, throwError);
    getSamples().updateTablePointers(uniqueTables, throwError);
  }

  /**
   * The checks run in the written order and stop at the first one returning false, so parts after
   * a failing one are not checked.
   */
  public boolean verifyAltTables(boolean throwError)
  {
    //Verify that no table references a table def that is not in the alternative tables list.
    return getAltTables().verifyReferenceUniqueness(throwError) &&
      getAltTables().verifyAltTables(throwError) &&
      getAggregateColumns().verifyAltTables(getAltTables(), throwError) &&
      getOutputColumns().verifyAltTables(getAltTables(), throwError) &&
      getConditions().verifyAltTables(getAltTables(), throwError) &&
      getSamples().verifyAltTables(getAltTables(), throwError) &&
      getTables().verifyAltTables(getAltTables(), throwError) &&
      getJoins().verifyAltTables(getAltTables(), throwError);
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="completeTableListsForKeyColumns">
  public boolean completeTableListsForKeyColumns()
  {
    //Non-short-circuit OR so that every part is completed.
    return (getConditions().completeTableListsForKeyColumns() |
      getAltTables().completeTableListsForKeyColumns() |
      getOutputColumns().completeTableListsForKeyColumns(getAltTables()) |
      getAggregateColumns().completeTableListsForKeyColumns(getAltTables()) |
      getConditions().completeTableListsForKeyColumns(getAltTables()));
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="expressLogicLinkage">
  public void expressLogicLinkage()
  {
     getConditions().expressLogicLinkage();
     getAltTables().expressLogicLinkage();
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="moveConditionsToFinalLocation">
  public void moveConditionsToFinalLocation()
  {
    // Conditions and alternative tables are processed before moveNonSubQueryConditions deals with
    // this query's own subquery conditions.
    getConditions().moveConditionsToFinalLocation();
    getAltTables().moveConditionsToFinalLocation();

    moveNonSubQueryConditions();
  }

  public void moveNonSubQueryConditions()
  {
    // Both checks run once, before the loop, and cover all MainQuery subquery conditions together.
    // canPromotableSubQueryConditionsBeMovedToMain returns false, so DerivedTable conditions are
    // turned into derived tables and SubQuery conditions are left where they are.
    boolean mainQueryCanMoveToMain=(canMainQuerySubQueryConditionsBeMovedToMain());
    boolean promotableCanMoveToMain=(canPromotableSubQueryConditionsBeMovedToMain());
    QbCondition cond;
    // The size is reread on every pass because merging or removing conditions changes it; the
    // helpers' return values adjust i to match.
    for (int i=0;i<getConditions().size();++i)
    {
      cond=getConditions().getCondition(i);
      if (cond.isSubQueryCondition())
      {
        CondLocCode condLoc=cond.getCondTgtLoc();
        if (condLoc==CondLocCode.MainQuery)
        {
          if (mainQueryCanMoveToMain)
          {
            // i is moved by the value replaceCondition returned, so the scan continues relative to
            // whatever now occupies this slot.
            i+=moveMainQueryConditionToHere(i);
          }
          else
          {
            //Cannot be merged into this query, so it is turned into a derived table
            i+=buildDerivedTableForDerivedTableCondition(i);
          }
        }
        else if (condLoc==CondLocCode.DerivedTable)
        {
          if (mainQueryCanMoveToMain && promotableCanMoveToMain)
          {
            i+=moveMainQueryConditionToHere(i);
          }
          else
          {
            //Cannot be merged into this query, so it is turned into a derived table
            i+=buildDerivedTableForDerivedTableCondition(i);
          }
        }
        else if (condLoc==CondLocCode.SubQuery)
        {
          // When not merged, a SubQuery-located condition stays in the list unchanged.
          if (mainQueryCanMoveToMain && promotableCanMoveToMain)
          {
            i+=moveMainQueryConditionToHere(i);
          }
        }
        else
        {
          // Every subquery condition must have a target location by now; an unset one stops the
          // whole move with a QbQueryException.
          String err="PartialQbQuery.moveNonSubQueryConditions: one or more conditions without a location set.";
          throw new QbQueryException(err);
        }
      }
    }
  }


  protected boolean canMainQuerySubQueryConditionsBeMovedToMain()
  {
    //Main query subquery conditions can only be merged into this query if all aggregates are compatible and
    //  all output columns of this query and of those subqueries are compatible with the resulting aggregates.

    boolean canMove=true;

    //Check that any other subquery conditions use the same aggregates
    QbColumnList aggCols=getAggregateColumns();

    // First pass: each MainQuery subquery's aggregates must be compatible with a running aggregate
    // list. That list starts as this query's and, while it is empty, becomes the first compatible
    // subquery's. Example: this query has none, subquery A groups by x and subquery B by y; A is
    // accepted and sets the list to x, then B is compared with x.
    for (int i=0;canMove && i<getConditions().size();++i)
    {
      QbCondition condition=getConditions().getCondition(i);
      if (condition.getCondTgtLoc()==CondLocCode.MainQuery && condition.hasSubQuery())
      {
        PartialQbQuery condQry=condition.getSubQuery().getQry();

        QbColumnList condAggCols=condQry.getAggregateColumns();

        canMove=isMoveCompatibleAggregates(condAggCols, aggCols);
        if (canMove)
        {
          aggCols=aggCols.size()==0?condAggCols:aggCols;
        }
      }
    }

    //Check that all output columns are compatible with the aggregates
    QbColumnList outCols=getOutputColumns();
    // This query's outputs are checked against the final aggregate list, with no derived table
    // exempted.
    canMove=(canMove && isMoveCompatibleOutputAndAggregate(outCols, aggCols, null));

    //Check that all output columns of the subqueries are compatible with the aggregates
    for (int i=0;canMove && i<getConditions().size();++i)
    {
      QbCondition condition=getConditions().getCondition(i);
      if (condition.getCondTgtLoc()==CondLocCode.MainQuery && condition.hasSubQuery())
      {
        PartialQbQuery condQry=condition.getSubQuery().getQry();

        QbColumnList condOutCols=condQry.getOutputColumns();

        // The second pass stops at the first subquery whose outputs break the aggregate rule.
        canMove=isMoveCompatibleOutputAndAggregate(condOutCols, aggCols, null);
      }
    }

    return canMove;
  }

  /**
   * Returning false makes moveNonSubQueryConditions convert every DerivedTable condition into a
   * derived table and leave SubQuery conditions in place.
   */
  protected boolean canPromotableSubQueryConditionsBeMovedToMain()
  {
    //Promotable subquery conditions are never moved to this query.
    return false;
  }

  protected int moveMainQueryConditionToHere(int condIndex)
  {
    int condAdded=0;
    QbCondition condition=getConditions().getCondition(condIndex);
    if (condition.hasSubQuery())
    {
      PartialQbQuery condQry=condition.getSubQuery().getQry();
      // The subquery's parts are first pointed at this query's tables, without raising errors, so
      // merged columns and conditions refer to the same table objects.
      condQry.updateTablePointersForConditionTables(getAltTables(), false);

      // 1. Handle Aggregation Related clause.
      QbColumnList thisAggCols=getAggregateColumns();
      QbColumnList condAggCols=condQry.getAggregateColumns();
      // Aggregates are adopted only when this query has none; otherwise the compatibility check
      // has already compared them.
      if (thisAggCols.size()==0)
      {
        thisAggCols.addColumns(condAggCols);
      }

      // 2. Handle Output Columns Related clause.
      QbColumnList thisOutCols=getOutputColumns();
      QbColumnList condOutCols=condQry.getOutputColumns();
      // Outputs are merged one by one, skipping any column the target already matches.
      addNonDuplicateSrcColsToTgtCols(condOutCols, thisOutCols);

      // 3.Handle General Tables related clause.
      getAltTables().addTableLists(condQry.getAltTables());

      // 4.Handle Conditions related clause.
      QbConditionalExpression condExpr=condQry.getConditions();
      // The subquery condition is replaced by the subquery's own condition expression, and the
      // returned value goes back to the caller's loop index.
      condAdded=getConditions().replaceCondition(condIndex, condExpr);
    }
    // Zero when the condition has no subquery, which leaves it unchanged.
    return condAdded;
  }

  protected QbColumnList addNonDuplicateSrcColsToTgtCols(QbColumnList srcCols, QbColumnList tgtCols)
  {
    // The target list itself is modified and returned.
    for (int i=0;i<srcCols.size();++i)
    {
      QbColumn srcCol=srcCols.getColumn(i);
      tgtCols=addNonDuplicateSrcColToTgtCols(srcCol,tgtCols);
    }
    return tgtCols;
  }

  protected QbColumnList addNonDuplicateSrcColToTgtCols(QbColumn srcCol, QbColumnList tgtCols)
  {
    // A column is skipped when findMatchingColumnWildcard finds a match for it in the target.
    if (tgtCols.findMatchingColumnWildcard(srcCol)==null)
    {
      tgtCols.addColumn(srcCol);
    }
    return tgtCols;
  }

  protected int buildDerivedTableForDerivedTableCondition(int condIndex)
  {
    QbCondition condition=getConditions().getCondition(condIndex);
    if (condition.hasSubQuery())
    {
      QbSubQuery condSubQuery=condition.getSubQuery();
      condSubQuery.getQry();

      //Build a derived table for the subquery
      QbTable tbl;
      // A new alternative-table list holding one new table receives the subquery, which is marked
      // Combine. The condition's column is then repointed to that table.
      tbl=getAltTables().addTableList().addTable();
      tbl.setSubQuery(condSubQuery);
      condSubQuery.setSubQryTgtLoc(SubQryLocCode.Combine);

      condition.getColumn().replaceTables(tbl);
    }
    // The condition is removed even when it has no subquery. Returning -1 lets the caller's ++i
    // land on the same index, which now holds the next condition. Example: removing index 2 sets i
    // to 1, and the loop moves it back to 2.
    getConditions().removeCondition(condIndex);
    return -1;
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="moveDerivedTableToFinalLocation">

  public void moveDerivedTablesToFinalLocation()
  {
    getConditions().moveDerivedTablesToFinalLocation();
    getAltTables().moveDerivedTablesToFinalLocation();

    // Conditions and alternative tables go first; then this query considers promoting its own
    // derived tables.
    movePromotableDerivedTables();
  }

  protected void movePromotableDerivedTables()
  {
    if (canDerivedTablesBeMovedToMain())
    {
      // The promotion of the Derived Table in Sub Query to the main query.
      ListOfAlternativeQbTables altTables=getAltTables();
      // The size is captured before the loop because moveDerivedTableToHere appends the derived
      // query's table lists, and those must not be visited in this pass.
      int originalSize=altTables.size();
      for (int i=0;i<originalSize;++i)
      {
        AlternativeQbTables tables=altTables.getTableList(i);
        if(tables.containsDerivedTables())
        {
          // Several derived tables in one alternative list are first merged into one, and that
          // table is then folded into this query.
          moveDerivedTableToHere(combineMultipleDerivedTables(tables));

        }// end of the inner-most if
      }// end of the inner for

      // moveDerivedTableToHere removes the promoted table, which can leave its list empty; such
      // lists are dropped here.
      getAltTables().removeEmptyLists();
    }
  }

  protected boolean canDerivedTablesBeMovedToMain()
  {
    //Only a single promotable derived table can be moved to this query.

    QbTable promotable=null;
    SubQryLocCode tblLoc;
    for(int i=0;i<getAltTables().size();++i)
    {
      for(int j=0;j<getAltTables().getTableList(i).size();++j)
      {
        QbTable tbl=getAltTables().getTableList(i).getTable(j);
        if(tbl.isDerivedTable())
        {
          tblLoc=tbl.getSubQuery().getSubQryTgtLoc();
          if(tblLoc==SubQryLocCode.Promote)
          {
            if(promotable!=null)
            {
              return false; //There more than one subquery to promote.
            }
            promotable=tbl;
          }
        }// end of the if derived TABLE
      }// end of the inner for
    }// end of the outer for

    // No derived table marked Promote means there is nothing to move.
    if(promotable==null)
    {
      return false;
    }

    return canDerivedTableBeMovedToMain(promotable);
  }

  protected boolean canDerivedTableBeMovedToMain(QbTable candidate)
  {
    // Multi-set subqueries are rejected before any other check.
    if (candidate.getSubQuery().isMultiSet())
    {
      // Multiset query can not be promoted.
      return false;
    }

    boolean canMove=true;
    QbColumnList aggCols=null;

    //compare tables and aggregation rules
    PartialQbQuery candQry=candidate.getSubQuery().getQry();

    ListOfAlternativeQbTables srcTbls = candQry.getAltTables();
    // The candidate must itself hold no derived tables and no table-formula tables.
    canMove = !srcTbls.containsDerivedTables() && !srcTbls.containsTableFormulaTables();

    // 1. Check the aggregates of the candidate Derived Table against this query
    if (canMove)
    {
      QbColumnList srcAggs=candQry.getAggregateColumns();
      QbColumnList tgtAggs=getAggregateColumns();

      canMove=isMoveCompatibleAggregates(srcAggs, tgtAggs);
      if(canMove)
      {
        // The aggregate list used below is this query's, or the candidate's when this query has
        // none.
        aggCols=(tgtAggs.size()==0)?srcAggs:tgtAggs;
      }
    }

    // 2. Check the Output Columns of the main query and the candidate Derived Table
    if (canMove)
    {
      QbColumnList srcOut=candQry.getOutputColumns();
      QbColumnList tgtOut=getOutputColumns();

      // Both output lists are checked. Columns sourced from the candidate itself are exempt
      // because moveDerivedTableToHere removes them when it is promoted.
      canMove = (canMove &&
                  isMoveCompatibleOutputAndAggregate(srcOut, aggCols, candidate) &&
                  isMoveCompatibleOutputAndAggregate(tgtOut, aggCols, candidate));
    }

    // 3. Check the Conditions compatability between the candidate Derived Table and the main query.
    if (canMove)
    {
      QbConditionalExpression srcExpr=candQry.getConditions();
      QbConditionalExpression tgtExpr=getConditions();

      // At most one side may carry conditions; for example, a candidate with a filter can merge
      // only into a query with no conditions of its own.
      canMove=(srcExpr.isEmpty() || tgtExpr.isEmpty());

      // Each condition's columns must then fit the aggregate list, and any subquery condition
      // rejects the move.
      canMove = (canMove &&
                  isMoveCompatibleConditionAndAggregate(srcExpr, aggCols) &&
                  isMoveCompatibleConditionAndAggregate(tgtExpr, aggCols));
    }

    return canMove;
  }

  protected QbTable combineMultipleDerivedTables(AlternativeQbTables tables)
  {
    //Combines the outermost levels of the derived tables into one derived table, ANDing their conditions.

    if(tables.size()==1)
    {
      // A single derived table is returned as it is, without building a new one.
      return tables.getTable(0);
    }

    // The combined table is new and built for this query; its subquery receives the merged parts
    // of every source.
    QbTable resTable=new QbTable(this);
    PartialQbQuery resQry=resTable.getSubQuery().getQry();

    for(int i=0;i<tables.size();++i)
    {
      // 1. Merge Output Columns
      PartialQbQuery srcQry=tables.getTable(i).getSubQuery().getQry();
      QbColumnList srcCols=srcQry.getOutputColumns();
      QbColumnList tgtCols=resQry.getOutputColumns();
      addNonDuplicateSrcColsToTgtCols(srcCols, tgtCols);

      // 2. Merge Aggregation clauses
      srcCols=srcQry.getAggregateColumns();
      tgtCols=resQry.getAggregateColumns();
      addNonDuplicateSrcColsToTgtCols(srcCols, tgtCols);

      // 3. Merge ConditionalExpression Related clause.
      QbConditionalExpression srcExpr=srcQry.getConditions();
      // Each source's conditions are wrapped in parentheses and their leading connector set to
      // AND, which changes the source expression itself. The groups appended to the result are
      // therefore ANDed together.
      srcExpr.addParentheses(0, srcExpr.size()-1);
      srcExpr.getLeadingConnector().setAll(LogicConnCode.AND, 0);

      QbConditionalExpression tgtExpr=resQry.getConditions();
      tgtExpr.addExpression(srcExpr);

      // 4. Merge the Tables Related properties
      resQry.getAltTables().addTableLists(srcQry.getAltTables());
    }

    // The table lists gathered from all sources are deduplicated once, at the end.
    resQry.getAltTables().deduplicateTables();
    return resTable;
  }

  protected void moveDerivedTableToHere(QbTable table)
  {
    PartialQbQuery srcQry=table.getSubQuery().getQry();
    // The derived table leaves the alternative tables first. Columns here that read from it are
    // then dropped, since the derived query's own columns replace them below.
    getAltTables().removeTable(table);

    //remove the columns sourced from the derived table
    removeColumnsWhichSourceFromTable(getAggregateColumns(), table);
    removeColumnsWhichSourceFromTable(getOutputColumns(), table);

     // 1. Point the derived table query at the tables of this query.
    srcQry.updateTablePointers(getAltTables(), false);

    // 2. Handle the Aggregation Related clause.
    QbColumnList srcCols=srcQry.getAggregateColumns();
    QbColumnList tgtCols=getAggregateColumns();
    // Aggregates are adopted only when this query has none.
    if(tgtCols.size()==0)
    {
      tgtCols.addColumns(srcCols);
    }

    // 3. Handle the Output Column Related clause.
    srcCols=srcQry.getOutputColumns();
    tgtCols=getOutputColumns();
    addNonDuplicateSrcColsToTgtCols(srcCols, tgtCols);

    // 4. The conditions of the derived table are added in parentheses, ANDed to the existing ones.
    QbConditionalExpression srcExpr=srcQry.getConditions();
    // As in combineMultipleDerivedTables, the source conditions are parenthesised and ANDed onto
    // this query's conditions.
    srcExpr.addParentheses(0, srcExpr.size()-1);
    srcExpr.getLeadingConnector().setAll(LogicConnCode.AND, 0);

    QbConditionalExpression tgtExpr=getConditions();
    tgtExpr.addExpression(srcExpr);

    // 5. Handle the Alternative Tables Related clause.
    getAltTables().addTableLists(srcQry.getAltTables());
  }

  protected int removeColumnsWhichSourceFromTable(QbColumnList columns, QbTable table)
  {
    int nrRemoved=0;
    // i advances only when nothing is removed, since a removal shifts the next column into slot i.
    for(int i=0; i<columns.size();)
    {
      ListOfAlternativeQbTables altTables=columns.getColumn(i).getTables();
      if(altTables.size()>0)
      {
        // Only a column's first alternative list is inspected. A column matches when that list
        // holds the table itself or a table with the same alias.
        AlternativeQbTables srcTbls=altTables.getTableList(0);
        if(srcTbls.findTable(table)!=null)
        {
          columns.removeColumn(i);
          nrRemoved++;
        }
        else if(srcTbls.findTableByAlias(table.getAliasDef())!=null)
        {
          columns.removeColumn(i);
          nrRemoved++;
        }
        else
        {
          i++;
        }
      }
      else
      {
        i++;
      }
    }

    // Returns how many columns were removed.
    return nrRemoved;
  }
  protected boolean isMoveCompatibleAggregates(QbColumnList srcAggs, QbColumnList tgtAggs)
  {
    // Example: a source grouping by x and a target with no grouping are compatible. Two non-empty
    // lists must satisfy matches, called with false.
    if(srcAggs.size()==0 || tgtAggs.size()==0)
    {
      return true;  //No aggregates on one side are always compatible
    }
    else
    {
      return srcAggs.matches(tgtAggs,false);
    }
  }

  protected boolean isMoveCompatibleOutputAndAggregate(QbColumnList outCols, QbColumnList aggCols, QbTable srcDervTbl)
  {
    boolean canMove=true;
    for(int i=0;canMove && i<outCols.size();++i)
    {
      QbColumn outCol=outCols.getColumn(i);
      // Columns sourced from the derived table being moved are always compatible
      if(srcDervTbl != null
            && outCol.getTables().size()>0
              && outCol.getTables().getTableList(0)
                      .findTable(srcDervTbl)!=null)
      {
        canMove=true;
      }
      else
      {
        // The loop stops at the first incompatible column.
        canMove = isMoveCompatibleColumnAndAggregate(outCol, aggCols);
      }
    }

    return canMove;
  }

  protected boolean isMoveCompatibleConditionAndAggregate(QbConditionalExpression expr,
                                  QbColumnList aggCols)
  {
    boolean canMove=true;
    for(int i=0;canMove && i<expr.size();++i)
    {
      QbCondition cond=expr.getCondition(i);

      // Single-column and column-with-subquery conditions check their main column, while
      // dual-column conditions check the main column and both secondary columns.
      if(cond.isSingleColumnCondition())
      {
        canMove=isMoveCompatibleColumnAndAggregate(cond.getColumn(), aggCols);
      }
      else if(cond.isDualColumnCondition())
      {
        QbColumn secCol=cond.getSecondaryColumn();
        QbColumn secCol2=cond.getSecondaryColumn2();
        canMove=isMoveCompatibleColumnAndAggregate(cond.getColumn(), aggCols) &&
            isMoveCompatibleColumnAndAggregate(secCol, aggCols) &&
            isMoveCompatibleColumnAndAggregate(secCol2, aggCols);
      }
      else if(cond.isColumnAndSubQueryCondition())
      {
        canMove=isMoveCompatibleColumnAndAggregate(cond.getColumn(), aggCols);
      }
      else if(cond.isSubQueryCondition())
      {
        //Subquery conditions are never accepted
        canMove=false;
      }
    }
    // A condition matching none of the four tests passes.
    return canMove;
  }

  protected boolean isMoveCompatibleColumnAndAggregate(QbColumn col, QbColumnList aggCols)
  {
    boolean canMove=true;
    // No check applies without aggregates, or for empty or hidden columns. A column with tables
    // that is not itself an aggregate must appear in the aggregate list, while columns without
    // tables pass.
    if(aggCols.size()>0 && !col.isEmpty() && !col.isHidden())
    {
      //Non-aggregate columns with tables must be found in the aggregate list
      if(col.getTables().numberOfTablesContained()>0 && !col.isAggregate())
      {
        canMove = aggCols.findMatchingColumn(col)!=null;
      }
    }
    return canMove;
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="fillMissingAliases">
  public void fillMissingAliases(int depth)
  {
     getConditions().fillMissingAliases(depth);
     // Alternative tables get depth plus one, while conditions receive the same depth.
     getAltTables().fillMissingAliases(depth+1);
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="setupTables, AL_setupTables">
  public void setupTables()
  {
    // Conditions and alternative tables are set up, and temporary table properties are cleared,
    // before the analyzer compares candidate lists.
    getConditions().setupTables();
    getAltTables().setupTables();
    getAltTables().clearTemporaryProperties();

    QbTableListAnalyzer analyzer = new QbTableListAnalyzer(this);
    // The analyzer's chosen list becomes _tables; joins are built from it below, so this
    // assignment must come first.
    setTables(analyzer.buildBestTableList(getAltTables()));

    //Add any table of the chosen table list which is missing from the alternative tables.
    refreshAltTablesFromTables();

    //Build the QbJoinList according to the chosen tables
    setJoins(getTables().buildJoins());

    // Subqueries in the conditions are joined to the final tables only after _tables is set.
    setupJoinsToAllSubSelects();
  }

  protected void refreshAltTablesFromTables()
  {
    ListOfAlternativeQbTables altTables = getAltTables();
    DistinctQbTables tables = getTables();

    for (int i=0; i < tables.size(); ++i)
    {
      QbTable table = tables.getTable(i);
      // Lookup is by reference, so a chosen table that is a different object from every
      // alternative table gets its own new single-table list.
      if (altTables.findTableByRef(table) == null)
      {
        altTables.addTableList().addTable(table);
      }
    }

  }

  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="buildAllJoins, postOutputColBuildJoins">
  public DistinctQbTables buildTableJoinsSources()
  {
    DistinctQbTables joinTbls=new DistinctQbTables(this);
    // Throws when the alternative lists hold tables but _tables is still empty.
    checkTablesHaveBeenFilled("buildTableJoinsSources");

    //setupTableJoinsSources is called for any table that is visible outside of the query
    DistinctQbTables visibleTables=buildExternallyVisibleTables();
    // Join sources are set up on every final table, but only those of externally visible tables
    // are gathered into the result.
    getTables().setupTableJoinsSources();
    for(int i=0;i<visibleTables.size();i++)
    {
      QbTable tbl = visibleTables.getTable(i);
      joinTbls.addTables(tbl.setupTableJoinsSources());
    }
    return joinTbls;
  }
  protected DistinctQbTables buildExternallyVisibleTables()
  {
    DistinctQbTables tables = getTables();
    //If there are aggregates in our query, only the aggregated tables are visible.

    QbColumnList aggCols = getAggregateColumns();
    // Without aggregates, every final table is visible and the _tables object itself is returned.
    if (aggCols.size() > 0)
    {
      tables = new DistinctQbTables(this);
      for (int i = 0; i < aggCols.size(); ++i)
      {
        ListOfAlternativeQbTables aggTbls = aggCols.getColumn(i).getTables();
        if (aggTbls.size() > 0)
        {
          // Each aggregate column contributes the tables of its first alternative list.
          tables.appendFromArray(aggTbls.getTableList(0).toArray());
        }
      }

      tables.deduplicate();
      // After deduplication, only tables that are also in _tables remain, so aggregate tables
      // outside the final list are dropped.
      tables.retainAll(getTables());

      QbTable tbl;
      for (int i = 0; i < tables.size(); ++i)
      {
        tbl = tables.getTable(i);
        // Each visible table receives the names of its grouped columns as its join column names.
        tbl.setTableJoinsColumnNames(buildExternallyVisibleColumnNames(tbl));
      }
    }
    return tables;
  }

  protected QbNameList buildExternallyVisibleColumnNames(QbTable table)
  {
    QbNameList extVisColNms = new QbNameList();
    QbColumnList aggCols = getAggregateColumns();
    if (aggCols.size() > 0)
    {
      for (int i = 0; i < aggCols.size(); ++i)
      {
        ListOfAlternativeQbTables aggTbls = aggCols.getColumn(i).getTables();
        // Only the first table list of each aggregate column is searched. Columns without tables
        // are skipped.
        int aggTblIdx = aggTbls.size() > 0 ? aggTbls.getTableList(0).indexOfTable(table) : -1;
        if (aggTblIdx >= 0)
        {
          // Example: for an aggregate column whose first list is A, B and the table B, the index
          // is 1, and the name returned by getQbMetaName(1) is added.
          extVisColNms.addName(aggCols.getColumn(i).getQbMetaName(aggTblIdx));
        }
      }
    }
    return extVisColNms;
  }

  protected void checkTablesHaveBeenFilled(String method)
  {
    // With no candidate tables, an empty _tables is accepted, so a query without tables passes
    // this check.
    if (getAltTables().numberOfTablesContained()>0 && getTables().size()<=0)
    {
      String err="PartialQbQuery."+method
                 +" cannot be called until after the tables property has been filled.";
      throw new QbQueryException(err);
    }
  }


  public void setupJoinsToAllSubSelects()
  {
    //Joins the subqueries in the conditions to the final table list of this query.
    getConditions().setupJoinsToAllSubSelects(getTables());
  }

  public void setupJoinToOuterQueryFillSubQueryJoins(DistinctQbTables outerQueryTables)
  {
    //Builds the joins between this query, wrapped in a derived table, and the tables of the outer query.

    QbTable wrapperTable = new QbTable(this);
    // The wrapper table's subquery holds this query, letting the outer tables join to it as to a
    // derived table.
    wrapperTable.getSubQuery().getMultiSet().addPartialQuery(this);

    // Tables needed to link this query to the outer query are added to this query first; that
    // method builds its own wrapper internally.
    setupJoinToOuterQueryCompleteJoinsToOuterQuery(outerQueryTables);

    DistinctQbTables aggJoinSrcs = buildTableJoinsSourcesOfAggregateColumns();

    // The outer tables build joins to the wrapper using the join sources of the grouped columns.
    QbJoinList joins = outerQueryTables.buildJoinsForSubQuery(wrapperTable, aggJoinSrcs);
    //We must have at least one join to the outer query.
    checkJoinsAreNotEmpty(joins, "setupJoinToOuterQuery", true);

    // Output columns get their selected tables now because setupJoinToOuterQueryBuildActualJoins
    // groups join columns by those tables.
    getOutputColumns().fillSelectedTableOfAllColumns(getTables());

    //Replace the wrapper table by the actual tables of this query
    QbJoinList actualJoins = setupJoinToOuterQueryBuildActualJoins(joins);

    // The stored joins refer to this query's own tables rather than to the wrapper.
    setSubQueryJoins(actualJoins);
  }

    protected QbJoinList setupJoinToOuterQueryBuildActualJoins(QbJoinList wrapperJoins)
    {
        //The right columns of the wrapper joins are matched by name to the output columns of this query,
        // and a join is started for each change of their selected table.

        QbJoinList actualJoins = new QbJoinList(this);

        QbJoin wrapperJoin;
        QbJoin actJoin = null;
        QbTable actRightTbl = null;

        for(int i=0;i<wrapperJoins.size();++i)
        {
            wrapperJoin=wrapperJoins.getJoin(i);
            // Every wrapper join must have this query as its right side.
            Assert.chk(wrapperJoin.getRightTable().getSubQuery().getQry().equals(this));

            boolean newJoin=true;
            for(int j = 0; j< wrapperJoin.columnCount(); ++j)
            {
                QbColumn joinLeftCol=wrapperJoin.getLeftColumns().getColumn(j);
                CondOpCode joinOp=wrapperJoin.getOperators().getCondOpCode(j);
                QbColumn joinRightCol=wrapperJoin.getRightColumns().getColumn(j);

                String colNm=joinRightCol.getColumnNameInSelectedTable();

                // The output column with the same name supplies the real table behind each wrapper
                // column.
                QbColumn actRightCol=getOutputColumns().findColumnByName(colNm);

                // A new join starts at the first column of each wrapper join and whenever the
                // selected table changes. Example: right columns x and y from T1, then z from T2,
                // give two joins, T1 with x, y and T2 with z; a later column from T1 again would
                // start a third.
                if(newJoin || !actRightCol.getSelectedTable().equals(actRightTbl))
                {
                    actRightTbl=actRightCol.getSelectedTable();
                    actJoin=actualJoins.addJoin();
                    actJoin.setLeftTable(wrapperJoin.getLeftTable());
                    actJoin.setRightTable(actRightTbl);
                }

                actJoin.getLeftColumns().addColumn(joinLeftCol);
                actJoin.getOperators().addCondOpCode(joinOp);
                actJoin.getRightColumns().addColumn(joinRightCol);

                // The right column is repointed from the wrapper to the real table.
                joinRightCol.replaceTables(actRightTbl);
                newJoin=false;
            }
        }
        return actualJoins;
    }

    protected void setupJoinToOuterQueryCompleteJoinsToOuterQuery(DistinctQbTables outerQueryTables)
    {
        //Complete the joins between the wrapper table and the outer query tables, and add any table
        //  needed for those joins to this query.
        QbTable wrapperTable = new QbTable(this);
        wrapperTable.getSubQuery().getMultiSet().addPartialQuery(this);
        DistinctQbTables allTables = new DistinctQbTables(this);
        allTables.addTable(wrapperTable); // wrapperTable must be added before the outer query tables.
        allTables.addTables(outerQueryTables);
        allTables.setupTableJoinsSources();
        ListOfDistinctQbTables allSrcTbls = allTables.getTableJoinsSources();

        // add New tables and joins to this.tables
        QbTableJoins tj = new QbTableJoins(this);
        DistinctQbTables addedTables = tj.completeJoins(allSrcTbls, new JoinOpts());
        QbTable newTable;
        boolean tablesAdded=false;
        for(int i=0;i<addedTables.size();++i)
        {
            newTable=addedTables.getTable(i);
            // Tables returned by completeJoins are added by reference only if absent, and each new
            // one gets its table metadata completed.
            if(getTables().indexOfTableByRef(newTable)<0)
            {
                getTables().addTable(newTable);
                newTable.completeMetadataTableInfo();
                tablesAdded=true;
            }
        }
        // When tables were added, the alternative lists are refreshed and the joins rebuilt so
        // they cover the new tables.
        if(tablesAdded)
        {
            refreshAltTablesFromTables();
            setJoins(getTables().buildJoins());
        }

        // Temporary properties set while completing joins are cleared on both lists.
        allTables.clearTemporaryProperties();
        addedTables.clearTemporaryProperties();
    }

    public QbColumnList setupJoinToOuterQueryFillFromSubQueryJoins()
    {
        QbColumnList mainQueryJoinColumns=new QbColumnList(this);
        QbColumnList thisQueryJoinColunns=this.getOutputColumns();
        // The SELECT list is emptied and refilled only with the right-hand columns of equi-joins,
        // so any earlier output columns are lost.
        thisQueryJoinColunns.clear();
        for(int i=0;i<getSubQueryJoins().size(); i++)
        {
            QbJoin currSubQueryJoin=getSubQueryJoins().getJoin(i);
            QbColumnList currLeftColumns=currSubQueryJoin.getLeftColumns();
            QbCondOpCodeList currOperators=currSubQueryJoin.getOperators();
            QbColumnList currRightColumns=currSubQueryJoin.getRightColumns();
            int currColumnCount=currSubQueryJoin.columnCount();
            QbConditionalExpression corrExpr=null;
            for (int j=0;j<currColumnCount;j++)
            {
                CondOpCode op=currOperators.getCondOpCode(j);
                // Example: a join with pairs a = x and b < y puts a into the returned list and x
                // into this query's outputs, and turns b < y into a correlated condition.
                if(op==CondOpCode.Equals)
                {
                    // Equi-joins become join columns of the main query and of this query.
                    mainQueryJoinColumns.addColumn(currLeftColumns.getColumn(j));
                    thisQueryJoinColunns.addColumn(currRightColumns.getColumn(j));
                }
                else
                {
                     // Other operators become correlated conditions in this query, the left column
                     //  being referenced by its table alias in a column formula.
                     QbColumn corrCol = currLeftColumns.getColumn(j).cloneToColumn();
                     String corrTableName=currSubQueryJoin.getLeftTable().getAliasDef();
                     String corrColumnName=corrCol.getColumnName();
                     corrCol.getTables().clear();
                     // The left column is cloned and stripped of tables, then written as a formula
                     // made of the left table's alias, a dot and its column name, so it refers to
                     // the outer table by alias.
                     corrCol.setColumnFormula(corrTableName + "." + corrColumnName);

                     QbCondition cond=new QbCondition(this);
                     cond.setColumn(corrCol);
                     cond.setOperator(op);
                     cond.setSecondaryColumn(currRightColumns.getColumn(j));
                     // The non-equality conditions of one join are ANDed into one expression.
                     if(corrExpr==null)
                     {
                         corrExpr=new QbConditionalExpression(this);
                         corrExpr.addCondition(cond);
                     }
                     else
                     {
                         QbLogicalConnector conn=new QbLogicalConnector(LogicConnCode.AND,1);
                         corrExpr.addCondition(conn, cond);
                     }
                }//end of if NOT Equals
            }// end of for columnCount
            if(corrExpr!=null)
            {
                // Existing conditions are parenthesised so they keep their own grouping, and the
                // correlated group is appended after them with an AND connector.
                getConditions().addParentheses(0, getConditions().size()-1);
                corrExpr.getLeadingConnector().setAll(LogicConnCode.AND, 0);
                getConditions().addExpression(corrExpr);
            }
        }// end of for getSubQueryJoins().size()

      // The returned columns line up by position with the columns added to this query's outputs.
      return mainQueryJoinColumns;
    }

    public boolean canAddJoinColumn(QbColumn concreteColumn)
    {
      // With aggregates, a join column must also be grouped, either as given or after being
      // repointed to its best table sources in _tables.
      boolean canAdd=getTables().canAddJoinColumn(concreteColumn);
      if(canAdd && !getAggregateColumns().isEmpty())
      {
        //The column must be in the group by clause, directly or with its best table sources.
        canAdd =(getAggregateColumns().findMatchingColumn(concreteColumn)!=null);
        if(!canAdd)
        {
          QbColumn srcCol =concreteColumn.cloneToColumn();
          srcCol.replaceTables(getTables().joinColumnBestTableSources(concreteColumn));
          canAdd=getAggregateColumns().findMatchingColumn(srcCol)!=null;
        }
      }
      return canAdd;
    }

    // Adds the join column for the given column to the output columns,
    // renaming it if its output name collides with another column.
    public QbColumn addJoinColumn(QbColumn concreteColumn)
    {
      // The tables decide which column to add; null means none is added, and null is returned.
      QbColumn colToAdd=getTables().addJoinColumn(concreteColumn);
      if(colToAdd!=null)
      {
          // The flag marks the column as added by table joins, which duplicateOutputColumnToRemove
          // uses to prefer removing it.
          colToAdd.setAddedByTableJoins(true);
          // The column is added only if no matching column exists, and is then renamed when its
          // output name clashes with a different column.
          addNonDuplicateSrcColToTgtCols(colToAdd,getOutputColumns());
          String name = buildUniqueOutputNameForAddedColumn(colToAdd,getOutputColumns());
          if (!name.equals(""))
          {
              colToAdd.setOutputName(name);
          }
      }

      return colToAdd;
    }

    protected String buildUniqueOutputNameForAddedColumn(QbColumn colToAdd, QbColumnList tgtCols)
    {
      //Returns "" when the original name is unique, otherwise a "JN__" prefixed name
      boolean origNameCollision=false;
      boolean genNameCollision=false;

      String origName= colToAdd.getOutputNameDef();
      // Example: output name CUST_ID clashing with a different column named cust_id (case is
      // ignored) becomes JN__CUST_ID. The generated name is cut to MAX_NAME_LEN characters.
      String genName= "JN__" + origName;
        if(genName.length()>MAX_NAME_LEN)
        {
            genName = genName.substring(0, MAX_NAME_LEN);
        }

      QbColumn tgtCol;
      String tgtColNm;
      for(int i=0;i<tgtCols.size();++i)
      {
        tgtCol=tgtCols.getColumn(i);
        tgtColNm=tgtCol.getOutputNameDef();

        // Columns matching the added column, including the column itself once it is in the list,
        // never count as collisions.
        if(tgtColNm.equalsIgnoreCase(origName) && !tgtCol.matches(colToAdd))
        {
            origNameCollision = true;
        }
        if(tgtColNm.equalsIgnoreCase(genName) && !tgtCol.matches(colToAdd))
        {
            genNameCollision = true;
        }
      }

      String retNm="";

      // No clash returns an empty string, so the caller keeps the name; clashes on both names
      // throw.
      if(!origNameCollision)
      {
        retNm="";
      }
      else if(origNameCollision && !genNameCollision)
      {
        retNm=genName;
      }
      else
      {
        String err="PartialQbQuery.buildUniqueOutputNameForAddedColumn: could not generate unique name - multiple levels of name collision";
        throw new QbQueryException(err);
      }

      return retNm;
    }

    public boolean[] removeDuplicateOutputColumns()
    {
        QbColumnList outputCols = getOutputColumns();
        int outSize = outputCols.size();
        // The flags use positions from before any removal, and they are the return value.
        boolean[] colsRemoved = new boolean[outSize];
        Arrays.fill(colsRemoved, false);
        QbColumn outCol;
        QbColumn innCol;
        int rem;
        for (int i = 0; i < outputCols.size(); ++i)
        {
            outCol = outputCols.getColumn(i);
            for (int j = i + 1; j < outputCols.size(); ++j)
            {
                innCol = outputCols.getColumn(j);
                // Names are compared case-sensitively here, and a column can be flagged by several
                // pairs.
                if (outCol.getOutputNameDef().equals(innCol.getOutputNameDef()))
                {
                    rem = duplicateOutputColumnToRemove(i, j);
                    if (rem >= 0) {
                        colsRemoved[rem] = true;
                    }
                }
            }
        }
        // j is the position in the shrinking list. With flags false, true, false, true, column 1
        // is removed at position 1 and column 3 at position 2.
        for (int i = 0, j = 0; i < colsRemoved.length; ++i)
        {
            if (colsRemoved[i])
            {
                outputCols.removeColumn(j);
            }
            else
            {
                ++j;
            }
        }
        return colsRemoved;
    }

    protected int duplicateOutputColumnToRemove(int indexOne, int indexTwo) {

        int remove=-1;
        QbColumn colOne = getOutputColumns().getColumn(indexOne);
        QbColumn colTwo = getOutputColumns().getColumn(indexTwo);

        // Returns -1 unless both columns are visible and at least one was added by table joins.
        // The rules below then keep, in turn, the column not added by table joins, the one with
        // the lower outer-join sort order, and the one with the lower star-join level.
        if (!colOne.isHidden() && !colTwo.isHidden() &&
                (colOne.isAddedByTableJoins() || colTwo.isAddedByTableJoins()))
        {
            // At least one of the columns was added by table joins

            if (remove<0)
            {
                //Keep the column not added by table joins.
                boolean colOneTj = colOne.isAddedByTableJoins();
                boolean colTwoTj = colTwo.isAddedByTableJoins();
                if (!colOneTj && colTwoTj)
                {
                    remove=indexTwo;
                }
                else if (colOneTj && !colTwoTj)
                {
                    remove=indexOne;
                }
            }

            if (remove<0)
            {
                //Keep the column with the lower outer join sort order.
                int colOneOj = colOne.mostOuterTableJoinCode().sortOrd();
                int colTwoOj = colTwo.mostOuterTableJoinCode().sortOrd();
                if (colOneOj < colTwoOj)
                {
                    remove=indexTwo;
                }
                else if (colOneOj > colTwoOj)
                {
                    remove=indexOne;
                }
            }

            if (remove<0)
            {
                //Keep the column with the lower star join level.
                int colOneSc = colOne.mostCenteredStarJoinLevel();
                int colTwoSc = colTwo.mostCenteredStarJoinLevel();
                if (colOneSc < colTwoSc)
                {
                    remove=indexTwo;
                }
                else if (colOneSc > colTwoSc)
                {
                    remove=indexOne;
                }
            }
        }
        // -1 when every rule ties, so both columns stay.
        return remove;
    }

    //</editor-fold>


  protected boolean checkJoinsAreNotEmpty(QbJoinList joins, String methodName, boolean throwError)
  {
    // A join list may contain joins without any columns (join.columnCount()==0).

    boolean empty=true;
    // The loop stops at the first join with columns, and an empty list counts as empty. Example:
    // joins with 0 and 2 columns give true.
    for(int i=0;i<joins.size() && empty;++i)
    {
      empty=(joins.getJoin(i).columnCount()==0);
    }

    if (empty && throwError)
    {
      String err="PartialQbQuery."+methodName+": Required joins not found";
      throw new QbQueryException(err);
    }

    return !empty;
  }

    public DistinctQbTables buildTableJoinsSourcesOfAggregateColumns()
    {
        checkTablesHaveBeenFilled("buildTableJoinsSourcesOfAggregateColumns");

        ListOfDistinctQbTables dTbls;
        QbColumnList aggCols=getAggregateColumns();

        // Selected tables must be filled before the selected tables of the grouped columns are
        // combined.
        aggCols.fillSelectedTableOfAllColumns(getTables());
        DistinctQbTables selTbls=getAggregateColumns().buildCombinedTablesSelected();
        selTbls.setupTableJoinsSources();

        ListOfDistinctQbTables ListOfTableJoinsSources=selTbls.getTableJoinsSources();
        //Flatten the join sources into a single distinct table list
        DistinctQbTables tableJoinsSources =new DistinctQbTables(this);
        for(int i=0;i<ListOfTableJoinsSources.size();i++)
        {
            DistinctQbTables tbls=ListOfTableJoinsSources.getTableList(i);
            tableJoinsSources.addTables(tbls);
        }
        // Join sources from all selected tables are flattened into one list and deduplicated.
        return tableJoinsSources.deduplicate();
    }
    //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="etc having finished">
  public void fillSelectedTableOfAllColumns()
  {
    //Can only be run after the tables list is ready.
    DistinctQbTables tables=getTables();

    getOutputColumns().fillSelectedTableOfAllColumns(tables);
    getConditions().fillSelectedTableOfAllColumns(tables);
    // Aggregate columns also receive the output columns when their selected tables are filled.
    getAggregateColumns().fillSelectedTableOfAllColumns(tables,getOutputColumns());
    getSamples().fillSelectedTableOfAllColumns(tables);
    getTables().fillSelectedTableOfAllColumns();
    getJoins().fillSelectedTableOfAllColumns();
   
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="completeMetadataColumnInfo">
  public void completeMetadataColumnInfo()
  {
    //Fills in missing column metadata for every part of the query.

    getAggregateColumns().completeMetadataColumnInfo();
    getOutputColumns().completeMetadataColumnInfo();
    getConditions().completeMetadataColumnInfo();
    getSamples().completeMetadataColumnInfo();

    getAltTables().completeMetadataColumnInfo();
    getTables().completeMetadataColumnInfo();

    getJoins().completeMetadataColumnInfo();
  }

  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="outerJoinNullProtection">
  public void setupProtectionForOuterJoinNullValues()
  {
    getTables().setupProtectionForOuterJoinNullValues();
    getConditions().setupProtectionForOuterJoinNullValues();
  }

  public QbLockTableList buildLockTables()
  {
    // Lock tables from the final tables and from the conditions are combined into one list.
    QbLockTableList lockTables=getTables().buildLockTables();
    lockTables.addLockTables(getConditions().buildLockTables());
    return lockTables;
  }

  public String toSqlDbg()
  {
      // Writes from indent 0 into a fresh SqlString.
      SqlString sql = new SqlString();
      return addToSqlString(0, sql).toSql();
  }

  public SqlString addToSqlString(int indents, SqlString sql)
  {
    // Conditions are split into three filtered groups, and hidden conditions appear in none of
    // them.
    QbConditionalExpression whereAndJoinConds=whereAndJoinClauseConditions();
    QbConditionalExpression havingConds=havingClauseConditions();
    QbConditionalExpression qualifyConds=qualifyClauseConditions();

    sql.addLine(indents, "SELECT");
    if (isDistinct())
    {
      sql.addLine(indents, " ").addLine(indents, "DISTINCT");
    }
    sql.endCurrentLine();
    getOutputColumns().addToSqlString(indents+1, sql, SpoolerOptionCode.IncAs);

    sql.endCurrentLine().addLine(indents, "FROM").endCurrentLine();
    // FROM is written before WHERE is computed. Building FROM marks the conditions used in ON
    // clauses, and whereClauseConditions drops exactly those.
    addFromClauseToSqlString(whereAndJoinConds, indents, sql);

    //Clause order: SELECT, FROM, WHERE, GROUP BY, HAVING, QUALIFY, SAMPLE
    QbConditionalExpression whereCond=whereClauseConditions(whereAndJoinConds);
    if (whereCond.size()>0)
    {
      sql.endCurrentLine().addLine(indents, "WHERE").endCurrentLine();
      whereCond.addToSqlString(indents+1, sql);
    }

    if (getAggregateColumns().size()>0)
    {
      sql.endCurrentLine().addLine(indents, "GROUP BY").endCurrentLine();
      getAggregateColumns().addToSqlString(indents+1, sql);
    }

    if (havingConds.size()>0)
    {
      sql.endCurrentLine().addLine(indents, "HAVING").endCurrentLine();
      havingConds.addToSqlString(indents+1, sql);
    }

    if (qualifyConds.size()>0)
    {
      sql.endCurrentLine().addLine(indents, "QUALIFY").endCurrentLine();
      qualifyConds.addToSqlString(indents+1, sql);
    }

    //Samples are only written if there is sample data present
    if (getSamples().hasData())
    {
      // The SAMPLE options follow the keyword on the same line, before the sample values.
      sql.endCurrentLine().addLine(indents, "SAMPLE").addDirectlyToCurrentLine(" ");
      sql.addLine(indents, getSamples().optionsToSql()).endCurrentLine();
      getSamples().addToSqlString(indents+1, sql, false);
    }

    return sql;
  }

  protected SqlString addFromClauseToSqlString(QbConditionalExpression whereAndJoinConds, int indents, SqlString sql)
  {
    // Join occurrence counts are filled, and joins and tables sorted, on every call before any
    // table is placed.
    setupForBuildingFromClause();

    DistinctQbTables tblsFrom=new DistinctQbTables(this); //list of added tables
    // Tables are placed in three passes: through the join list, then through join conditions found
    // among the conditions, and finally any leftovers as CROSS JOIN or plain JOIN.
    addFromClauseToSqlStringJoinTables(tblsFrom, whereAndJoinConds, indents, sql);
    addFromClauseToSqlStringExprTables(tblsFrom, whereAndJoinConds, indents, sql);
    addFromClauseToSqlStringCrossTables(tblsFrom, indents, sql);

    return sql;
  }

  protected SqlString addFromClauseToSqlStringJoinTables(DistinctQbTables tblsFrom, QbConditionalExpression srcConds, int indents, SqlString sql)
  {
    // 1. Traverse all tables and write them with their join conditions
    boolean retry=false;
    int retryCnt=0;
    int lastTableIndex=getTables().size()-1;
    for (int cntTbl=0; cntTbl<=lastTableIndex; ++cntTbl) // for each table
    {
      QbTable tbl=getTables().getTable(cntTbl);
      // Cross-join tables are skipped here; the last pass writes them.
      if (tblsFrom.indexOfTable(tbl)<0 && tbl.getJoinType()!=TableJoinCode.Cross)
      {
        if(tblsFrom.size()==0)
        {
          // The first table placed is written without a join keyword or ON clause.
          addTableToFromClause(tbl, null, tblsFrom, indents, sql);
        }
        else
        {
          // 2. Look for the joins of the table to tables already in the FROM clause
          boolean firstJoin=true;
          for (int cntJoin=0; cntJoin<getJoins().size(); ++cntJoin)
          {
            QbJoin join=getJoins().getJoin(cntJoin);
            // A join qualifies when it has columns, can be turned so this table is on the right,
            // and its left table is already placed. Several qualifying joins all add their
            // expressions under one table entry.
            if (join.columnCount()!=0 && join.swapTableToRight(tbl) && tblsFrom.indexOfTable(join.getLeftTable())>=0)
            {
              if (firstJoin)
              {
                addTableToFromClause(tbl, join, tblsFrom, indents, sql);
              }
              join.addExpressionToSqlString(indents+2, sql, firstJoin);
              firstJoin=false;
            }
          }
          // A table with no link to the placed tables raises the retry flag.
          if (firstJoin)
          {
            // No join to a table already in the FROM clause was found
            retry=true;
          }
          else
          {
            // 3. Add the ON clause conditions for the table
            addOnClauseConditionsToFromClause(tbl, tblsFrom, srcConds, indents, sql);
          }
        }
        // The scan restarts when it is at the last index, that table is still unplaced and a retry
        // is pending, at most lastTableIndex + 1 times. Because the loop increments after the
        // reset, the next scan begins at index 1.
        if (retry && cntTbl==lastTableIndex) // last table reached while some tables could not be joined yet
        {
          if(retryCnt<=lastTableIndex)
          {
             retryCnt++;
             retry=false;
             cntTbl=0;
          }
        }
      }
    }
    return sql;
  }


  protected SqlString addOnClauseConditionsToFromClause(QbTable addTbl, DistinctQbTables tblsFrom, QbConditionalExpression srcConds, int indents, SqlString sql)
  {
    //Adds the conditions needing outer join null protection for the added table to the ON clause.

    QbConditionalExpression condsToAdd=new QbConditionalExpression(this);
    // condsToAdd starts as a copy of all source conditions and loses every one that fails the
    // test; j is its position and advances only over kept conditions.
    condsToAdd.addExpression(srcConds);
    int j=0;
    for(int i=0;i<srcConds.size();++i) // "j" tracks the position in condsToAdd
    {
      QbCondition srcCond=srcConds.getCondition(i);
      // A condition goes into the ON clause when it needs outer-join null protection, is not
      // already used in a join, and either uses the added table or, when exactly two tables are
      // placed, uses the first one.
      if (srcCond.requiresOnClauseProtectionForOuterJoinNullValues() && !srcCond.isUsedInJoins() &&
             (srcCond.usesTable(addTbl)|| (tblsFrom.size()==2)&& srcCond.usesTable(tblsFrom.getTable(0))))
      {
        // Marking it keeps it out of the WHERE clause later.
        srcCond.setUsedInJoins(true); // It is now used as ON-clause join expression.

        j++;
      }
      else
      {
        condsToAdd.removeCondition(j);
      }
    }
    if (condsToAdd.size()>0)
    {
      // Written after an AND that follows the join expression.
      QbJoin.addAndToSqlString(indents+1, sql);
      condsToAdd.addToSqlString(indents+2, sql);
    }

    return sql;
  }

  //Adds the tables joined through join conditions in the expression.
  protected SqlString addFromClauseToSqlStringExprTables(DistinctQbTables tblsFrom, QbConditionalExpression srcConds, int indents, SqlString sql)
  {
    // Nothing to do when every table is already placed.
    int tblsToAdd=getTables().size()-tblsFrom.size();
    if (tblsToAdd<=0)
    {
      return sql;
    }

    boolean retry=false;
    int retryCnt=0;
    int lastTableIndex=getTables().size()-1;

    for (int cntTbl=0; cntTbl<=lastTableIndex; ++cntTbl) // for each table
    {
      QbTable tbl=getTables().getTable(cntTbl);
      if (tblsFrom.indexOfTable(tbl)<0 && tbl.getJoinType()!=TableJoinCode.Cross)
      {
        // Only conditions joining this table to placed tables are used; a table without any is
        // left for the cross-join pass.
        QbConditionalExpression expr = getJoinExpr(tbl,tblsFrom,srcConds);

        // there are no conditions which can be used for the ON clause
        if(expr.isEmpty())
        {
            continue;
        }

        // The join carries only the tables and join types used for the keyword; the ON text comes
        // from expr.
        QbJoin join = getPartiallyBuiltJoinFromJoinExpr(tbl, tblsFrom, expr);
        addTableToFromClause(tbl,join,tblsFrom,indents,sql);
        expr.addToSqlString(indents+2, sql);

        addOnClauseConditionsToFromClause(tbl,tblsFrom,srcConds,indents,sql);

        if (retry && cntTbl==lastTableIndex)
        {
          if(retryCnt<=tblsToAdd)
          {
             retryCnt++;
             retry=false;
             cntTbl=0;
          }
        }
      } // end of the outer if
    }
    return sql;
  }

  protected QbConditionalExpression getJoinExpr(QbTable tbl,
                        DistinctQbTables tblsFrom,
                        QbConditionalExpression srcConds) {
    //build an expression
    QbConditionalExpression expr = srcConds.cloneToConditionalExpression();
    // Conditions are marked on a clone, the join conditions extracted, and the marks copied back
    // to the source by position, so srcConds records which conditions the ON clause consumed.
    for (int i = 0; i < expr.size(); ++i)
    {
      QbCondition cond = expr.getCondition(i);
      if (isJoinConditionForTables(cond, tbl, tblsFrom))
      {
          cond.setUsedInJoins(true);
      }
    }

    //extract joins
    QbConditionalExpression joinExpr = expr.extractJoinExpression();

    //update src expression
    for(int i=0; i< srcConds.size(); ++i)
    {
      srcConds.getCondition(i).setUsedInJoins(
                                  expr.getCondition(i).isUsedInJoins());
    }

    return joinExpr;
  }

  protected QbJoin getPartiallyBuiltJoinFromJoinExpr(QbTable tbl,
                                                     DistinctQbTables tblsFrom,
                                                     QbConditionalExpression joinExpr) {
    //we assume that joinExpr has only join-conditions
    QbJoin join = new QbJoin(this);

    join.setRightTable(tbl);
    join.setRightAdjJoinType(tbl.getJoinType());
    // Collects the join types of every placed table linked to this one by any condition, through
    // either secondary column.
    Set tableJoinCodes = new HashSet();
    for(int i=0; i<tblsFrom.size(); ++i)
    {
      QbTable tblFrom=tblsFrom.getTable(i);
      for(int j=0;j<joinExpr.size(); ++j)
      {
        QbCondition cond = joinExpr.getCondition(j);
        QbTable condTbl = cond.getColumn().getSelectedTable();
        QbTable condSecTblOne = cond.getSecondaryColumn().getSelectedTable();
        QbTable condSecTblTwo = cond.getSecondaryColumn2().getSelectedTable();

        if((tbl.equals(condTbl)
              && (tblFrom.equals(condSecTblOne) || tblFrom.equals(condSecTblTwo)))
         || (tblFrom.equals(condTbl)
              && (tbl.equals(condSecTblOne) || tbl.equals(condSecTblTwo))))
        {
          tableJoinCodes.add(tblFrom.getJoinType());
        }
      }
    }
    // No linked placed table gives Normal, and one distinct type is used as it is. Placed tables
    // with different types cannot share one ON clause and raise an error.
    if(tableJoinCodes.size()==0) //normal case
    {
        join.setLeftAdjJoinType(TableJoinCode.Normal);
    }
    else if(tableJoinCodes.size()==1)
    {
      join.setLeftAdjJoinType(
                  (TableJoinCode) tableJoinCodes.toArray()[0]);
    }
    else
    {
        String err = "PartialQbQuery.getPartiallyBuiltJoinFromJoinExpr: A table ["
                     + tbl.getAliasDef() + "] has been joined to multiple "
                     + "other tables which do not have consistent TableJoinCodes";
        throw new QbQueryException(err);
    }
    return join;
  }

  // Add CROSS Join table
  protected SqlString addFromClauseToSqlStringCrossTables(DistinctQbTables tblsFrom, int indents, SqlString sql)
  {
    // Runs only when some tables remain unplaced, which includes all cross-join tables, since the
    // earlier passes skip them.
    if(tblsFrom.size()<getTables().size())
    {
      for(int cntTbl=0; cntTbl<getTables().size(); cntTbl++)
      {
        QbTable tbl = getTables().getTable(cntTbl);
        if(tblsFrom.indexOfTable(tbl)<0)
        {
          addCrossJoinTableToFromClause(tbl,tblsFrom,indents,sql);
        }
      }
    }
    return sql;
  }

  protected boolean isJoinConditionForTables(QbCondition condition,QbTable tbl,DistinctQbTables tblLst)
  {
    boolean isJoin=false;
    if(condition.isJoinCondition())
    {
      QbTable condPri=condition.getColumn().getSelectedTable();
      QbTable condSec=condition.getSecondaryColumn().getSelectedTable();
      // Only join conditions count, and only the main and first secondary columns are compared:
      // one must select tbl and the other a table in tblLst.
      isJoin=(tbl.equals(condPri)&& (tblLst.findTable(condSec)!=null)) ||
             (tbl.equals(condSec)&& (tblLst.findTable(condPri)!=null));
    }
    return isJoin;
  }

  protected SqlString addTableToFromClause(QbTable tbl, QbJoin join, DistinctQbTables tblsFrom, int indents, SqlString sql)
  {
    sql.endCurrentLine(); //finish anything started before coming in
    if (join!=null)
    {
      // The join's keyword goes on its own line before the table.
      sql.addLine(indents, join.getJoinCode().toSql()); //put join descriptor in place
    }
    sql.endCurrentLine();

    tbl.addToSqlString(indents+2, sql);
    // The table is recorded as placed before the caller writes the ON text.
    tblsFrom.addTable(tbl);

    if (join!=null)
    {
      sql.endCurrentLine().addLine(indents+1, "ON").endCurrentLine();
    } //begin left and right SQL on a new line
    return sql;
  }


  protected SqlString addCrossJoinTableToFromClause(QbTable tbl, DistinctQbTables tblsFrom, int indents, SqlString sql)
  {
    sql.endCurrentLine(); //finish anything started before coming in
    // Tables typed Cross get CROSS JOIN, other leftovers get a bare JOIN, and neither gets an ON
    // clause.
    if (tbl.getJoinType()==TableJoinCode.Cross)
    {
      sql.addLine(indents, "CROSS JOIN");
    }
    else
    {
      sql.addLine(indents, "JOIN");
    } //put cross joins in place
    sql.endCurrentLine();

    tbl.addToSqlString(indents+2, sql);
    tblsFrom.addTable(tbl); // update the table lists in the From Clause
    return sql;
  }

  protected void setupForBuildingFromClause()
  {
    // Counts are filled before the sorts that follow.
    fillJoinOccurancesInTablesAndJoins();
    getJoins().sortForSqlFromClause();
    getTables().sortForSqlFromClause();
  }

  protected void fillJoinOccurancesInTablesAndJoins()
  {
    //Counts how often each table occurs in the joins and copies the count to the join tables.

    QbTable tbl;

    // Temporary properties of the final tables are cleared before counting.
    getTables().clearTemporaryProperties();

    for (int i=0;i<getJoins().size();++i)
    {
      // Each join adds one to its left and right table in _tables. Example: joins A-B and A-C give
      // A 2, B 1 and C 1.
      tbl=getTables().findTable(getJoins().getJoin(i).getLeftTable());
      incJoinOccurance(tbl,getJoins().getJoin(i).getLeftTable().getAliasDef());
      tbl=getTables().findTable(getJoins().getJoin(i).getRightTable());
      incJoinOccurance(tbl,getJoins().getJoin(i).getRightTable().getAliasDef());
    }

    for (int i=0;i<getJoins().size();++i)
    {
      tbl=getTables().findTable(getJoins().getJoin(i).getLeftTable());
      // The counts are then copied onto the join's own left and right table objects.
      getJoins().getJoin(i).getLeftTable().setJoinOccurance(tbl.getJoinOccurance());
      tbl=getTables().findTable(getJoins().getJoin(i).getRightTable());
      getJoins().getJoin(i).getRightTable().setJoinOccurance(tbl.getJoinOccurance());
    }
  }

    protected void incJoinOccurance(QbTable tbl, String searchName)
    {
        // A join table missing from _tables stops SQL building with an error.
        if (tbl == null)
        {
            String str = "PartialQbQuery.fillJoinOccurancesInTablesAndJoins: the tables property is not complete, table ["
                + searchName + "] " + "is found in the join list but not in the primary table list";
            throw new QbQueryException(str);
        }

        tbl.setJoinOccurance(tbl.getJoinOccurance()+1);
    }



  protected QbConditionalExpression whereAndJoinClauseConditions()
  {
    //work on a copy so the query conditions stay unchanged
    QbConditionalExpression whereAndJoinConds=new QbConditionalExpression(this);
    // Works on a copy so the query's conditions stay in place. Hidden and non-WHERE conditions are
    // dropped by removing at i without advancing.
    whereAndJoinConds.addExpression(getConditions());
    QbCondition whereOrJoinCond;
    for(int i=0;i<whereAndJoinConds.size();)
    {
      whereOrJoinCond=whereAndJoinConds.getCondition(i);
      if(!whereOrJoinCond.isWhereClauseCondition() || whereOrJoinCond.isHidden())
      {
        whereAndJoinConds.removeCondition(i);
      }
      else
      {
        ++i;
      }
    }
    return whereAndJoinConds;
  }

  protected QbConditionalExpression havingClauseConditions()
  {
    //work on a copy so the query conditions stay unchanged
    QbConditionalExpression havingConds=new QbConditionalExpression(this);
    // Same filtering as for WHERE, but keeping HAVING conditions.
    havingConds.addExpression(getConditions());

    QbCondition havingCond;
    for(int i=0;i<havingConds.size();)
    {
      havingCond=havingConds.getCondition(i);
      if(!havingCond.isHavingClauseCondition() || havingCond.isHidden())
      {
        havingConds.removeCondition(i);
      }
      else
      {
        ++i;
      }
    }
    return havingConds;
  }

  protected QbConditionalExpression qualifyClauseConditions()
  {
    //work on a copy so the query conditions stay unchanged
    QbConditionalExpression qualifyConds=new QbConditionalExpression(this);
    // Same filtering as for WHERE, but keeping QUALIFY conditions.
    qualifyConds.addExpression(getConditions());

    QbCondition qualifyCond;
    for(int i=0;i<qualifyConds.size();)
    {
      qualifyCond=qualifyConds.getCondition(i);
      if(!qualifyCond.isQualifyClauseCondition() || qualifyCond.isHidden())
      {
        qualifyConds.removeCondition(i);
      }
      else
      {
        ++i;
      }
    }
    return qualifyConds;
  }


  protected QbConditionalExpression whereClauseConditions(QbConditionalExpression whereAndJoinConditions)
  {
    QbConditionalExpression whereConds=new QbConditionalExpression(this);
    whereConds.addExpression(whereAndJoinConditions);

    QbCondition whereCond;
    for(int i=0;i<whereConds.size();)
    {
      whereCond=whereConds.getCondition(i);
      // Conditions consumed by an ON clause during FROM building are left out of WHERE.
      if(whereCond.isUsedInJoins())
      {
        whereConds.removeCondition(i);
      }
      else
      {
        ++i;
      }
    }

    return whereConds;
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="getters & setters">
  public PartialQbQueryList getOwner()
  {
    return _owner;
  }

  protected void setOwner(PartialQbQueryList owner)
  {
    _owner=owner;
  }

  public boolean isDistinct()
  {
    return _distinct;
  }

  public void setDistinct(boolean distinct)
  {
    _distinct=distinct;
  }

  public QbColumnList getOutputColumns()
  {
    // Created on first access, so a null set by reset() or setOutputColumns(null) reads as a new
    // empty list built for this query.
    if (_outputColumns==null)
    {
      _outputColumns=new QbColumnList(this);
    }
    return _outputColumns;
  }

  public void setOutputColumns(QbColumnList columns)
  {
    _outputColumns=columns;
  }

  public QbConditionalExpression getConditions()
  {
    if (_conditions==null)
    {
      _conditions=new QbConditionalExpression(this);
    }
    return _conditions;
  }

  public void setConditions(QbConditionalExpression expression)
  {
    _conditions=expression;
  }

  public QbColumnList getAggregateColumns()
  {
    if (_aggregateColumns==null)
    {
      _aggregateColumns=new QbColumnList(this);
    }
    return _aggregateColumns;
  }

  public void setAggregateColumns(QbColumnList aggregateColumns)
  {
    _aggregateColumns=aggregateColumns;
  }

  public QbSample getSamples()
  {
    if (_samples==null)
    {
      _samples=new QbSample(this);
    }
    return _samples;
  }

  public void setSamples(QbSample samples)
  {
    _samples=samples;
  }

  public ListOfAlternativeQbTables getAltTables()
  {
    if (_altTables==null)
    {
      _altTables=new ListOfAlternativeQbTables(this);
    }
    return _altTables;
  }
  public void setAltTables(ListOfAlternativeQbTables tables)
  {
    _altTables=tables;
  }
  public DistinctQbTables getTables()
  {
    // _tables stays empty until setupTables, assign or setTables fills it;
    // checkTablesHaveBeenFilled tests for that.
    if (_tables==null)
    {
      _tables=new DistinctQbTables(this);
    }
    return _tables;
  }

  public void setTables(DistinctQbTables tables)
  {
    _tables = tables;
  }
  public QbJoinList getJoins()
  {
    if (_joins==null)
    {
      _joins=new QbJoinList(this);
    }
    return _joins;
  }

  public void setJoins(QbJoinList list)
  {
    _joins=list;
  }

  public QbJoinList getSubQueryJoins()
  {
      if (_subQueryJoins==null)
      {
          _subQueryJoins=new QbJoinList(this);
      }
      return _subQueryJoins;
  }

  public void setSubQueryJoins(QbJoinList subQueryJoins)
  {
      _subQueryJoins=subQueryJoins;
  }

  //</editor-fold>
}
