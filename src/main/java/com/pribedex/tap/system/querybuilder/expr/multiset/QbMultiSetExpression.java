/*
 * Treats a set of partial queries as one expression joined by logical connectors, kept in a
 * PartialQbQueryList that is created on first use. Most query-building steps run on each partial
 * query in index order. Several steps also check that every partial query gave a matching result
 * and throw QbQueryException when one differs: join sources, main-query join columns, the output
 * name of an added join column, and the flags for removed duplicate columns. SQL output writes a
 * lone partial query as it is, or several of them separated by connector SQL and nesting text.
 * Output columns, main-query join columns and the subquery-join flag are all held on the list and
 * reached through delegating methods.
 */
package com.pribedex.tap.system.querybuilder.expr.multiset;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.column.QbColumn;
import com.pribedex.tap.system.querybuilder.column.lst.QbColumnList;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.conn.QbLogicalConnector;
import com.pribedex.tap.system.querybuilder.expr.QbExpression;
import com.pribedex.tap.system.querybuilder.partialquery.PartialQbQuery;
import com.pribedex.tap.system.querybuilder.partialquery.PartialQbQueryList;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;
import com.pribedex.tap.system.querybuilder.table.lock.lst.QbLockTableList;

import java.util.Arrays;

/**
 * Items of this expression are PartialQbQuery objects; the protected list methods near the end
 * route item access to the partial query list.
 */
public class QbMultiSetExpression extends QbExpression implements IQbObject
{
  /**
   * Stays null until getPartialQueryList first runs, so a null here behaves as an empty list;
   * resetItemList and setPartialQueryList can make it null again.
   */
  private PartialQbQueryList _partialQueryList = null;

  public QbMultiSetExpression( IQbMeta qbMeta )
  {
    super( qbMeta );
  }

  public QbMultiSetExpression( QbObjectWithMetadata obj )
  {
    super( obj );
  }

  /**
   * The cast succeeds only when clone() returns an instance of this class.
   */
  public QbMultiSetExpression cloneToMultiSetExpression()
  {
    return( (QbMultiSetExpression) clone() );
  }

  /**
   * Adds the subquery-join flag and, only when there are main-query join columns, their text below
   * the base expression's text.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer( super.toString() );

    sb.append( "\n" +  "<<mainToSubQueryJoins>>" );
    sb.append( "\n  <subQueryJoins" + ( isSubQueryJoinsRequired() ? "Required>" : "NotRequired>" ) );

    if ( !getMainQueryJoinColumns().isEmpty() )
    {
      sb.append( "\n" +  "  <<mainQueryJoinColumns>>" );
      // Each newline in the nested text gains two spaces, so every line of the column list is
      // indented under its header and not just the first.
      String str = getMainQueryJoinColumns().toString().replaceAll( "\n", "\n  " );
      if ( !str.equals( "" ) ) sb.append( "\n" +  "  " + str );
    }

    return( sb.toString() );
  }

  protected void clearItemList()
  {
    getPartialQueryList().clear();
  }

  protected boolean itemListIsEmpty()
  {
    return ( getPartialQueryList().isEmpty() );
  }

  protected boolean itemListsAreEqual( QbExpression otherExpr )
  {
    // otherExpr must be a QbMultiSetExpression; any other expression type makes this cast throw
    // ClassCastException.
    QbMultiSetExpression expr = (QbMultiSetExpression) otherExpr;
    return( getPartialQueryList().equals( expr.getPartialQueryList() ) );
  }

  protected int itemListHashCode()
  {
    return( getPartialQueryList().hashCode() );
  }

  protected void resetItemList()
  {
    // The old list is left as it is rather than cleared; the next getPartialQueryList call builds
    // a new empty list.
    setPartialQueryList( null );
  }

  protected void assignItemList( QbExpression otherExpr )
  {
    PartialQbQueryList lst = ( (QbMultiSetExpression) otherExpr ).getPartialQueryList();
    // Stores the result of cloneToPartialQueryList from the other expression's list, not that list
    // object itself.
    setPartialQueryList( lst.cloneToPartialQueryList() );
  }

  /*****************************************************************************************************/

