package com.pribedex.tap.system.charts;

import com.pribedex.tap.component.system.charting.BaseChartData;
import com.pribedex.tap.component.system.charting.ConstantLine;
import com.pribedex.tap.system.charts.urls.CustomCategoryURLGenerator;
import com.pribedex.tap.system.charts.urls.CustomPieURLGenerator;
import com.pribedex.tap.system.charts.urls.CustomTimeSeriesURLGenerator;
import com.pribedex.tap.system.charts.urls.CustomXYURLGenerator;
import com.pribedex.tap.ui.tags.charting.ChartResource;

import java.awt.Color;
import java.awt.Insets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.Marker;
import org.jfree.chart.StandardLegend;
import org.jfree.chart.axis.HorizontalCategoryAxis;
import org.jfree.chart.axis.HorizontalDateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.OverlaidXYPlot;
import org.jfree.chart.plot.Pie3DPlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.AreaXYRenderer;
import org.jfree.chart.renderer.DefaultDrawingSupplier;
import org.jfree.chart.renderer.HorizontalBarRenderer;
import org.jfree.chart.renderer.HorizontalBarRenderer3D;
import org.jfree.chart.renderer.LineAndShapeRenderer;
import org.jfree.chart.renderer.StandardXYItemRenderer;
import org.jfree.chart.renderer.VerticalBarRenderer;
import org.jfree.chart.renderer.VerticalBarRenderer3D;
import org.jfree.chart.tooltips.StandardXYToolTipGenerator;
import org.jfree.chart.tooltips.XYToolTipGenerator;
import org.jfree.chart.urls.XYURLGenerator;
import org.jfree.data.DefaultIntervalCategoryDataset;
import org.jfree.data.DefaultPieDataset;
import org.jfree.data.XYSeries;
import org.jfree.data.XYSeriesCollection;
import org.jfree.data.time.Day;
import org.jfree.data.time.Hour;
import org.jfree.data.time.Minute;
import org.jfree.data.time.Month;
import org.jfree.data.time.Quarter;
import org.jfree.data.time.RegularTimePeriod;
import org.jfree.data.time.Second;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.time.Week;
import org.jfree.data.time.Year;

/**
 * A Factory class that provide methods to create various charts
 */
public class ChartingEngine implements ChartResource, ChartConstants {
    private static final String DEFAULT_NO_DATA_MESSAGE = "Invalid Chart Data.  Chart could not be created.";

