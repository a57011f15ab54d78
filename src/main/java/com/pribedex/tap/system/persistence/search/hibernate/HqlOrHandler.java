/*
 * Renders an OR criterion as HQL, generating the left operand before the right with the same
 * generatorInfo, and parenthesising each so AND chains inside operands keep their grouping.
 */
package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.search.Criterion;
import com.pribedex.tap.system.persistence.search.OrExpression;

public class HqlOrHandler extends HqlExpressionHandler {
    public String getHql(Criterion criterion, GeneratorInfo generatorInfo) throws HibernateGeneratorException {
        OrExpression expression = (OrExpression) criterion;
        String lhsHql = HibernateGenerator.getHql(expression.getLhs(), generatorInfo);
        String rhsHql = HibernateGenerator.getHql(expression.getRhs(), generatorInfo);
        return " (" + lhsHql + ") OR (" + rhsHql + ") ";
    }
}
