package com.pribedex.tap.system.charts.urls;

import java.util.Iterator;
import java.util.TreeMap;

import org.jfree.chart.urls.PieURLGenerator;
import org.jfree.data.PieDataset;

/**
 * Custom URL generator for a pie chart.       
 *
 */
public class CustomPieURLGenerator  implements PieURLGenerator {
    
    /** The action name */
    private String actionName  = "index.html";
  
    /** The category parameterName.. */
    private String categoryParameterName = "category";
    
    /** The treeMap */
    private TreeMap treeMap = new TreeMap();
    
 
   /**
    * Creates a new instance; null names keep the default parameter names.
    */
    public CustomPieURLGenerator(String actionName, String categoryParameterName, TreeMap map) {
        // A null map is stored as given and causes a NullPointerException in generateURL.
        if (actionName != null) this.actionName = actionName;
        if (categoryParameterName != null) this.categoryParameterName = categoryParameterName;
        treeMap = map;
    }
    
 
    /**
     * Generates a URL for a particular item within the dataset.
     *
     * @param dataset  the dataset.
     * @param key  the pie section key.
     * @param pieIndex  the pie index (ignored).
     *
     * @return The generated URL.
     */
    public String generateURL(PieDataset dataset, Comparable key, int pieIndex) {

        // pieIndex is never used, so every pie in a multi-pie chart gets the same URL for a given
        // key.
        String url = actionName;
        // write the query separator...
        boolean firstParameter = url.indexOf("?") == -1;
        url += (firstParameter ? "?" : "&");

        // write the category...
        url += categoryParameterName + "=" + key.toString();
        
        // extra parameters from the map
        Iterator iter;
        String name, value;
        // Extra parameters follow in TreeMap key order, null values are skipped, and nothing is
        // URL encoded.
        if (treeMap.size() > 0) {
           iter = treeMap.keySet().iterator();
           while (iter.hasNext()) {
              // Non-String keys or values throw ClassCastException here.
              name = (String)iter.next();
              value = (String)treeMap.get(name);
              if (value != null) url +=  "&" + name + "=" + value;
           }
        }
        
        return url;
    }
}