    /**
     * Creates a horizontal bar chart
     */
    public static JFreeChart createHorizonalBarChart(BaseChartData chartData, String title, String domainAxisLabel, String rangeAxisLabel, boolean enableLegend, boolean enableToolTips, boolean enableDrillDown, boolean enable3D, Color color, String drillDownPage, boolean enableConstants, boolean enableDomainTickLabels, boolean enableRangeTickLabels ) throws ChartException {

        //Declarations
        DefaultIntervalCategoryDataset categoryDataset = null;
        JFreeChart chart = null;
        CategoryPlot plot = null;

        //if the chart data (labels and values) are not null or zero length build a dataset otherwise leave it null
        if ((chartData != null) && (chartData.getSeriesLabels() != null) && (chartData.getSeriesLabels().length > 0) && (chartData.getCategoryLabels() != null) && (chartData.getCategoryLabels().length > 0)) {
            String[] seriesLabels = chartData.getSeriesLabels();
            String[] categoryLabels = chartData.getCategoryLabels();
            // The cast assumes getChartData returns a Number[][] here; any other array shape fails
            // with ClassCastException.
            Number[][] chartDataInfo = (Number[][]) chartData.getChartData();
            if (chartDataInfo == null) {
                // A null data array gets null labels too, so the dataset is built with no series
                // or categories and the plot shows the no-data message.
                categoryDataset = new DefaultIntervalCategoryDataset(null, null, chartDataInfo, chartDataInfo);
            } else {
                // The same array is passed as both start and end values, so each interval has zero
                // width and bars are drawn at the plain value.
                categoryDataset = new DefaultIntervalCategoryDataset(seriesLabels, categoryLabels, chartDataInfo, chartDataInfo);
            }
        }

        //if 3d is enabled then build a 3d chart
        if (enable3D) {
            //Initialize the chart
            chart = ChartFactory.createHorizontalBarChart3D(title, domainAxisLabel, rangeAxisLabel, categoryDataset, enableLegend, enableToolTips, enableDrillDown);
            plot = chart.getCategoryPlot();
            plot.setNoDataMessagePaint(Color.RED);
            // When chartData is null the dataset is also null, so this message is what the empty
            // chart shows.
            plot.setNoDataMessage((chartData != null) ? chartData.getNoDataMessage() : DEFAULT_NO_DATA_MESSAGE);
            // Insets are top, left, bottom, right in pixels; every chart type here uses the same
            // 10, 8, 10, 20 padding.
            plot.setInsets(new Insets(10, 8, 10, 20));

            //if drilldown is enable then add the custom drilldown implementation
            if (enableDrillDown && (chartData != null)) {
                // This cast holds only because the 3D factory method installs a
                // HorizontalBarRenderer3D; swapping factories without changing it throws
                // ClassCastException.
                HorizontalBarRenderer3D renderer = (HorizontalBarRenderer3D) plot.getRenderer();
                renderer.setURLGenerator(new CustomCategoryURLGenerator(drillDownPage, chartData.getSeriesParamName(), chartData.getCategoryParamName(), chartData.getCustomURLData()));
            }

            //if the constants are enabled then display the constant values
            if (enableConstants && (chartData != null)) {
                // setRangeMarker calls size() on the list, so getConstantLines must not return
                // null when constants are enabled.
                setRangeMarker (plot, chartData.getConstantLines());
            }
        } else {
            //if the 3d is not enabled then use a 2d chart
            //Initialize the 2d chart
            chart = ChartFactory.createHorizontalBarChart(title, domainAxisLabel, rangeAxisLabel, categoryDataset, enableLegend, enableToolTips, enableDrillDown);
            plot = chart.getCategoryPlot();
            plot.setNoDataMessagePaint(Color.RED);
            plot.setNoDataMessage((chartData != null) ? chartData.getNoDataMessage() : DEFAULT_NO_DATA_MESSAGE);
            plot.setInsets(new Insets(10, 8, 10, 20));

            //if the drilldown is enabled then add the custom drilldown implementation
            if (enableDrillDown && (chartData != null)) {
                // The 2D factory installs a plain HorizontalBarRenderer, which is why this branch
                // casts differently from the 3D one.
                HorizontalBarRenderer renderer = (HorizontalBarRenderer) plot.getRenderer();
                renderer.setURLGenerator(new CustomCategoryURLGenerator(drillDownPage, chartData.getSeriesParamName(), chartData.getCategoryParamName(), chartData.getCustomURLData()));
            }

            //if the constants are enabled then display the constant values
            if (enableConstants && (chartData != null)) {
                setRangeMarker(plot, chartData.getConstantLines());
            }
        }

        //Set the range axis to standard values
        NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        // Integer tick units keep the axis from labelling fractional steps such as 0.5 when values
        // are small counts.
        rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

        //Set the range axis labels
        rangeAxis.setTickLabelsVisible(enableRangeTickLabels);
        // Tick visibility is set after the 3D/2D split so both variants honour the flags.
        plot.getDomainAxis().setTickLabelsVisible(enableDomainTickLabels);

        //set the background color of the plot area.
        plot.setBackgroundPaint(color);

        //return the chart
        return (chart);
    }

