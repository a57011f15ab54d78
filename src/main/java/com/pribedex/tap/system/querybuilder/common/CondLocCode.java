/*
 * Defines four fixed condition-location constants, each pairing an ordinal with a display name
 * that toString returns, and the ordinal is also the constant's index in CondLocArray.
 */
package com.pribedex.tap.system.querybuilder.common;

import java.io.ObjectStreamException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CondLocCode
{
  public static final CondLocCode Unknown      = new CondLocCode(0, "Unknown");
  public static final CondLocCode MainQuery    = new CondLocCode(1, "MainQuery");
  public static final CondLocCode DerivedTable = new CondLocCode(2, "DerivedTable");
  public static final CondLocCode SubQuery     = new CondLocCode(3, "SubQuery");

  // must be declared after the static CondLocCode's
  private static final CondLocCode[] CondLocArray =
    { Unknown, MainQuery, DerivedTable, SubQuery, };

  /**
   * This is a read-only view in ordinal order, and trying to add or remove an element throws
   * UnsupportedOperationException.
   */
  public static final List CondLocCodes =
    Collections.unmodifiableList(Arrays.asList(CondLocArray));


  private int      _ordinal;
  private transient String   _str;


  private CondLocCode(int ordinal, String str)
  {
    _ordinal = ordinal;
    _str = str;
  }


  private Object readResolve() throws ObjectStreamException
  {
    // Ordinal 2 yields DerivedTable; this works only while each constant's ordinal equals its
    // position in CondLocArray.
    return CondLocArray[_ordinal];
  }


  public String toString()
  {
    return _str;
  }
}
