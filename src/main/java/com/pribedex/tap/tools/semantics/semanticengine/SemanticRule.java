package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

public abstract class SemanticRule implements ITestScoringSemanticRule
{
    //This class encapsulates the Semantic Rules-Specific
    //tests asosciated with the Rule processing.  A Rule
    //object will get associated with what ever type of 
    //object(ie. table, column, constraint) needed.
    //The rule itself has two operands and a correlation
    //field.  The operands take whatever form is needed
    //for the specific rule being processed.  The correlation
    //value will always take on some numeric value that can
    //be used to calculate a score for the rule.
    //THIS CLASS IS PARTITIONED INTO TABLE RULES, COLUMN RULES
    //,ETC.  BASICALLY, THERE IS SEPARATION OF RULES BASED
    //ON WHAT THEY REFER TO(A TABLE, A COLUMN, ETC.)--BASED ON
    //THE PROPERTIES in which they are linked.

    private String op1;
    private String op2;
    private String correlation;
    protected int defWeight;//default weight value for
                            // rule, as assigned by extending classes, or current Rule if of Unknown Rule Type
    protected SemanticProp myProp;

    /**
     * The no-argument form leaves both operands and the correlation empty and has no owning
     * property. The weight starts at 5 until a subclass overrides it.
     */
    public SemanticRule()
    {
        op1 = "";
        op2 = "";
        correlation = "";
        defWeight = 5;
        myProp = null;
    }

    /**
     * The operands are trimmed, so none of them may be null. The correlation is kept exactly as
     * given.
     */
    public SemanticRule(SemanticProp prop,String oper1,String oper2,String corr)
    {
        op1 = oper1.trim();
        op2 = oper2.trim();
        correlation = corr;
        defWeight = 5;
        myProp = prop;
    }

    /**
     * Scoring adds this value once for each rule that passes on a table. Subclasses reset it in
     * their constructors to mark how strong the cue is.
     */
    public int getRuleWeight() {return defWeight;}
    //returns a weight(a numeric value) of this rule
    //to be used when calculating a score about a
    //certain DbEntity... Default is 5, but rules
    //that are more specific or more to this problem
    //should be weighted accordingly in the extended classes.

    public String getOperand1(){return op1;}
    public void setOperand1(String op)
    {
        op1 = op;
    }

    public String getOperand2(){return op2;}
    public void setOperand2(String op)
    {
        op2 = op;
    }

    public String getCorrelation(){return correlation;}

    public void setCorrelation(String corr)
    {
        correlation = corr;
    }

    /**
     * Only the correlation is printed here. Subclasses put their own description in front of it.
     */
    public String printRule()
    {
        return "Priority = " + getCorrelation();
    }

    @Override
    public abstract String toString();

    /**
     * Every TestSemanticRule form defaults to false, meaning the rule does not apply. A subclass
     * must override the form its caller uses, or that rule never scores.
     */
    public boolean TestSemanticRule(com.pribedex.tap.system.dbmeta.IDbColumn dbCol, SemanticReasoning semReasons)
    {
        return false;
    }

    public boolean TestSemanticRule(com.pribedex.tap.system.dbmeta.IDbTable dbtbl, SemanticReasoning semReasons)
    {
        return false;
    }

    public boolean TestSemanticRule(com.pribedex.tap.system.dbmeta.IDbMetaMgr dbMeta,TablePropertyList tProps, SemanticReasoning semReasons)
    {
        return false;
    }

    public boolean TestSemanticRule(com.pribedex.tap.system.dbmeta.IDbMetaMgr dbMeta,ColumnPropertyList cProps, SemanticReasoning semReasons)
    {
        return false;
    }
} //END OF SEMANTICRULE.JAVA