    /**
     * Creates a pie chart
     */
    public static JFreeChart createPieChart(BaseChartData chartData, String title, boolean enableLegend, boolean enableToolTips, boolean enableDrillDown, boolean enable3D, Color color, String drillDownPage) throws ChartException {

        //Declarations
        DefaultPieDataset pieDataset = null;

        //if the chart data (labels and values) are not null or zero length build a dataset otherwise leave it null
        if ((chartData != null) && (chartData.getPieChartData().size() > 0) && (chartData.getPieChartData().size() > 0)) {
            //get the data from the chartData object
            TreeMap data = chartData.getPieChartData();

            //initialize the pie chart dataset
            pieDataset = new DefaultPieDataset();

            //for each map value build a pie dataset
            Iterator iter = data.entrySet().iterator();

            //while you have another map entry get an entry and build loop through building the pie chart.
            while(iter.hasNext()) {
                //get the map entry
                Map.Entry entry = (Map.Entry) iter.next();

                //get the key and value from the map entry
                Comparable key = (Comparable) entry.getKey();
                // Values must already be Number instances; the TreeMap keys must be Comparable,
                // and their sorted order sets the slice order.
                Number value = (Number) entry.getValue();

                //set the key/value pair in the dataset
                pieDataset.setValue(key, value);
            }
        }

        //Declarations
        JFreeChart chart = null;

        //if 3d is enabled then make a 3d chart and set the URL generator
        if (enable3D) {
            //Initialize the chart
            chart = ChartFactory.createPie3DChart(title, pieDataset, enableLegend, enableToolTips, enableDrillDown);
            //get the plot
            Pie3DPlot plot = (Pie3DPlot) chart.getPlot();
            plot.setNoDataMessagePaint(Color.RED);
            plot.setNoDataMessage((chartData != null) ? chartData.getNoDataMessage() : DEFAULT_NO_DATA_MESSAGE);
            plot.setInsets(new Insets(10, 8, 10, 20));
            // The value 1 is passed to setDirection as a raw int; only the 3D plot gets it, so 2D
            // slices keep the library default.
            plot.setDirection(1);
            plot.setBackgroundPaint(color);
            //if drilldown is enable then add the custom drilldown implementation
            if (enableDrillDown && (chartData != null)) {
                plot.setURLGenerator(new CustomPieURLGenerator(drillDownPage, chartData.getCategoryParamName(), chartData.getCustomURLData()));
            }
        } else {
            //if the 3d is not enabled then use a 2d chart
            //Initialize the 2d chart
            chart = ChartFactory.createPieChart(title, pieDataset, enableLegend, enableToolTips, enableDrillDown);
            //get the plot
            PiePlot plot = (PiePlot) chart.getPlot();
            plot.setNoDataMessagePaint(Color.RED);
            plot.setNoDataMessage((chartData != null) ? chartData.getNoDataMessage() : DEFAULT_NO_DATA_MESSAGE);
            plot.setInsets(new Insets(10, 8, 10, 20));
            plot.setBackgroundPaint(color);
            //if the drilldown is enabled then add the custom drilldown implementation
            if (enableDrillDown && (chartData != null)) {
                plot.setURLGenerator(new CustomPieURLGenerator(drillDownPage, chartData.getCategoryParamName(), chartData.getCustomURLData()));
            }
        }

        //return the chart
        return (chart);
    }

    /**
     * Creates a vertical bar chart
     */

