/*
 * Orders time intervals that share one interval code by start instant, earliest first, and breaks
 * ties by end instant. Intervals with different codes are not ordered at all: comparing them
 * throws ClassCastException.
 */
package com.pribedex.tap.component.system.querybuilder.dates.impl;

import java.util.Comparator;

class TimeIntervalCompareForward implements Comparator {
  public int compare(Object o1, Object o2) {
    TimeInterval one = (TimeInterval) o1;
    TimeInterval two = (TimeInterval) o2;

    if (one.getIntervalCode().equals(two.getIntervalCode())) {
      int retVal = one.getStartDate().getTime().compareTo(two.getStartDate()
          .getTime());
      // When starts are equal the ends decide, so {Jan 1–Jan 31} sorts before {Jan 1–Feb 28}; only
      // equal starts and ends give zero.
      if (retVal == 0) {
        retVal = one.getEndDate().getTime().compareTo(two.getEndDate()
            .getTime());
      }
      return retVal;
    }
    String err = "Time intervals having different definitions cannot be compared";
    throw new ClassCastException(err);
  }
}
