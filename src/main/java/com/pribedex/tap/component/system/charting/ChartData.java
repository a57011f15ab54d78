/*
 * Provides static factories that build a ChartData from labels and values supplied by the caller.
 * Pie data goes through setPieChartData into the sorted map. Horizontal bar, vertical bar and line
 * data all share createChartData and are stored the same way, so the object does not record which
 * chart type it was built for.
 */
package com.pribedex.tap.component.system.charting;

public class ChartData
    extends BaseChartData {

    protected ChartData() {
        super();
    }

    public ChartData(String chartDataParamName) {
        super(chartDataParamName);
    }

    /**
     * Sets the series labels, category labels and raw grid without checking that their sizes
     * agree.
     */
    private static ChartData createChartData(String chartDataParamName, 
        String[] seriesLabels, String[] categoryLabels, Object[][] data) {
        ChartData chartData = new ChartData(chartDataParamName);
        chartData.setSeriesLabels(seriesLabels);
        chartData.setCategoryLabels(categoryLabels);
        chartData.setChartData(data);
        return chartData;
    }

    /**
     * Null or empty pie input leaves the empty map from construction in place.
     */
    public static ChartData createPieChartData(String chartDataParamName, 
        Object[][] pieChartData) {
        ChartData chartData = new ChartData(chartDataParamName);
        chartData.setPieChartData(pieChartData);
        return chartData;
    }

    public static ChartData createHorizontalBarChartData(
        String chartDataParamName, String[] seriesLabels, 
        String[] categoryLabels, Object[][] hBarData) {
        return createChartData(chartDataParamName, 
            seriesLabels, categoryLabels, hBarData);
    }

    public static ChartData createVerticalBarChartData(
        String chartDataParamName, String[] seriesLabels, 
        String[] categoryLabels, Object[][] vBarData) {
        return createChartData(chartDataParamName, 
            seriesLabels, categoryLabels, vBarData);
    }

    public static ChartData createLineChartData(String chartDataParamName, 
        String[] seriesLabels, String[] categoryLabels, Object[][] lineData) {
        return createChartData(chartDataParamName, 
            seriesLabels, categoryLabels, lineData);
    }

}
