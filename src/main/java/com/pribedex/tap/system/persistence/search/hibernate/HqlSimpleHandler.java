package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.search.Criterion;
import com.pribedex.tap.system.persistence.search.SimpleExpression;

/**
 * The HQL Handler for Simple Expressions. This handles the generation of the HQL
 * for simple expressions; subclasses such as the EqExpression handler can add
 * special cases through handleSpecialCase.
 *
 */
public abstract class HqlSimpleHandler extends HqlExpressionHandler {
    /**
     * If the ignoreCase variable is true, the input text wil be wrapped in the HQL
     * LOWER(...) function which will convert it to lower case.
     *
     * @param text the input text
     * @param ignoreCase whether or not to wrap the text in the LOWER function.
     * @return the input wrapped in a LOWER function, or the original input text.
     */
    protected String dealWithIgnoreCase(String text, boolean ignoreCase) {
        if (ignoreCase) {
            return "LOWER(" + text + ")";
        }
        return text;
    }

    /**
     * Retrieve HQL for the given expression. The generatorInfo is used to
     * keep track of important info during the generation process, such as
     * how many parameters have been created.
     *
     * @param criterion the criterion to generate criteria for
     * @return a string containing the HQL text
     * @throws HibernateGeneratorException if something goes wrong :-)
     */
    public String getHql(Criterion criterion, GeneratorInfo generatorInfo) throws HibernateGeneratorException {
        // Handles property-operator-value comparisons; a subclass's special case, when it returns
        // non-null, replaces the standard form entirely.
        SimpleExpression expression = (SimpleExpression) criterion;
        String specialCase = handleSpecialCase(expression, generatorInfo);
        if (specialCase != null) {
            return specialCase;
        }
        
        String qualifiedPropertyName = qualifiedPropertyName(expression.getPropertyName(), generatorInfo);

        // allocate named param
        String parameterName = generatorInfo.addParameterValue(expression.getValue());

        // With ignoreCase set, both sides are lowered, for example "LOWER(obj.name) = LOWER(:p1)".
        String hql = dealWithIgnoreCase(qualifiedPropertyName, expression.isIgnoreCase()) +
                     getOperator(criterion) +
                     dealWithIgnoreCase(PARAMETER_PREFIX + parameterName, expression.isIgnoreCase());
        return hql;
    }

    /**
     * The get operator method returns the part of the HQL that handles the exact
     * comparison, or the operator part. For example, for a basic comparison this
     * might return " = ", or for a greater than this might return " > ". If the
     * operator doesn't exist for SQL, return an empty string: "".
     *
     * @param criterion the initial criterion
     * @return the operator portion of the HQL
     * @throws HibernateGeneratorException if there was some exception
     */
    protected abstract String getOperator(Criterion criterion) throws HibernateGeneratorException;

    /**
     * The handle special case method can be used to see if the propertyName and value match a certain
     * special case that must be handled by returning a custom added HQL. For example, if a property
     * is of type Timestamp and the expected value is of type Date, you might return special HQL
     * that would look for all times on a single day. If there is no special case matching a given
     * criterion, this method should return null (default behaviour).
     *
     * @param expression the expression so far
     * @param generatorInfo the generator info at this time
     * @return some suitable HQL or null if the standard HQL will do
     * @throws HibernateGeneratorException if there was some exception
     */
    protected String handleSpecialCase(SimpleExpression expression, GeneratorInfo generatorInfo)
            throws HibernateGeneratorException {
        return null;
    }

}
