package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

/*	A column stats rule on the number of distinct values found in a
	column, using fuzzy values. The test currently never matches.

	Operand 1 = LT (Less than) or GT (Greater than)
	Operand 2 = number to compare to.
*/

public class SemanticColumnRuleFuzzyDVals extends SemanticColumnRule
        implements ITestScoringSemanticRule {


    public SemanticColumnRuleFuzzyDVals() {
        super();
        defWeight = 5;
    }

    public SemanticColumnRuleFuzzyDVals(SemanticColumnProperty prop, String op1, String op2, String corr) {
        super(prop, op1, op2, corr);
        defWeight = 5;
    }

    public String toString() {
        return "Column has " + getOperand1() + " " + getOperand2() + "distinct values. ";
    }

    public String printRule() {
        return toString() + super.printRule();
    }


    public boolean TestSemanticRule(IDbColumn dbCol, SemanticReasoning semReasons) {
        // Always reports no match, so this rule never adds to a candidate's score.
        return false;
    }
}
