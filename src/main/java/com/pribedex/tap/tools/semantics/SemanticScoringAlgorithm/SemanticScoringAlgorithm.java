package com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.tools.semantics.semanticengine.ColumnPropertyList;
import com.pribedex.tap.tools.semantics.semanticengine.ISemanticAlgorithm;
import com.pribedex.tap.tools.semantics.semanticengine.TablePropertyList;

public class SemanticScoringAlgorithm implements ISemanticAlgorithm {

  /**
   * Point values a rule can add to a candidate's score; HIGH equals TABLE_THRESHOLD, so one
   * high-weight match alone reaches the table threshold.
   */
  public static final int HIGH = 50;
  public static final int MEDIUM = 10;
  public static final int LOW = 5;
  
  /**
   * Score limits for tables and columns; only the constants are shown here, and they are read by
   * the property classes.
   */
  public static final int TABLE_THRESHOLD = 50;
  public static final int COLUMN_THRESHOLD = 30;
  public static final int TABLE_NOISE_THRESHOLD = 15;
  
  /**
   * Runs the phases in a fixed order: column rules and assignment, then simple table rules, noise
   * filtering, multi-table rules, and finally table assignment.
   */
  public void ApplySemanticAlgorithm(IDbMetaMgr dbMgr, TablePropertyList tprops, ColumnPropertyList cprops) {
	  /**
	   * * Apply the simple column semantic rules first. This is
	   * * so we can not only get the scores but assign the 
	   * * semantic properties right away.
	   * 
	   */
	  cprops.ApplySimpleColumnSemanticRules(dbMgr);
	  // Column properties are assigned before any table rule runs, so table rules can rely on
	  // column assignments already made.
	  cprops.AssignSemProperty();
	  
	  /**
	   * * FIRST apply any semantic rules that involve only a single table. So
	   * * we can populate the TableProperties object with some scores that 
	   * * might help us with the more complex semantic rules in the next steps.
	   * *//* Apply Simple Column Semantic Rules, and find column candidates 
	   * apply a list of rules that checks for column names and data types
	   * such as Store and POS, Item and Item, Hierarchy, Date and (Date and datetype), 
	   * Data Segment (Year, Month, Week, Quarter, Calendar Item), 
	   * Date & Large Cardinality =>Transaction 
	   */ 

	  /**
	   * Apply Simple Table Semantic Rules
      * apply a list of rules (should be a collection of functions, here it is looped inside the function)
	  * that checks for table names and cardinalities:  for
      * Calendar  (as an independent table): from the absence of other primary keys/foreign keys, and with a date column
      * Store: with Geographic coded columns (zip, state, area code, etc.)
      * Item: with Full Barcode/UPC or Item ID Cardinality 
      * Hierarchy: Item and product group/category (department), 
      * Transaction: contains (Store + Item + Date), (Store+Item)+Date+value(Price+Cost)  
      */
	  tprops.ApplySimpleTableSemanticRules(dbMgr);
	  
	  /**
	   * Filter out the noise tables
	   */
	  tprops.FilterNoiseTables();
	  
	  /**
	   * * SECOND apply the more complex semantic rules that utilize multiple
	   * * tables in some way. These tend to be more confusing to deal with
	   * * because sometimes you don't know exactly which way to check for 
	   * * them. In other words, there may be more than one legitimate candidate for
	   * * say the 'Calendar' table and you won't know which of these to associate
	   * * with the other less-certain properties such as 'Transaction'.
	   */
	  tprops.ApplyComplexTableSemRules(dbMgr, tprops, cprops);
	  
	  
	  /**
	   * * THIRD call the method that will score the collected semantic properties
	   * * and assign the most certain ones first, then work _down_ from there.
	   */
	  tprops.AssignSemProperty();

  }

}
