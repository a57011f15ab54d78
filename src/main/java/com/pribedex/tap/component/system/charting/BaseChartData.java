/*
 * Holds the data and labels a chart is drawn from, in three shapes: a row-by-column grid for bar
 * and line charts, a sorted name-to-value map for pie charts, and a list for XY charts. Subclasses
 * fill it through setters or their own factory methods. getChartData returns the grid transposed,
 * so callers get one row per stored column. URL parameter values and constant lines collect in
 * shared collections that subclasses add to.
 */
package com.pribedex.tap.component.system.charting;

import com.pribedex.tap.system.charts.ChartConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.TreeMap;

public class BaseChartData
    implements ChartConstants {

    /**
     * Protected so subclasses can assign the parameter name after construction.
     */
    protected String chartDataParamName = null;

    private String seriesParamName = null;
    private String categoryParamName = null;
    private String[] seriesLabels = null;
    private String[] categoryLabels = null;
    private Date[] timeSeriesLabels = null;
    private int timeInterval = 0;

    private Object[][] chartData = null;
    /**
     * Starts empty rather than null, and setPieChartData only ever replaces it with a filled map.
     */
    private TreeMap pieChartData = new TreeMap();
    private ArrayList xyChartData = null;
    /**
     * Created only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    protected TreeMap urlValues = null;
    
    /**
     * Starts empty; addConstantLine appends to it and getConstantLines returns this same list.
     */
    protected ArrayList constantLines = new ArrayList();
    
    private String noDataMessage = null;

    protected BaseChartData() { }

    public BaseChartData(String chartDataParamName) {
        urlValues = new TreeMap();
        this.chartDataParamName = chartDataParamName;
    }

    public String getChartDataParamName() {
        return this.chartDataParamName;
    }

    public String getSeriesParamName() {
        return seriesParamName;
    }

    public void setSeriesParamName(String seriesParamName) {
        this.seriesParamName = seriesParamName;
    }

    public String getCategoryParamName() {
        return categoryParamName;
    }

    public void setCategoryParamName(String categoryParamName) {
        this.categoryParamName = categoryParamName;
    }

    public String[] getSeriesLabels() {
        return seriesLabels;
    }

    public void setSeriesLabels(String[] seriesLabels) {
        this.seriesLabels = seriesLabels;
    }

    public String[] getCategoryLabels() {
        return categoryLabels;
    }

    public void setCategoryLabels(String[] categoryLabels) {
        this.categoryLabels = categoryLabels;
    }

    public Date[] getTimeSeriesLabels() {
        return this.timeSeriesLabels;
    }

    public void setTimeSeriesLabels(Date[] timeSeriesLabels) {
        this.timeSeriesLabels = timeSeriesLabels;
    }
    
    public int getTimeInterval() {
        return this.timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        // Values outside 0 to 8 are ignored and the previous interval is kept, so
        // setTimeInterval(9) leaves it unchanged.
        if (timeInterval >= 0 && timeInterval < 9) {
            this.timeInterval = timeInterval;
        }
    }

    /**
     * A stored grid of 2 rows by 3 columns comes back as 3 rows by 2 columns. The column count is
     * taken from the first row, so every row needs at least that many cells, and each cell must be
     * a Number for the cast to succeed. A null or empty grid gives null.
     */
    public Object[][] getChartData() {
        Number[][] numbers = null;
        // Swap rows and columns of the stored data
        if ((this.chartData != null) && (this.chartData.length > 0)) {
            int cols = this.chartData[0].length;
            numbers = new Number[cols][this.chartData.length];

            for (int i = 0; i < this.chartData.length; i++) {
                for (int j = 0; j < cols; j++) {
                    numbers[j][i] = (Number) this.chartData[i][j];
                }
            }
        }

        return numbers;
    }

    public void setChartData(Object[][] chartData) {
        this.chartData = chartData;
    }

    public TreeMap getPieChartData() {
        return pieChartData;
    }

    public void setPieChartData(Object[][] pieChartData) {
        // Null or empty input keeps the current map. Column 0 of each row is the key and column 1
        // the value, and a repeated key keeps the last value. The TreeMap orders slices by key, so
        // the keys must be comparable with one another.
        if (pieChartData != null && pieChartData.length > 0) {
            TreeMap data = new TreeMap();
            for (int i = 0; i < pieChartData.length; i++) {
                Object name = pieChartData[i][0];
                Object value = pieChartData[i][1];
                data.put(name, value);
            }
            this.pieChartData = data;
        }
    }

    public ArrayList getXyChartData() {
        return xyChartData;
    }

    public void setXyChartData(ArrayList xyChartData) {
        this.xyChartData = xyChartData;
    }
    
    /**
     * The first value stored for a name wins; later values for the same name, and any null name or
     * value, are ignored.
     */
    protected void addURLValue(String parameterName, String parameterValue) {
        if (parameterName != null && parameterValue != null) {
            if (!this.urlValues.containsKey(parameterName)) {
                this.urlValues.put(parameterName, parameterValue);
            }
        }
    }

    /**
     * Returns the map that addURLValue fills, or null if the no-argument constructor was used.
     */
    public TreeMap getCustomURLData() {
        return urlValues;
    }
    
    /**
     * Adds a ConstantLine to this chart data; null is ignored.
     */
    public void addConstantLine(ConstantLine constantLine) {
        if (constantLine != null) constantLines.add(constantLine);
    }
    
    public ArrayList getConstantLines() {
    	return constantLines;
    }

    public String getNoDataMessage() {
        return noDataMessage;
    }
    
    public void setNoDataMessage(String noDataMessage) {
        this.noDataMessage = noDataMessage;
    }
}
