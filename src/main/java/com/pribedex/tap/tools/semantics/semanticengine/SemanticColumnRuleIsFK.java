package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

/* A column rule for whether the column is a foreign key.
	Just does a metadata check for this (the flag DbEditor sets).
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
        return "Column is Foreign Key. ";
    }

    public String printRule() {
        return toString() + super.printRule();
    }

    public boolean TestSemanticRule(IDbColumn dbCol, SemanticReasoning semReasons) {
        if (dbCol.isForeignKey()) {
            semReasons.AddSemanticReasoning("Column: <" + SemanticEngine.getTableNameForCol(dbCol) + ">.<" +
                    dbCol.getColumnName() + "> is a FOREIGN KEY. ");
            return true;
        }
        return false;
    }
}
