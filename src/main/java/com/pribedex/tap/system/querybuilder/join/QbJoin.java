package com.pribedex.tap.system.querybuilder.join;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.CondOpCode;
import com.pribedex.tap.component.system.querybuilder.enum_.JoinCode;
import com.pribedex.tap.component.system.querybuilder.enum_.LogicConnCode;
import com.pribedex.tap.component.system.querybuilder.enum_.TableJoinCode;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.builders.QbCostCalculator;
import com.pribedex.tap.system.querybuilder.column.QbColumn;
import com.pribedex.tap.system.querybuilder.column.lst.QbColumnList;
import com.pribedex.tap.system.querybuilder.common.JoinMultCode;
import com.pribedex.tap.system.querybuilder.common.ListOfQbNameLists;
import com.pribedex.tap.system.querybuilder.common.QbCondOpCodeList;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaColumn;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaJoin;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;

/**
 * This is the class for a Join between a left and a right table.  Each side of the join
 * carries an adjusted join type (e.g. for outer joins)
 */
public class QbJoin extends QbObjectWithMetadata implements IQbObject, IQbConstants {

    /**
    * The left base table
    */
    private QbTable _leftTable = null;

    /**
     * The right Base Table
     */
    private QbTable _rightTable = null;

    /**
     * The left join columns.  One column for each comparison
     */
    private QbColumnList _leftColumns = null;

    /**
     * The operators (e.g. =).  One operator for each comparison
     */
    private QbCondOpCodeList _operators = null;

    /**
     * The right join columns.  One column for each comparison
     */
    private QbColumnList _rightColumns = null;
    
    /**
     * The multiplicity of the left side of the join
     */
    private JoinMultCode _leftMultiplicity = JoinMultCode.Unknown;

    /**
     * The multiplicity of the right side of the join
     */
    private JoinMultCode _rightMultiplicity = JoinMultCode.Unknown;

    /**
     * The adjusted join type for the left table
     */
    private TableJoinCode _leftAdjJoinType = TableJoinCode.Normal;

    /**
     * The adjusted join type for the right table
     */
    private TableJoinCode _rightAdjJoinType = TableJoinCode.Normal;

    /**
     * The base cost of the join (this is before examining arguments)
     */
    private double _baseCost = 0;

    /**
     * The total cost of the join
     */
    private double _extendedCost = 0;
    
    /**
     * Constructor for the join
     * @param aQbMeta The Metadata to be used for this Join
     */
    public QbJoin(IQbMeta aQbMeta) {
      super(aQbMeta);
    }

    /**
     * Constructor using the metadata of another object
     * @param aObj The object whose metadata is used
     */
    public QbJoin(QbObjectWithMetadata aObj) {
      super(aObj);
    }
  
    /**
     * Resets the join to an empty join
     */
    public void clear() {
      // The existing parts are cleared in place instead of being replaced, so any object shared
      // with this join is emptied too.
      getLeftTable().clear();
      getRightTable().clear();
      getLeftColumns().clear();
      getOperators().clear();
      getRightColumns().clear();
      setLeftMultiplicity(JoinMultCode.Unknown);
      setRightMultiplicity(JoinMultCode.Unknown);
      setLeftAdjJoinType(TableJoinCode.Normal);
      setRightAdjJoinType(TableJoinCode.Normal);
      setBaseCost(0);
      setExtendedCost(0);
    }

    /**
     * This is used to determine if a join is empty
     * @return boolean - True if the join is empty
     */
    public boolean isEmpty() {
      // Empty means every part equals its cleared default, so a join that only has costs set is
      // not empty.
      return   ((getLeftTable()  .isEmpty()                                   )
             && (getRightTable() .isEmpty()                                   )
             && (getLeftColumns().isEmpty()                                   )
             && (getOperators()  .isEmpty()                                   )
             && (getRightColumns().isEmpty()                                  )
             && (getLeftMultiplicity() == JoinMultCode.Unknown      )
             && (getRightMultiplicity() == JoinMultCode.Unknown     )
             && (getLeftAdjJoinType() == TableJoinCode.Normal       )
             && (getRightAdjJoinType() == TableJoinCode.Normal      )
             && (getBaseCost() == 0                                           )
             && (getExtendedCost() == 0                                       )
             );
    }

    /**
     * Determines whether this join equals another QbJoin
     * @param aObj The Join to be compared
     * @return boolean - True if the joins are the same, false otherwise
     */
    // Overridden
    public boolean equals(Object aObj) {
        boolean check1 = false;
        boolean check2 = false;

        if (this == aObj) {
            return true;
        }

        if (   (aObj == null                     )
               || (!getClass().equals(aObj.getClass()))
           ) {
            return false;
        }

        // The class check above makes this cast succeed only for exactly the same class, so a
        // subclass is never equal to a plain QbJoin.
        QbJoin matchObj = (QbJoin)aObj;

        // Compare both joins in the same direction
        check1 = getLeftTable().equals(matchObj.getLeftTable())
          && getRightTable().equals(matchObj.getRightTable())
          && getLeftColumns().equals(matchObj.getLeftColumns())
          && getOperators().equals(matchObj.getOperators())
          && getRightColumns().equals(matchObj.getRightColumns())
          && (getLeftMultiplicity() == matchObj.getLeftMultiplicity())
          && (getRightMultiplicity() == matchObj.getRightMultiplicity())
          && (getLeftAdjJoinType() == matchObj.getLeftAdjJoinType())
          && (getRightAdjJoinType() == matchObj.getRightAdjJoinType())
          && (getBaseCost() == matchObj.getBaseCost())
          && (getExtendedCost() == matchObj.getExtendedCost());

        // Compare this join with the other join swapped
        check2 = 
           (
                (getLeftTable().equals(matchObj.getRightTable()))
             && (getRightTable().equals(matchObj.getLeftTable()))
             && (getLeftColumns().equals(matchObj.getRightColumns()))
             && (getOperators().equals(JoinOp.swapOperators(matchObj.getOperators())))
             && (getRightColumns().equals(matchObj.getLeftColumns()))
             && (getLeftMultiplicity() == matchObj.getRightMultiplicity())
             && (getRightMultiplicity() == matchObj.getLeftMultiplicity())
             && (getLeftAdjJoinType() == matchObj.getRightAdjJoinType())
             && (getRightAdjJoinType() == matchObj.getLeftAdjJoinType())
             && (getBaseCost() == matchObj.getBaseCost())
             && (getExtendedCost() == matchObj.getExtendedCost())
          );

        // Either direction is enough. This keeps equals in step with hashCode, which sums the two
        // sides so that the swapped form gives the same hash.
        return check1 || check2;
    }

