/*
 * Serializable constant set with three values, Unknown, Specified and JoinCompletion, each holding
 * an ordinal from 0 to 2 and a display name returned by toString.
 */
package com.pribedex.tap.component.system.querybuilder.enum_;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TableIncludeCode implements Serializable {

  private static final long serialVersionUID = 1L;
  public static final TableIncludeCode Unknown = new TableIncludeCode(0, "Unknown");
  public static final TableIncludeCode Specified = new TableIncludeCode(1, "Specified");
  public static final TableIncludeCode JoinCompletion = new TableIncludeCode(2, "JoinCompletion");
  /**
   * readResolve indexes this array by ordinal, so entries must stay in ordinal order.
   */
  private static final TableIncludeCode[] TableIncludeArray = { Unknown, Specified, JoinCompletion };
  public static final List TableIncludeCodes = Collections.unmodifiableList(Arrays.asList(TableIncludeArray));

  private int _ordinal;
  private transient String _str;

  private TableIncludeCode(final int ordinal, final String str) {
    _ordinal = ordinal;
    _str = str;
  }

  /**
   * Replaces the deserialized object with the shared constant, since the transient name would
   * otherwise be null.
   */
  private Object readResolve() throws ObjectStreamException {
    return TableIncludeArray[_ordinal];
  }

  @Override
  public String toString() {
    return _str;
  }

}
