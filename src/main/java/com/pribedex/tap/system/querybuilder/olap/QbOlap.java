/*
 * Describes one OLAP window function call: the function name, the partition and sort column lists,
 * and a row frame made of an operator, lower and upper boundary types, and boundary counts. The
 * unset state is an empty name, empty lists, Unknown codes and -1 counts, which clear restores and
 * isEmpty tests. Table passes such as metadata completion, deduplication, table-list building and
 * verification, pointer updates and defaulting are forwarded to the partition list and then the
 * sort list. functionToSql wraps a column expression in the function call and overToSql renders
 * the matching OVER clause. Cloning rebuilds the clone's column lists with cloneToColumnList.
 */
package com.pribedex.tap.system.querybuilder.olap;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.OlapRowBoundaryCode;
import com.pribedex.tap.component.system.querybuilder.enum_.OlapRowOpCode;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.column.lst.QbColumnList;
import com.pribedex.tap.system.querybuilder.common.SpoolerOptionCode;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;

public class QbOlap extends QbObjectWithMetadata implements IQbObject, IQbConstants {

  //--------
  // Fields
  //--------

  private String                _function               = "";
  /**
   * Null until the getter creates an empty list owned by this object; a setter may put null back,
   * which the next get replaces.
   */
  private QbColumnList          _partitionColumns       = null;
  private QbColumnList          _sortColumns            = null;
  /**
   * Unknown codes mean that part of the frame is unset; the getters turn a null back into Unknown.
   */
  private OlapRowOpCode         _rowOperator            = OlapRowOpCode.Unknown;
  private OlapRowBoundaryCode   _lowerRowBoundaryType   = OlapRowBoundaryCode.Unknown;
  private OlapRowBoundaryCode   _upperRowBoundaryType   = OlapRowBoundaryCode.Unknown;
  /**
   * -1 means no count; the setters raise anything below -1 to -1, so a stored value is never less
   * than -1.
   */
  private int                   _lowerRowBoundaryValue  = -1;
  private int                   _upperRowBoundaryValue  = -1;


  //--------------
  // Constructors
  //--------------

  public QbOlap(IQbMeta qbMeta)               {super(qbMeta); }
  public QbOlap(QbObjectWithMetadata obj)     {super(obj); }


  //----------
  // Clean-up
  //----------

  public void clear() {
    // Lists are emptied in place rather than replaced, so any other holder of the same list object
    // sees it emptied too.
    setFunction("");
    getPartitionColumns().clear();
    getSortColumns().clear();
    setRowOperator(OlapRowOpCode.Unknown);
    setLowerRowBoundaryType(OlapRowBoundaryCode.Unknown);
    setUpperRowBoundaryType(OlapRowBoundaryCode.Unknown);
    setLowerRowBoundaryValue(-1);
    setUpperRowBoundaryValue(-1);
  }

  //----------
  // Equality
  //----------

  public boolean isEmpty() {
    // Counts are tested with < 0, which given the setters' clamping means exactly -1; a null name
    // or code also counts as empty because the getters normalize it.
    return     getFunction().equals("")
            && getPartitionColumns().isEmpty()
            && getSortColumns().isEmpty()
            && (getRowOperator() == OlapRowOpCode.Unknown)
            && (getLowerRowBoundaryType() == OlapRowBoundaryCode.Unknown)
            && (getUpperRowBoundaryType() == OlapRowBoundaryCode.Unknown)
            && (getLowerRowBoundaryValue() < 0)
            && (getUpperRowBoundaryValue() < 0);
  }

  public boolean equals(Object obj)
  {
    if (this == obj) return true;
    // Requires the exact same class, so a subclass instance never equals a plain QbOlap; the name
    // is compared case-sensitively and the column lists by their own equals.
    if ( (obj != null) && this.getClass().equals(obj.getClass()) ) {
      QbOlap olap = (QbOlap) obj;
      return     getFunction().equals(olap.getFunction())
              && getPartitionColumns().equals(olap.getPartitionColumns())
              && getSortColumns().equals(olap.getSortColumns())
              && (getRowOperator() == olap.getRowOperator())
              && (getLowerRowBoundaryType() == olap.getLowerRowBoundaryType())
              && (getUpperRowBoundaryType() == olap.getUpperRowBoundaryType())
              && (getLowerRowBoundaryValue() == olap.getLowerRowBoundaryValue())
              && (getUpperRowBoundaryValue() == olap.getUpperRowBoundaryValue());
    }
    else return false;

  }

