/*
 * Exception type whose four constructors pass message and cause, in the same combinations,
 * directly to the TAPException constructors.
 */
package com.pribedex.tap.component.system.querybuilder.dates.impl;

import com.pribedex.tap.system.util.TAPException;

public class DateMetaCheckedException extends TAPException
{
   public DateMetaCheckedException()
   {
      super();
   }
   
   public DateMetaCheckedException(String message)
   {
      super(message);
   }
   
   public DateMetaCheckedException(Throwable cause)
   {
      super(cause);
   }
   
   public DateMetaCheckedException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
