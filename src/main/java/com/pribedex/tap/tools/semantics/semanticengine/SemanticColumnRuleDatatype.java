package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

/* A column rule that looks at the datatype of the column and determines
	whether or not it matches. Compares case-insensitively against either
	the SQL type or the type of the column, and also matches when the SQL
	type contains the operand. */


public class SemanticColumnRuleDatatype extends SemanticColumnRule
        implements ITestScoringSemanticRule {


    public SemanticColumnRuleDatatype() {
        super();
        defWeight = 5;
    }

    public SemanticColumnRuleDatatype(SemanticColumnProperty prop, String op1, String op2, String corr) {
        super(prop, op1, op2, corr);
        // The low weight of 5 makes a datatype match only a tie-breaker; it cannot reach the
        // threshold of 30 on its own.
        defWeight = 5;
    }

    public String toString() {
        return "Column Datatype = <" + getOperand1() + ">. ";
    }

    public String printRule() {
        return toString() + super.printRule();
    }

    public boolean TestSemanticRule(IDbColumn dbCol, SemanticReasoning semReasons) {
        String tName = SemanticEngine.getTableNameForCol(dbCol);
        String cName = dbCol.getColumnName();
        String str = "Column datatype rule matches column: <" + tName + ">.<" +
                cName + ">. ";

        // Both type strings are read on every test, so a column must return a type string from
        // both getters.
        String sqltype = dbCol.getSqltype().toUpperCase();
        String type = dbCol.getType().toUpperCase();

        // The first two checks are exact matches ignoring case; the third is a substring search of
        // the upper-cased SQL type for operand 1 exactly as given.
        if (((getOperand1()).toUpperCase().equalsIgnoreCase(sqltype)) ||
                ((getOperand1()).toUpperCase().equalsIgnoreCase(type)) ||
                (sqltype.indexOf(getOperand1()) != -1)) {
            semReasons.AddSemanticReasoning(str);
            return true;
        } else {
            return false;
        }
    }


}
