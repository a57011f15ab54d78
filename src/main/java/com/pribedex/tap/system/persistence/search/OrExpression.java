package com.pribedex.tap.system.persistence.search;

/**
 * Or expression for combining two <tt>Criterion</tt> expressions
 * <p/>
 *
 */
public class OrExpression extends LogicalExpression {

  /**
   * Both operands are passed unchecked; null operands are accepted here.
   */
  public OrExpression(Criterion lhs, Criterion rhs) {
    super(lhs, rhs);
  }
}
