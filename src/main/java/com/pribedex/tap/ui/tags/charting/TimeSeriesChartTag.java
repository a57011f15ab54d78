package com.pribedex.tap.ui.tags.charting;

import com.pribedex.tap.system.charts.ChartException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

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
  DateFormat dateFormat = new SimpleDateFormat(dateFormatString);
  return dateFormat;
}


/**
 * Always returns null; no time series chart is built.
 */
public JFreeChart getChart() throws ChartException {
  JFreeChart chart = null;
  return chart;
}



public void release() {
  super.release();
  // These values must match the field initializers above.
  dateFormatString = "dd/MMM/yyyy";
  verticalAlign = true;
}

}