    /**
     * Returns the hashCode for this join
     * @return int - The hash code
     */
    // Overridden
    public int hashCode() {
      // Left and right parts are summed so that a swapped join gives the same hash code
      return
          getLeftTable()
          .hashCode()
        + getRightTable().hashCode()
          + getLeftColumns().hashCode()
          + getOperators().hashCode()
          + JoinOp.swapOperators(getOperators()).hashCode()
          + getRightColumns().hashCode()
          + getLeftMultiplicity().hashCode()
          + getRightMultiplicity().hashCode()
          + getLeftAdjJoinType().hashCode()
          + getRightAdjJoinType().hashCode()
          + (int)getBaseCost()
          + (int)getExtendedCost()
          ;
    }

    /**
     * Clones this join as a QbJoin
     * @return The QbJoin of this class
     */
    public QbJoin cloneToJoin() {
      return (QbJoin)clone();
    }

    /**
     * Clones this join
     * @return The clone of this join
     */
    // Overridden
    public Object clone() {
      try {
          // The copy from super.clone() shares the same table, column and operator objects as this
          // join, so they are dropped first. Otherwise assign() would call clear() on the shared
          // objects and empty this join as well.
          QbJoin returnObj = (QbJoin)super.clone();
          returnObj.reset();
          returnObj.assign(this);
          return returnObj;
      } catch (CloneNotSupportedException Ex) {
        // Return null
      }
      return null;
    }

    /**
     * This is for setting to defaults in for super class calls
     */
    protected void reset() {
        setLeftTable(null);
        setRightTable(null);
        setLeftColumns(null);
        setOperators(null);
        setRightColumns(null);
    }

    /**
     * The assignment operator for this object
     * @param aObj The object set this object to
     */
    public void assign(Object aObj) {
        // Clearing first means that when aObj is not a QbJoin, this join is left empty rather than
        // keeping its old contents.
        clear();
        if (aObj instanceof QbJoin) {
            QbJoin aJoin = (QbJoin)aObj;
            // Each part is cloned rather than shared, so later swaps or merges on the copy do not
            // change the source join.
            setLeftTable     (aJoin.getLeftTable     ().cloneToTable());
            setRightTable    (aJoin.getRightTable    ().cloneToTable());
            setLeftColumns   (aJoin.getLeftColumns   ().cloneToColumnList());
            setOperators     (aJoin.getOperators     ().cloneToCondOpCodeList());
            setRightColumns  (aJoin.getRightColumns  ().cloneToColumnList());
            setLeftMultiplicity( aJoin.getLeftMultiplicity() );
            setRightMultiplicity( aJoin.getRightMultiplicity() );
            setLeftAdjJoinType( aJoin.getLeftAdjJoinType() );
            setRightAdjJoinType( aJoin.getRightAdjJoinType() );
            setBaseCost(aJoin.getBaseCost());
            setExtendedCost(aJoin.getExtendedCost());
        }
    }

    /**
     * A formatted string representation of the join
     * @return A string representing the join
     */
    // Overridden
    public String toString() {
        StringBuffer returnVal = new StringBuffer();
        String retStr = null;

        returnVal.append("(baseCost=").append(getBaseCost()).append(")");
        returnVal.append("(extendedCost=").append(getExtendedCost()).append(")");
        returnVal.append("\n<<leftTable>>");
        returnVal.append("<joinMult>=").append(getLeftMultiplicity().toString()).append(",");
        returnVal.append("<joinType>=").append(getLeftAdjJoinType().toString()).append("\n  ");
        returnVal.append(getLeftTable().toString()
                         .replaceAll("\n", "\n  ")
                         );
        returnVal.append("\n  <<leftColumns>>");
        retStr =  getLeftColumns().toShortString()
            .replaceAll("\n", "\n    ");
        if (!retStr.equals("")) {
          returnVal.append("\n    ").append(retStr);
        }
        returnVal.append("\n  <operators>").append(getOperators().toString());

        returnVal.append("\n<<rightTable>>");
        returnVal.append("<joinMult>=").append(getRightMultiplicity().toString()).append(",");
        returnVal.append("<joinType>=").append(getRightAdjJoinType().toString()).append("\n  ");
        returnVal.append(getRightTable().toString()
                         .replaceAll("\n", "\n  ")
                         );
        returnVal.append("\n  <<rightColumns>>");
        retStr =  getRightColumns().toShortString()
            .replaceAll("\n", "\n    ");
        if (!retStr.equals("")) {
          returnVal.append("\n    ").append(retStr);
        }

        return returnVal.toString();
    }