  public void completeMetadataTableInfo()
  {
    /** Call each constituent subquery **/
    for ( int i = 0; i < size(); i++ )
    {
      getPartialQuery( i ).completeMetadataTableInfo();
    }
  }

  public void deduplicateTables()
  {
    /** convert query elements to collapse duplicate tables **/

    /** Call each constituent subquery **/
    for ( int i = 0; i < size(); i++ )
    {
      getPartialQuery( i ).deduplicateTables();
    }
  }

  /**
   * Only a single partial query receives the sort columns. With zero or several partial queries
   * the no-argument overload runs instead, so the sort columns are ignored; with zero it does
   * nothing.
   */
  public void fillAltTables( QbColumnList sortColumns )
  {
    if ( size() == 1 )
    {
      /** Only consider one query **/

      /** Call constituent subquery **/
      getPartialQuery( 0 ).fillAltTables( sortColumns );
    }
    else
    {
      /** Call each constituent subquery, without sort columns **/
      fillAltTables();
    }
  }

  public void fillAltTables()
  {
    /** Call each constituent subquery **/
    for ( int i = 0; i < size(); i++ )
    {
      getPartialQuery( i ).fillAltTables();
    }
  }

  /**
   * Stops at the first partial query that returns false, so later ones are not checked. An empty
   * expression returns true.
   */
  public boolean verifyAltTables( boolean throwError )
  {
    // ** verify the selected and other tables **/

    boolean altTablesVerified = true;

    for ( int i = 0; i < size() && altTablesVerified; i++ )
    {
      altTablesVerified = getPartialQuery( i ).verifyAltTables( throwError );
    }

    return( altTablesVerified );
  }

  /**
   * Returns true if any partial query reported a change. For example, results false, true, false
   * give true.
   */
  public boolean completeTableListsForKeyColumns()
  {
    boolean chg = false;

    for ( int i = 0; i < size(); i++ )
    {
      // The non-short-circuit | evaluates the call for every partial query even after chg is true;
      // writing chg || call would skip the remaining partial queries once a change was found.
      chg = getPartialQuery( i ).completeTableListsForKeyColumns() | chg;
    }

    return( chg );
  }

  public void expressLogicLinkage()
  {
    /** Call each constituent subquery **/
    for ( int i = 0; i < size(); i++ )
    {
      getPartialQuery( i ).expressLogicLinkage();
    }
  }

  public void moveConditionsToFinalLocation()
  {
    /** Call each constituent subquery **/
    for ( int i = 0; i < size(); i++ )
    {
      getPartialQuery( i ).moveConditionsToFinalLocation();
    }
  }

  public void moveDerivedTablesToFinalLocation()
  {
    /** Call each constituent subquery **/
    for ( int i = 0; i < size(); i++ )
    {
      getPartialQuery( i ).moveDerivedTablesToFinalLocation();
    }
  }

  public void fillMissingAliases( int depth )
  {
    /** Call each constituent subquery **/
    for ( int i = 0; i < size(); i++ )
    {
      getPartialQuery( i ).fillMissingAliases( depth );
    }
  }

  public void setupTables()
  {
    /** Call each constituent subquery **/
    for ( int i = 0; i < size(); i++ )
    {
      getPartialQuery( i ).setupTables();
    }
  }

  /**
   * The result holds only the first partial query's join sources. Each later one is built only to
   * be compared with them, and an empty expression returns an empty set.
   */
  public DistinctQbTables buildTableJoinsSources()
  {
    // ** collect table joins involved in the main join **/

    DistinctQbTables joinTbls = new DistinctQbTables( this );

    if ( size() > 0 )
    {
      // ** the first subquery supplies the join sources **/
      DistinctQbTables firstJoinTbls = getPartialQuery( 0 ).buildTableJoinsSources();
      joinTbls.addTables( firstJoinTbls );

      // ** every other subquery must resolve to the same join sources **/
      for ( int i = 1; i < size(); i++ )
      {
        DistinctQbTables currJoinTbls = getPartialQuery( i ).buildTableJoinsSources();

        // Uses equalElements rather than equals, so the two join-source sets are compared by their
        // elements.
        if ( !currJoinTbls.equalElements( firstJoinTbls ) )
        {
          String err = "QbMultiSetExpression.buildTableJoinsSources: " + "All individual partial queries of a multiSet query must resolve to the same set of join sources";
          throw new QbQueryException( err );
        }
      }
    }

    return( joinTbls );
  }

