package com.pribedex.tap.system.persistence.search;

/**
 * Abstract base class for expressions that compare a property with a value
 * <p/>
 *
 */
public abstract class SimpleExpression extends AbstractCriterion {

  private String propertyName;
  private Object value;
  private boolean ignoreCase;

  /**
   * All three values are stored as given. value may be null, and nothing here applies ignoreCase.
   */
  protected SimpleExpression(String propertyName, Object value, boolean ignoreCase) {
    this.propertyName = propertyName;
    this.value = value;
    this.ignoreCase = ignoreCase;
  }

  public String getPropertyName() {
    return propertyName;
  }

  public Object getValue() {
    return value;
  }

  public boolean isIgnoreCase() {
    return ignoreCase;
  }
}