    //
    //-------------------------------------
    //   Cost Handling
    //-------------------------------------
    //
    /**
     * Determines the base cost of this join using metadata information
     */
    protected void completeBaseCostInfo() {
      double aCost = 0;

      IQbMetaJoin aMetaJoin = getQbMeta().joinByName(getQbMetaName());
      if (aMetaJoin != null) {
        aCost = aMetaJoin.getCost();
      }

      // If the cost is invalid then assign the maximum base join cost
      if ((aCost <= 0) || (aCost > QbCostCalculator.MAX_BASE_JOIN_COST)) {
        aCost = QbCostCalculator.MAX_BASE_JOIN_COST;
      }

      setBaseCost(aCost);
    }

    /**
     * This determines the cost of a join (not including the tables that comprise the join)
     * @param aCostCalc The cost calculator
     */
    public void determineCost(QbCostCalculator aCostCalc) {
      // A null calculator is replaced by one built from this join, so callers may pass null.
      if (aCostCalc == null) {
        aCostCalc = new QbCostCalculator(this);
      }
      setExtendedCost(aCostCalc.calculateCost(this));
    }

    /**
     * Get the base cost of this join (this is from the metadata)
     * @return double - The base cost of this join
     */
    public double getBaseCost() {
      return _baseCost;
    }

    /**
     * Sets the base cost of this join
     * @param aCost The base cost of this join (from metadata)
     */
    protected void setBaseCost(double aCost) {
      // A negative cost is set to zero
      if (aCost < 0) {
        _baseCost = 0;
      } else {
        _baseCost = aCost;
      }
    }

    /**
     * Get the total cost of this join
     * @return double - The cost of this join
     */
    public double getExtendedCost() {
      return _extendedCost;
    }

    /**
     * This is to set the total cost of this join
     * @param aCost The total cost of this join
     */
    protected void setExtendedCost(double aCost) {
      // A negative cost is set to zero
      if (aCost < 0) {
        _extendedCost = 0;
      } else {
        _extendedCost = aCost;
      }
    }

    /**
     * Calculates the appropriate cost for this join to be used and returns it
     */
    public double getCost() {
      double returnVal = 0;
      QbTable lTable = getLeftTable();
      QbTable rTable = getRightTable();

      // If both tables are concrete and are for different base tables
      // then use the base cost.
      if (lTable.isConcreteTable() && rTable.isConcreteTable()
          && !lTable.getQbMetaName().equals(rTable.getQbMetaName())){
        returnVal = getBaseCost(); 
      } else {
        // Otherwise use the extended cost
        returnVal = getExtendedCost();
      }

      return returnVal;
    }
  
    /**
     * This is for optimizing a star join, lowest STAR_JOIN level for the join tables
     * @return Return the lowest star join level of this join
     */
    public int getMinStarJoinSortForAsc() {
      // The min and max star join levels of the two tables are used when sorting joins for a star
      // join.
      return Math.min(getLeftTable().getStarJoinLevelForAscSort(),
                      getRightTable().getStarJoinLevelForAscSort());
    }

    /**
     * This is for optimizing a star join, largest STAR_JOIN level for the join tables
     * @return Return the largest star join level of this join
     */
    public int getMaxStarJoinSortForAsc() {
      return Math.max(getLeftTable().getStarJoinLevelForAscSort(),
                      getRightTable().getStarJoinLevelForAscSort());
    }

    //
    // Handle the join code
    //

    /**
     * Gets the adjusted join code (used in joining tables or "JOIN ON" use)
     * @return The type of join (left, inner, right or full) to the 2 tables including their constraint
     */
    public JoinCode getJoinCode() {
      // The base join code is the merger of the two tables join type
        return TableJoinCode.joinType(getLeftAdjJoinType(), getRightAdjJoinType());
    }

    /**
     * Gets the base join code based off of the base join codes (used in raw table joins)
     * @return The type of join (left, inner, right or full) to the 2 tables without any constraints as part of the join type
     */
    protected JoinCode getNonAdjJoinCode() {
      // The base join code is the merger of the two tables join type
      TableJoinCode ltj = getLeftTable().getJoinType();
      TableJoinCode rtj = getRightTable().getJoinType();
      return TableJoinCode.joinType(ltj, rtj);
    }


    /**
     * Get's the join code index for removing redundant joins
     * @return The join code index (0=inner, 1=left or right, 2=full)
     */
    public int getJoinCodeIndexForRemoveRedundentJoins() {
      // Any join code other than the four listed falls through to 0, the same index as inner.
      int returnVal = 0;
      // This uses the raw join types of the tables rather than the adjusted types stored on this
      // join.
      JoinCode joinCode = getNonAdjJoinCode();

      // The base join code is the merger of the two tables join type
      if (joinCode == JoinCode.Inner) {
        returnVal = 0;
      } else if ((joinCode == JoinCode.LeftOuter) || (joinCode == JoinCode.RightOuter)) {
        returnVal = 1;
      } else if (joinCode == JoinCode.FullOuter){
        returnVal = 2;
      }

      return returnVal;
    }


    /**
     * Calculates the number of columns in the join
     * If the number of operators and columns on each side is not consistant then a query exception occurs.
     * @return The number of columns in this join
     * @throws QbQueryException
     */
    public int columnCount() {
      // The three lists must have equal sizes. Every loop that goes by index relies on this and
      // throws QbQueryException when it does not hold.
      int leftCount = getLeftColumns().size();
      int rightCount = getRightColumns().size();
      int operCount = getOperators().size();

      if ((operCount != leftCount) || (operCount != rightCount)) {
        String aMsg = "QbJoin.columnCount: The number of operators and/or columns on each side of the join are not equal";
        throw new QbQueryException(aMsg);
      }

      return operCount;
    }

    /**
     * Calculates the number of times the tables of this join occur in the query
     * @return The number of times the tables occur in all joins of the query
     */
    public int joinOccurance() {
      // This is the sum over both sides, so a self join counts its table twice.
      return getLeftTable().getJoinOccurance() + getRightTable().getJoinOccurance();
    }

