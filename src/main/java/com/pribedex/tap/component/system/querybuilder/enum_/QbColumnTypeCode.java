/*
 * Serializable constant set classifying a column as character, numeric or date-time, with Unknown
 * at ordinal 0. Only the ordinal travels through serialization, and readResolve swaps in the
 * matching shared constant.
 */
package com.pribedex.tap.component.system.querybuilder.enum_;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class QbColumnTypeCode implements Serializable {

  private static final long serialVersionUID = 1L;
  public static final QbColumnTypeCode Unknown = new QbColumnTypeCode(0, "Unknown");
  public static final QbColumnTypeCode Character = new QbColumnTypeCode(1, "Character");
  public static final QbColumnTypeCode Numeric = new QbColumnTypeCode(2, "Numeric");
  public static final QbColumnTypeCode DateTime = new QbColumnTypeCode(3, "DateTime");
  /**
   * Each entry's index equals its ordinal, so a new constant must be appended here with the next
   * ordinal.
   */
  private static final QbColumnTypeCode[] QbColumnTypeArray = { Unknown, Character, Numeric, DateTime, };
  public static final List QbColumnTypeCodes = Collections.unmodifiableList(Arrays.asList(QbColumnTypeArray));

  private int _ordinal;
  private transient String _str;

  private QbColumnTypeCode(final int ordinal, final String str) {
    _ordinal = ordinal;
    _str = str;
  }

  /**
   * An ordinal outside 0 to 3 would throw ArrayIndexOutOfBoundsException here.
   */
  private Object readResolve() throws ObjectStreamException {
    return QbColumnTypeArray[_ordinal];
  }

  @Override
  public String toString() {
    return _str;
  }

}
