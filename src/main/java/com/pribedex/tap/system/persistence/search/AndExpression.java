package com.pribedex.tap.system.persistence.search;

/**
 * And expression for combining two <tt>Criterion</tt> expressions
 * <p/>
 *
 */
public class AndExpression extends LogicalExpression {

  /**
   * Both operands are passed unchecked; null operands are accepted here.
   */
  public AndExpression(Criterion lhs, Criterion rhs) {
    super(lhs, rhs);
  }
}
