/*
 * Shared string constants for date handling: the date format literal and its separator, the
 * relative date function marker, and the one- and two-letter codes used alongside it, where
 * sDtSchd and sStart both equal "S".
 */
package com.pribedex.tap.component.system.querybuilder.dates;

public interface IQbDateConstants
{
  public static final String sDateFmtSep = "-";
  public static final String sDateFormat = "(date,format'YYYY-MM-DD')";

  public static final String sRelativeDateFunction = "@@RelDate";
  public static final String sDtRun = "R";
  public static final String sDtSchd = "S";
  public static final String sDtTblUpdt = "T";
  public static final String sDay = "DD";
  public static final String sWeek = "WW";
  public static final String sMonth = "MM";
  public static final String sYear = "YY";
  public static final String sProportional = "P";
  public static final String sStart = "S";
  public static final String sEnd = "E";
}
