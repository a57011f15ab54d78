package com.pribedex.tap.system.persistence.search;

/**
 * A great-than expression which uses a property name and a value <p/> 
 */
public class GtExpression
  extends SimpleExpression {
  
  /**
   * Defaults to case-sensitive comparison by passing ignoreCase as false.
   */
  public GtExpression(String propertyName, Object value) {
    this(propertyName, value, false);
  }
  
  public GtExpression(String propertyName, Object value, boolean ignoreCase) {
    super(propertyName, value, ignoreCase);
  }
}