    /**
     * This is for swapping the left and right columns and tables of this join
     * @return This object of the join (swapped)
     */
    public QbJoin swapJoin() {
      // The right side is saved before it is overwritten. Tables, column lists and adjusted join
      // types move together so each side keeps its own outer-join role.
      QbTable tmpTable = getRightTable();
      QbColumnList tmpCols = getRightColumns();
      TableJoinCode tmpCode = getRightAdjJoinType();
      setRightTable(getLeftTable());
      setRightColumns(getLeftColumns());
      setRightAdjJoinType(getLeftAdjJoinType());
      setLeftTable(tmpTable);
      setLeftColumns(tmpCols);
      setLeftAdjJoinType(tmpCode);
      JoinMultCode tmpMult = getRightMultiplicity();
      setRightMultiplicity(getLeftMultiplicity());
      setLeftMultiplicity(tmpMult);

      // Swap the operators
      QbCondOpCodeList aList = getOperators();
      // columnCount() throws if the operator and column counts differ, so an inconsistent join
      // fails here after the sides have already been swapped.
      for (int aCol = 0; aCol < columnCount(); aCol++) {
        aList.setCondOpCode(aCol, JoinOp.swapOperator(aList.getCondOpCode(aCol)));
      }
      return this;
    }

    /**
     * This is for verifying whether two tables are joined together
     * @param aTableOne One of the 2 tables to be checked
     * @param aTableTwo The other of the 2 tables to be checked
     * @return boolean - True if the 2 tables are joined by this join.  False otherwise
     */
    public boolean joinsTables(QbTable aTableOne, QbTable aTableTwo) {
      // The order of the two arguments does not matter.
      return ((aTableOne.equals(getLeftTable()) && aTableTwo.equals(getRightTable())) ||
              (aTableOne.equals(getRightTable()) && aTableTwo.equals(getLeftTable())));
    }

    /**
     * This is for verifying when 1 table is in this join
     * @param aTable The table being checked
     * @return boolean - True when the table is in the join. False otherwise
     */
    public boolean isTableInJoin(QbTable aTable ) {
      return ((aTable.equals(getLeftTable())) || (aTable.equals(getRightTable())));
    }

    /**
     * Checks if aTable is in the join and swaps to make sure it is on the left (if it is from the right)
     * @param aTable The table being checked
     * @return boolean True when table is in the join (on the left side). False otherwise
     */
    public boolean swapTableToLeft(QbTable aTable) {
      boolean returnVal = false;

      // The left side is checked first, so for a self join the table is already on the left and no
      // swap happens.
      if (aTable.equals(getLeftTable())) {
        returnVal = true;
      } else if (aTable.equals(getRightTable())) {
        // Swap the join
        swapJoin();
        returnVal = true;
      }

      return returnVal;
    }

    /**
     * Checks if aTable is in the join and swaps to make sure it is on the right (if it is from the left)
     * @param aTable The table being checked
     * @return boolean True when table is in the join (on the right side). False otherwise
     */
    public boolean swapTableToRight(QbTable aTable) {
      boolean returnVal = false;

      // The left side is checked first, so for a self join swapTableToRight swaps the join even
      // though the table is on both sides.
      if (aTable.equals(getLeftTable())) {
          // Swap the join
          swapJoin();
          returnVal = true;
        } else if (aTable.equals(getRightTable())) {
          returnVal = true;
        }

      return returnVal;
    }

    /**
     * This checks whether 2 joins equal each other excluding multiplicity and join type issues
     * @param aJoin The join to check this join to
     * @return boolean True when the tables match in this join and the other join
     */
    public boolean equalTables(QbJoin aJoin) {
      return equalTablesFwd(aJoin) || equalTablesRev(aJoin);
    }

    /**
     * Forward match only: left with left and right with right. Join types and columns are ignored.
     */
    protected boolean equalTablesFwd(QbJoin aJoin) {
      return (getLeftTable().equals(aJoin.getLeftTable()) && getRightTable().equals(aJoin.getRightTable()));
    }

    /**
     * Reverse match: this left table against the other join's right table, and the other way
     * round.
     */
    protected boolean equalTablesRev(QbJoin aJoin) {
      return (getLeftTable().equals(aJoin.getRightTable()) && getRightTable().equals(aJoin.getLeftTable()));
    }

    /**
     * Gets the join name based upon an assumed forward join by using the table name representation method
     * This name is used for metadata lookup and joining purposes
     * @return String Descriptive metadata token for this Join
     */
    public static String getQbMetaName(QbTable aLeftTable, QbTable aRightTable) {
    	// The name is ordered, for example "A:B", so the reversed join has a different name
    	// ("B:A"). Callers that look up metadata need getQbMetaNameReverse for the other
    	// direction.
    	StringBuffer returnVal = new StringBuffer();
    	returnVal.append(aLeftTable.getQbMetaName()).append(":").append(aRightTable.getQbMetaName());
    	return returnVal.toString();
    }
  
    /**
     * Constructs the QbMetaName of the Join in the forward (as is) direction
     * @return The name of the join (for metadata and the hash name of the join)
    */
    public String getQbMetaName() {
      return getQbMetaName(getLeftTable(), getRightTable());
    }

    /**
     * Constructs the QbMetaName of the Join in the reverse (swapped) direction
     * @return The name of the join (for metadata and the hash name of the join)
    */
    public String getQbMetaNameReverse() {
      return getQbMetaName(getRightTable(), getLeftTable());
    }

