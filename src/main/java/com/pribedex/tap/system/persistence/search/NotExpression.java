package com.pribedex.tap.system.persistence.search;

/**
 * A not expression for negating a <tt>Criterion</tt> expression
 * <p/>
 *
 */
public class NotExpression extends AbstractCriterion {

  private Criterion criterion;


  /**
   * No null check is made here, so a null inner criterion is stored as given.
   */
  public NotExpression(Criterion criterion) {
    this.criterion = criterion;
  }

    public Criterion getCriterion() {
        return criterion;
    }
}
