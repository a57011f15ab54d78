/*
 * Builds chart data from an XmlCellSet query result and adds the page-axis selections a chart view
 * offers. Each factory reads slice values, labels and metadata from the cell set and stores them
 * through the base-class setters. It then records one PageAxisList per page-axis column, which
 * also seeds the matching URL value with the current selection. Parameter names join a column name
 * to the row set's table name, so the same column in different tables gives different keys. A null
 * cell set yields an empty XChartData with no parameter name.
 */
package com.pribedex.tap.component.system.charting;

import com.pribedex.tap.system.query.PageAxisParameters;
import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.XmlCellSet;

import java.util.Date;
import java.util.TreeMap;

public class XChartData
    extends BaseChartData {

    /**
     * Keyed by parameter name, so it iterates in sorted name order; it is null when the protected
     * no-argument constructor is used.
     */
    private TreeMap pageAxisLists = null;
    
    private String[] viewableSeriesAxisParameters = null;
    
    private String[] completeSeriesLabels = null;
    private Date[] completeTimeSeriesLabels = null;
    
    protected XChartData() {
        super();
    }

    public XChartData(String chartDataParamName) {
        super(chartDataParamName);
        this.pageAxisLists = new TreeMap();
    }
    
    /**
     * For each page-axis column, takes the text of the selected value, and registers the column's
     * labels under the column name joined to the table name. A QueryException ends the loop and is
     * printed, not rethrown, so entries added before it stay in place.
     */
    private static void setPageAxisParams(XChartData chartData, XmlCellSet xmlCellSet) {
        try {

            PageAxisParameters pap = xmlCellSet.getPageAxisParams();
            String colName = null;
            String selVal = null;
            for (int i=0; i < pap.size(); i++) {
                colName = pap.getColName(i);
                if (colName != null && pap.getValue(colName) != null) {
                    selVal = pap.getValue(colName).toString();
                } else {
                    // An empty default still passes addPageAxisList's null check, but a null
                    // column name makes that call skip the entry.
                    selVal = "";
                }
                chartData.addPageAxisList(colName, colName + xmlCellSet.getRowSet().getTableName(), selVal, xmlCellSet.getAttributeValueCollection(colName).getLabels());
            }
        } catch (QueryException qe) {
            qe.printStackTrace();
        }
    }

    private static XChartData createXChartData(String chartDataParamName, 
        String[] seriesLabels, String[] categoryLabels, Object[][] data) {
        XChartData chartData = new XChartData(chartDataParamName);
        
        chartData.setSeriesLabels(seriesLabels);
        chartData.setCategoryLabels(categoryLabels);
        chartData.setChartData(data);
        return chartData;
    }

    /**
     * The array returned for true goes to setPieChartData, which uses column 0 of each row as the
     * key and column 1 as the value. The category parameter comes from the first shown column.
     * Series labels and complete series labels are left unset, unlike in the bar and line
     * factories.
     */
    public static XChartData createPieChartData(XmlCellSet xmlCellSet) throws QueryException {
        // Created with a null name, which is replaced by the table name once the cell set is known
        // to be non-null.
        XChartData chartData = new XChartData(null);
        if (xmlCellSet == null) return chartData;
        chartData.chartDataParamName = xmlCellSet.getRowSet().getTableName();
        Object[][] valArray = xmlCellSet.getSliceValueArray(true);  
        chartData.setPieChartData(valArray);
        
        // Uses only the first shown column, so the metadata must report at least one.
        String colName = xmlCellSet.getDataTableMetadata().getShowColNames()[0];
        
        chartData.setCategoryParamName(colName + xmlCellSet.getRowSet().getTableName());
        setPageAxisParams(chartData, xmlCellSet);
        
        return chartData;
    }

    /**
     * Builds the grid from getSliceValueArray(false) with the cell set's series and category
     * labels. It then records the page-axis lists, every metric column name as the complete series
     * labels, and the first shown column joined to the table name as the category parameter.
     */
    public static XChartData createHorizontalBarChartData(XmlCellSet xmlCellSet) throws QueryException {
        if (xmlCellSet == null) return new XChartData(null);
        Object[][] valArray = xmlCellSet.getSliceValueArray(false);
        String tableName = xmlCellSet.getRowSet().getTableName();
        XChartData chartData = createXChartData(tableName, 
            xmlCellSet.getSeriesLabels(), xmlCellSet.getCategoryLabels(), valArray);
        setPageAxisParams(chartData, xmlCellSet);
        
        chartData.completeSeriesLabels = xmlCellSet.getDataTableMetadata().getMetricColNames();
        
        String colName = xmlCellSet.getDataTableMetadata().getShowColNames()[0];

        chartData.setCategoryParamName(colName + xmlCellSet.getRowSet().getTableName());
        
        return chartData;
    }

    /**
     * Same steps as the horizontal factory, except that the complete series labels are set before
     * the page-axis lists; the objects produced have the same field values.
     */
    public static XChartData createVerticalBarChartData(XmlCellSet xmlCellSet) throws QueryException {
        if (xmlCellSet == null) return new XChartData(null);
        Object[][] valArray = xmlCellSet.getSliceValueArray(false);
        String tableName = xmlCellSet.getRowSet().getTableName();
        XChartData chartData = createXChartData(tableName, 
            xmlCellSet.getSeriesLabels(), xmlCellSet.getCategoryLabels(), valArray);
        
        chartData.completeSeriesLabels = xmlCellSet.getDataTableMetadata().getMetricColNames();
        setPageAxisParams(chartData, xmlCellSet);
        String colName = xmlCellSet.getDataTableMetadata().getShowColNames()[0];
        chartData.setCategoryParamName(colName + xmlCellSet.getRowSet().getTableName());
        return chartData;
    }

    /**
     * Gives the same result as the bar factories; only the order of calls differs, and the table
     * name is read inline instead of into a local.
     */
    public static XChartData createLineChartData(XmlCellSet xmlCellSet) throws QueryException {
        if (xmlCellSet == null) return new XChartData(null);
        Object[][] valArray = xmlCellSet.getSliceValueArray(false);        
        XChartData chartData = createXChartData(xmlCellSet.getRowSet().getTableName(), 
            xmlCellSet.getSeriesLabels(), xmlCellSet.getCategoryLabels(), valArray);
        chartData.completeSeriesLabels = xmlCellSet.getDataTableMetadata().getMetricColNames();
        
        setPageAxisParams(chartData, xmlCellSet);
        String colName = xmlCellSet.getDataTableMetadata().getShowColNames()[0];
        chartData.setCategoryParamName(colName + xmlCellSet.getRowSet().getTableName());
        
        return chartData;
    }
    
    /**
     * Nothing happens unless all four arguments are non-null and the parameter name is not yet
     * used, so the first list registered for a name wins. For example, registering the same name
     * twice keeps the first default. On success the default also goes to addURLValue, which keeps
     * any value already stored for that name.
     */
    public void addPageAxisList(String label, String parameterName, String defaultValue, String[] pageAxisList) {
        if (label != null && parameterName != null && defaultValue != null && pageAxisList != null) {
            if (!this.pageAxisLists.containsKey(parameterName)) {
                this.pageAxisLists.put(parameterName, new PageAxisList(label, parameterName, defaultValue, pageAxisList));
                this.addURLValue(parameterName, defaultValue);
            }
        }
    }
    
    /**
     * @return TreeMap of PageAxisLists keyed by parameter name.
     */
    public TreeMap getPageAxisData() {
        return pageAxisLists;
    }
    
    /**
     * @return String[] of series axis parameter names of series viewable in the chart.
     */
    public String[] getViewableSeriesAxisParameters() {
        return viewableSeriesAxisParameters;
    }

    public void setViewableSeriesAxisParameters(String[]
            viewableSeriesAxisParameters) {
        this.viewableSeriesAxisParameters = viewableSeriesAxisParameters;
    }

    /**
     * @return String[] of all series parameters in the chart data.
     */
    public String[] getCompleteSeriesLabels() {
        return completeSeriesLabels;
    }

    public void setCompleteSeriesLabels(String[] completeSeriesLabels) {
        this.completeSeriesLabels = completeSeriesLabels;
    }

    
    public Date[] getCompleteTimeSeriesLabels() {
        return completeTimeSeriesLabels;
    }

    public void setCompleteTimeSeriesLabels(Date[] completeTimeSeriesLabels) {
        this.completeTimeSeriesLabels = completeTimeSeriesLabels;
    }

    /**
     * As a non-static inner class, each instance is tied to the XChartData that created it. Its
     * private constructor limits creation to XChartData code, which addPageAxisList does.
     */
    public class PageAxisList {
        private String label = null;
        private String parameterName = null;
        private String defaultValue = null;
        /**
         * When built by setPageAxisParams, holds the attribute labels the cell set reports for the
         * column, which are the values that can be chosen for this page axis.
         */
        private String[] pageAxisList = null;

        private PageAxisList(String label, String parameterName, String defaultValue, String[] pageAxisList) {
            this.label = label;
            this.parameterName = parameterName;
            this.defaultValue = defaultValue;
            this.pageAxisList = pageAxisList;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getParameterName() {
            return parameterName;
        }

        public void setParameterName(String parameterName) {
            this.parameterName = parameterName;
        }
        
        public String getDefaultValue() {
            return defaultValue;
        }
        
        public void setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
        }

        public String[] getPageAxisList() {
            return pageAxisList;
        }

        public void setPageAxisList(String[] pageAxisList) {
            this.pageAxisList = pageAxisList;
        }

    }
}
