package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.search.Criterion;

/**
 * This class is the HQL generating theory pertaining to a LikeExpression.
 * See HqlHandler for more details.
 *
 */
public class HqlLikeHandler extends HqlSimpleHandler {
    /**
     * The value is passed unchanged, so any wildcards must already be in it.
     */
    protected String getOperator(Criterion criterion) throws HibernateGeneratorException {
        return " LIKE ";
    }
}
