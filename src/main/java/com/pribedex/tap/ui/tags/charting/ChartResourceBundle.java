/*
 * Supplies the charting keys as a java.util.ListResourceBundle, where each row pairs a
 * ChartResource constant with itself, so getString on any of the 48 keys returns that key
 * unchanged. Implementing ChartResource lets the table name the constants without qualification.
 * ListResourceBundle reads the pairs through getContents on the first lookup and answers later
 * lookups from its own map. With no locale suffix in its name, this class is the base bundle for
 * ResourceBundle.getBundle with this full class name. A locale-suffixed sibling would be searched
 * first and would fall back here for keys it lacks.
 */
package com.pribedex.tap.ui.tags.charting;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates the class by reflection, so it must stay public with a public
 * no-argument constructor, here the implicit one.
 */
public class  ChartResourceBundle extends ListResourceBundle implements ChartResource 
{

    /**
     * Each inner array is a key followed by its value. A duplicate key keeps the later row, and a
     * null key or value makes the first lookup throw NullPointerException. Row order does not
     * affect lookups, but every ChartResource constant needs a row, or looking it up throws
     * MissingResourceException.
     */
    private Object[][] contents = 
        {{ERROR,ERROR},
         {WARNING,WARNING},
          //general
          {CHART_INVALID_TIME_INTERVAL, CHART_INVALID_TIME_INTERVAL},
          {CHART_INVALID_START_ANGLE , CHART_INVALID_START_ANGLE},
          {CHART_INVALID_FOREGROUND_ALPHA , CHART_INVALID_FOREGROUND_ALPHA},
          {CHART_INVALID_INTERIOR_GAP , CHART_INVALID_INTERIOR_GAP},
          {CHART_NO_CHARTDATA , CHART_NO_CHARTDATA},
          {CHART_IMAGE_MAP , CHART_IMAGE_MAP},
          {CHART_INTERVAL_CATEGORY_DATASET , CHART_INTERVAL_CATEGORY_DATASET},         
          {CHART_PIE_DATASET , CHART_PIE_DATASET},
          {CHART_XY_SERIES_DATASET , CHART_XY_SERIES_DATASET},            
          {CHART_TIME_SERIES_DATASET , CHART_TIME_SERIES_DATASET},                
         //charts
          {CHART_HORIZONAL_3D_BAR_CHART_NULL_CHART , CHART_HORIZONAL_3D_BAR_CHART_NULL_CHART},
          {CHART_HORIZONAL_3D_BAR_CHART_PLOT , CHART_HORIZONAL_3D_BAR_CHART_PLOT},
          {CHART_HORIZONAL_3D_BAR_CHART_RENDERER , CHART_HORIZONAL_3D_BAR_CHART_RENDERER},         
          {CHART_HORIZONAL_BAR_CHART_PLOT , CHART_HORIZONAL_BAR_CHART_PLOT},                 
          {CHART_HORIZONAL_BAR_CHART_RENDERER , CHART_HORIZONAL_BAR_CHART_RENDERER},                            
          {CHART_HORIZONAL_BAR_CHART_RANGE_AXIS , CHART_HORIZONAL_BAR_CHART_RANGE_AXIS},                    
          {CHART_HORIZONAL_BAR_CHART_NULL_CHART , CHART_HORIZONAL_BAR_CHART_NULL_CHART},                                   
          {CHART_LINE_CHART_PLOT , CHART_LINE_CHART_PLOT},                          
          {CHART_LINE_CHART_RENDERER , CHART_LINE_CHART_RENDERER},                                   
          {CHART_LINE_CHART_LEGEND , CHART_LINE_CHART_LEGEND},                                          
          {CHART_LINE_CHART_NULL_CHART , CHART_LINE_CHART_NULL_CHART},                                   
          {CHART_LINE_XY_CHART_PLOT , CHART_LINE_XY_CHART_PLOT},                                     
          {CHART_LINE_XY_CHART_RENDERER , CHART_LINE_XY_CHART_RENDERER},                     
          {CHART_LINE_XY_CHART_RANGE_AXIS , CHART_LINE_XY_CHART_RANGE_AXIS},                     
          {CHART_LINE_XY_CHART_NULL_CHART , CHART_LINE_XY_CHART_NULL_CHART},                                             
          {CHART_PIE_3D_CHART_PLOT , CHART_PIE_3D_CHART_PLOT},                                     
          {CHART_PIE_3D_CHART_NULL_CHART , CHART_PIE_3D_CHART_NULL_CHART},                                     
          {CHART_PIE_CHART_PLOT , CHART_PIE_CHART_PLOT},                                   
          {CHART_PIE_CHART_NULL_CHART , CHART_PIE_CHART_NULL_CHART},                                   
          {CHART_TIME_SERIES_PLOT , CHART_TIME_SERIES_PLOT},                                     
          {CHART_TIME_SERIES_NULL_CHART , CHART_TIME_SERIES_NULL_CHART},                                   
          {CHART_TIME_SERIES_RENDERER , CHART_TIME_SERIES_RENDERER},                     
          {CHART_VERTICAL_3D_BAR_CHART_NULL_CHART , CHART_VERTICAL_3D_BAR_CHART_NULL_CHART},                                            
          {CHART_VERTICAL_3D_BAR_CHART_PLOT , CHART_VERTICAL_3D_BAR_CHART_PLOT},                                      
          {CHART_VERTICAL_3D_BAR_CHART_DOMAIN_AXIS , CHART_VERTICAL_3D_BAR_CHART_DOMAIN_AXIS},                                      
          {CHART_VERTICAL_3D_BAR_CHART_RENDERER , CHART_VERTICAL_3D_BAR_CHART_RENDERER},               
          {CHART_VERTICAL_BAR_CHART_NULL_CHART , CHART_VERTICAL_BAR_CHART_NULL_CHART},                
          {CHART_VERTICAL_BAR_CHART_PLOT , CHART_VERTICAL_BAR_CHART_PLOT},                                     
          {CHART_VERTICAL_BAR_CHART_DOMAIN_AXIS , CHART_VERTICAL_BAR_CHART_DOMAIN_AXIS},                                     
          {CHART_VERTICAL_BAR_CHART_RANGE_AXIS , CHART_VERTICAL_BAR_CHART_RANGE_AXIS},                                                            
          {CHART_VERTICAL_BAR_CHART_RENDERER , CHART_VERTICAL_BAR_CHART_RENDERER},                               
          {CHART_OVERLAYED_CHART_NULL_CHART , CHART_OVERLAYED_CHART_NULL_CHART},                                                
          {CHART_OVERLAYED_CHART_PLOT , CHART_OVERLAYED_CHART_PLOT},                          
          {CHART_OVERLAYED_CHART_RENDERER , CHART_OVERLAYED_CHART_RENDERER},                   
          {CHART_OVERLAYED_CHART_TOOLTIP , CHART_OVERLAYED_CHART_TOOLTIP},            
          {CHART_OVERLAYED_CHART_AXIS , CHART_OVERLAYED_CHART_AXIS},                              
          
    };  
  /**
   * ListResourceBundle calls this when it builds its lookup map, and it returns the field itself.
   */
  public Object[][] getContents() 
  {
    // The field is per instance, so each bundle object carries its own copy of the table.
    return contents;
  }
}