    public static JFreeChart createVerticalBarChart(BaseChartData chartData, String title, String domainAxisLabel,
        String rangeAxisLabel, boolean enableLegend, boolean enableToolTips, boolean enableDrillDown,
        boolean enable3D, Color color, String drillDownPage, boolean enableConstants,
        boolean enableDomainTickLabels, boolean enableRangeTickLabels) throws ChartException {

        //Declarations
        DefaultIntervalCategoryDataset categoryDataset = null;

        //if the chart data (labels and values) are not null or zero length build a dataset otherwise leave it null
        if ((chartData != null) && (chartData.getSeriesLabels() != null) && (chartData.getSeriesLabels().length > 0) &&
            (chartData.getCategoryLabels() != null) && (chartData.getCategoryLabels().length > 0)) {

            String[] seriesLabels = chartData.getSeriesLabels();
            String[] categoryLabels = chartData.getCategoryLabels();
            Number[][] chartDataInfo = (Number[][]) chartData.getChartData();
            if (chartDataInfo == null) {
                // With no data array the labels are dropped as well, leaving an empty dataset
                // rather than labels with no values.
                categoryDataset = new DefaultIntervalCategoryDataset(null, null, chartDataInfo, chartDataInfo);
            } else {
                categoryDataset = new DefaultIntervalCategoryDataset (seriesLabels, categoryLabels, chartDataInfo, chartDataInfo);
            }
        }

        //Declarations
        JFreeChart chart = null;
        CategoryPlot plot = null;
        HorizontalCategoryAxis domainAxis = null;
        NumberAxis rangeAxis = null;

        //if 3d is enabled then make a 3d chart and set the URL generator
        if (enable3D) {
            //Initialize the chart
            chart = ChartFactory.createVerticalBarChart3D(title, domainAxisLabel, rangeAxisLabel,
                categoryDataset, enableLegend, enableToolTips, enableDrillDown);
            //get the plot
            plot = chart.getCategoryPlot();
            plot.setNoDataMessagePaint(Color.RED);
            plot.setNoDataMessage((chartData != null) ? chartData.getNoDataMessage() : DEFAULT_NO_DATA_MESSAGE);
            plot.setInsets(new Insets(10, 8, 10, 20));
            //get the domain axis of the plot
            domainAxis = (HorizontalCategoryAxis) plot.getDomainAxis();
            // Skipping labels that do not fit stops category names from overlapping when there are
            // many bars.
            domainAxis.setSkipCategoryLabelsToFit(true);
            plot.setBackgroundPaint(color);
            domainAxis.setTickLabelsVisible(enableDomainTickLabels);
            rangeAxis = (NumberAxis) plot.getRangeAxis();
            rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
            rangeAxis.setTickLabelsVisible(enableRangeTickLabels);

            //if drilldown is enable then add the custom drilldown implementation
            if (enableDrillDown && (chartData != null)) {
                // The 3D vertical factory installs a VerticalBarRenderer3D; this cast depends on
                // that.
                VerticalBarRenderer3D renderer = (VerticalBarRenderer3D) plot.getRenderer();
                renderer.setURLGenerator(new CustomCategoryURLGenerator(drillDownPage, chartData.getSeriesParamName(), chartData.getCategoryParamName(), chartData.getCustomURLData()));
            }

            //if the constants are enabled then display the constant values
            if (enableConstants && (chartData != null)) {
                // Like the 2D branch, the 3D branch applies the background colour, tick label
                // flags and integer tick units.
                setRangeMarker(plot, chartData.getConstantLines());
            }
        } else {
            //if the 3d is not enabled then use a 2d chart
            //Initialize the 2d chart
            chart = ChartFactory.createVerticalBarChart(title, domainAxisLabel, rangeAxisLabel,
                categoryDataset, enableLegend, enableToolTips, enableDrillDown);
            //get the plot
            plot = chart.getCategoryPlot();
            plot.setNoDataMessagePaint(Color.RED);
            plot.setNoDataMessage((chartData != null) ? chartData.getNoDataMessage() : DEFAULT_NO_DATA_MESSAGE);
            // Background is set in both branches, so 2D and 3D vertical bar charts use the
            // caller's colour.
            plot.setBackgroundPaint(color);
            plot.setInsets(new Insets(10, 8, 10, 20));
            //get the domain axis of the plot
            domainAxis = (HorizontalCategoryAxis) plot.getDomainAxis();
            domainAxis.setSkipCategoryLabelsToFit(true);
            //setTickLabelVisibility
            domainAxis.setTickLabelsVisible(enableDomainTickLabels);
            //get the range axis of the plot
            rangeAxis = (NumberAxis) plot.getRangeAxis();
            //Set the range axis to standard values
            rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
            //setTickLabelVisibility
            rangeAxis.setTickLabelsVisible(enableRangeTickLabels);

            //if drilldown is enable then add the custom drilldown implementation
            if (enableDrillDown && (chartData != null)) {
                // The 2D vertical factory installs a VerticalBarRenderer; a different factory here
                // would break this cast.
                VerticalBarRenderer renderer = (VerticalBarRenderer) plot.getRenderer();
                renderer.setURLGenerator(new CustomCategoryURLGenerator(drillDownPage, chartData.getSeriesParamName(), chartData.getCategoryParamName(), chartData.getCustomURLData()));
            }

            //if the constants are enabled then display the constant values
            if (enableConstants && (chartData != null)) {
                setRangeMarker(plot, chartData.getConstantLines());
            }
        }

        //return the chart
        return(chart);
    }

    /**
     * Creates a line chart
     */