  public void setupJoinToOuterQueryFillSubQueryJoins( DistinctQbTables outerQueryTables )
  {
    /** Call each constituent subquery to set up subQueryJoins
     * - for columns from outerQueryTables only **/
    for ( int i = 0; i < size(); i++ )
    {
      getPartialQuery( i ).setupJoinToOuterQueryFillSubQueryJoins( outerQueryTables );
    }
  }

  /**
   * Clears the shared join columns before the loop, so an empty expression ends with no main-query
   * join columns.
   */
  public void setupJoinToOuterQueryFillFromSubQueryJoins()
  {
    /** Call all constituent queries to set up fromSubQuery joins,
     * all of them must produce the same join columns **/

    getMainQueryJoinColumns().clear();

    for ( int i = 0; i < size(); i++ )
    {
      PartialQbQuery qry = getPartialQuery( i );
      QbColumnList cols = qry.setupJoinToOuterQueryFillFromSubQueryJoins();

      if ( i == 0 )
      {
        // The first partial query's columns become the main-query join columns on the list, and
        // every later partial query is compared against them.
        getPartialQueryList().setMainQueryJoinColumns( cols );
      }
      else
      {
        if ( !getMainQueryJoinColumns().equals( cols ) )
        {
          String err = "QbMultiSetExpression.setupJoinToOuterQueryFillMainQueryJoinColumns: " + "Incompatible joins between the multiSet subQuery and the main Query";
          throw new QbQueryException( err );
        }
      }
    }
  }

  /**
   * Returns false for an empty expression. Otherwise it returns true only if every partial query
   * accepts the column, and it stops asking at the first refusal.
   */
  public boolean canAddJoinColumn( QbColumn concreteColumn )
  {
    // ** check if the column can be added to the subQuery join list **/

    boolean canAdd = false;

    if ( size() > 0 )
    {
      /** Call each constituent subquery **/
      canAdd = true;

      for ( int i = 0; i < size() && canAdd; i++ )
      {
        canAdd = getPartialQuery( i ).canAddJoinColumn( concreteColumn );
      }
    }

    return( canAdd );
  }

  /**
   * Fills one slot per partial query, in the same order as the partial queries, and returns the
   * common output name, or "" when no column reported one.
   */
  public String addJoinColumn( QbColumn concreteColumn )
  {
    // ** add to every individual query, then apply one common output name
    // ** to all the added columns **/

    QbColumn[] addedColumns = new QbColumn[size()];

    for ( int i = 0; i < size(); i++ )
    {
      addedColumns[ i ] = getPartialQuery( i ).addJoinColumn( concreteColumn );
    }

    return( setOutputNameOfAddedJoinColumns( addedColumns ) );
  }

  /**
   * The first non-null column sets the expected name, and each later non-null name must match it
   * ignoring case: "ID" and "id" agree, while "ID" and "ID1" throw. A null entry counts as an
   * error only once a name has been seen, so [colA, null] throws.
   */
  protected String setOutputNameOfAddedJoinColumns( QbColumn[] addedColumns )
  {
    boolean error = false;
    String outputName = null;
    int i;

    for ( i = 0; i< addedColumns.length; i ++ )
    {
      QbColumn addedCol = addedColumns[i];
      if ( addedCol != null )
      {
        if ( outputName == null )
        {
          outputName = addedCol.getOutputName();
        }
        else
        {
          if ( !outputName.equalsIgnoreCase( addedCol.getOutputName() ) )
          {
            error = true;
          }
        }
      }
      else
      {
        if ( outputName != null ) error = true;
      }
    }

    if ( error )
    {
      // ** This is a program error, queries must behave consistently **/
      String err = "QbMultiSetExpression.setOutputNameOfAddedJoinColumns: " + "could not set output name of columns, multiple and/or inconsistent levels of name collision";
      throw new QbQueryException( err );
    }

    // Writes the first-seen spelling to every added column, so a pair named "ID" and "id" both end
    // up as "ID". A null or empty name leaves the columns untouched.
    if ( ( outputName != null ) && !outputName.equals( "" ) )
    {
      for ( i = 0; i< addedColumns.length; i ++ )
      {
        addedColumns[i].setOutputName( outputName );
      }
    }

    // Callers get "" instead of null when no name was found.
    return( ( outputName == null ) ? "" : outputName );
  }

