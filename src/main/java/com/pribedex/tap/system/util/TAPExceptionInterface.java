/*
 * Common view of both TAP exception types, so callers can read the logged state, error data and
 * cause chain from either one.
 */
package com.pribedex.tap.system.util;

import java.util.List;

public interface TAPExceptionInterface
{
  public void setLogged();
  public boolean isLogged();
  public TAPExceptionInterface getInitialTAPException();
  public String getErrorCode();
  public void setErrorCode(String errorCode);
  public List getErrorParams();
  public void setErrorParams(List errorParams);
  public Throwable getCause();
}
