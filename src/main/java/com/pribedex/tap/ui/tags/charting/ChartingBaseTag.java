/*
 * Renders a JFreeChart from a JSP tag as a saved PNG with an HTML image around it. Attribute
 * setters fill the protected fields. The subclass's getChart builds the chart from data found by
 * name in the request's "chartdatamap" attribute. doEndTag then saves the PNG in the session,
 * writes its client-side image map, and prints an img tag either alone or inside a post-back form.
 * The form's page-axis selects and series checkboxes are posted back and read by getChartData on
 * the next request. doEndTag finishes with release, which returns the base attributes to their
 * defaults.
 */
package com.pribedex.tap.ui.tags.charting;

import com.pribedex.tap.component.system.charting.BaseChartData;
import com.pribedex.tap.component.system.charting.XChartData;
import com.pribedex.tap.system.charts.ChartException;

import java.awt.Color;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.servlet.ServletUtilities;

/**
 * The base class for all charting tags. 
 * Tags all have common attributes and much of the same functionality.
 */
public abstract class ChartingBaseTag extends TagSupport implements ChartResource {
  
  /**
   * The base class never reads this; subclasses pass it to the charting engine together with
   * enableDrillDown.
   */
  protected String drillDownPage = null;
  /**
   * Action of the selection form; writeChartTable throws if enableSeriesAxis or enablePageAxis is
   * set while this is null.
   */
  protected String postBackPage = null;
  protected boolean enableToolTips = true;
  protected boolean enableDrillDown = false;
  protected boolean enableLegend = true;
  /**
   * Checkboxes are drawn beside the image only when the chart data is XChartData and has complete
   * series labels.
   */
  protected boolean enableSeriesAxis = false;
  protected boolean enablePageAxis = false;
  protected String title = null;
  protected String domainAxisLabel = null;
  protected String rangeAxisLabel = null;
  /**
   * In pixels, used both as the saved PNG size and as the img width and height, so the map
   * coordinates line up with the displayed image.
   */
  protected int width = 640;
  protected int height = 480;
  /**
   * Passed to the engine by subclasses; writeImageMap separately sets the chart background to a
   * fixed light grey.
   */
  protected Color color = Color.WHITE;
  /**
   * Key into the request's chartdatamap, and the prefix of the form name and of the series
   * checkbox parameter.
   */
  protected String name = null;
  /**
   * When true, only a bare img tag is printed, with no form, and the PNG is saved without an image
   * map.
   */
  protected boolean imageOnly = false;
  protected boolean enableConstants = false;  
  protected boolean enableDomainTickLabels = true;
  protected boolean enableRangeTickLabels = true;

  
/**
 * Constructor.
 */ 
public ChartingBaseTag() {
}

public void setDrillDownPage(String drillDownPage) {
  this.drillDownPage = drillDownPage;
}

public void setPostBackPage(String postBackPage) {
  this.postBackPage = postBackPage;
}


public void setEnableToolTips(boolean enableToolTips) {
  this.enableToolTips = enableToolTips;
}

public void setEnableDrillDown(boolean enableDrillDown) {
  this.enableDrillDown = enableDrillDown;
}

public void setEnableLegend(boolean enableLegend) {
  this.enableLegend = enableLegend;
}

public void setEnableSeriesAxis(boolean enableSeriesAxis) {
  this.enableSeriesAxis = enableSeriesAxis;
}

public void setEnablePageAxis(boolean enablePageAxis) {
  this.enablePageAxis = enablePageAxis;
}

public void setTitle(String title) {
  this.title = title;
}

public void setDomainAxisLabel(String domainAxisLabel) {
  this.domainAxisLabel = domainAxisLabel;
}

public void setEnableDomainTickLabels(boolean enableDomainTickLabels) {
  this.enableDomainTickLabels = enableDomainTickLabels;
}

public void setRangeAxisLabel(String rangeAxisLabel) {
  this.rangeAxisLabel = rangeAxisLabel;
}

public void setEnableRangeTickLabels(boolean enableRangeTickLabels) {
  this.enableRangeTickLabels = enableRangeTickLabels;
}


public void setWidth(int width) {
  this.width = width;
}

public void setHeight(int height) {
  this.height = height;
}

public void setColor(Color color) {
  this.color = color;
}

public void setName(String name) {
  this.name = name;
}

public void setImageOnly(boolean imageOnly) {
  this.imageOnly = imageOnly;
}

public void setEnableConstants(boolean enableConstants) {
  this.enableConstants = enableConstants;
}


/**
 * Return the ChartData associated with this particular chart identified by the name attribute.
 */
public BaseChartData getChartData() throws JspException {
  // The map must already be a request attribute; if it is missing, or has no entry for name, the
  // method throws CHART_NO_CHARTDATA.
  TreeMap chartDataMap = (TreeMap)pageContext.getRequest().getAttribute("chartdatamap");
  if(chartDataMap != null && chartDataMap.containsKey(name)) {
    BaseChartData chartData = (BaseChartData)chartDataMap.get(name);
    if(chartData instanceof XChartData) {
      XChartData xChartData = (XChartData)chartData;
      // Reads the checkboxes written by writeChartTable, which share this parameter name; e.g.
      // name "sales" posts "salesselectedseries" values.
      String[] viewableSeriesValues = pageContext.getRequest().getParameterValues(name + "selectedseries");
      // Posted selections are applied only if none are set yet; existing viewable parameters are
      // kept and the posted ones ignored.
      if((viewableSeriesValues != null) && (xChartData.getViewableSeriesAxisParameters() == null)) {
        /* Series values have been posted but no viewable series axis parameters have been set. */
        xChartData.setViewableSeriesAxisParameters(viewableSeriesValues);
      }
      return xChartData;
    }
    return chartData;
  } else {
    throw new JspException("CHART_NO_CHARTDATA");
  }
}


/**
 * Called at the beginning on a tag.
 */
public int doStartTag() throws JspException {
  // The body is evaluated and written to the page before the chart output that doEndTag produces.
  return EVAL_BODY_INCLUDE;
}


/**
 * Called at the end of a tag. This writes the entire chart to the screen.
 */
public int doEndTag() throws JspException {
  try {
    JFreeChart chart = getChart();
    
    // A null chart only prints a warning here. If getChart is null again on the next call,
    // writeImageMap returns null, so the "Could not create" message is printed as well.
    if(chart == null) {
      pageContext.getOut().println("Invalid Data Defined for: " + this.getClass().getName());
    }
    String fileName = writeImageMap(getChart());
    if(fileName == null) {
      pageContext.getOut().println("Could not create charting image map.");
    } else {
      // Expects a servlet mapped at /servlet/DisplayChart in this web application to stream the
      // PNG saved under fileName.
      String grahicURL = ((HttpServletRequest)pageContext.getRequest()).getContextPath() + "/servlet/DisplayChart?filename=" + fileName;
      // usemap names the map that writeImageMap has already written to the page, using the same
      // fileName.
      String imageMap = "<img src=\"" + grahicURL + "\" border=\"0\" width=\"" + width + "\" height=\"" + height + "\" usemap=\"#" + fileName + "\">";
      if(imageOnly) {
        pageContext.getOut().println(imageMap);
      } else {
        pageContext.getOut().println(writeChartTable(imageMap));
      }
    }
  } catch(IOException ioe) {
    // Both failures reach JSP callers as JspException, including the ChartException a subclass
    // builds from a JspException.
    throw new JspException(ioe);
  } catch(ChartException ce) {
    throw new JspException(ce);
  }
  // The reset happens here because the container may reuse the tag instance; it is skipped when an
  // exception is thrown above.
  release();
  return EVAL_PAGE;
}


/**
 * This method should be implemented by all charting classes that do not 
 * override doEndTag and manually construct the chart themselves. This method
 * should create the chart with all settings that the user has actuated through
 * attributes.
 */
protected abstract JFreeChart getChart() throws ChartException;


