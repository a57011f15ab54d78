package com.pribedex.tap.system.persistence.search;

/**
 * An equals expression which uses a property name and a value <p/> 
 */
public class EqExpression
  extends SimpleExpression {
  
  /**
   * Defaults to case-sensitive comparison by passing ignoreCase as false.
   */
  public EqExpression(String propertyName, Object value) {
    this(propertyName, value, false);
  }
  
  public EqExpression(String propertyName, Object value, boolean ignoreCase) {
    super(propertyName, value, ignoreCase);
  }
}
