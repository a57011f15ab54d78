package com.pribedex.tap.ui.action.charting;

import com.pribedex.tap.ui.action.ActionUtilConstants;

public interface ChartingBaseActionConstants
    extends ActionUtilConstants
{
    /**
     * The request attribute name for the charting data Map
     */
    public static final String CHART_DATA_MAP = "chartdatamap";

    /**
     * The appended request parameter name to the tablename
     * for the selected series shown on the graph
     */
    public static final String SELECTED_SERIES = "selectedseries";
}
