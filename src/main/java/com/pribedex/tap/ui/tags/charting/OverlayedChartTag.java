package com.pribedex.tap.ui.tags.charting;

import com.pribedex.tap.system.charts.ChartException;
import com.pribedex.tap.system.charts.ChartingEngine;

import javax.servlet.jsp.JspException;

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
 * Builds an overlayed chart from the named chart data: its first XY series as an area, the others
 * as lines over it. A JspException from getChartData is rethrown as a ChartException with its
 * message.
 */
protected JFreeChart getChart() throws ChartException {
  JFreeChart chart = null;
  try {
    chart = ChartingEngine.createOverlayedChart(getChartData(), 
      title,
      domainAxisLabel,
      rangeAxisLabel,
      enableLegend,
      enableToolTips,
      enableDrillDown,
      color,
      drillDownPage,
      enableConstants,
      enableDomainTickLabels,
      enableRangeTickLabels
    );
    return chart;
  } catch(JspException je) {
    throw new ChartException(je.getMessage());
  }
}

}