  public boolean matches(QbOlap olap)
  {
    // Same fields as equals, but the column lists are compared with QbColumnList.matches passing
    // true instead of equals; a null argument gives false.
    return     (olap != null)
            && this.getClass().equals(olap.getClass())
            && getFunction().equals(olap.getFunction())
            && getPartitionColumns().matches(olap.getPartitionColumns(),true)
            && getSortColumns().matches(olap.getSortColumns(),true)
            && (getRowOperator() == olap.getRowOperator())
            && (getLowerRowBoundaryType() == olap.getLowerRowBoundaryType())
            && (getUpperRowBoundaryType() == olap.getUpperRowBoundaryType())
            && (getLowerRowBoundaryValue() == olap.getLowerRowBoundaryValue())
            && (getUpperRowBoundaryValue() == olap.getUpperRowBoundaryValue());
  }

  public int     hashCode() {
    // Sums the hashes of the fields equals compares, adding the two counts as raw ints, so equal
    // objects agree as long as the column lists' hashCode agrees with their equals.
    return     getFunction().hashCode()
            + getPartitionColumns().hashCode()
            + getSortColumns().hashCode()
            + getRowOperator().hashCode()
            + getLowerRowBoundaryType().hashCode()
            + getUpperRowBoundaryType().hashCode()
            + getLowerRowBoundaryValue()
            + getUpperRowBoundaryValue();
  }

  //----------------------------------------------------------------
  // Cloning -- This class is a subcomponent of another object, and
  //            is intended for clones only. Hence, clone() here
  //            may return this QbOlap class rather than
  //            another IQbObject-Implementing object
  //----------------------------------------------------------------

  public QbOlap cloneToOlap()
  {
    // Casts the result of clone, which is null if the superclass refuses to clone.
    return (QbOlap) this.clone();
  }


  public Object clone() {
    try {
      QbOlap olap = (QbOlap) super.clone();
      // super.clone copies field references, so without reset the clone would hold the source's
      // column lists and the clear inside assign would empty the source's lists before they are
      // copied.
      olap.reset();
      olap.assign(this);
      return olap;
    }
    catch (CloneNotSupportedException Ex) { return null; }
  }

  protected void reset() {
    // Target IQbObject must be set up with key column lists -- otherwise,
    // the clone's columns would point to the cloned object's columns
    setPartitionColumns(null);
    setSortColumns(null);
  }


  //----------------------------------------
  // Assignment -- Aligns object states only
  //----------------------------------------

  public void assign(Object obj) {
    // Clearing first means a non-QbOlap argument leaves this object empty rather than unchanged.
    clear();
    if (obj instanceof QbOlap) {
      QbOlap olap = (QbOlap) obj;

      setFunction(olap.getFunction());
      // The lists come from cloneToColumnList and replace the emptied lists clear left behind; the
      // counts pass through the clamping setters.
      setPartitionColumns(olap.getPartitionColumns().cloneToColumnList());
      setSortColumns(olap.getSortColumns().cloneToColumnList());
      setRowOperator(olap.getRowOperator());
      setLowerRowBoundaryType(olap.getLowerRowBoundaryType());
      setUpperRowBoundaryType(olap.getUpperRowBoundaryType());
      setLowerRowBoundaryValue(olap.getLowerRowBoundaryValue());
      setUpperRowBoundaryValue(olap.getUpperRowBoundaryValue());
    }
  }


  //------------------
  // Display Function
  //------------------

  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    // Example: name SUM, lower count 2 and upper count -1 give SUM, the row operator, then the
    // lower boundary type followed by (2) and the upper type with no parentheses; an empty name
    // prints the <olapFunction> placeholder.
    if (getFunction().equals("")) sb.append("<olapFunction>");
    else sb.append(getFunction());

    sb.append(",");
    sb.append("<rowOp=").append(getRowOperator().toString()).append(">,");

    int lrbv = getLowerRowBoundaryValue();
    sb.append("<lowRowBnd=").append(getLowerRowBoundaryType().toString());
    if (lrbv >= 0) sb.append("(").append(lrbv).append(")");
    sb.append(">,");

    int urbv = getUpperRowBoundaryValue();
    sb.append("<uppRowBnd=").append(getUpperRowBoundaryType().toString());
    if (urbv >= 0) sb.append("(").append(urbv).append(")");
    sb.append(">");

    sb.append("\n<<partition>>");
    if (!getPartitionColumns().isEmpty()) {
      // Each newline in the list text gains two spaces, so every line of a multi-line list stays
      // indented under its heading.
      String sPrt = getPartitionColumns().toString().replaceAll("\n","\n  ");
      if (!sPrt.equals("")) sb.append("\n  ").append(sPrt);
    }
    sb.append("\n<<sort>>");
    if (!getSortColumns().isEmpty()) {
      String sSrt = getSortColumns().toString().replaceAll("\n","\n  ");
      if (!sSrt.equals("")) sb.append("\n  ").append(sSrt);
    }

