package com.pribedex.tap.component.system.querybuilder.dates;

import java.util.SortedSet;

public interface IDateMeta
{
  public IDateMeta initialize() throws DateMetaLoadException;
  /**
   * Returns the SortedSet of TimeIntervals for the timeIntervalCode argument, in forward order.
   */
  public SortedSet getTimeIntervalsForward(String timeIntervalCode);
  /**
   * Same as the forward method but in reverse order.
   */
  public SortedSet getTimeIntervalsReverse(String timeIntervalCode);
}