    public static JFreeChart createLineChart(BaseChartData chartData, String title, String domainAxisLabel,
        String rangeAxisLabel, boolean enableLegend, boolean enableToolTips, boolean enableDrillDown, Color color,
        String drillDownPage, boolean enableConstants, boolean enableDomainTickLabels, 
        boolean enableRangeTickLabels) throws ChartException {

        //Declarations
        DefaultIntervalCategoryDataset categoryDataset = null;

        //if the chart data (labels and values) are not null or zero length build a dataset otherwise leave it null
        if ((chartData != null) && (chartData.getSeriesLabels() != null) && (chartData.getSeriesLabels().length > 0) &&
            (chartData.getCategoryLabels() != null) && (chartData.getCategoryLabels().length > 0)) {

            String[] seriesLabels = chartData.getSeriesLabels();
            String[] categoryLabels = chartData.getCategoryLabels();
            // Line charts use the same dataset rules as the bar charts: the cast needs Number[][]
            // and a null array yields an empty dataset.
            Number[][] chartDataInfo = (Number[][]) chartData.getChartData();
            if (chartDataInfo == null) {
                categoryDataset = new DefaultIntervalCategoryDataset(null, null, chartDataInfo, chartDataInfo);
            } else {
                categoryDataset = new DefaultIntervalCategoryDataset (seriesLabels, categoryLabels, chartDataInfo, chartDataInfo);
            }
        }
        //Declarations
        JFreeChart chart = ChartFactory.createLineChart(title, domainAxisLabel, rangeAxisLabel,
            categoryDataset, enableLegend, enableToolTips, enableDrillDown);

        //set the legend shape to true - show the shape (no legend exists when it is disabled)
        StandardLegend legend = (StandardLegend) chart.getLegend();
        // getLegend returns null when enableLegend was false, so the cast result is checked before
        // use.
        if (legend != null) {
            // Shapes in the legend match the point markers switched on below, so each series keys
            // to its marker.
            legend.setDisplaySeriesShapes(true);
        }

        //this is for the category plot only - NOT THE XY Plot
        //get the renderer from the chart
        LineAndShapeRenderer renderer = (LineAndShapeRenderer) chart.getCategoryPlot().getRenderer();
        //set the shapes to true
        renderer.setDrawShapes(true);

        //get the plot object from the chart
        CategoryPlot plot = chart.getCategoryPlot();
        plot.setNoDataMessagePaint(Color.RED);
        plot.setNoDataMessage((chartData != null) ? chartData.getNoDataMessage() : DEFAULT_NO_DATA_MESSAGE);
        plot.setInsets(new Insets(10, 8, 10, 20));
        plot.setBackgroundPaint(color);
        // Unlike the bar charts, the line chart keeps the default range tick units rather than
        // forcing integer steps.
        plot.getRangeAxis().setTickLabelsVisible(enableRangeTickLabels);
        plot.getDomainAxis().setTickLabelsVisible(enableDomainTickLabels);

        //if drilldown is enable then add the custom drilldown implementation
        if (enableDrillDown && (chartData != null)) {
            // The URL generator goes on the same renderer that draws the shapes, so drill-down
            // links attach to the data points.
            renderer.setURLGenerator(new CustomCategoryURLGenerator(drillDownPage, chartData.getSeriesParamName(), chartData.getCategoryParamName(), chartData.getCustomURLData()));
        }

        //if the constants are enabled then display the constant values
        if (enableConstants && (chartData != null)) {
            setRangeMarker (plot, chartData.getConstantLines());
        }

        //return the chart
        return(chart);
    }

    /**
     * Creates an XY line chart
     */

