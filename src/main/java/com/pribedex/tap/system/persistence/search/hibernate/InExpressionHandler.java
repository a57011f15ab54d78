/*
 * Turns an InExpression into a Hibernate Criteria API criterion through Expression.in on the
 * property name and value array, instead of producing HQL text with an alias and named parameters.
 */
package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.search.InExpression;

import net.sf.hibernate.expression.Criterion;
import net.sf.hibernate.expression.Expression;

public class InExpressionHandler extends AbstractExpressionHandler {

    public Criterion getHibernateCriterion(com.pribedex.tap.system.persistence.search.Criterion criterion, GeneratorInfo generatorInfo) throws HibernateGeneratorException {
        InExpression expression = (InExpression) criterion;
        return Expression.in(expression.getPropertyName(), expression.getValues());
    }
}
