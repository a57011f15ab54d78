/*
 * A table rule whose first operand names a row count, shown upper-cased in its description. Its
 * test never matches: it ignores the table and the reasoning log and returns false. Both
 * constructors set the default weight to 5.
 */
package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

public class SemanticTableRuleFuzzyRowcount extends SemanticTableRule implements ITestScoringSemanticRule{


	//default constructor
   public SemanticTableRuleFuzzyRowcount()
   {
	   super();
	   defWeight = 5;
   }

   public SemanticTableRuleFuzzyRowcount(SemanticTableProperty prop, String op1, String op2, String corr)
   {
	  super(prop, op1, op2, corr);
	  defWeight = 5;
   }
   
   @Override
   public String toString()
   {
	    String str = "Table has ";
	    str += getOperand1().toUpperCase();
	    str += " rows. ";

	    return str;
   }
   
   @Override
   public String printRule() {
		return toString() + super.printRule();
   }

   /*
    * The Fuzzy Rule Tests always fail
    */
   public boolean TestSemanticRule(IDbTable testCol, SemanticReasoning semReasons)
   {
	   // Returns false for every table and logs nothing.
	   return false;
   }
}