  /**
   * Each partial query removes its own duplicates and returns flags for the columns it removed.
   * Each result must equal the one before it, so all must match the first; Arrays.equals also
   * counts two null arrays as equal.
   */
  public void removeDuplicateOutputColumns()
  {
    /** Call all constituent queries to remove duplicate columns
     * verify that all queries give same results **/

    boolean[] lastCols = null;

    for ( int i = 0; i < size(); i++ )
    {
      PartialQbQuery qry = getPartialQuery( i );
      boolean[] cols = qry.removeDuplicateOutputColumns();

      if ( ( i > 0 ) && !Arrays.equals( cols, lastCols ) )
      {
        String err = "QbMultiSetExpression.removeDuplicateOutputColumns: " + "different singleSets in this multiSet expression do not agree on the columns to remove";
        throw new QbQueryException( err );
      }

      lastCols = cols;
    }
  }

  /*****************************************************************************************************/

  /**
   * *
   * *   Start of SQL Generator Related Methods
   * *****************************************************************************************************
   */

  public void fillSelectedTableOfAllColumns()
  {
    /** Call each constituent subquery **/
    for ( int i = 0; i < size(); i++ )
    {
      getPartialQuery( i ).fillSelectedTableOfAllColumns();
    }
  }

  public void completeMetadataColumnInfo()
  {
    /** Call each constituent subquery **/
    for ( int i = 0; i < size(); i++ )
    {
      getPartialQuery( i ).completeMetadataColumnInfo();
    }
  }

  public void setupProtectionForOuterJoinNullValues()
  {
    /** Fill condition clauses to protect for tests against null values **/

    /** Call each constituent subquery **/
    for ( int i = 0; i < size(); i++ )
    {
      getPartialQuery( i ).setupProtectionForOuterJoinNullValues();
    }
  }

  /**
   * Merges the lock tables of every partial query into one list owned by this expression; an empty
   * expression yields an empty list.
   */
  public QbLockTableList buildLockTables()
  {
    /** Call each constituent subquery and add lock tables to the list **/

    QbLockTableList lockTables = new QbLockTableList( this );

    for ( int i = 0; i < size(); i++ )
    {
      lockTables.addLockTables( getPartialQuery( i ).buildLockTables() );
    }

    return( lockTables );
  }

  /*****************************************************************************************************/
  /**
   * *
   * *   Methods to generate SQL
   * *****************************************************************************************************
   */

  /**
   * Method toSqlDbg
   *
   * @return String
   * @debug this method is for debug only
   */
  public String toSqlDbg()
  {
    SqlString sql = new SqlString();
    // Starts from an empty SqlString at indent level zero.
    return( addToSqlString( 0, sql ).toSql() );
  }

  /**
   * Writes the main-query join columns between an opening-parenthesis line and a
   * closing-parenthesis line, all at the given indent.
   */
  public SqlString addMainQueryJoinColumnsToSqlString( int indents, SqlString sql )
  {
    sql.addLine( indents, "(" );
    getMainQueryJoinColumns().addToSqlString( indents, sql );
    sql.addLine( indents, ")" );

    return( sql );
  }

  public SqlString addToSqlString( int indents, SqlString sql )
  {
    // A single partial query is written with no connector or nesting text; an empty expression
    // adds nothing to sql.
    if ( size() == 1 )
    {
      getPartialQuery( 0 ).addToSqlString( indents, sql );

    }
    else
    {
      if ( size() > 1 )
      {
        for ( int i = 0; i < size(); i++ )
        {
          if ( i > 0 )
          {
            sql.endCurrentLine();
            // The connector between items i-1 and i goes on its own line. Three partial queries
            // therefore give q0, connector(0,1), q1, connector(1,2), q2.
            sql.addLine( indents, getConnector( i - 1, i ).toSql() );
            sql.endCurrentLine();
          }

          // ** opening nesting before this partial query
          StringBuffer prev = prevNestingToSql( i );

          // Nesting lines are added only when there is text, so items without nesting produce no
          // blank lines.
          if ( prev.length() > 0 )
          {
            sql.addLine( indents, prevNestingToSql( i ) ).endCurrentLine();
          }

          getPartialQuery( i ).addToSqlString( indents, sql );

          // ** closing nesting after this partial query
          StringBuffer next = nextNestingToSql( i );

          if ( next.length() > 0 )
          {
            sql.endCurrentLine().addLine( indents, nextNestingToSql( i ) );
          }
        }
      }
    }

    return( sql );
  }

