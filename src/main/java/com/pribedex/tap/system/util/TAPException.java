/*
 * Checked exception that carries a logged flag, an error code and a list of error parameters.
 * These can be read through TAPExceptionInterface alongside the unchecked TAPRuntimeException.
 */
package com.pribedex.tap.system.util;

import java.util.ArrayList;
import java.util.List;

public class TAPException extends Exception implements TAPExceptionInterface
{
  private boolean logged = false;
  private String errorCode;
  private List errorParams;

  public TAPException(){}

  public TAPException(String message)
  {
    super(message);
  }

  public TAPException(String message, Throwable cause)
  {
    super(message, cause);
    checkCauseLogged(cause);
  }

  public TAPException(Throwable cause)
  {
    super(cause);
    checkCauseLogged(cause);
  }

  /**
   * A new wrapper counts as logged when its direct cause, of either TAP type, was already marked
   * logged. Only the immediate cause is checked.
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
   * Follows getCause while each link implements TAPExceptionInterface and returns the deepest such
   * link. For this→TAPRuntimeException→IOException, it returns the TAPRuntimeException.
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
   * When no list has been set, a fresh empty list is returned and is not stored. Anything added to
   * it is therefore lost.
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
