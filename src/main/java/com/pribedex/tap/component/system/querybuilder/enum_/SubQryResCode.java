/*
 * Serializable constant set of four subquery result modes, Default, Isolate, Combine and Promote,
 * each with an ordinal from 0 to 3 and a display name.
 */
package com.pribedex.tap.component.system.querybuilder.enum_;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SubQryResCode implements Serializable {

  private static final long serialVersionUID = 1L;
  public static final SubQryResCode Default = new SubQryResCode(0, "Default");
  public static final SubQryResCode Isolate = new SubQryResCode(1, "Isolate");
  public static final SubQryResCode Combine = new SubQryResCode(2, "Combine");
  public static final SubQryResCode Promote = new SubQryResCode(3, "Promote");
  /**
   * Array order must match the ordinals, because readResolve looks constants up by index.
   */
  private static final SubQryResCode[] SubQryResArray = { Default, Isolate, Combine, Promote, };
  public static final List SubQryResCodes = Collections.unmodifiableList(Arrays.asList(SubQryResArray));

  private int _ordinal;
  private transient String _str;

  private SubQryResCode(final int ordinal, final String str) {
    _ordinal = ordinal;
    _str = str;
  }

  /**
   * Only _ordinal survives serialization. Looking it up here returns the shared constant, which
   * restores the display name and keeps == comparisons valid.
   */
  private Object readResolve() throws ObjectStreamException {
    return SubQryResArray[_ordinal];
  }

  @Override
  public String toString() {
    return _str;
  }

}
