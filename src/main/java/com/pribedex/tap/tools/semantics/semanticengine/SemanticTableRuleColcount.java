package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

/**
 * Operand1 picks the comparison, either "LT" or "GT", with case ignored. Operand2 holds the
 * column-count limit as an integer string.
 */
public class SemanticTableRuleColcount extends SemanticTableRule implements ITestScoringSemanticRule
{
    //This class encapsulates the SemanticRules-Specific
    //Tests associated with the Rule processing, for
    //the case of a table column count.
    //This rule tests the number of columns of a table
    //against an operator and greater than, or less than
    //the value field.

    private final int LESS_THAN_EQ = 1;
    private final int GREATER_THAN_EQ = 2;
    private int opcode;

    public SemanticTableRuleColcount() throws Exception
    {
        super();
        defWeight = 10;//this is a moderately specific rule--weak cue
        assignOpCode();//fills the opcode field with a numeric code, based on operands...
    }

    public SemanticTableRuleColcount(SemanticTableProperty prop,String op1,String op2,String corr) throws Exception
    {
        super(prop,op1,op2,corr);
        defWeight = 10;//this is a moderately specific rule--weak cue
        assignOpCode();
    }

    /**
     * Any operator other than LT or GT makes construction throw. With the no-argument constructor,
     * operand1 is empty, so it always throws.
     */
    private void assignOpCode() throws Exception
    {
        String opstr = getOperand1();
        if (opstr.equalsIgnoreCase("LT"))
            opcode = LESS_THAN_EQ;
        else if (opstr.equalsIgnoreCase("GT"))
          opcode = GREATER_THAN_EQ;
        else
        {
            String exStr = "Unknown Operator in Colcount Semantic Table Rule: "+toString();
            Exception e = new Exception(exStr);
            throw e;
        }
    }

    public String toString()
    {
        String str = "";
        str = "Table COLCOUNT is ";
        // Both bounds include the limit itself, so the test is <= or >=. The messages further down
        // say "LESS THAN" and "GREATER THAN" even so.
        if (opcode == LESS_THAN_EQ)
          str = str + "<= ";
        else
          str = str + ">= ";
        str = str + getOperand2() +" columns. ";
        return str;
    }

    public String printRule()
    {
        return toString()+super.printRule();
    }
    
    public boolean TestSemanticRule(com.pribedex.tap.system.dbmeta.IDbTable dbTable,SemanticReasoning semReasons)
    {
        String str = "";
        int numCols = dbTable.getDbColumns().size();
        // Operand2 is parsed on every call. A value that is not numeric throws
        // NumberFormatException.
        int val = new Integer(getOperand2()).intValue();

        if (opcode == LESS_THAN_EQ)
        {
            // A table exactly at the limit passes. For example, with LT 5, a table with 5 columns
            // matches and one with 6 does not.
            if (numCols > val)
              return false;
            else
            {
                str += "Table <"+dbTable.getTableName()+"> has LESS THAN "+getOperand2()+" Columns.";
            }
        }
        else if (opcode == GREATER_THAN_EQ)
        {
            if (numCols < val)
              return false;
            else
            {
              str += "Table <"+dbTable.getTableName()+"> has GREATER THAN "+getOperand2()+" Columns.";
            }
        }

        semReasons.AddSemanticReasoning(str);
        return true;
    }

}