  /* Helper procedure to see if a value is matched in a value String array. */
  private boolean hasMatch(String[] values, String valueToMatch) {
    // A null-safe linear search: null entries are skipped, and a null array or a null value gives
    // false.
    if((values != null) && (valueToMatch != null)) {
      for(int i=0; i < values.length; i++) {
        if((values[i] != null) && values[i].equals(valueToMatch)) {
          return true;
        }
      }
      return false;
    } else {
      return false;
    }
  }


  /* Helper procedure to encode a text value for inclusion in HTML content or attributes. */
  private static String escapeHtml(String text) {
    // Null becomes an empty string, so "null" is never printed; e.g. a<b"c becomes a&lt;b&quot;c.
    if(text == null) {
      return "";
    }
    StringBuffer escaped = new StringBuffer(text.length());
    for(int i=0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch(c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }


/**
 * Build the html string that actually will display the chart. Use the image map
 * and format a form around it so we can select series and other things then
 * refresh and update the view.
 */
private String writeChartTable(String imageMap)
throws JspException {
  // This runs first, so a missing post-back page throws even when the image map is null.
  if((enableSeriesAxis || enablePageAxis) && (postBackPage == null)) {
    throw new JspException("Missing POST BACK PAGE.");
  }
  if(imageMap == null) {
    return "Invalid Chart Display. Chart could not be created";
  }

  // hasSeriesControl tests getSeriesLabels, whereas the checkboxes further down are drawn from
  // getCompleteSeriesLabels.
  String[] seriesLabels = (getChartData() != null ? getChartData().getSeriesLabels() : null);
  boolean hasSeriesControl = (seriesLabels != null && seriesLabels.length > 0 && enableSeriesAxis);
  boolean hasPageAxisControl = false;
  // With series checkboxes the inner table has two columns, image and series list, so the
  // page-axis row must span both.
  String colspan = (hasSeriesControl ? "2" : "1" );
  StringBuffer code = new StringBuffer();
  BaseChartData chartData = getChartData();
  boolean isXChartData = (chartData != null && chartData instanceof XChartData);


  // One form wraps both kinds of control; its name is the chart name followed by "form".
  code.append("<form name=\"" + name + "form\" action=\"" + postBackPage + "\" method=\"post\">");

  code.append("<table><tr><td>");
  code.append("<table height=\"" + height + "\" border=\"1\" class=\"chartBox\">");

  if(isXChartData) {
    /* Page Axis Controls */
    XChartData xChartData = (XChartData)chartData;
    // Selects are drawn only when the flag is set and the data holds at least one page-axis list.
    if(!xChartData.getPageAxisData().isEmpty() && enablePageAxis) {
      hasPageAxisControl = true;

      code.append("<tr><td colspan=\"" + colspan + "\" class=\"pageAxis\">");
      code.append("<span class=\"pageAxisTitle\">Page Axis Selections</span>");
      code.append("<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">");
      code.append("<tr>");
      TreeMap pageAxisData = xChartData.getPageAxisData();
      Collection pageAxisValues = pageAxisData.values();
      // marker counts the lists actually drawn; lists lacking a label, values or a parameter name
      // are skipped without being counted.
      int marker = 0;
      boolean changeNumber = true;
      for(Iterator iterator = pageAxisValues.iterator(); iterator.hasNext(); ) {
        if((marker < 0) && changeNumber) {
          marker = 0;
        }
        XChartData.PageAxisList pageAxisList = (XChartData.PageAxisList)iterator.next();
        String label = pageAxisList.getLabel();
        String parameterName = pageAxisList.getParameterName();
        String defaultValue = pageAxisList.getDefaultValue();
        String[] values = pageAxisList.getPageAxisList();
        if(label != null && values != null && parameterName != null) {
          ++marker;
          changeNumber = false;
          defaultValue = (defaultValue == null ? "" : defaultValue);
          code.append("<td>");
          code.append("<table><tr>");
          code.append("<td>");
          code.append("<label class=\"pageAxisControlLabel\">" + escapeHtml(label) + ":</label>");
          code.append("</td>");
          code.append("<td>");
          code.append("<select name=\"" + escapeHtml(parameterName) + "\" class=\"pageAxisControlSelection\">");
          for(int i=0; i < values.length; i++) {
            String value = values[i];
            if(value != null) {
              // The option equal to the default value, with null treated as empty, is preselected;
              // null values get no option.
              String selected = (value.equals(defaultValue) ? "selected" : "");
              code.append("<option " + selected + " value=\"" + escapeHtml(value) + "\">" + escapeHtml(value) + "</option>");
            }
          }
          code.append("</select>");
          code.append("</td>");
          code.append("</tr></table>");
          code.append("</td>");
          // Three selects per row: after the 3rd, 6th and so on drawn list the row is closed and a
          // new one opened, so five lists give rows of three and two.
          if((marker % 3) == 0) {
            code.append("</tr><tr>");
          } 
        }
      }
      code.append("</tr>"); 
      code.append("</table></td></tr>");
    }
  }

  /* Chart Display */
  code.append("<tr><td>" + imageMap + "</td>");
  
  /* Series Axis Controls */
  if(isXChartData) {
    XChartData xChartData = (XChartData)chartData;
    String[] completeSeriesLabels = xChartData.getCompleteSeriesLabels();
    if(completeSeriesLabels != null && completeSeriesLabels.length > 0 && enableSeriesAxis) {
      // With no earlier selections every series checkbox starts checked; otherwise only the series
      // that hasMatch finds among the viewable parameters are checked.
      boolean hasViewableValues = xChartData.getViewableSeriesAxisParameters() != null;
      code.append("<td valign=\"top\" class=\"seriesAxis\">");
      code.append("<span class=\"seriesAxisTitle\">Series Axis Selections</span>");
      code.append("<table border=\"0\">");
      for(int i=0; i < completeSeriesLabels.length; i++) {
        String seriesLabel = completeSeriesLabels[i];
        String checkbox = null;
        String checked = null;
        code.append("<tr><td>");
        if(hasViewableValues) {
          checked = (hasMatch(xChartData.getViewableSeriesAxisParameters(), seriesLabel) ? "checked" : "");
          checkbox = "<input type=\"checkbox\" class=\"checkbox\" name=\"" + name + "selectedseries" + "\" value=\"" + escapeHtml(seriesLabel) +  "\"" + checked + ">";
        } else {
          checkbox = "<input type=\"checkbox\" class=\"checkbox\" name=\"" + name + "selectedseries" + "\" value=\"" + escapeHtml(seriesLabel) +  "\" checked>";
        }
        code.append(checkbox + " <label class=\"seriesAxisControlLabel\">" + escapeHtml(seriesLabel) + "</label><br>");
        code.append("</td></tr>");
      }
      code.append("<tr><td>");
      code.append("</td>");
      code.append("</tr></table></td>");
    }
  }
  
  // Closes the row opened for the chart image, which also holds the series column when one is
  // drawn.
  code.append("</tr>");
  code.append("</table>");
  code.append("</td></tr>");
  
  /* If page selections or series selections are defined display refresh button. */
  if(hasPageAxisControl || hasSeriesControl) {
    // The button is shown only if page-axis selects were drawn or hasSeriesControl is true.
    code.append("<tr><td><input type=\"submit\" value=\"Refresh\" class=\"button\"></td></tr>");
  }
  code.append("</table>");
  code.append("</form>");

  return code.toString();

}


/* Creates the image and the client-side image map, returning the filename of the image that can then be used as a descriptor for a screen image. */
private String writeImageMap(JFreeChart chart) {
  try {
  String fileName = null;
    if(chart != null) {
      // A fixed background colour is applied to the chart before it is saved.
      chart.setBackgroundPaint(new Color(244,244,242));
      // Gathers chart entities during the PNG render; ChartUtilities turns them into map areas.
      ChartRenderingInfo info = new ChartRenderingInfo(new StandardEntityCollection());
      // The map goes straight to the page output, ahead of the img tag that doEndTag prints
      // afterwards.
      PrintWriter writer = new PrintWriter(pageContext.getOut());
      if(imageOnly) {
        // The chart is saved without rendering info, and no map is written.
        fileName = ServletUtilities.saveChartAsPNG(chart, width, height, pageContext.getSession());
      } else {
        fileName = ServletUtilities.saveChartAsPNG(chart, width, height, info, pageContext.getSession());
        ChartUtilities.writeImageMap(writer, fileName, info);
        // Flushing pushes the buffered map into the JspWriter so that it comes before the img tag.
        writer.flush();
      }
    }
    // Returns null when the chart is null.
    return fileName;
  } catch(IOException ioe) {
    // An IO failure while saving or writing the map gives null, which doEndTag reports as text
    // instead of throwing.
    return null;
  }
}
  

/**
 * Restores every base field to the value of its initializer. Subclasses with extra attributes
 * override this, call super.release(), and reset their own fields.
 */
public void release() {
  /* Set all of a tag's attributes back to their default settings. */
  drillDownPage = null;
  postBackPage = null;
  enableToolTips = true;
  enableDrillDown = false;
  enableLegend = true;
  enableSeriesAxis = false;
  enablePageAxis = false;
  title = null;
  domainAxisLabel = null;
  rangeAxisLabel = null;
  width = 640;
  height = 480;
  color = Color.WHITE;
  name = null;
  imageOnly = false;
  enableConstants = false;
  enableDomainTickLabels = true;
  enableRangeTickLabels = true;
}


}
