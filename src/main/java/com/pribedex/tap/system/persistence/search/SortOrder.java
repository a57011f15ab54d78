package com.pribedex.tap.system.persistence.search;

import java.io.Serializable;

/**
 * The ordering of a search result by one property, ascending or descending
 * <p/>
 *
 */
public class SortOrder implements Serializable {

  /**
   * Name of the property the result is ordered by; the constructor accepts null unchecked.
   */
  private String propertyName;
  private boolean ascending;

  public SortOrder(String propertyName, boolean ascending) {
    this.propertyName = propertyName;
    this.ascending = ascending;
  }

  public String getPropertyName() {
    return propertyName;
  }

  /**
   * True sorts ascending, false descending.
   */
  public boolean getAscending() {
    return ascending;
  }
}