  public PartialQbQuery getPartialQuery( int index )
  {
    return( getPartialQueryList().getPartialQuery( index ) );
  }

  public PartialQbQuery setPartialQuery( int index, PartialQbQuery partialQuery )
  {
    return( getPartialQueryList().setPartialQuery( index, partialQuery ) );
  }

  public PartialQbQuery addPartialQuery( PartialQbQuery partialQuery )
  {
    // Adds a default QbLogicalConnector when the caller gives none.
    return( addPartialQuery( new QbLogicalConnector(), partialQuery ) );
  }

  public PartialQbQuery addPartialQuery( QbLogicalConnector connector, PartialQbQuery partialQuery )
  {
    // Appends by passing size() as the insert index.
    return( addPartialQuery( size(), connector, partialQuery ) );
  }

  public PartialQbQuery addPartialQuery( int index, PartialQbQuery partialQuery )
  {
    return( addPartialQuery( index, new QbLogicalConnector(), partialQuery ) );
  }

  public PartialQbQuery addPartialQuery( int index, QbLogicalConnector connector, PartialQbQuery partialQuery )
  {
    // This connector-then-query overload and the query-then-connector overload below call
    // different addItem overloads, so the argument order chooses which base method runs.
    return( (PartialQbQuery) addItem( index, connector, partialQuery ) );
  }

  public PartialQbQuery addPartialQuery( PartialQbQuery partialQuery, QbLogicalConnector connector )
  {
    return( addPartialQuery( size(), partialQuery, connector ) );
  }

  public PartialQbQuery addPartialQuery( int index, PartialQbQuery partialQuery, QbLogicalConnector connector )
  {
    return( (PartialQbQuery) addItem( index, partialQuery, connector ) );
  }

  public PartialQbQuery removePartialQuery( int index )
  {
    return( (PartialQbQuery) removeItem( index ) );
  }

  public int addExpression( QbMultiSetExpression expression )
  {
    return( super.addExpression( expression ) );
  }

  public void addExpressionPartialQueriesFirst( int index, QbMultiSetExpression expression )
  {
    super.addExpressionItemsFirst( index, expression );
  }

  public void addExpressionConnectorsFirst( int index, QbMultiSetExpression expression )
  {
    super.addExpressionConnectorsFirst( index, expression );
  }

  /**
   * Passes the whole given expression to replaceItem at index and returns replaceItem's int
   * result.
   */
  public int replacePartialQuery( int index, QbMultiSetExpression expression )
  {
    return( replaceItem( index, expression ) );
  }

  public int partialQueryNestingDepth( int index )
  {
    return( itemNestingDepth( index ) );
  }

  /*****************************************************************************************************/

  public String getOutputName( int columnIndex )
  {
    // Output names are read and written on the list as a whole, whereas getOutputColumn and
    // setOutputColumn below reach one partial query's own column list.
    return( getPartialQueryList().getOutputName( columnIndex ) );
  }

  public String setOutputName( int columnIndex, String outputName )
  {
    return( getPartialQueryList().setOutputName( columnIndex, outputName ) );
  }

  public QbColumn getOutputColumn( int columnIndex, int multiSetIndex )
  {
    // multiSetIndex picks the partial query and columnIndex picks a column within its output
    // columns.
    return( getPartialQuery( multiSetIndex ).getOutputColumns().getColumn( columnIndex ) );
  }

  public QbColumn setOutputColumn( int columnIndex, int multiSetIndex, QbColumn column )
  {
    return( getPartialQuery( multiSetIndex ).getOutputColumns().setColumn( columnIndex, column ) );
  }

  /*****************************************************************************************************/

  public QbColumnList getMainQueryJoinColumns()
  {
    // Join columns live on the partial query list, so calling this getter creates that list if it
    // does not exist yet.
    return( getPartialQueryList().getMainQueryJoinColumns() );
  }

