package com.pribedex.tap.system.persistence.search;

/**
 * Abstract base class for <tt>Criterion</tt> implementors
 * <p/>
 *
 */
public abstract class AbstractCriterion implements Criterion {
}
