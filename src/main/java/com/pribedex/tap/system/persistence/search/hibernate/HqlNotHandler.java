/*
 * Renders a NOT criterion by generating the wrapped criterion's HQL through HibernateGenerator and
 * negating it inside parentheses, so the whole inner expression is negated.
 */
package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.search.Criterion;
import com.pribedex.tap.system.persistence.search.NotExpression;

public class HqlNotHandler extends HqlExpressionHandler {
    public String getHql(Criterion criterion, GeneratorInfo generatorInfo) throws HibernateGeneratorException {
        NotExpression expression = (NotExpression) criterion;
        String containedCriterion = HibernateGenerator.getHql(expression.getCriterion(), generatorInfo);
        return " NOT (" + containedCriterion + ") ";
    }
}
