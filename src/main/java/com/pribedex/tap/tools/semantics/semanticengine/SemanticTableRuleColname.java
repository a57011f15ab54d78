package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

import java.util.List;

/**
 * The test is a case-insensitive substring match of operand1 against each column name. The first
 * matching column is enough.
 */
public class SemanticTableRuleColname extends SemanticTableRule implements ITestScoringSemanticRule
{
    //This class encapsulates the SemanticRules-Specific
    //Tests associated with the Rule processing, for
    //the case of a column NAME CONTAINS test.
    //This rule will test the current table, for any columns
    //who have names containing the given operand string.

    public SemanticTableRuleColname()
    {
        super();
        defWeight = 5;//not too specific to table names, more of a weak rule
    }

    public SemanticTableRuleColname(SemanticTableProperty prop,String op1,String op2,String corr)
    {
        super(prop,op1,op2,corr);
        defWeight = 5;
    }

    public String toString()
    {
        String str = "";
        str = "Table has Columns containing <"+getOperand1();
        str = str + "> in their name. ";
        return str;
    }

    public String printRule()
    {
        return toString()+super.printRule();
    }

    public boolean TestSemanticRule(com.pribedex.tap.system.dbmeta.IDbTable dbTable,SemanticReasoning semReasons)
    {
        String str = "";
        List col = dbTable.getDbColumns();
        boolean bMatch = false;
        for (int i=0;i<col.size();i++)
        {
            com.pribedex.tap.system.dbmeta.IDbColumn dbCol = (com.pribedex.tap.system.dbmeta.IDbColumn)col.get(i);
            String cname = dbCol.getColumnName();
            // An empty operand1 matches any column name, but a table with no columns still fails.
            int idx = cname.toUpperCase().indexOf(getOperand1().toUpperCase());// CASE INSENSITIVE SUBSTRING MATCHING
            if (idx != -1)
            {
                bMatch = true;
                break;
            }
        }

        if (bMatch)
        {//if a column name contains the given string
            str = str + "Table <"+dbTable.getTableName()+"> has a column containing ";
            str = str+"string <"+getOperand1()+">.";
            semReasons.AddSemanticReasoning(str);//add to semantic reasoning
            return true;
        }

        return false;
    }
}
