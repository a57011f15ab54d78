package com.pribedex.tap.component.system.querybuilder.dates;

import java.util.SortedSet;

public interface IDateMeta
{
  public IDateMeta initialize() throws DateMetaLoadException;
  /**
   * Returns a SortedSet keyed on the proportionEnd argument, in forward order.
   */
  public SortedSet getTimeIntervalsForward(String proportionEnd);
  /**
   * Same as the forward method but in reverse order.
   */
  public SortedSet getTimeIntervalsReverse(String proportionEnd);
}
