/*
 * A line chart tag that only supplies getChart; ChartingBaseTag's doEndTag does the image saving,
 * map and form output, and the inherited release is enough here.
 */
package com.pribedex.tap.ui.tags.charting;

import com.pribedex.tap.system.charts.ChartException;
import com.pribedex.tap.system.charts.ChartingEngine;

import javax.servlet.jsp.JspException;

import org.jfree.chart.JFreeChart;

/**
 * LineChartTag.
 */
public class LineChartTag extends ChartingBaseTag {
  
/**
 * Constructor.
 */ 
public LineChartTag() {
}

/**
 * Passes the base attributes in order to ChartingEngine.createLineChart; a JspException from
 * getChartData, such as missing chart data, is rethrown as a ChartException carrying only its
 * message.
 */
public JFreeChart getChart() throws ChartException {
  JFreeChart chart = null;
  try {
    chart = ChartingEngine.createLineChart(getChartData(), 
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
