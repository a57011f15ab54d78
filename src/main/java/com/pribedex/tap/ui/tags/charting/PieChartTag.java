package com.pribedex.tap.ui.tags.charting;

import com.pribedex.tap.system.charts.ChartException;
import com.pribedex.tap.system.charts.ChartingEngine;

import javax.servlet.jsp.JspException;

import org.jfree.chart.JFreeChart;

/**
 * The PieChart Tag. This class allows an XChartData object
 * to be made into a Pie chart. An XChartData object can only
 * be succesfully used by this tag if it is composed of String categorical
 * data that is used as the domain axis values with numbers used as range values.
 * Also, this class allows you to specify if the chart is made of two-dimensional 
 * or three-dimensional slices.
 */
public class PieChartTag extends ChartingBaseTag {
  
  /**
   * Selects three-dimensional slices; reset to false in release().
   */
  private boolean enable3D = false;


public void setEnable3D(boolean enable3D) {
  this.enable3D = enable3D;
}

/**
 * Constructor.
 */ 
public PieChartTag() {
}

/**
 * Only the title, legend, tooltip, drill-down, 3D and color attributes reach the pie chart; axis
 * labels and constants are not passed. A JspException from getChartData becomes a ChartException
 * with its message.
 */
protected JFreeChart getChart() throws ChartException {
  JFreeChart chart = null;
  try {
    chart = ChartingEngine.createPieChart(getChartData(), 
      title,
      enableLegend,
      enableToolTips,
      enableDrillDown,
      enable3D,
      color,
      drillDownPage
    );
    return chart;
  } catch(JspException je) {
    throw new ChartException(je.getMessage());
  }
}


public void release() {
  super.release();
  // Restores the 2D default for the next use of a pooled instance.
  enable3D = false;
}

}
