/*
 * Supplies fixed application and component names to the header formatter, taking everything else
 * from LogMsgImpl. TAPLogger4J.setFormatter builds one from its arguments.
 */
package com.pribedex.tap.system.logging.impl;

import com.pribedex.tap.system.logging.LogMsgImpl;

public class TemplateInterfaceImpl extends LogMsgImpl
{
  private String appName = null;
  private String compName = null;

  public TemplateInterfaceImpl(String appName, String compName)
  {
    this.appName = appName;
    this.compName = compName;
  }

  public String getComponentName()
  {
    return this.compName;
  }

  public String getApplicationName()
  {
    return this.appName;
  }
}