    return sb.toString();
  }

  public String toShortString() {
    StringBuffer sb = new StringBuffer();

    // Only the name, or the same placeholder as toString when it is empty.
    if (getFunction().equals("")) sb.append("<olapFunction>");
    else sb.append(getFunction());

    return sb.toString();
  }


  //------------------------------------------------------------
  // Metadata Completion -- Make sure all referenced tables are
  //                        fully specified with DB and table names
  //------------------------------------------------------------

  public void completeMetadataTableInfo() {
    // Like the other forwarding passes, this runs on the partition columns first and then the sort
    // columns.
    getPartitionColumns().completeMetadataTableInfo();
    getSortColumns().completeMetadataTableInfo();
  }


  //------------------------------------------------------------
  // Table Deduplication
  //------------------------------------------------------------

  public void deduplicateTables() {
    getPartitionColumns().deduplicateTables();
    getSortColumns().deduplicateTables();
  }


  //-------------------------
  // Extracting Column Tables
  //-------------------------

  public ListOfAlternativeQbTables buildCombinedTables() {
    // Table lists are gathered into one collection owned by this object, partition columns first.
    ListOfAlternativeQbTables allTables = new ListOfAlternativeQbTables(this);
    allTables.addTableLists(getPartitionColumns().buildCombinedTables());
    allTables.addTableLists(getSortColumns().buildCombinedTables());
    return allTables;
  }

  public DistinctQbTables buildCombinedTablesSelected() {
    DistinctQbTables allSelectedTables = new DistinctQbTables(this);
    allSelectedTables.addTables(getPartitionColumns().buildCombinedTablesSelected());
    allSelectedTables.addTables(getSortColumns().buildCombinedTablesSelected());
    return allSelectedTables;
  }


  //-------------------------
  // Updating Table Pointers
  //-------------------------

  // Update the tables of the partition and sort columns to their unique instances
  public void updateTablePointers(DistinctQbTables uniqueTables, boolean throwError) {
    getPartitionColumns().updateTablePointers(uniqueTables, throwError);
    getSortColumns().updateTablePointers(uniqueTables, throwError);
  }


  //----------------------------------
  // Verifying Alternatives Against
  // Actual Tables
  //----------------------------------

  public boolean verifyAltTables(ListOfAlternativeQbTables altTables, boolean throwError) {
    // && stops once the partition columns fail, so the sort columns are then not verified at all.
    return     getPartitionColumns().verifyAltTables(altTables, throwError)
            && getSortColumns().verifyAltTables(altTables, throwError);
  }


  //----------------------
  // Completing tableLists
  //----------------------

  // Add alternatives for any key column lists that are missing alternatives
  public boolean completeTableListsForKeyColumns(ListOfAlternativeQbTables altTables) {
    // The non-short-circuit | completes both lists even when the first already returns true; the
    // result is true if either does.
    return     getPartitionColumns().completeTableListsForKeyColumns(altTables)
            |  getSortColumns().completeTableListsForKeyColumns(altTables);
  }


  //--------------
  // Defaulting
  //--------------

  // For any "all" columns, identify the proper table
  public void fillSelectedTableOfAllColumns(DistinctQbTables tables) {
    getPartitionColumns().fillSelectedTableOfAllColumns(tables);
    getSortColumns().fillSelectedTableOfAllColumns(tables);
  }


  //--------------
  // Finalization
  //--------------

  public void completeMetadataColumnInfo() {
    getPartitionColumns().completeMetadataColumnInfo();
    getSortColumns().completeMetadataColumnInfo();
  }


  //------------------------
  // SQL Conversion Methods
  //------------------------


  public StringBuffer functionToSql(StringBuffer tblCol) {
    // RANK takes no argument, so the column text is dropped
    if (getFunction().equalsIgnoreCase("RANK")) {
      tblCol.setLength(0);
      // The check ignores case but the name is written as stored, so rank gives rank().
      tblCol.append(getFunction()).append("(").append(")");
    }
    else {
      // Example: name SUM and buffer t.amount become (t.amount) and then SUM(t.amount); the
      // caller's buffer is changed in place and returned.
      tblCol.insert(0,"(").append(")");
      tblCol.insert(0,getFunction());
    }
    return tblCol;
  }

  public StringBuffer overToSql() {
    StringBuffer sb = new StringBuffer();
    // One buffer serves both column lists and is cleared before each.
    SqlString sql = new SqlString(0, Integer.MAX_VALUE);

    sb.append("OVER").append(" ").append("(");

    QbColumnList pCols = getPartitionColumns();
    if (!pCols.isEmpty()) {
      sql.clear();
      pCols.addToSqlString(0, sql).endCurrentLine();
      sb.append("PARTITION BY").append(" ");
      sb.append(sql.toSql()).append(" ");
    }

    QbColumnList sCols = getSortColumns();
    if (!sCols.isEmpty()) {
      sql.clear();
      // Only the sort columns are spooled with SpoolerOptionCode.IncSort.
      sCols.addToSqlString(0, sql, SpoolerOptionCode.IncSort).endCurrentLine();
      sb.append("ORDER BY").append(" ");
      sb.append(sql.toSql()).append(" ");
    }

    OlapRowOpCode rowOp = getRowOperator();
    if (rowOp != OlapRowOpCode.Unknown) {
      sb.append(rowOp.toSql()).append(" ");
    }

    // The operator's numberOfValuesRequired decides the frame: 1 or more writes the lower
    // boundary, 2 or more adds AND and the upper boundary. A boundary count is written before its
    // type only when that type requires a value; an operator needing 2 with lower count 3 gives
    // operator, 3, lower type, AND, upper type.
    if (rowOp.numberOfValuesRequired() >= 1) {
      OlapRowBoundaryCode bnd = getLowerRowBoundaryType();
      if (bnd.numberOfValuesRequired() >= 1) sb.append(getLowerRowBoundaryValue()).append(" ");
      sb.append(bnd.toSql()).append(" ");
    }

    if (rowOp.numberOfValuesRequired() >= 2) {
      sb.append("AND").append(" ");
      OlapRowBoundaryCode bnd = getUpperRowBoundaryType();
      if (bnd.numberOfValuesRequired() >= 1) sb.append(getUpperRowBoundaryValue()).append(" ");
      sb.append(bnd.toSql()).append(" ");
    }

    // Each part ends with a space, so the last space becomes the closing parenthesis; with nothing
    // after the opening parenthesis it is appended instead, giving OVER ().
    int lastPos = sb.length()-1;
    if (sb.charAt(lastPos) == ' ') sb.setCharAt(lastPos, ")".charAt(0));
    else sb.append(")");


    return sb;
  }


  //---------------------------
  // Getting and Setting Values
  //---------------------------

  public String               getFunction()           { if (_function == null) _function = ""; return _function; }
  public void                 setFunction(String function)  { this._function = function; }

  public QbColumnList         getPartitionColumns()   { if (_partitionColumns == null)  _partitionColumns = new QbColumnList(this);     return _partitionColumns; }
  public void                 setPartitionColumns(QbColumnList partitionColumns)  { this._partitionColumns = partitionColumns; }

  public QbColumnList         getSortColumns()        { if (_sortColumns == null) _sortColumns = new QbColumnList(this);  return _sortColumns; }
  public void                 setSortColumns(QbColumnList sortColumns)  { this._sortColumns = sortColumns; }

  /**
   * Null codes set through the setters read back as Unknown.
   */
  public OlapRowOpCode        getRowOperator()        { if (_rowOperator == null) _rowOperator = OlapRowOpCode.Unknown; return _rowOperator; }
  public void                 setRowOperator(OlapRowOpCode rowOperator)  { this._rowOperator = rowOperator; }

  public OlapRowBoundaryCode  getLowerRowBoundaryType()  { if (_lowerRowBoundaryType == null) _lowerRowBoundaryType = OlapRowBoundaryCode.Unknown; return _lowerRowBoundaryType; }
  public void                 setLowerRowBoundaryType(OlapRowBoundaryCode lowerRowBoundaryType)  { this._lowerRowBoundaryType = lowerRowBoundaryType; }

  public OlapRowBoundaryCode  getUpperRowBoundaryType()  { if (_upperRowBoundaryType == null) _upperRowBoundaryType = OlapRowBoundaryCode.Unknown; return _upperRowBoundaryType; }
  public void                 setUpperRowBoundaryType(OlapRowBoundaryCode upperRowBoundaryType)  { this._upperRowBoundaryType = upperRowBoundaryType; }

  public int                  getLowerRowBoundaryValue()  { return _lowerRowBoundaryValue; }
  /**
   * Example: -5 is stored as -1, while 0 and larger values are kept as given.
   */
  public void                 setLowerRowBoundaryValue(int lowerRowBoundaryValue)  { if (lowerRowBoundaryValue < -1) lowerRowBoundaryValue = -1; this._lowerRowBoundaryValue = lowerRowBoundaryValue; }

  public int                  getUpperRowBoundaryValue()  { return _upperRowBoundaryValue; }
  public void                 setUpperRowBoundaryValue(int upperRowBoundaryValue)  { if (upperRowBoundaryValue < -1) upperRowBoundaryValue = -1; this._upperRowBoundaryValue = upperRowBoundaryValue; }

}
