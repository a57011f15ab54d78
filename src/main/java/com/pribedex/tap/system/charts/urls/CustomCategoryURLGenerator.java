package com.pribedex.tap.system.charts.urls;

import java.io.Serializable;
import java.util.Iterator;
import java.util.TreeMap;

import org.jfree.chart.urls.CategoryURLGenerator;
import org.jfree.data.CategoryDataset;

/**
 * Custom JFreeChart  URL generator for a category dataset.     
 * 
 */
 
public class CustomCategoryURLGenerator 
                              implements CategoryURLGenerator, Serializable {
     
    /** The action name */
    private String actionName  = "index.html";
  
    /** The series parameter name. */
    private String seriesParameterName = "series";
   
    /** The category parameterName.. */
    private String categoryParameterName = "category";
    
    /** The treeMap */
    private TreeMap treeMap = new TreeMap();
    
 
    /**
     * Creates a new instance; null names keep the default parameter names.
     */
    public CustomCategoryURLGenerator(String actionName, String seriesParameterName, 
                                      String categoryParameterName, TreeMap map) {
       
        // A null map is stored as given, so generateURL then fails on the treeMap.size() call;
        // pass an empty map for no extra parameters.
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
    public String generateURL(CategoryDataset dataset, int series, int category) {
         
        // The action may already carry a query string, for example "view.do?id=3", and parameters
        // are then appended with "&".
        String url = actionName;
        // The category parameter holds the column key's text, not the index; the series parameter
        // holds the raw index.
        Comparable category2 = dataset.getColumnKey(category);
 
        // write the query separator...
        boolean firstParameter = url.indexOf("?") == -1;
        url += (firstParameter ? "?" : "&");

        // write the series indices.  
	url += seriesParameterName + "=" + series;
    
        // write the category key...
	url += "&"+ categoryParameterName + "=" + category2.toString();
  
        // extra parameters from the map
        Iterator iter;
        String name, value;
        // The TreeMap gives extra parameters in key order, and entries with a null value are
        // skipped. Names and values are appended without URL encoding.
        if (treeMap.size() > 0) {
           iter = treeMap.keySet().iterator();
           while (iter.hasNext()) {
              // Keys and values must be Strings, or these casts throw ClassCastException.
              name = (String)iter.next();
              value = (String)treeMap.get(name);
              if (value != null) url +=  "&" + name + "=" + value;
           }
        }
        
 	return url;
    }

}
