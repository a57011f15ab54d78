package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.ITestScoringSemanticRule;

/**
 * This is the base for table rules. Its owner is a SemanticTableProperty, which getMyProperty
 * returns by casting.
 */
public abstract class SemanticTableRule extends SemanticRule implements ITestScoringSemanticRule
{
    //This class encapsulates the SemanticRules-Specific
    //Tests associated with the Rule processing, to be
    //perofrmed for tables.
    //The rule itself has two operands and a correlation
    //field.  The operands take whatever form is needed
    //for the specific rule being processed.  The correlation
    //value will always take on some numeric value that can
    //be used to calculate a score for the rule.

    public SemanticTableRule()
    {
        super();
    }

    public SemanticTableRule(SemanticTableProperty prop,String op1,String op2,String corr)
    {
        super(prop,op1,op2,corr);
    }

    public SemanticTableProperty getMyProperty()
    {
        return (SemanticTableProperty)myProp;
    }
    
    @Override
    public abstract String toString();
} // end of SemanticTableRule class
