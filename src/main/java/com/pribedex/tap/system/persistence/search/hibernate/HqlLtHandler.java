/*
 * Supplies " < " to HqlSimpleHandler, which builds property-operator-parameter comparisons for
 * less-than criteria.
 */
package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.search.Criterion;

public class HqlLtHandler extends HqlSimpleHandler {
    protected String getOperator(Criterion criterion) throws HibernateGeneratorException {
        return " < ";
    }
}
