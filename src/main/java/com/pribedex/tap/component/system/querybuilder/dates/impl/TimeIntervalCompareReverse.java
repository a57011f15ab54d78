/*
 * Mirrors the forward ordering by swapping the operands, so the latest start comes first and, for
 * equal starts, the later end comes first. Mismatched interval codes throw ClassCastException.
 */
package com.pribedex.tap.component.system.querybuilder.dates.impl;

import java.util.Comparator;

class TimeIntervalCompareReverse implements Comparator {
  public int compare(Object o1, Object o2) {
    TimeInterval one = (TimeInterval) o1;
    TimeInterval two = (TimeInterval) o2;

    if (two.getIntervalCode().equals(one.getIntervalCode())) {
      // Putting two before one reverses every result. For example, one starting Jan 1 and two
      // starting Feb 1 gives a positive value, which places Feb first.
      int retVal = two.getStartDate().getTime().compareTo(one.getStartDate()
          .getTime());
      if (retVal == 0) {
        retVal = two.getEndDate().getTime().compareTo(one.getEndDate()
            .getTime());
      }
      return retVal;
    }
    String err = "Time intervals having different definitions cannot be compared";
    throw new ClassCastException(err);
  }
}