    /**
     * Loads in the join (and the associated tables, columns, etc) from a Metadata join object
     * @param aMetaJoin The Metadata join object to load the join into this instance from
     * @return The QbJoin (this object)
     * @throws QbQueryException
     */
    public QbJoin loadFromMetaJoin(IQbMetaJoin aMetaJoin) {
      clear();

      // Build the tables then the respective columns
      QbTable leftTable =  new QbTable(this).loadFromMetaTable(aMetaJoin.getLeftTable());
      QbTable rightTable = new QbTable(this).loadFromMetaTable(aMetaJoin.getRightTable());

      ListOfQbNameLists leftJoinColRes = leftTable.getDirectJoinResolutionColumnNames();
      ListOfQbNameLists rightJoinColRes = rightTable.getDirectJoinResolutionColumnNames();

      IQbMetaColumn[] leftMetaCols  = aMetaJoin.getLeftColumns(leftJoinColRes, rightJoinColRes);
      CondOpCode[] opCodes           = aMetaJoin.getOperators(leftJoinColRes, rightJoinColRes);
      // The right columns take the right resolution list first, mirroring the left call.
      IQbMetaColumn[] rightMetaCols = aMetaJoin.getRightColumns(rightJoinColRes, leftJoinColRes);

      // Load these into the columns of the join
      setLeftTable(leftTable);
      setRightTable(rightTable);

      setLeftColumns( buildJoinColumnsFromMetaJoin(leftTable, leftMetaCols) );
      // Operators are loaded into the current list, which clear() has just emptied, instead of
      // replacing the list.
      getOperators().loadFromArray( JoinOp.verifyOperators(opCodes) );
      setRightColumns( buildJoinColumnsFromMetaJoin(rightTable, rightMetaCols) );

      setLeftMultiplicity(aMetaJoin.getLeftMult());
      setRightMultiplicity(aMetaJoin.getRightMult());

      return this;
    }

    /**
     * Adds a list of columns based off the QbColumns to a list see loadFromMetaJoin.  This is the columns
     * to be joined on the table passed in
     * @param aTable  The Table that the columns should be added to 
     * @param aMetaCols The Metadata columns to be added to the list
     * @return The list of QbColumns populated with the Metadata columns passed in
     */
    protected QbColumnList buildJoinColumnsFromMetaJoin(QbTable aTable, IQbMetaColumn[] aMetaCols) {
      QbColumnList columns = new QbColumnList(this);

      for (int i = 0; i < aMetaCols.length; i++) {
        // Each column is tied to the table of its own side and marks that table as selected, so
        // its SQL refers to that side.
        QbColumn column = (new QbColumn(this)).loadFromMetaColumn(aMetaCols[i], false);
        column.getTables().addTable(aTable);
        column.getTables().setSelectedTable(aTable);
        columns.addColumn(column);
      }
      return columns;
    }
  
    /**
     * Called to complete the join info of the Metadata for the join (including the tables)
     */
    public void completeMetadataTableInfo() {
        // Complete the tables
        getLeftTable().completeMetadataTableInfo();
        getRightTable().completeMetadataTableInfo();

        // Complete the columns
        getLeftColumns().completeMetadataTableInfo();
        getRightColumns().completeMetadataTableInfo();

        // Complete the base cost
        completeBaseCostInfo();
    }

    /**
     * Called to build up a self-join (this is primarily for star joins)
     * @param aTable The table to construct the self join from
     * @param pkOnly Indicates whether the self join will be built using a primary key (or all the table's columns)
     */
    public void completeSelfJoinFromTable(QbTable aTable, boolean pkOnly) {
      // The same table object is placed on both sides. Every column is compared with Equals
      // against a separate clone of itself, and both multiplicities are ExactlyOne.
      setLeftTable(aTable);
      setRightTable(aTable);
      setLeftMultiplicity(JoinMultCode.ExactlyOne);
      setRightMultiplicity(JoinMultCode.ExactlyOne);

      // The table must exist in metadata under its name. The column array comes from its primary
      // key or from all its columns.
      IQbMetaTable dbTab = getQbMeta().tableByName(aTable.getQbMetaName());

      IQbMetaColumn[] aCol;
      if (pkOnly) {
          aCol = dbTab.getPkCols();
      } else {
          aCol = dbTab.getColumns();
      }

      int cnt = aCol.length;

      for (int i=0; i<cnt; i++) {
        QbColumn aQbColumn = (new QbColumn(this)).loadFromMetaColumn(aCol[i], false);
        aQbColumn.getTables().addTable(aTable);
        aQbColumn.getTables().setSelectedTableIndex(0);
        // Separate clones keep the left and right column objects independent, so changing one side
        // does not change the other.
        getLeftColumns().addColumn(aQbColumn.cloneToColumn());
        getOperators().addCondOpCode(CondOpCode.Equals);
        getRightColumns().addColumn(aQbColumn.cloneToColumn());
      }

      // Now set the cost of the self join
      determineCost(new QbCostCalculator(this));      
    }
  
