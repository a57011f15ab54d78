package com.pribedex.tap.system.persistence.search;

/**
 * A Like expression which uses a property name and a value <p/> 
 */
public class LikeExpression
  extends SimpleExpression {
  
  /**
   * Defaults to case-sensitive comparison by passing ignoreCase as false.
   */
  public LikeExpression(String propertyName, Object value) {
    this(propertyName, value, false);
  }
  
  public LikeExpression(String propertyName, Object value, boolean ignoreCase) {
    super(propertyName, value, ignoreCase);
  }
}
