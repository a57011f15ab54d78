package com.pribedex.tap.system.persistence.search;

/**
 * A less-than expression which uses a property name and a value <p/> 
 */
public class LtExpression
  extends SimpleExpression {
  
  /**
   * Defaults to case-sensitive comparison by passing ignoreCase as false.
   */
  public LtExpression(String propertyName, Object value) {
    this(propertyName, value, false);
  }
  
  public LtExpression(String propertyName, Object value, boolean ignoreCase) {
    super(propertyName, value, ignoreCase);
  }
}
