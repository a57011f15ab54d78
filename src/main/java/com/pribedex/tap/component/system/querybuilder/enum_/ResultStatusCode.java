/*
 * Serializable constant set for a result status: Unknown, Success, FatalError and
 * InsufficientInputData, with ordinals running from -1 to 2. Deserialization maps the stored
 * ordinal back to the shared constant.
 */
package com.pribedex.tap.component.system.querybuilder.enum_;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResultStatusCode implements Serializable {

  private static final long serialVersionUID = 1L;
  public static final ResultStatusCode Unknown = new ResultStatusCode(-1, "Unknown");
  public static final ResultStatusCode Success = new ResultStatusCode(0, "Success");
  public static final ResultStatusCode FatalError = new ResultStatusCode(1, "FatalError");
  public static final ResultStatusCode InsufficientInputData = new ResultStatusCode(2, "InsufficientInputData");
  private static final ResultStatusCode[] ResultStatusArray = { Unknown, Success, FatalError, InsufficientInputData, };
  public static final List ResultStatusCodes = Collections.unmodifiableList(Arrays.asList(ResultStatusArray));

  private int _ordinal;
  private transient String _str;

  private ResultStatusCode(final int ordinal, final String str) {
    _ordinal = ordinal;
    _str = str;
  }

  /**
   * Ordinals start at -1 while the array starts at 0, hence the +1 shift: Unknown (-1) reads index
   * 0, Success (0) reads index 1 and InsufficientInputData (2) reads index 3.
   */
  private Object readResolve() throws ObjectStreamException {
    return ResultStatusArray[_ordinal + 1];
  }

  @Override
  public String toString() {
    return _str;
  }

}