    public static JFreeChart createXYLineChart(BaseChartData chartData, String title, String domainAxisLabel,
        String rangeAxisLabel, boolean enableLegend, boolean enableToolTips, boolean enableDrillDown, Color color,
        String drillDownPage, boolean enableConstants, boolean enableDomainTickLabels,
        boolean enableRangeTickLabels) throws ChartException {

        //Declarations
        XYSeriesCollection xyDataset = null;

        //if the chart data (labels and xy values) are not null or zero length build a dataset otherwise leave it null
        if ((chartData != null) && (chartData.getSeriesLabels() != null) && (chartData.getSeriesLabels().length > 0) &&
            (chartData.getXyChartData() != null) && (chartData.getXyChartData().size() > 0)) {
            xyDataset = createXYDataset(chartData.getSeriesLabels(), chartData.getXyChartData());
        }

        //Declarations
        JFreeChart chart = ChartFactory.createLineXYChart(title, domainAxisLabel, rangeAxisLabel,
            xyDataset, enableLegend, enableToolTips, enableDrillDown);

        //set the legend shape to true - show the shape (no legend exists when it is disabled)
        StandardLegend legend = (StandardLegend) chart.getLegend();
        if (legend != null) {
            legend.setDisplaySeriesShapes(true);
        }

        //this is for the XY plot: the factory installs a StandardXYItemRenderer drawing lines only
        StandardXYItemRenderer renderer = (StandardXYItemRenderer) chart.getXYPlot().getRenderer();
        //set the shapes to true
        renderer.setPlotShapes(true);

        //get the plot object from the chart
        XYPlot plot = chart.getXYPlot();
        plot.setNoDataMessagePaint(Color.RED);
        plot.setNoDataMessage((chartData != null) ? chartData.getNoDataMessage() : DEFAULT_NO_DATA_MESSAGE);
        plot.setInsets(new Insets(10, 8, 10, 20));
        plot.setBackgroundPaint(color);
        plot.getRangeAxis().setTickLabelsVisible(enableRangeTickLabels);
        plot.getDomainAxis().setTickLabelsVisible(enableDomainTickLabels);

        //if drilldown is enable then add the custom drilldown implementation
        if (enableDrillDown && (chartData != null)) {
            renderer.setURLGenerator(new CustomXYURLGenerator(drillDownPage, chartData.getSeriesParamName(), chartData.getCategoryParamName(), chartData.getCustomURLData()));
        }

        //if the constants are enabled then display the constant values
        if (enableConstants && (chartData != null)) {
            setRangeMarker(plot, chartData.getConstantLines());
        }

        //return the chart
        return(chart);
    }

    /**
     * Creates an overlayed chart: the first series of the XY data is drawn as a filled area and
     * the other series as lines with shapes over it, on one shared pair of number axes.
     */

    public static JFreeChart createOverlayedChart(BaseChartData chartData, String title, String domainAxisLabel,
        String rangeAxisLabel, boolean enableLegend, boolean enableToolTips, boolean enableDrillDown, Color color,
        String drillDownPage, boolean enableConstants, boolean enableDomainTickLabels,
        boolean enableRangeTickLabels) throws ChartException {

        //Declarations
        OverlaidXYPlot plot = new OverlaidXYPlot(domainAxisLabel, rangeAxisLabel);
        XYToolTipGenerator toolTipGenerator = null;
        XYURLGenerator urlGenerator = null;

        //if tooltips are enabled then every layer shows the x and y values of its points
        if (enableToolTips) {
            toolTipGenerator = new StandardXYToolTipGenerator();
        }

        //if drilldown is enable then every layer gets the custom drilldown implementation
        if (enableDrillDown && (chartData != null)) {
            urlGenerator = new CustomXYURLGenerator(drillDownPage, chartData.getSeriesParamName(), chartData.getCategoryParamName(), chartData.getCustomURLData());
        }

        //if the chart data (labels and xy values) are not null or zero length add the layers otherwise leave the plot empty
        if ((chartData != null) && (chartData.getSeriesLabels() != null) && (chartData.getSeriesLabels().length > 0) &&
            (chartData.getXyChartData() != null) && (chartData.getXyChartData().size() > 0)) {
            XYSeriesCollection xyDataset = createXYDataset(chartData.getSeriesLabels(), chartData.getXyChartData());
            // Each layer numbers its series from 0, so the layers share one drawing supplier to
            // get different colours.
            DefaultDrawingSupplier drawingSupplier = new DefaultDrawingSupplier();

            //the first series is the area layer
            XYSeriesCollection areaDataset = new XYSeriesCollection(xyDataset.getSeries(0));
            AreaXYRenderer areaRenderer = new AreaXYRenderer(AreaXYRenderer.AREA, toolTipGenerator, urlGenerator);
            areaRenderer.setDrawingSupplier(drawingSupplier);
            plot.add(new XYPlot(areaDataset, null, null, areaRenderer));

            //the remaining series form the line layer drawn over it
            if (xyDataset.getSeriesCount() > 1) {
                XYSeriesCollection lineDataset = new XYSeriesCollection();
                for (int i = 1; i < xyDataset.getSeriesCount(); i++) {
                    lineDataset.addSeries(xyDataset.getSeries(i));
                }
                StandardXYItemRenderer lineRenderer = new StandardXYItemRenderer(StandardXYItemRenderer.SHAPES_AND_LINES, toolTipGenerator, urlGenerator);
                lineRenderer.setDrawingSupplier(drawingSupplier);
                plot.add(new XYPlot(lineDataset, null, null, lineRenderer));
            }
        }

        //Initialize the chart
        JFreeChart chart = new JFreeChart(title, JFreeChart.DEFAULT_TITLE_FONT, plot, enableLegend);
        plot.setNoDataMessagePaint(Color.RED);
        plot.setNoDataMessage((chartData != null) ? chartData.getNoDataMessage() : DEFAULT_NO_DATA_MESSAGE);
        plot.setInsets(new Insets(10, 8, 10, 20));
        plot.setBackgroundPaint(color);
        plot.getRangeAxis().setTickLabelsVisible(enableRangeTickLabels);
        plot.getDomainAxis().setTickLabelsVisible(enableDomainTickLabels);
        //as in the XY line chart the x axis fits the data rather than starting at zero
        ((NumberAxis) plot.getDomainAxis()).setAutoRangeIncludesZero(false);

        //if the constants are enabled then display the constant values
        if (enableConstants && (chartData != null)) {
            setRangeMarker(plot, chartData.getConstantLines());
        }

        //return the chart
        return(chart);
    }

