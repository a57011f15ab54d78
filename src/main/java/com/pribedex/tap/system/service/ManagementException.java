package com.pribedex.tap.system.service;

/**
 * Checked wrapper used for all management failures in this package.
 */
public class ManagementException extends Exception {
  public ManagementException(String msg){
    super(msg);
  }
  public ManagementException(Throwable e){
    super(e);
  }
  public ManagementException(String msg, Throwable e){
    super(msg, e);
  }
}
