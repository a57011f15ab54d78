/*
 * Matches a column when its name contains operand 1 anywhere, ignoring case, and records a reason
 * line for each match; SemanticColumnProperty builds it for rule type 2 and, on a true result,
 * adds the rule weight to that column's candidate score.
 */
package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

public class SemanticColumnRuleCnameContains extends SemanticColumnRule
        implements ITestScoringSemanticRule {


    public SemanticColumnRuleCnameContains() {
        super();
        defWeight = 10;
    }

    public SemanticColumnRuleCnameContains(SemanticColumnProperty prop, String op1, String op2, String corr) {
        super(prop, op1, op2, corr);
        defWeight = 10;
    }

    public String printRule() {
        return toString() + super.printRule();
    }

    public String toString() {
        return "Column name CONTAINS <" + getOperand1() + ">. ";
    }

    public boolean TestSemanticRule(IDbColumn dbCol, SemanticReasoning semReasons) {
        String tName = SemanticEngine.getTableNameForCol(dbCol);
        String cName = dbCol.getColumnName();
        String str = "Column name CONTAINS <" + getOperand1() + "> rule matches column: \n\t\t<" +
                tName + ">.<" +
                cName + ">. ";

        // Both sides are uppercased, so operand ID matches CustomerId because
        // CUSTOMERID.indexOf(ID) is 8; an empty operand gives index 0 and matches every column.
        if (((cName.toUpperCase()).indexOf(getOperand1().toUpperCase()) != -1)) {
            semReasons.AddSemanticReasoning(str);
            return true;
        } else {
            return false;
        }
    }


}
