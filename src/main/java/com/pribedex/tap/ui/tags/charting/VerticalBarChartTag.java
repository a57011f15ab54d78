package com.pribedex.tap.ui.tags.charting;

import com.pribedex.tap.system.charts.ChartException;
import com.pribedex.tap.system.charts.ChartingEngine;

import javax.servlet.jsp.JspException;

import org.jfree.chart.JFreeChart;

/**
 * The VerticalBarChart tag. This class allows an XChartData object
 * to be made into a veriticalbar chart. An XChartData object can only
 * be succesfully used by this tag if it is composed of String categorical
 * data that is used as the domain axis values with numbers used as range values.
 * Any number of range constants can also be displayed.
 * Also, this class allows you to specify if the chart is made of two-dimensional 
 * bars or three-dimensional block bars.
 */
public class VerticalBarChartTag extends ChartingBaseTag {
  
  /**
   * Selects three-dimensional block bars; reset to false in release().
   */
  private boolean enable3D = false;


/**
 * Constructor.
 */ 
public VerticalBarChartTag() {
}


public void setEnable3D(boolean enable3D) {
  this.enable3D = enable3D;
}


/**
 * Builds the vertical bar chart with the same arguments as the horizontal bar tag. A JspException
 * from getChartData is rethrown as a ChartException with its message.
 */
public JFreeChart getChart() throws ChartException {
  JFreeChart chart = null;
  try {
    chart = ChartingEngine.createVerticalBarChart(getChartData(), 
      title,
      domainAxisLabel,
      rangeAxisLabel,
      enableLegend,
      enableToolTips,
      enableDrillDown,
      enable3D,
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


public void release() {
  super.release();
  // Also resets the subclass attribute so a pooled instance starts two-dimensional.
  enable3D = false;
}


}
