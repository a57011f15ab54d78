package com.pribedex.tap.component.usecase.ui.action;

import com.pribedex.tap.component.system.charting.ChartData;
import com.pribedex.tap.ui.action.charting.ChartingBaseAction;

import java.util.ArrayList;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This UCChartRender class demonstrates how to implement ChartingBaseAction to
 * render demo charts in a chart viewer component.
 *
 */
public class UCChartRender extends ChartingBaseAction {

  protected void prepare(HttpServletRequest request, HttpServletResponse response)
      throws ServletException {

    //create and register Horizontal Bar Chart data
    ChartData hChartData = ChartData.createHorizontalBarChartData("demoHBarChart",
                                                                  getDummySeriesLabel(),
                                                                  getDummyCategoryLabels(),
                                                                  getDummyChartData());
    // Each chart is registered under its own name, so the six names used in this method must
    // differ from one another.
    addChartData(request, hChartData);

    //create and register Vertical Bar Chart data
    ChartData vChartData = ChartData.createVerticalBarChartData("demoVBarChart",
                                                                getDummySeriesLabel(),
                                                                getDummyCategoryLabels(),
                                                                getDummyChartData());
    addChartData(request, vChartData);

    //create and register Pie Chart data
    ChartData pChartData = ChartData.createPieChartData("demoPieChart", getDummyPieChartData());
    addChartData(request, pChartData);

    //create and register Line Chart data
    ChartData lChartData = ChartData.createLineChartData("lineChart",
                                                         getDummySeriesLabel(),
                                                         getDummyCategoryLabels(),
                                                         getDummyChartData());
    addChartData(request, lChartData);

    //create and register XY Line Chart data
    ChartData xyChartData = new ChartData("demoXYLineChart");
    xyChartData.setSeriesLabels(getDummySeriesLabel());
    xyChartData.setXyChartData(getDummyXYLineChartData());
    addChartData(request, xyChartData);

    //create and register Overlayed Chart data
    ChartData oChartData = new ChartData("demoOverlayedChart");
    oChartData.setSeriesLabels(getDummySeriesLabel());
    oChartData.setXyChartData(getDummyXYLineChartData());
    addChartData(request, oChartData);
  }

  /**
   * getDummyPieChartData() returns the dummy Pie chart data that is used to
   * populate the Pie chart instance.
   *
   * @return Object[][] -- object array of data points
   */
  private Object[][] getDummyPieChartData() {
    // Each row is a pair of numbers; the first column holds year-like values and the second the
    // amount shown for that row.
    Object[][] data = {
        {new Integer("1999"), new Integer("10")},
        {new Integer("2000"), new Integer("25")},
        {new Integer("2001"), new Integer("45")},
        {new Integer("2002"), new Integer("60")}};

    return data;
  }

  /**
   * getDummySeriesLabel() returns the demo series labels
   * @return -- String[]
   */
  private String[] getDummySeriesLabel() {
    // The series count here must match the column count of getDummyChartData, two series for two
    // columns.
    String[] keys = {"2001", "2002"};
    return keys;
  }

  /**
   * getDummyCategoryLabels() returns the demo category labels
   * @return -- String[]
   */
  private String[] getDummyCategoryLabels() {
    // The category count must match the row count of getDummyChartData, two rows here.
    String[] labels = {"First Quater", "Second Quater"};
    return labels;
  }

  /**
   * getDummyChartData() returns the demo chart data
   * @return -- Object[][]
   */
  private Object[][] getDummyChartData() {
    // Rows follow the category labels and columns follow the series labels, so data[1][0] is 40
    // for series "2001" in "Second Quater".
    Integer[][] data = {
        {new Integer(20), new Integer(35)},
        {new Integer(40), new Integer(60)}};

    return data;
  }

  /**
   * getDummyXYLineChartData() returns the demo XY Line chart data.
   * @return -- ArrayList
   */
  private ArrayList getDummyXYLineChartData() {
    // The result is a list of series, each a Vector of two-element {x, y} Number arrays, in the
    // order of the series labels.
    ArrayList dArrayList = new ArrayList();

    //set up first series
    Vector xyArray = new Vector();
    Number[] xyPair = {new Double(20), new Double(10)};
    xyArray.add(xyPair);
    xyPair = new Number[] {new Double(40), new Double(20)};
    xyArray.add(xyPair);
    xyPair = new Number[] {new Double(70), new Double(50)};
    xyArray.add(xyPair);
    // The first series is complete once its three points are added; the second series then starts
    // from a new Vector.
    dArrayList.add(xyArray);

    //set up second series
    xyArray = new Vector();
    xyPair = new Number[] {new Double(50), new Double(40)};
    xyArray.add(xyPair);
    xyPair = new Number[] {new Double(80), new Double(30)};
    xyArray.add(xyPair);
    xyPair = new Number[] {new Double(90), new Double(60)};
    xyArray.add(xyPair);
    dArrayList.add(xyArray);

    return dArrayList;
  }

}
