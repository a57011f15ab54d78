/*
 * Matches a column by comparing the count from its column statistics with the number in operand 2,
 * where operand 1 picks at-most (LT) or at-least (GT); SemanticColumnProperty creates it for rule
 * type 4.
 */
package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

/*	A column stats rule that looks at the number of distinct values
	found in a column and determines whether it qualifies using one
	of the operators (LESS_THAN_EQ, GREATER_THAN_EQ)

	Operand 1 = LT (Less than) or GT (Greater than)
	Operand 2 = number to compare to.
*/

public class SemanticColumnRuleDistinctVals extends SemanticColumnRule
        implements ITestScoringSemanticRule {

    private final int LESS_THAN_EQ = 1;
    private final int GREATER_THAN_EQ = 2;

    /**
     * Set only by assignOpCode, so every constructed instance holds one of the two codes, because
     * an unknown operator aborts construction.
     */
    private int opcode;      // assigned upon construction


    public SemanticColumnRuleDistinctVals() throws Exception {
        super();
        defWeight = 10;
        assignOpCode();
    }


    public SemanticColumnRuleDistinctVals(SemanticColumnProperty prop, String op1, String op2, String corr)
            throws Exception {
        super(prop, op1, op2, corr);
        defWeight = 10;
        assignOpCode();
    }

    /**
     * Operand 1 is read case-insensitively, so lt and Gt are accepted; any other text throws,
     * which also aborts SemanticColumnProperty's constructor.
     */
    private void assignOpCode() throws Exception {
        String opstr = getOperand1();
        if (opstr.equalsIgnoreCase("LT"))
            opcode = LESS_THAN_EQ;
        else if (opstr.equalsIgnoreCase("GT"))
            opcode = GREATER_THAN_EQ;
        else {
            String exStr = "Unknown Operator in Colcount Semantic Table Rule: " + toString();
            Exception e = new Exception(exStr);
            throw e;
        }
    }


    public String toString() {
        return "Column has " + getOperand1() + " " + getOperand2() + " distinct values. ";
    }

    public String printRule() {
        return toString() + super.printRule();
    }


    public boolean TestSemanticRule(IDbColumn dbCol, SemanticReasoning semReasons) {
        String tName = SemanticEngine.getTableNameForCol(dbCol);
        String cName = dbCol.getColumnName();
        String str = "";

        int numVals = dbCol.getNumRowsFromColStats();
        // Operand 2 is parsed each time the rule is tested, so a non-numeric value throws
        // NumberFormatException here rather than at construction.
        long val = (new Integer(getOperand2())).longValue();

        // Both comparisons include the bound: with LT and operand 2 of 100, a count of 100 matches
        // and 101 does not; with GT, 100 matches and 99 does not.
        if (opcode == LESS_THAN_EQ) {
            if (numVals > val)
                return false;
            else {
                str += "Column <" + SemanticEngine.getTableNameForCol(dbCol) +
                        ">.<" + dbCol.getColumnName() + "> has LESS THAN " +
                        getOperand2() +
                        " Distinct Values.";
            }
        } else if (opcode == GREATER_THAN_EQ) {
            if (numVals < val)
                return false;
            else {
                str += "Column <" + SemanticEngine.getTableNameForCol(dbCol) +
                        ">.<" + dbCol.getColumnName() + "> has GREATER THAN " +
                        getOperand2() +
                        " Distinct Values.";
            }
        }
        // Reached only on a match, after one of the branches above has filled in the message.
        semReasons.AddSemanticReasoning(str);
        return true;
    }
}
