package com.pribedex.tap.system.persistence.search;

/**
 * A great-than or equal expression which uses a property name and a value <p/> 
 */
public class GeExpression
  extends SimpleExpression {
  
  /**
   * Defaults to case-sensitive comparison by passing ignoreCase as false.
   */
  public GeExpression(String propertyName, Object value) {
    this(propertyName, value, false);
  }
  
  public GeExpression(String propertyName, Object value, boolean ignoreCase) {
    super(propertyName, value, ignoreCase);
  }
}
