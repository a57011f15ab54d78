/*
 * Renders an AND criterion as HQL, generating the left operand before the right with the same
 * generatorInfo, and parenthesising each so its own grouping is kept.
 */
package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.search.AndExpression;
import com.pribedex.tap.system.persistence.search.Criterion;

public class HqlAndHandler extends HqlExpressionHandler {
    public String getHql(Criterion criterion, GeneratorInfo generatorInfo) throws HibernateGeneratorException {
        AndExpression expression = (AndExpression) criterion;
        String lhsHql = HibernateGenerator.getHql(expression.getLhs(), generatorInfo);
        String rhsHql = HibernateGenerator.getHql(expression.getRhs(), generatorInfo);
        return " (" + lhsHql + ") AND (" + rhsHql + ") ";
    }
}
