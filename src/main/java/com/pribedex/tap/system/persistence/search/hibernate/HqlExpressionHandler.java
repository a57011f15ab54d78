package com.pribedex.tap.system.persistence.search.hibernate;

/**
 * Base for handlers that turn one criterion type into HQL text.
 */
public abstract class HqlExpressionHandler implements HqlHandler {
    /** The prefix for all parameter names in the HQL statements generated */
    protected static final String PARAMETER_PREFIX = ":";

    /**
     * Qualifies a property name with the generatorInfo's class alias.
     *
     * @param propertyName the name to be qualified
     * @param generatorInfo the generator info specifying the alias to prepend to the property name
     * @return the newly qualified property name string
     */
    String qualifiedPropertyName(String propertyName, GeneratorInfo generatorInfo) {
        StringBuffer sb = new StringBuffer();
        // Produces, for example, "obj.name" for alias "obj" and property "name".
        sb.append(generatorInfo.getClassAlias()).append('.').append(propertyName);
        return sb.toString();
    }

}
