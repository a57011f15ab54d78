/*
 * Input-related subtype of QbException whose constructors only forward message and cause, so
 * handlers for QbException catch it too.
 */
package com.pribedex.tap.component.system.querybuilder.common;

public class QbInputException extends QbException
{
  public QbInputException ()
  {
    super();
  }
  public QbInputException (String message)
  {
    super(message);
  }
  public QbInputException (Throwable cause)
  {
    super(cause);
  }
  public QbInputException (String message
                        ,Throwable cause
                        )
  {
    super(message,cause);
  }
}
