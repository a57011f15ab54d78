package com.pribedex.tap.ui.tags.charting;

import com.pribedex.tap.system.charts.ChartException;
import com.pribedex.tap.system.charts.ChartingEngine;

import javax.servlet.jsp.JspException;

import org.jfree.chart.JFreeChart;

/**
 * LineXYChartTag.
 */
public class LineXYChartTag extends ChartingBaseTag {
  
/**
 * Constructor.
 */ 
public LineXYChartTag() {
}

/**
 * Builds a line XY chart from the named chart data (its XY data, one series per series label). A
 * JspException from getChartData is rethrown as a ChartException with its message.
 */
public JFreeChart getChart() throws ChartException {
  JFreeChart chart = null;
  try {
    chart = ChartingEngine.createXYLineChart(getChartData(), 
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
