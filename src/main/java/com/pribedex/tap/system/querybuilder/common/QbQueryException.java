/*
 * Query-builder exception built on QbException, whose four constructors forward the message and
 * cause unchanged.
 */
package com.pribedex.tap.system.querybuilder.common;

import com.pribedex.tap.component.system.querybuilder.common.QbException;

public class QbQueryException extends QbException
{
  public QbQueryException()
  {
    super();
  }


  public QbQueryException(String message)
  {
    super(message);
  }


  public QbQueryException(Throwable cause)
  {
    super(cause);
  }


  public QbQueryException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
