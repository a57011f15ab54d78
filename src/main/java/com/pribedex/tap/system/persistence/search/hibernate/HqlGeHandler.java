/*
 * Supplies " >= " to HqlSimpleHandler, which builds property-operator-parameter comparisons for
 * greater-or-equal criteria.
 */
package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.search.Criterion;

public class HqlGeHandler extends HqlSimpleHandler {
    protected String getOperator(Criterion criterion) throws HibernateGeneratorException {
        return " >= ";
    }
}
