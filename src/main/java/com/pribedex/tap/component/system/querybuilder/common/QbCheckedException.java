/*
 * Checked query-builder exception that adds nothing to TAPException; each constructor passes its
 * message and cause straight to the matching superclass constructor.
 */
package com.pribedex.tap.component.system.querybuilder.common;

import com.pribedex.tap.system.util.TAPException;

public class QbCheckedException extends TAPException
{
  public QbCheckedException ()
  {
    super();
  }
  public QbCheckedException (String message)
  {
    super(message);
  }
  public QbCheckedException (Throwable cause)
  {
    super(cause);
  }
  public QbCheckedException (String message
                        ,Throwable cause
                        )
  {
    super(message,cause);
  }
}
