/*
 * Renders an IN criterion as alias.property IN (...) with one named parameter per value, each
 * allocated through generatorInfo, so the values are bound as parameters instead of being written
 * into the HQL text.
 */
package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.search.Criterion;
import com.pribedex.tap.system.persistence.search.InExpression;

public class HqlInHandler extends HqlExpressionHandler {
    public String getHql(Criterion criterion, GeneratorInfo generatorInfo) throws HibernateGeneratorException {
        InExpression expression = (InExpression) criterion;

        String qualifiedPropertyName = qualifiedPropertyName(expression.getPropertyName(), generatorInfo);
        Object[] values = expression.getValues();

        StringBuffer sb = new StringBuffer();
        sb.append(qualifiedPropertyName).append(" IN (");        
        for (int i = 0; i < values.length; i++) {
            // allocate named param
            String parameterName = generatorInfo.addParameterValue(values[i]);
            // The comma goes before every value but the first, so three values give three
            // parameter references with no trailing comma.
            if (i != 0) {
                sb.append(',');
            }
            sb.append(PARAMETER_PREFIX).append(parameterName);
        }
        sb.append(')');
        return sb.toString();        
    }
}
