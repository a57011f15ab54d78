/*
 * Resolver that holds a run date, a scheduled date and a table update date as Calendars and
 * rewrites a date expression string through resolveRelativeDates, with a typed copy method beside
 * its IQbObject contract.
 */
package com.pribedex.tap.component.system.querybuilder.dates;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.util.Calendar;

public interface IRelativeDateResolver extends IQbObject
{
  public IRelativeDateResolver cloneToRelativeDateResolver();

  public Calendar getRunDate();
  public void setRunDate(Calendar runDate);
  public Calendar getScheduledDate();
  public void setScheduledDate(Calendar scheduledDate);
  public Calendar getTableUpdateDate();
  public void setTableUpdateDate(Calendar tableUpdateDate);

  public String resolveRelativeDates(String dateExpression);
}