    /**
     * Called to build up a join (including multiplicities) from the tables passed in from Metadata
     * @param aLeftTable  The QbTable for the left of the join
     * @param aRightTable The QbTable for the right of the join
     * @throws QbQueryException
     */
    public void completeJoinFromTables(QbTable aLeftTable, QbTable aRightTable) {
      String method = "completeJoinFromTables";
      setLeftTable(aLeftTable);
      setRightTable(aRightTable);

      // The name of the table will be used to set this up
      IQbMetaJoin aMetaJoin = checkNonNullJoin(getQbMeta().joinByName(getQbMetaName()), method);

      setLeftMultiplicity(aMetaJoin.getLeftMult());
      setRightMultiplicity(aMetaJoin.getRightMult());

      ListOfQbNameLists leftJoinColRes = aLeftTable.getDirectJoinResolutionColumnNames();
      ListOfQbNameLists rightJoinColRes = aRightTable.getDirectJoinResolutionColumnNames();

      IQbMetaColumn[] leftMetaCols  = aMetaJoin.getLeftColumns(leftJoinColRes, rightJoinColRes);
      CondOpCode[] opCodes           = aMetaJoin.getOperators(leftJoinColRes, rightJoinColRes);
      IQbMetaColumn[] rightMetaCols = aMetaJoin.getRightColumns(rightJoinColRes, leftJoinColRes);

      int size = checkEqualNumberOfColumns(leftMetaCols.length, rightMetaCols.length, method);

      // Load these into the columns of the join
      for (int i = 0; i < size; i++) {
          QbColumn aQbColumn = (new QbColumn(this)).loadFromMetaColumn(leftMetaCols[i], false);
          aQbColumn.getTables().addTable(aLeftTable);
          aQbColumn.getTables().setSelectedTableIndex(0);
          getLeftColumns().addColumn(aQbColumn);
          getOperators().loadFromArray(JoinOp.verifyOperators(opCodes));

            aQbColumn = (new QbColumn(this)).loadFromMetaColumn(rightMetaCols[i], false);
            aQbColumn.getTables().addTable(aRightTable);
            aQbColumn.getTables().setSelectedTableIndex(0);
          getRightColumns().addColumn(aQbColumn);
      }

      // Now set the cost
      setBaseCost(aMetaJoin.getCost());
    }

    /**
     * Checks to ensure a non-null join and throws exception if there is a null join.
     * @param aMetaJoin   The join object saught
     * @param aMethod     The method name where the error occurs
     * @return A non-null join is returned
     * @exception QbQueryException (in the case of a null join)
     */
    protected IQbMetaJoin checkNonNullJoin(IQbMetaJoin aMetaJoin, String aMethod) {
      // Make sure the join is non-null
      if (aMetaJoin == null) {
        // The message includes the method name and the two table names, for example
        // "completeJoinFromTables: Join [A][B] not found in metadata".
        String aMsg = new StringBuffer()
                         .append(aMethod).append(": Join ")
                         .append(formatJoinForError())
                         .append(" not found in metadata")
                         .toString();
        throw new QbQueryException(aMsg);
      }
      return aMetaJoin;
    }

    /**
     * Checks whether each columns list (left and right) have the same number of columns
     * @param aLeftLength   The number of columns on the left side
     * @param aRightLength  The number of columns on the right side
     * @param aMethod       The method name where the error occurs
     * @return The number of columns on the left side
     */
    protected int checkEqualNumberOfColumns(int aLeftLength, int aRightLength, String aMethod) {
      // A QbQueryException is thrown when the columns are unequal
      if (aLeftLength != aRightLength) {
        String aMsg = new StringBuffer()
                         .append(aMethod).append(": Join ")
                         .append(formatJoinForError())
                         .append(" is invalid, the number of columns on each")
                         .append(" side of the join are not equal")
                         .toString();
        throw new QbQueryException(aMsg);
      }
      return aLeftLength;
    }

    protected String formatJoinForError() {
      return new StringBuffer()
              .append("[").append(getLeftTable().getQbMetaName())
              .append("][").append(getRightTable().getQbMetaName()).append("]")
              .toString();
    }

    protected DistinctQbTables buildTableListOfTablesJoined() {
      DistinctQbTables aList = new DistinctQbTables(this);
      aList.addTable(getLeftTable());
      aList.addTable(getRightTable());
      return aList;
    }

    //
    //------------------------------------------------------------
    //   Alternative/Aliased Table Methods
    //------------------------------------------------------------
    //
    /**
     * verifies the alternative tables in the passed in set
     * @param aAltQbTables The list of alternative tables to be checked
     * @param throwError Passed on to the verification of each table
     * @return boolean True when both tables verify, false otherwise
     */
    public boolean verifyAltTables(ListOfAlternativeQbTables aAltQbTables, boolean throwError) {
      return ((getLeftTable().verifyAltTables(aAltQbTables, throwError)) &&
              (getRightTable().verifyAltTables(aAltQbTables, throwError)));
    }
  
    //
    //------------------------------------------------------------
    //   Merge Joins Methods
    //------------------------------------------------------------
    //
    /**
     * This checks whether 2 joins are mergable
     * @param aJoin The join to check this join to
     * @return boolean True when the 2 joins are mergable, false otherwise
     */
    public boolean isMergeable(QbJoin aJoin) {
      // The tables must match in the same direction as the adjusted join types. A reversed pair is
      // only mergeable when its join types match crosswise, because swapping it would bring them
      // into line.
      return((equalTablesFwd(aJoin) && 
                ((getLeftAdjJoinType()  == aJoin.getLeftAdjJoinType()) &&
                 (getRightAdjJoinType() == aJoin.getRightAdjJoinType())))
             ||
             (equalTablesRev(aJoin) && 
                ((getLeftAdjJoinType() == aJoin.getRightAdjJoinType()) &&
                 (getRightAdjJoinType() == aJoin.getLeftAdjJoinType())))
             );
    }

    /**
     * This is for merging a join (other than multiplicity)
     * @param aJoin The join to be merged into 'this' join
     * @return QbJoin This object (this join) which is the merged join (the other join may be swapped)
     *         A QbQueryException is thrown if the join cannot be done
     */
    public QbJoin mergeJoins(QbJoin aJoin) {
      // This must run first. It may swap aJoin so its left and right columns line up with this
      // join's columns before they are appended.
      setupForMergeJoins(aJoin);
      // Column and operator lists are appended in the same order so index i still pairs one left
      // column, one operator and one right column.
      getLeftColumns().addColumns(aJoin.getLeftColumns());
      getOperators().addCondOpCodes(aJoin.getOperators());
      getRightColumns().addColumns(aJoin.getRightColumns());

      // Don't merge the join types.  Because the join types are part of the tables, the join
      // types get mapped to each respective table.

      // Resolve the multiplicites for the joins
      resolveMultiplicitiesOfMergedJoins(aJoin);

      // Resolve the costs for the joins
      resolveCostsOfMergedJoins(aJoin);

      // Remove duplicate column pairs
      deduplicateColumns();

      return this;
    }

