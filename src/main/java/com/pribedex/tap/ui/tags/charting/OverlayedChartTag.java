package com.pribedex.tap.ui.tags.charting;

import com.pribedex.tap.system.charts.ChartException;

import org.jfree.chart.JFreeChart;

/**
 * OverlayedChartTag.
 */
public class OverlayedChartTag extends ChartingBaseTag {
  
/**
 * Constructor.
 */ 
public OverlayedChartTag() {
}

/**
 * No overlayed chart is built; always returns null.
 */
protected JFreeChart getChart() throws ChartException {
    // The null result reaches writeImageMap, which then returns null.
    return null;
}

}
