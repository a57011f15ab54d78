/*
 * Checked exception for failures loading date metadata, declared by IDateMeta.initialize and
 * IDateFactory.createRelativeDateResolver; its constructors forward message and cause to
 * DateMetaCheckedException.
 */
package com.pribedex.tap.component.system.querybuilder.dates;

import com.pribedex.tap.component.system.querybuilder.dates.impl.DateMetaCheckedException;

public class DateMetaLoadException extends DateMetaCheckedException
{
  public DateMetaLoadException ()
  {
    super();
  }
  public DateMetaLoadException (String message)
  {
    super(message);
  }
  public DateMetaLoadException (Throwable cause)
  {
    super(cause);
  }
  public DateMetaLoadException (String message
                               ,Throwable cause
                               )
  {
    super(message,cause);
  }
}
