/*
 * Checks a table's row count against a bound. The first operand picks the comparison: LT means at
 * most, GT means at least, matched ignoring case. The second operand holds the bound. The operator
 * is resolved once in the constructors, which throw for any other operator, so a built rule always
 * has an opcode. The test parses the bound on each call and logs a reasoning line only when the
 * table passes.
 */
package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

/**
 * @description   Test Rowcount
 */
public class SemanticTableRuleRowcount extends SemanticTableRule implements ITestScoringSemanticRule{
	
	private final int LESS_THAN_EQ = 1;
	private final int GREATER_THAN_EQ = 2;
	private int opcode;

	//default constructor
   public SemanticTableRuleRowcount() throws Exception
   {
	   super();
	   defWeight = 10;
	   
	   assignOpCode();
   }

   public SemanticTableRuleRowcount(SemanticTableProperty prop, String op1, String op2, String corr) throws Exception
   {
	  super(prop, op1, op2, corr);
	  defWeight = 10;
	  
	  assignOpCode();
   }
   
   private void assignOpCode() throws Exception 
   {
	   String opstr = getOperand1();
	   
	   if (opstr.equalsIgnoreCase("LT") == true) 
		   opcode = LESS_THAN_EQ;
	   
	   else if (opstr.equalsIgnoreCase("GT") == true)
		   opcode = GREATER_THAN_EQ;
	   
	   else 
	   {
		   String exStr = "Unknown Operator in Colcount Semantic Table Rule: ";
		   // toString runs here before opcode is set, so opcode is still 0 and the message shows
		   // the >= form.
		   exStr += toString();
		   Exception e = new Exception(exStr);
		   throw e;
	   }
   }

   
   @Override
   public String toString()
   {
	   String str = "Table ROWCOUNT is ";
	   
	   if (opcode == LESS_THAN_EQ)  str += "<= ";
	   else str += ">= ";
	    
	   str += getOperand2();
	   str += " rows. ";

	   return str;
   }
   
   @Override
   public String printRule() {
		return toString() + super.printRule();
   }

   /*
    * Returns true if the table's row count is within the rule's <= or >= bound.
    */
   public boolean TestSemanticRule(IDbTable dbTable, SemanticReasoning semReasons)
   {
	   String str = "";
	   
	   long numRows = dbTable.getNumOfRows();
	   // A non-integer second operand throws NumberFormatException out of the test.
	   long val = (new Integer(getOperand2())).longValue();

	   if (opcode == LESS_THAN_EQ) 
	   {	
		   // The bound is inclusive: with LT and a bound of 1000, a table of 1000 rows passes and
		   // one of 1001 fails.
		   if (numRows > val) 
		   {
			   return false;
		   }
		   str += "Table <";
		   str += dbTable.getTableName();
		   str += "> has LESS THAN ";
		   str += getOperand2();
		   str += " Rows.";
	   }
	   else if (opcode == GREATER_THAN_EQ)
	   {
		   if (numRows < val) 
		   {
			   return false;
		   }
           str += "Table <";
		   str += dbTable.getTableName();
		   str += "> has GREATER THAN ";
		   str += getOperand2();
		   str += " Rows.";
	   } 
	   
	   semReasons.AddSemanticReasoning(str);       
	   return true;
   }
}
