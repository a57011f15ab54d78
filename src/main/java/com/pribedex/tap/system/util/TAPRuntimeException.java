/*
 * Unchecked twin of TAPException with the same logged flag, error code and error parameters.
 * SerializationUtils wraps IOException and ClassNotFoundException in it.
 */
package com.pribedex.tap.system.util;

import java.util.ArrayList;
import java.util.List;

public class TAPRuntimeException extends RuntimeException implements TAPExceptionInterface
{
  private boolean logged = false;
  private String errorCode;
  private List errorParams;

  public TAPRuntimeException(){}

  public TAPRuntimeException(String message)
  {
    super(message);
  }

  public TAPRuntimeException(String message, Throwable cause)
  {
    super(message, cause);
    checkCauseLogged(cause);
  }

  public TAPRuntimeException(Throwable cause)
  {
    super(cause);
    checkCauseLogged(cause);
  }

  /**
   * The logged flag is copied only from a direct cause that implements TAPExceptionInterface and
   * reports isLogged. A logged TAPException wrapped here makes this exception logged too.
   */
  private void checkCauseLogged(Throwable cause)
  {
    if (cause != null &&
        cause instanceof TAPExceptionInterface)
    {
      if (((TAPExceptionInterface)cause).isLogged())
      {
        setLogged();
      }
    }
  }

  public void setLogged()
  {
    logged = true;
  }

  public boolean isLogged()
  {
    return logged;
  }

  /**
   * The chain may mix both TAP types. The walk stops at the first cause that is null or is not a
   * TAP exception, so this exception itself is returned when its cause is a plain exception.
   */
  public TAPExceptionInterface getInitialTAPException()
  {
    TAPExceptionInterface parent = this;
    Throwable child = getCause();
    while (child != null &&
           child instanceof TAPExceptionInterface)
    {
      parent = (TAPExceptionInterface)child;
      child = parent.getCause();
    }
    return parent;
  }

  public String getErrorCode()
  {
    return errorCode != null ? errorCode : new String();
  }

  public void setErrorCode(String errorCode)
  {
    this.errorCode = errorCode;
  }

  /**
   * An unset list yields a new empty list each call, and changes made to it do not persist.
   */
  public List getErrorParams()
  {
    return errorParams != null ? errorParams : new ArrayList();
  }

  public void setErrorParams(List errorParams)
  {
    this.errorParams = errorParams;
  }
}
