package com.pribedex.tap.ui.tags.charting;

import com.pribedex.tap.system.charts.ChartException;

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
 * Always returns null; no line XY chart is built.
 */
public JFreeChart getChart() throws ChartException {
  JFreeChart chart = null;
  return chart;
}


}
