package com.pribedex.tap.ui.tags.charting;

import com.pribedex.tap.system.charts.ChartException;
import com.pribedex.tap.system.charts.ChartingEngine;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.servlet.jsp.JspException;

import org.jfree.chart.JFreeChart;

/**
 * TimeSeriesChartTag.
 */
public class TimeSeriesChartTag extends ChartingBaseTag {
  
  /**
   * A SimpleDateFormat pattern; the default is restored in release().
   */
  private String dateFormatString = "dd/MMM/yyyy";

  private boolean verticalAlign = true;

/**
 * Constructor.
 */ 
public TimeSeriesChartTag() {
}

public void setDateFormatString(String dateFormatString) {
  this.dateFormatString = dateFormatString;
}


public void setVerticalAlign(boolean verticalAlign) {
  this.verticalAlign = verticalAlign;
}

private DateFormat getDateFormat() {
  // A new formatter is created on each call, since SimpleDateFormat instances are not thread-safe
  // to share.
  return new SimpleDateFormat(dateFormatString);
}


/**
 * Builds a time series chart from the named chart data; the date axis and the drill-down URLs use
 * dateFormatString, and verticalAlign turns the date labels upright. A JspException from
 * getChartData is rethrown as a ChartException with its message.
 */
public JFreeChart getChart() throws ChartException {
  JFreeChart chart = null;
  try {
    chart = ChartingEngine.createTimeSeriesChart(getChartData(), 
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
      enableRangeTickLabels,
      getDateFormat(),
      verticalAlign
    );
    return chart;
  } catch(JspException je) {
    throw new ChartException(je.getMessage());
  }
}



public void release() {
  super.release();
  // These values must match the field initializers above.
  dateFormatString = "dd/MMM/yyyy";
  verticalAlign = true;
}

}
