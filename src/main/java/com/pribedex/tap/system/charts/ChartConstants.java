/*
 * Holds constants that the charting classes share by implementing this interface. It has integer
 * codes for time intervals, which the charting engine turns into time periods, and text labels
 * that repeat the names of its chart-building methods, URL generator classes and flag settings.
 */
package com.pribedex.tap.system.charts;

/**
 * Interface to provide constatns to all charting classes
 */
public interface ChartConstants {
    /**
     * Time-interval codes read by the engine's period switch; for example, 2 gives a Month period
     * holding each date.
     */
    public static final int YEAR = 1;
    public static final int MONTH = 2;
    /**
     * DAY has no case of its own there, so it and any unlisted code, such as 0, fall to the
     * default and give a Day period.
     */
    public static final int DAY = 3;
    public static final int WEEK_OF_YEAR = 4;
    public static final int HOUR = 5;
    public static final int MINUTE = 6;
    public static final int SECOND = 7;
    public static final int QUARTER = 8;

    /**
     * These labels are spelled as the engine's method and URL generator class names; for example,
     * HBC matches createHorizonalBarChart, including its spelling.
     */
    public static final String ENGINE = "ChartingEngine: ";
    public static final String CATGEN = "CustomCategoryURLGenerator";
    public static final String PIEGEN = "CustomPieURLGenerator";
    public static final String TSGEN = "CustomTimeSeriesURLGenerator";
    public static final String XYGEN = "CustomXYURLGenerator";
    public static final String TRUE3D = "enable3D=true";
    public static final String FALSE3D = "enable3D=false";
    public static final String TRUEDD = "enableDrillDown=true";
    public static final String FALSEDD = "enableDrillDown=false";
    public static final String RC = "return chart";
    public static final String HBC = "createHorizonalBarChart";
    public static final String PC = "createPieChart";
    public static final String VBC = "createVerticalBarChart";
    public static final String LC = "createLineChart";
    public static final String XYLC = "createXYLineChart";
    public static final String TSC = "createTimeSeriesChart";
    public static final String OC = "createOverlayedChart";
    public static final String CON = "construtor";
    public static final String GEN = "urlGenerator";
    public static final String RU = "return url";
}
