/*
 * Matches a column whose metadata marks it as part of the primary key, without reading any
 * operand; SemanticColumnProperty creates it for rule type 6 and adds its weight on a match.
 */
package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

/* A column rule that determines if the column is part of the
	primary key. Just does a metadata check for this.
 */
public class SemanticColumnRuleIsPK extends SemanticColumnRule
        implements ITestScoringSemanticRule {


    public SemanticColumnRuleIsPK() {
        super();
        defWeight = 10;
    }

    public SemanticColumnRuleIsPK(SemanticColumnProperty prop, String op1, String op2, String corr) {
        super(prop, op1, op2, corr);
        defWeight = 10;
    }

    public String toString() {
        return "Column is Primary Key.";
    }

    public String printRule() {
        return toString() + super.printRule();
    }

    public boolean TestSemanticRule(IDbColumn dbCol, SemanticReasoning semReasons) {
        String str = "";

        // Built for every tested column, yet logged only when the flag is set, so non-key columns
        // add no reasoning lines.
        str = "Column: <" + SemanticEngine.getTableNameForCol(dbCol) + ">.<" + dbCol.getColumnName() +
                "> is a PRIMARY KEY. ";

        if (dbCol.isPartOfPrimaryKey()) {
            semReasons.AddSemanticReasoning(str);
            return true;
        } else {
            return false;
        }
    }


}