    /**
     * Creates a time series chart. The dates of the chart data are turned into periods of its
     * time interval (a ChartConstants value; 0 means days); two dates in the same period throw
     * SeriesException. The date format labels the date axis and the drill-down URLs.
     */

    public static JFreeChart createTimeSeriesChart(BaseChartData chartData, String title, String domainAxisLabel,
        String rangeAxisLabel, boolean enableLegend, boolean enableToolTips, boolean enableDrillDown, Color color,
        String drillDownPage, boolean enableConstants, boolean enableDomainTickLabels,
        boolean enableRangeTickLabels, DateFormat dateFormat, boolean verticalAlign) throws ChartException {

        //Declarations
        TimeSeriesCollection timeSeriesDataset = null;

        //if the chart data (labels, dates and values) are not null or zero length build a dataset otherwise leave it null
        if ((chartData != null) && (chartData.getSeriesLabels() != null) && (chartData.getSeriesLabels().length > 0) &&
            (chartData.getTimeSeriesLabels() != null) && (chartData.getTimeSeriesLabels().length > 0)) {

            String[] seriesLabels = chartData.getSeriesLabels();
            Date[] timeSeriesLabels = chartData.getTimeSeriesLabels();
            // As for the category charts, the stored rows follow the dates and the columns the
            // series, so the transposed array holds one row per series and one value per date.
            Number[][] chartDataInfo = (Number[][]) chartData.getChartData();
            timeSeriesDataset = new TimeSeriesCollection();
            if (chartDataInfo != null) {
                RegularTimePeriod[] periods = new RegularTimePeriod[timeSeriesLabels.length];
                for (int j = 0; j < timeSeriesLabels.length; j++) {
                    periods[j] = createTimePeriod(timeSeriesLabels[j], chartData.getTimeInterval());
                }
                for (int i = 0; i < seriesLabels.length; i++) {
                    TimeSeries series = new TimeSeries(seriesLabels[i], periods[0].getClass());
                    for (int j = 0; j < periods.length; j++) {
                        series.add(periods[j], chartDataInfo[i][j]);
                    }
                    timeSeriesDataset.addSeries(series);
                }
            }
        }

        //Declarations
        JFreeChart chart = ChartFactory.createTimeSeriesChart(title, domainAxisLabel, rangeAxisLabel,
            timeSeriesDataset, enableLegend, enableToolTips, enableDrillDown);

        //get the plot object from the chart
        XYPlot plot = chart.getXYPlot();
        plot.setNoDataMessagePaint(Color.RED);
        plot.setNoDataMessage((chartData != null) ? chartData.getNoDataMessage() : DEFAULT_NO_DATA_MESSAGE);
        plot.setInsets(new Insets(10, 8, 10, 20));
        plot.setBackgroundPaint(color);
        plot.getRangeAxis().setTickLabelsVisible(enableRangeTickLabels);

        //the factory makes a horizontal date axis; label its ticks with the date format, upright when asked
        HorizontalDateAxis domainAxis = (HorizontalDateAxis) plot.getDomainAxis();
        domainAxis.setDateFormatOverride(dateFormat);
        domainAxis.setVerticalTickLabels(verticalAlign);
        domainAxis.setTickLabelsVisible(enableDomainTickLabels);

        //if drilldown is enable then add the custom drilldown implementation
        if (enableDrillDown && (chartData != null)) {
            plot.getRenderer().setURLGenerator(new CustomTimeSeriesURLGenerator(drillDownPage, chartData.getSeriesParamName(), chartData.getCategoryParamName(), chartData.getCustomURLData(), dateFormat));
        }

        //if the constants are enabled then display the constant values
        if (enableConstants && (chartData != null)) {
            setRangeMarker(plot, chartData.getConstantLines());
        }

        //return the chart
        return(chart);
    }

