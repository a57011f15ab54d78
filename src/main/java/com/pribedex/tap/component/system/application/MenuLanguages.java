/*
 * Holds a fixed array of menu captions, each prefixed with FR_, shared as a constant by any code
 * that implements or references this interface.
 */
package com.pribedex.tap.component.system.application;

public interface MenuLanguages {

	public static final String[] Fr_Menu = { "FR_Finder", "FR_KPI Revenue",
			"FR_Revenue By Region", "FR_Region North", "FR_Region South",
			"FR_Region East", "FR_Region West", "FR_Revenue By Year",
			"FR_Year 1999", "FR_Year 2000", "FR_Year 2001", "FR_Year 2002",
			"FR_Year 2003", "FR_Management", "FR_Data Sources", "FR_Events",
			"FR_Logging", "FR_Monitor", "FR_Scheduler", "FR_Notifications",
			"FR_TAP Development Tools", "FR_Query List", "FR_ResultSet List" };

}
