/*
 * Holds a property name and an array of candidate values for an in-list criterion, rejecting a
 * null name or null array.
 */
package com.pribedex.tap.system.persistence.search;

/**
 * An expression representing an in list.
 */
public class InExpression extends AbstractCriterion {
  private String propertyName;
  private Object[] values;
  
  public InExpression(String propertyName, Object[] values) {
    if (propertyName == null) {
      throw new IllegalArgumentException("propertyName must not be null");
    }
    if (values == null) {
      throw new IllegalArgumentException("value array must not be null");
    }
    
    this.propertyName = propertyName;
    // The caller's array itself is stored, so later changes to it show through getValues.
    this.values = values;
  }
    
  public String getPropertyName() {
    return propertyName;
  }      

  public Object[] getValues() {
    return values;
  }      
}
