/*
 * Checked exception for query-builder failures that extends QbCheckedException and passes each
 * constructor's message and cause straight to it.
 */
package com.pribedex.tap.system.querybuilder.common;

import com.pribedex.tap.component.system.querybuilder.common.QbCheckedException;

public class QbQueryCheckedException extends QbCheckedException
{
  public QbQueryCheckedException()
  {
    super();
  }


  public QbQueryCheckedException(String message)
  {
    super(message);
  }


  public QbQueryCheckedException(Throwable cause)
  {
    super(cause);
  }


  public QbQueryCheckedException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
