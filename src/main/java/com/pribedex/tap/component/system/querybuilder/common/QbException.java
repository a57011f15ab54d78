/*
 * Query-builder exception based on TAPRuntimeException, with four constructors that forward
 * message and cause unchanged to the superclass.
 */
package com.pribedex.tap.component.system.querybuilder.common;

import com.pribedex.tap.system.util.TAPRuntimeException;

public class QbException extends TAPRuntimeException
{
  public QbException ()
  {
    super();
  }
  public QbException (String message)
  {
    super(message);
  }
  public QbException (Throwable cause)
  {
    super(cause);
  }
  public QbException (String message
                    ,Throwable cause
                    )
  {
    super(message,cause);
  }
}
