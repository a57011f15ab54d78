package com.pribedex.tap.system.persistence.search.hibernate;

import java.util.Map;

/**
 * This is JUST a class created to store the HQL string, the Map containing named
 * parameters and the class alias. It allows us to pass around those objects easily.
 *
 */
public class HqlAndParameters {
    private String hql;
    private Map parameters;
    private String classAlias;

    /**
     * Holds the HQL text, its named parameter values and the alias the text uses for the queried
     * class.
     */
    public HqlAndParameters(String hql, Map parameters, String classAlias) {
        this.hql = hql;
        this.parameters = parameters;
        this.classAlias = classAlias;
    }

    public String getHql() {
        return hql;
    }

    public Map getParameters() {
        return parameters;
    }

    public String getClassAlias() {
        return classAlias;
    }
}
