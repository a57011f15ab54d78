/*
 * Defines three spooler option constants, each with an ordinal and a display name. Unlike the
 * other code classes here, it implements Serializable, so readResolve replaces each deserialized
 * copy with the shared constant.
 */
package com.pribedex.tap.system.querybuilder.common;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SpoolerOptionCode implements Serializable
{
  public static final SpoolerOptionCode None   = new SpoolerOptionCode(0, "None");
  public static final SpoolerOptionCode IncAs  = new SpoolerOptionCode(1, "IncAs");
  public static final SpoolerOptionCode IncSort= new SpoolerOptionCode(2, "IncSort");

  // must be declared after the static SpoolerOptionCode's
  private static final SpoolerOptionCode[] SpoolerOptionArray =
    { None, IncAs, IncSort,};

  public static final List SpoolerOptionCodes =
    Collections.unmodifiableList(Arrays.asList(SpoolerOptionArray));


  private int      _ordinal;
  /**
   * This field is transient, so a deserialized copy has a null name until readResolve substitutes
   * the shared constant.
   */
  private transient String   _str;


  /**
  * The SpoolerOption identifier.
  */
  private SpoolerOptionCode(int ordinal, String str)
  {
    _ordinal = ordinal;
    _str = str;
  }


  private Object readResolve() throws ObjectStreamException
  {
    // Ordinal 1 yields IncAs, and an ordinal outside 0 to 2 throws ArrayIndexOutOfBoundsException.
    return SpoolerOptionArray[_ordinal];
  }


  public String toString()
  {
    return _str;
  }

}