    /**
     * Builds one XY series per element of the XY data, named by the series label of the same
     * index. Each element is a List of two-element Number arrays, x then y.
     */
    private static XYSeriesCollection createXYDataset(String[] seriesLabels, ArrayList xyChartData) {
        XYSeriesCollection xyDataset = new XYSeriesCollection();
        for (int i = 0; i < xyChartData.size(); i++) {
            XYSeries series = new XYSeries(seriesLabels[i]);
            List points = (List) xyChartData.get(i);
            for (int j = 0; j < points.size(); j++) {
                Number[] xyPair = (Number[]) points.get(j);
                series.add(xyPair[0], xyPair[1]);
            }
            xyDataset.addSeries(series);
        }
        return xyDataset;
    }

    /**
     * Returns the period of the given time interval (YEAR to QUARTER of ChartConstants) that
     * holds the date; any other interval gives the day.
     */
    private static RegularTimePeriod createTimePeriod(Date date, int timeInterval) {
        switch (timeInterval) {
            case YEAR: return new Year(date);
            case MONTH: return new Month(date);
            case WEEK_OF_YEAR: return new Week(date);
            case HOUR: return new Hour(date);
            case MINUTE: return new Minute(date);
            case SECOND: return new Second(date);
            case QUARTER: return new Quarter(date);
            default: return new Day(date);
        }
    }

    /**
     * Adds one range marker per ConstantLine, drawing a horizontal line at each constant value in
     * its own colour. A null plot is skipped, but a null list throws NullPointerException; an
     * empty list adds nothing.
     */
    private static void setRangeMarker(CategoryPlot plot, ArrayList constantLines) {
        if ((plot != null) && (constantLines.size() > 0)) {
            for (int i=0; i < constantLines.size(); i++){
                // Every element must be a ConstantLine, or the cast throws ClassCastException.
                ConstantLine constantLine = (ConstantLine) constantLines.get(i);
                // The marker takes the constant value as its position on the range axis and uses
                // the line colour as its paint.
                Marker marker = new Marker(constantLine.getConstantValue(), constantLine.getLineColor());
                plot.addRangeMarker(marker);
            }
        }
    }

    /**
     * The same markers for an XY plot.
     */
    private static void setRangeMarker(XYPlot plot, ArrayList constantLines) {
        if ((plot != null) && (constantLines.size() > 0)) {
            for (int i=0; i < constantLines.size(); i++){
                ConstantLine constantLine = (ConstantLine) constantLines.get(i);
                Marker marker = new Marker(constantLine.getConstantValue(), constantLine.getLineColor());
                plot.addRangeMarker(marker);
            }
        }
    }
}