    /**
     * This routine is for making sure the joins are compatible and in the correct
     * direction. The other join (aJoin) may be changed due to the direction of the join.
     * Once everything has been prepared for the merge, the main mergeJoins code can run to do the merge.
     *
     * @param aJoin The join to be merged into 'this' join
     * @return True when the other join was swapped.  A QbQueryException is thrown if the join cannot be done.
     */
    protected boolean setupForMergeJoins(QbJoin aJoin) {
      boolean returnVal = false;

      if (isMergeable(aJoin)) {
        if (equalTablesFwd(aJoin)) {
          // this is generally a case of redundent joins
          returnVal = false;
        } else if (equalTablesRev(aJoin)) {
          // Reverse the join and then merge it
          aJoin.swapJoin();
          returnVal = true;
        }
      } else {
        String aMsg = "QbJoin.setupForMergeJoins: Joins are not mergable";
        throw new QbQueryException(aMsg);
      }

      return returnVal;
    }

    protected void resolveMultiplicitiesOfMergedJoins(QbJoin aJoin) {
      // Resolve the multiplicites for the joins
      JoinMultCode thisLeftMult = getLeftMultiplicity();
      JoinMultCode aJoinLeftMult = aJoin.getLeftMultiplicity();
      if (thisLeftMult != aJoinLeftMult) {
        setLeftMultiplicity( resolveMultiplicitiesOfMergedJoins(thisLeftMult, aJoinLeftMult) );
      }

      JoinMultCode thisRightMult = getRightMultiplicity();
      JoinMultCode aJoinRightMult = aJoin.getRightMultiplicity();
      if (thisRightMult != aJoinRightMult) {
        setRightMultiplicity( resolveMultiplicitiesOfMergedJoins(thisRightMult, aJoinRightMult) );
      }
    }

    protected JoinMultCode resolveMultiplicitiesOfMergedJoins(JoinMultCode aMultOne, JoinMultCode aMultTwo) {
      JoinMultCode returnVal = aMultOne;

      // If the two multiplicities are equal then indicate the one mult
      if (aMultOne != aMultTwo) {
        // If either multiplicity includes a Zero then
        // the new multiplicity will include a zero
        boolean includeZero = aMultOne.includesZero() || aMultTwo.includesZero();
        // Likewise if there is any "many" in either of the joins
        boolean includeMany = aMultOne.includesMany() || aMultTwo.includesMany();
        returnVal = JoinMultCode.getJoinMultThatIncludes(includeZero, includeMany);
      }
      return returnVal;
    }

    /**
     * Takes the base and extended costs of the 2 joins and takes the min cost whenever they are not equal
     * @param aJoin   The join to compute the cost from
     */
    protected void resolveCostsOfMergedJoins(QbJoin aJoin) {
      // Resolve the base costs of the joins
      double thisCost = getBaseCost();
      double aJoinCost = aJoin.getBaseCost();
      if (thisCost != aJoinCost) {
        // Take the min (as long as the other cost is > 0)
        if ((aJoinCost > 0) && (thisCost > aJoinCost)) {
          setBaseCost(aJoinCost);
        }
      }

      // Resolve the extended costs of the joins
      thisCost = getExtendedCost();
      aJoinCost = aJoin.getExtendedCost();
      if (thisCost != aJoinCost) {
        // Take the min (as long as the other cost is > 0)
        if ((aJoinCost > 0) && (thisCost > aJoinCost)) {
          setExtendedCost(aJoinCost);
        }
      }
    }

    /**
     * This routine is for eliminating duplicate column pairs (with their operators) from the join
     * @return QbJoin This object (this join)
     */
    public QbJoin deduplicateColumns() {
      // Delete any redundent columns
      for (int aCol = 0; aCol < columnCount(); aCol++) {
        QbColumn lCol = getLeftColumns().getColumn(aCol);
        QbColumn rCol = getRightColumns().getColumn(aCol);
        // The inner index only moves forward when nothing is removed. After a removal the next
        // pair shifts into aNxtCol, and columnCount() is read again each pass because the lists
        // shrink.
        for (int aNxtCol = aCol + 1; aNxtCol < columnCount(); ) {
          QbColumn lNxtCol = getLeftColumns().getColumn(aNxtCol);
          QbColumn rNxtCol = getRightColumns().getColumn(aNxtCol);
          // A pair is a duplicate only when both its left and right columns match. The operator is
          // not compared, and the first occurrence is the one kept.
          if ((lCol.equals(lNxtCol)) && (rCol.equals(rNxtCol))) {
            getLeftColumns().removeColumn(aNxtCol);
            getOperators().removeCondOpCode(aNxtCol);
            getRightColumns().removeColumn(aNxtCol);
          } else {
            aNxtCol++;
          }
        }
      }

      return this;
    }

    //
    //--------------------------------------------------------------
    //   Fill the selected_qb_table of all columns
    //--------------------------------------------------------------
    //
    /**
     * This is for fill in the selected_qb_table for all columns in the table place holders -- e.g.
     * the wildcard tables get filled.
     */
    public void fillSelectedTableOfAllColumns() {
      getLeftTable().fillSelectedTableOfAllColumns();
      getRightTable().fillSelectedTableOfAllColumns();

      // Only the two joined tables are offered when filling the columns' selected table.
      DistinctQbTables tables = buildTableListOfTablesJoined();

      getLeftColumns().fillSelectedTableOfAllColumns(tables);
      getRightColumns().fillSelectedTableOfAllColumns(tables);
    }

