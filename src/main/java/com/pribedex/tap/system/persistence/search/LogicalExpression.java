package com.pribedex.tap.system.persistence.search;

/**
 * Abstract base class for expressions that combine two <tt>Criterion</tt> expressions
 * <p/>
 *
 */
public abstract class LogicalExpression extends AbstractCriterion {

  /**
   * Both sides are stored as given; null is not rejected here.
   */
  private Criterion lhs;
  private Criterion rhs;

  protected LogicalExpression(Criterion lhs, Criterion rhs) {
    this.lhs = lhs;
    this.rhs = rhs;
  }

  public Criterion getLhs() {
    return lhs;
  }

  public Criterion getRhs() {
    return rhs;
  }
}
