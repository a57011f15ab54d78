package com.pribedex.tap.system.persistence.search.hibernate;

/**
 * Abstract base class for handlers of Criterion, with input being the public SPI Criterion and output being the
 * Hibernate version.  This is represented by an interface.
 * <p/>
 *
 */
public abstract class AbstractExpressionHandler implements CriterionHandler {
}