    /**
     * This is for filling in the metadata for the tables and each of the columns.
     */
    public void completeMetadataColumnInfo() {
      getLeftTable().completeMetadataColumnInfo();
      getRightTable().completeMetadataColumnInfo();
      getLeftColumns().completeMetadataColumnInfo();
      getRightColumns().completeMetadataColumnInfo();
    }

    //
    //-------------------------------------
    //   SQL Methods
    //-------------------------------------
    //
    /**
     * Processes and adds the join conditions of this join to a list of SQL strings
     * @param aIndents      Number of indents
     * @param aCurrent      The SQL string the lines are added to
     * @param isFirstColumn The first Column is getting placed to the SQL now
     * @return The SQL string with the join conditions added
     */
    public SqlString addExpressionToSqlString(int aIndents, SqlString aCurrent, boolean isFirstColumn) {
      // Handle an initial Logical Connector for the join if not at the first column
      if (!isFirstColumn) {
        // When other conditions come before this join, an AND joins it to them.
        addAndToSqlString(aIndents, aCurrent);
      }

      // The parentheses enclose all comparisons of this join, opening on the first and closing on
      // the last. A single column gets both on one line, for example "(A.x = B.y)".
      int aHigh = columnCount() - 1;

      // Loop through columns and format
      for (int indx = 0; indx < columnCount(); indx++) {
        StringBuffer comparisonLine = new StringBuffer("");
        if (indx == 0) {
          comparisonLine.append("(");
        }
        comparisonLine.append(getLeftColumns().getColumn(indx).toSql());
        comparisonLine.append(" ").append(getOperators().getCondOpCode(indx).toSql()).append(" ");
        comparisonLine.append(getRightColumns().getColumn(indx).toSql());
        if (indx == aHigh) {
          comparisonLine.append(")");
        }
        aCurrent.addLine(aIndents, comparisonLine, false);
        // AND is placed only between comparisons, never after the last one.
        if (indx < aHigh) {
          addAndToSqlString(aIndents, aCurrent);
        }
      }

      return aCurrent;
    }

    public static SqlString addAndToSqlString(int aIndents, SqlString aCurrent) {
      StringBuffer aNextLine = new StringBuffer("");
      aNextLine.append(" ").append(LogicConnCode.AND.toSqlStringLogicOnly()).append(" ");
      aCurrent.addLine(aIndents, aNextLine, false);
      return aCurrent;
    }

    //
    //-------------------------------------
    //   Various Getters and Setters
    //-------------------------------------
    //
    public QbTable getLeftTable() {
      // The getters create empty parts on demand, so callers never see null even after reset() or
      // after a null was set.
      if (_leftTable == null ) {
        _leftTable = new QbTable(this);
      }
      return _leftTable;
    }

    public void setLeftTable(QbTable aTable) {
      _leftTable = aTable;
    }

    public QbTable getRightTable() {
      if (_rightTable == null ) {
        _rightTable = new QbTable(this);
      }
      return _rightTable;
    }

    public void setRightTable(QbTable aTable) {
      _rightTable = aTable;
    }

    public QbColumnList getLeftColumns() {
      if (_leftColumns == null) {
        _leftColumns = new QbColumnList(this);
      }
      return _leftColumns;
    }

    public void setLeftColumns(QbColumnList aColumns) {
      _leftColumns = aColumns;
    }

    public QbCondOpCodeList getOperators() {
      if (_operators == null) {
        _operators = new QbCondOpCodeList();
      }
      return _operators;
    }

    public void setOperators(QbCondOpCodeList aOperators) {
      // Operators are verified when set. A null is allowed and is replaced by an empty list on the
      // next get.
      if (aOperators != null) {
          JoinOp.verifyOperators(aOperators);
      }
      _operators = aOperators;
    }
  
    public QbColumnList getRightColumns() {
      if (_rightColumns == null) {
        _rightColumns = new QbColumnList(this);
      }
      return _rightColumns;
    }

    public void setRightColumns(QbColumnList aColumns) {
      _rightColumns = aColumns;
    }

    public JoinMultCode getLeftMultiplicity() {
      // A null multiplicity set through the setter is read back as Unknown.
      if (_leftMultiplicity == null) {
        _leftMultiplicity = JoinMultCode.Unknown;
      }
      return _leftMultiplicity;
    }

    public void setLeftMultiplicity(JoinMultCode aLeftMultiplicity) {
      _leftMultiplicity = aLeftMultiplicity;
    }

    public JoinMultCode getRightMultiplicity() {
      if (_rightMultiplicity == null) {
        _rightMultiplicity = JoinMultCode.Unknown;
      }
      return _rightMultiplicity;
    }

    public void setRightMultiplicity(JoinMultCode aRightMultiplicity) {
      _rightMultiplicity = aRightMultiplicity;
    }

    public TableJoinCode getLeftAdjJoinType() {
      // A null join type set through the setter is read back as Normal.
      if (_leftAdjJoinType == null ) {
        _leftAdjJoinType = TableJoinCode.Normal;
      }
      return _leftAdjJoinType;
    }

    public void setLeftAdjJoinType(TableJoinCode aCode) {
      _leftAdjJoinType = aCode;
    }

    public TableJoinCode getRightAdjJoinType() {
      if (_rightAdjJoinType == null ) {
        _rightAdjJoinType = TableJoinCode.Normal;
      }
      return _rightAdjJoinType;
    }

    public void setRightAdjJoinType(TableJoinCode aCode) {
      _rightAdjJoinType = aCode;
    }
}
