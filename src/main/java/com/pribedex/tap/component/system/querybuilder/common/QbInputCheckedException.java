/*
 * Subtype of QbException that adds no state, so any handler catching QbException also catches it;
 * its constructors only forward message and cause.
 */
package com.pribedex.tap.component.system.querybuilder.common;

public class QbInputCheckedException extends QbException
{
  public QbInputCheckedException ()
  {
    super();
  }
  public QbInputCheckedException (String message)
  {
    super(message);
  }
  public QbInputCheckedException (Throwable cause)
  {
    super(cause);
  }
  public QbInputCheckedException (String message
                        ,Throwable cause
                        )
  {
    super(message,cause);
  }
}
