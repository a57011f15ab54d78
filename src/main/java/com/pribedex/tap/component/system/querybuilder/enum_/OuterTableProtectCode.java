/*
 * Serializable constant set of four outer-table settings, each holding only an ordinal and a
 * display name. Deserialization resolves the stored ordinal to the shared constant, so identity
 * comparison keeps working.
 */
package com.pribedex.tap.component.system.querybuilder.enum_;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OuterTableProtectCode implements Serializable {

  private static final long serialVersionUID = 1L;
  public static final OuterTableProtectCode None = new OuterTableProtectCode(0, "None");
  public static final OuterTableProtectCode ProtectAll = new OuterTableProtectCode(1, "ProtectAll");
  public static final OuterTableProtectCode ProtectNulls = new OuterTableProtectCode(2, "ProtectNulls");
  public static final OuterTableProtectCode CoalesceNulls = new OuterTableProtectCode(3, "CoalesceNulls");
  /**
   * Array order is ordinal order, with None at 0 and CoalesceNulls at 3, so readResolve can index
   * the array by ordinal.
   */
  private static final OuterTableProtectCode[] OuterTableProtectArray = { None, ProtectAll, ProtectNulls,
      CoalesceNulls, };
  public static final List OuterTableProtectCodes = Collections.unmodifiableList(Arrays.asList(OuterTableProtectArray));

  private int _ordinal;
  private transient String _str;

  private OuterTableProtectCode(final int ordinal, final String str) {
    _ordinal = ordinal;
    _str = str;
  }

  /**
   * Returns the canonical constant. The transient name is not in the stream, so without this a
   * deserialized copy would print null.
   */
  private Object readResolve() throws ObjectStreamException {
    return OuterTableProtectArray[_ordinal];
  }

  @Override
  public String toString() {
    return _str;
  }

}