  public QbColumn getMainQueryJoinColumn( int columnIndex )
  {
    return( getPartialQueryList().getMainQueryJoinColumn( columnIndex ) );
  }

  public void setMainQueryJoinColumn( int columnIndex, QbColumn column )
  {
    getPartialQueryList().setMainQueryJoinColumn( columnIndex, column );
  }

  public int addMainQueryJoinColumn( QbColumn column )
  {
    return( getPartialQueryList().addMainQueryJoinColumn( column ) );
  }

  public int addMainQueryJoinColumn( int columnIndex, QbColumn column )
  {
    return( getPartialQueryList().addMainQueryJoinColumn( columnIndex, column ) );
  }

  public QbColumn removeMainQueryJoinColumn( int columnIndex )
  {
    return( getPartialQueryList().removeMainQueryJoinColumn( columnIndex ) );
  }

  public int numberOfMainQueryJoinColumns()
  {
    return( getPartialQueryList().numberOfMainQueryJoinColumns() );
  }

  public boolean isSubQueryJoinsRequired()
  {
    // The flag is stored on the list, so resetItemList or setPartialQueryList(null) lose its
    // current value along with the columns.
    return( getPartialQueryList().isSubQueryJoinsRequired() );
  }

  public void setSubQueryJoinsRequired( boolean subQueryJoinsRequired )
  {
    getPartialQueryList().setSubQueryJoinsRequired( subQueryJoinsRequired );
  }

  /*****************************************************************************************************/

  public boolean checkOutputColumns()
  {
    return( getPartialQueryList().checkOutputColumns() );
  }

  public int addOutputColumn()
  {
    return( getPartialQueryList().addOutputColumn() );
  }

  public int addOutputColumn( int columnIndex )
  {
    return( getPartialQueryList().addOutputColumn( columnIndex ) );
  }

  public int addOutputColumn( String columnName )
  {
    return( getPartialQueryList().addOutputColumn( columnName ) );
  }

  public int addOutputColumn( int columnIndex, String columnName )
  {
    return( getPartialQueryList().addOutputColumn( columnIndex, columnName ) );
  }

  public QbColumn[] removeOutputColumn( int columnIndex )
  {
    return( getPartialQueryList().removeOutputColumn( columnIndex ) );
  }

  public int indexOfOutputColumnByName( String name )
  {
    return( getPartialQueryList().indexOfOutputColumnByName( name ) );
  }

  public int numberOfOutputColumns()
  {
    return( getPartialQueryList().numberOfOutputColumns() );
  }

  /*****************************************************************************************************/

  /**
   * *
   * *   Begin  List wrapper Methods and Overrides
   * *****************************************************************************************************
   */

  protected Object getAbstractItem( int index )
  {
    // The base expression reaches items only as Object; these overrides map each such call onto
    // the partial query list.
    return( getPartialQuery( index ) );
  }

  protected Object setAbstractItem( int index, Object item )
  {
    // Any item that is not a PartialQbQuery makes this cast throw ClassCastException, and the same
    // holds for the add methods below.
    return( setPartialQuery( index, (PartialQbQuery) item ) );
  }

  protected Object addAbstractItem( Object item )
  {
    return( getPartialQueryList().addPartialQuery( (PartialQbQuery) item ) );
  }

  protected Object addAbstractItem( int index, Object item )
  {
    return( getPartialQueryList().addPartialQuery( index, (PartialQbQuery) item ) );
  }

  protected Object removeAbstractItem( int index )
  {
    return( getPartialQueryList().removePartialQuery( index ) );
  }

  protected int sizeOfItemList()
  {
    return( getPartialQueryList().size() );
  }

  protected PartialQbQueryList getPartialQueryList()
  {
    // Creates the list on first use with this expression as its owner, so callers never receive
    // null.
    if ( _partialQueryList == null ) _partialQueryList = new PartialQbQueryList( this );

    return( _partialQueryList );
  }

  protected void setPartialQueryList( PartialQbQueryList partialQueryList )
  {
    // Accepts null, in which case the next getPartialQueryList call creates a new empty list.
    _partialQueryList = partialQueryList;
  }
}
