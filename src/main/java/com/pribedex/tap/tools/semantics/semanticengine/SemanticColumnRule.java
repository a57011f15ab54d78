package com.pribedex.tap.tools.semantics.semanticengine;

/*
    A rule that is applied to a particular column property, used to check
    that particular column property for the presence/absence of the rule.
*/

public abstract class SemanticColumnRule extends SemanticRule {

    public SemanticColumnRule() {
        super();
    }

    /**
     * Column rules are tied to the column property that owns them; the operands and the value are
     * passed through unchanged to SemanticRule.
     */
    public SemanticColumnRule(SemanticColumnProperty prop, String op1, String op2, String corr) {
        super(prop, op1, op2, corr);
    }

    /**
     * Each concrete rule must supply its own description, which printRule uses as the leading
     * text.
     */
    public abstract String toString();
}
