package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

/* A column rule for whether the column is a foreign key.
	The test currently never matches.
 */

public class SemanticColumnRuleIsFK extends SemanticColumnRule
        implements ITestScoringSemanticRule {


    public SemanticColumnRuleIsFK() {
        super();
        defWeight = 10;
    }

    public SemanticColumnRuleIsFK(SemanticColumnProperty prop, String op1, String op2, String corr) {
        super(prop, op1, op2, corr);
        defWeight = 10;
    }

    public String toString() {
        String str = "Column is Foreign Key. ";
        return str;
    }

    public String printRule() {
        return toString() + super.printRule();
    }

    public boolean TestSemanticRule(IDbColumn dbCol, SemanticReasoning semReasons) {
        // Always reports no match regardless of the column's key metadata, so this rule
        // contributes no weight.
        return false;
    }
}
