package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

/**
 * The test is a case-insensitive substring match of operand1 against the table name. It carries
 * weight 10, which is twice the weight of the column-name rule.
 */
public class SemanticTableRuleContains extends SemanticTableRule implements ITestScoringSemanticRule
{
    //This class encapsulates the SemanticRules-Specific
    //Tests associated with the Rule processing, for
    //the case of a Tname CONTAINS <op1> test.

    public SemanticTableRuleContains()
    {
        super();
        defWeight = 10;//this is a very specific to table name rule--strong cue
    }
    
    public SemanticTableRuleContains(SemanticTableProperty prop,String op1,String op2,String corr)
    {
        super(prop,op1,op2,corr);
        defWeight = 10;
    }

    public String toString()
    {
        String str = "";
        str = "Tablename CONTAINS <"+getOperand1()+">. ";
        return str;
    }

    public String printRule()
    {
        return toString()+super.printRule();
    }
    
    public boolean TestSemanticRule(com.pribedex.tap.system.dbmeta.IDbTable dbTable,SemanticReasoning semReasons)
    {
        String str = "";
        String tname = dbTable.getTableName();//table name

        // Both sides are upper-cased, so for example "Cust" matches the table name "DIM_CUSTOMER".
        int idx = tname.toUpperCase().indexOf(getOperand1().toUpperCase());// CASE INSENSITIVE SUBSTRING MATCHING

        if (idx != -1)
        {//if table contains given name
            str = str + "Table <"+tname+"> CONTAINS the phrase <"+getOperand1()+">.";
            semReasons.AddSemanticReasoning(str);//add to semantic reasoning
            return true;
        }

        return false;
    }

}
