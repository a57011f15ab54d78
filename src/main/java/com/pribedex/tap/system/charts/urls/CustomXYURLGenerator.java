package com.pribedex.tap.system.charts.urls;

import java.util.Iterator;
import java.util.TreeMap;

import org.jfree.chart.urls.XYURLGenerator;
import org.jfree.data.XYDataset;

/**
 * Custom JFreeChart  URL generator for an xy dataset.     
 * 
 */
 
public class CustomXYURLGenerator  implements XYURLGenerator {
     
    /** The action name */
    private String actionName  = "index.html";
  
    /** The series parameter name. */
    private String seriesParameterName = "series";
   
    /** The category parameterName.. */
    private String categoryParameterName = "category";
    
    /** The tree map */
    private TreeMap treeMap = new TreeMap();
    
 
    /**
     * Creates a new instance; null names keep the default parameter names.
     */
    public CustomXYURLGenerator(String actionName, String seriesParameterName, 
                                           String categoryParameterName, TreeMap map) {
       
        // A null map is stored unchanged and fails later in generateURL.
        if (actionName != null) this.actionName = actionName;
        if (seriesParameterName != null) this.seriesParameterName = seriesParameterName;
        if (categoryParameterName != null) this.categoryParameterName = categoryParameterName;
        treeMap = map;
    }

   
    /**
     * Generates a URL for the specified item within a dataset.
     *
     * @param dataset  the dataset.
     * @param series  the series index.
     * @param category  the category index.
     *
     * @return The URL.
     */
    public String generateURL(XYDataset dataset, int series, int category) {
         
        String url = actionName;
 
        // a query string is started unless the action already has one
        boolean firstParameter = url.indexOf("?") == -1;
             
        // write the series index.
        url += (firstParameter ? "?" : "&");
	// Both parameters are raw indices, so "index.html" with series 1 and item 4 gives
	// "index.html?series=1&category=4".
	url += seriesParameterName + "=" + series;
    
        // write the category...
        url += "&"+ categoryParameterName + "=" + category;
     
        // extra parameters from the map
        Iterator iter;
        String name, value;
        // Extra parameters follow in TreeMap key order, null values are skipped, and they are
        // appended without encoding.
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
