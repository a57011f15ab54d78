package com.pribedex.tap.system.charts.urls;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeMap;

import org.jfree.chart.urls.XYURLGenerator;
import org.jfree.data.XYDataset;

/**
 * Custom JFreeChart  URL generator for a time series dataset.     
 * 
 */
 
public class CustomTimeSeriesURLGenerator implements XYURLGenerator {
     
    /** The action name */
    private String actionName  = "index.html";
  
    /** The series parameter name. */
    private String seriesParameterName = "series";
   
    /** The category parameterName.. */
    private String categoryParameterName = "category";
    
    /** The treeMap */
    private TreeMap treeMap = new TreeMap();
  
    /** The date formatter. */
    private DateFormat dateFormat = DateFormat.getInstance();
    
 
    /**
     * Creates a new instance; null names and a null date format keep the defaults.
     */
    public CustomTimeSeriesURLGenerator(String actionName, String seriesParameterName, 
                                        String categoryParameterName, TreeMap map, DateFormat dateFormat) {
       
        // A null map is kept as given and makes generateURL throw on treeMap.size().
        if (actionName != null) this.actionName = actionName;
        if (seriesParameterName != null) this.seriesParameterName = seriesParameterName;
        if (categoryParameterName != null) this.categoryParameterName = categoryParameterName;
        if (dateFormat != null) this.dateFormat = dateFormat;
        treeMap = map;
    }

   
    /**
     * Generates a URL for the specified item within a dataset.
     *
     * @param dataset  the dataset.
     * @param series  the series index.
     * @param item  the item index.
     *
     * @return The URL.
     */
    public String generateURL(XYDataset dataset, int series, int item) {
         
        String url = actionName;
 
        // a query string is started unless the action already has one
        boolean firstParameter = url.indexOf("?") == -1;
             
        // When the series has no name, the series parameter is left out and the category becomes
        // the first parameter.
        String seriesName = dataset.getSeriesName(series);

        if (seriesName != null) {
	    url += (firstParameter ? "?" : "&");
            // write the series identifier.
            url += seriesParameterName + "=" + seriesName;
            // This switches the category separator to "&" after a series parameter has been
            // written.
            firstParameter = false;
        } 

        // write the category as the formatted x date...
        long x = dataset.getXValue(series, item).longValue();
        // The x value is read as epoch milliseconds. The default DateFormat output can contain
        // spaces, slashes and colons, and it is appended unencoded.
        String xValue = dateFormat.format(new Date(x));
	url += (firstParameter ? "?" : "&");
	url += categoryParameterName + "=" + xValue;
      
        // extra parameters from the map
        Iterator iter;
        String name, value;
        // Extra parameters are appended in key order, and entries with null values are dropped.
        if (treeMap.size() > 0) {
           iter = treeMap.keySet().iterator();
           while (iter.hasNext()) {
              name = (String)iter.next();
              value = (String)treeMap.get(name);
              if (value != null) url +=  "&" + name + "=" + value;
           }
        }
     
        
   return url;
    }
}
