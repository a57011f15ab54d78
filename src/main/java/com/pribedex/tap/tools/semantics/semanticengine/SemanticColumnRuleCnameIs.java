/*
 * Matches a column only when its whole name equals operand 1, ignoring case, and logs a reason on
 * a match; SemanticColumnProperty creates it for rule type 1.
 */
package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

/* A column rule that checks the column name for an exact
	match. */

public class SemanticColumnRuleCnameIs extends SemanticColumnRule
        implements ITestScoringSemanticRule {


    public SemanticColumnRuleCnameIs() {
        super();
        defWeight = 50;
    }

    public SemanticColumnRuleCnameIs(SemanticColumnProperty prop, String op1, String op2, String corr) {
        super(prop, op1, op2, corr);
        defWeight = 50;
    }

    public String printRule() {
        return toString() + super.printRule();
    }

    public String toString() {
        return "Column name IS <" + getOperand1() + ">. ";
    }

    public boolean TestSemanticRule(IDbColumn dbCol, SemanticReasoning semReasons) {
        String tName = SemanticEngine.getTableNameForCol(dbCol);
        String cName = dbCol.getColumnName();
        // The message is built for every tested column but is added to the reasoning only when the
        // test below passes.
        String str = "Column name IS rule matches column: <" + tName + ">.<" +
                cName + ">.";

        // Unlike the CONTAINS rule this needs the full name: operand EMAIL matches Email but not
        // EmailAddr.
        if ((getOperand1()).equalsIgnoreCase(dbCol.getColumnName())) {
            semReasons.AddSemanticReasoning(str);
            return true;
        } else {
            return false;
        }
    }


}
