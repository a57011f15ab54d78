/*
 * Serializable constant set for sort direction, pairing each constant with a display name and the
 * SQL keyword that toSql returns. Unknown uses the two-argument constructor, so its SQL text is
 * empty. readResolve returns the shared constant for the stored ordinal.
 */
package com.pribedex.tap.component.system.querybuilder.enum_;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SortCode implements Serializable, IQbConstants {

  private static final long serialVersionUID = 1L;
  public static final SortCode Unknown = new SortCode(0, "Unknown");
  public static final SortCode Ascending = new SortCode(1, "Ascending", "ASC");
  public static final SortCode Descending = new SortCode(2, "Descending", "DESC");
  private static final SortCode[] SortArray = { Unknown, Ascending, Descending, };
  public static final List SortCodes = Collections.unmodifiableList(Arrays.asList(SortArray));

  private int _ordinal;
  private transient String _str;
  private transient String _sqlStr;

  private SortCode(final int ordinal, final String str) {
    _ordinal = ordinal;
    _str = str;
    _sqlStr = "";
  }

  private SortCode(final int ordinal, final String str, final String sqlStr) {
    _ordinal = ordinal;
    _str = str;
    _sqlStr = sqlStr;
  }

  private Object readResolve() throws ObjectStreamException {
    return SortArray[_ordinal];
  }

  @Override
  public String toString() {
    return _str;
  }

  /**
   * Gives ASC or DESC for the two directions and an empty string for Unknown. It still works after
   * deserialization because readResolve replaces the object and restores the transient SQL text.
   */
  public String toSql() {
    return _sqlStr;
  }

}
