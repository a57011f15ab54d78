/*
 * Matches a table by exact name. The test compares the first operand with the table's name,
 * ignoring case. On a match it logs a reasoning line and returns true; otherwise it returns false
 * without logging. Both constructors set the default weight to 50.
 */
package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

/**
 * @description   Test Tablename IS Rule
 */
public class SemanticTableRuleTnameIs extends SemanticTableRule implements ITestScoringSemanticRule{


	//default constructor
   public SemanticTableRuleTnameIs()
   {
	   super();
	   defWeight = 50;
   }

   public SemanticTableRuleTnameIs(SemanticTableProperty prop, String op1, String op2, String corr)
   {
	  super(prop, op1, op2, corr);
	  defWeight = 50;
   }
   
   @Override
   public String toString()
   {
	    String str = "Tablename IS <";
	    str += getOperand1() + ">. ";

	    return str;
   }
   
   @Override
   public String printRule() {
		return toString() + super.printRule();
   }

   /*
    * Returns true if the table's name equals the rule's table name, ignoring case.
    */
   public boolean TestSemanticRule(IDbTable dbTable, SemanticReasoning semReasons)
   {
	   String str = "Tablename rule found match to tablename: <";
	   
	   if (this.getOperand1().equalsIgnoreCase(dbTable.getTableName()) )
	   {
		   // The logged name is the rule's operand rather than the table's name, so it may differ
		   // from the table's name in letter case.
		   str += getOperand1() + ">.";
	       semReasons.AddSemanticReasoning(str);       
	       return true;
	   }
	   
	   return false;
   }
}
