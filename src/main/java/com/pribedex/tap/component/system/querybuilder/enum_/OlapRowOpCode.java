/*
 * Type-safe constant set for OLAP row-window operators, each carrying a display name, an SQL
 * keyword and how many values it needs. Instances exist only as the three static constants. After
 * deserialization, readResolve maps the stored ordinal back to the matching constant, so callers
 * can compare with ==.
 */
package com.pribedex.tap.component.system.querybuilder.enum_;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class OlapRowOpCode implements Serializable, IQbConstants {

  private static final long serialVersionUID = 1L;
  public static final OlapRowOpCode Unknown = new OlapRowOpCode(0, "Unknown");
  public static final OlapRowOpCode Rows = new OlapRowOpCode(1, "Rows", "ROWS", 1);
  public static final OlapRowOpCode RowsBetween = new OlapRowOpCode(2, "RowsBetween", "ROWS BETWEEN", 2);
  /**
   * Each constant's position in this array must equal its ordinal, because readResolve indexes the
   * array by ordinal.
   */
  private static final OlapRowOpCode[] OlapRowOpArray = { Unknown, Rows, RowsBetween, };
  public static final List OlapRowCodes = Collections.unmodifiableList(Arrays.asList(OlapRowOpArray));

  /**
   * Only the ordinal is serialized; the transient fields come back because readResolve returns the
   * shared constant.
   */
  private int _ordinal;
  private transient String _str;
  private transient String _sqlStr;
  private transient int _nrVals;

  private OlapRowOpCode(final int ordinal, final String str) {
    _ordinal = ordinal;
    _str = str;
    _sqlStr = "";
    _nrVals = 0;
  }

  private OlapRowOpCode(final int ordinal, final String str, final String sqlStr, final int nrVals) {
    _ordinal = ordinal;
    _str = str;
    _sqlStr = sqlStr;
    _nrVals = nrVals;
  }

  private Object readResolve() throws ObjectStreamException {
    return OlapRowOpArray[_ordinal];
  }

  @Override
  public String toString() {
    return _str;
  }

  public String toSql() {
    return _sqlStr;
  }

  /**
   * Rows needs 1 value and RowsBetween needs 2; Unknown gives 0 and toSql gives an empty string
   * for it.
   */
  public int numberOfValuesRequired() {
    return _nrVals;
  }

}
