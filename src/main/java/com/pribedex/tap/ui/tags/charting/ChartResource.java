/*
 * Message keys for the charting tags, each a string equal to its own constant name.
 * ChartResourceBundle implements this interface and maps every one of the 48 keys to itself, so a
 * lookup in that bundle returns the key text unchanged. A key added here needs a matching row
 * there, because a ListResourceBundle lookup of an absent key throws MissingResourceException. The
 * keys fall into two severity labels, a general block of input and dataset keys, and per-chart
 * groups.
 */
package com.pribedex.tap.ui.tags.charting;

public interface ChartResource
{
    /**
     * Like every other value here, each of the two labels equals its name exactly, so code
     * comparing with the literal and code using the constant agree.
     */
    public final static String ERROR = "ERROR";
    public final static String WARNING = "WARNING";    
    /**
     * A value here must match the first column of its bundle row exactly, including case, or the
     * lookup misses.
     */
    public final static String CHART_INVALID_TIME_INTERVAL = "CHART_INVALID_TIME_INTERVAL";    
    public final static String CHART_INVALID_START_ANGLE  = "CHART_INVALID_START_ANGLE";
    public final static String CHART_INVALID_FOREGROUND_ALPHA  = "CHART_INVALID_FOREGROUND_ALPHA";    
    public final static String CHART_INVALID_INTERIOR_GAP  = "CHART_INVALID_INTERIOR_GAP";    
    /**
     * The general block ends with the four dataset keys, and the bundle keeps the same order under
     * its "general" heading.
     */
    public final static String CHART_NO_CHARTDATA  = "CHART_NO_CHARTDATA";    
    public final static String CHART_IMAGE_MAP  = "CHART_IMAGE_MAP";    
    public final static String CHART_INTERVAL_CATEGORY_DATASET  = "CHART_INTERVAL_CATEGORY_DATASET";          
    public final static String CHART_PIE_DATASET  = "CHART_PIE_DATASET";    
    public final static String CHART_XY_SERIES_DATASET  = "CHART_XY_SERIES_DATASET";             
    public final static String CHART_TIME_SERIES_DATASET  = "CHART_TIME_SERIES_DATASET";        
    /**
     * Name and value share the spelling HORIZONAL, and any string used to look these keys up must
     * spell it the same way.
     */
    public final static String CHART_HORIZONAL_3D_BAR_CHART_NULL_CHART  = "CHART_HORIZONAL_3D_BAR_CHART_NULL_CHART";                 
    public final static String CHART_HORIZONAL_3D_BAR_CHART_PLOT  = "CHART_HORIZONAL_3D_BAR_CHART_PLOT";                    
    public final static String CHART_HORIZONAL_3D_BAR_CHART_RENDERER  = "CHART_HORIZONAL_3D_BAR_CHART_RENDERER";       
    /**
     * The plain horizontal bar group has a RANGE_AXIS key that the 3D group does not.
     */
    public final static String CHART_HORIZONAL_BAR_CHART_PLOT  = "CHART_HORIZONAL_BAR_CHART_PLOT";           
    public final static String CHART_HORIZONAL_BAR_CHART_RENDERER  = "CHART_HORIZONAL_BAR_CHART_RENDERER"; 
    public final static String CHART_HORIZONAL_BAR_CHART_RANGE_AXIS  = "CHART_HORIZONAL_BAR_CHART_RANGE_AXIS";     
    public final static String CHART_HORIZONAL_BAR_CHART_NULL_CHART  = "CHART_HORIZONAL_BAR_CHART_NULL_CHART";                    
    /**
     * Each chart group holds a NULL_CHART key plus keys for parts such as PLOT and RENDERER. The
     * groups differ in which parts they list: only this line group has LEGEND.
     */
    public final static String CHART_LINE_CHART_PLOT  = "CHART_LINE_CHART_PLOT";           
    public final static String CHART_LINE_CHART_RENDERER  = "CHART_LINE_CHART_RENDERER";                     
    public final static String CHART_LINE_CHART_LEGEND  = "CHART_LINE_CHART_LEGEND";                            
    public final static String CHART_LINE_CHART_NULL_CHART  = "CHART_LINE_CHART_NULL_CHART";                            
    /**
     * The XY line group swaps LEGEND for RANGE_AXIS.
     */
    public final static String CHART_LINE_XY_CHART_PLOT  = "CHART_LINE_XY_CHART_PLOT";                         
    public final static String CHART_LINE_XY_CHART_RENDERER  = "CHART_LINE_XY_CHART_RENDERER";         
    public final static String CHART_LINE_XY_CHART_RANGE_AXIS  = "CHART_LINE_XY_CHART_RANGE_AXIS";         
    public final static String CHART_LINE_XY_CHART_NULL_CHART  = "CHART_LINE_XY_CHART_NULL_CHART";                                            
    /**
     * Both pie groups list only PLOT and NULL_CHART.
     */
    public final static String CHART_PIE_3D_CHART_PLOT  = "CHART_PIE_3D_CHART_PLOT";                          
    public final static String CHART_PIE_3D_CHART_NULL_CHART  = "CHART_PIE_3D_CHART_NULL_CHART";                          
    public final static String CHART_PIE_CHART_PLOT  = "CHART_PIE_CHART_PLOT";                        
    public final static String CHART_PIE_CHART_NULL_CHART  = "CHART_PIE_CHART_NULL_CHART";                        
    /**
     * The time series group has PLOT, NULL_CHART and RENDERER, with no axis key.
     */
    public final static String CHART_TIME_SERIES_PLOT  = "CHART_TIME_SERIES_PLOT";                         
    public final static String CHART_TIME_SERIES_NULL_CHART  = "CHART_TIME_SERIES_NULL_CHART";                        
    public final static String CHART_TIME_SERIES_RENDERER  = "CHART_TIME_SERIES_RENDERER";           
    /**
     * Only the two vertical bar groups have DOMAIN_AXIS keys, and only the plain one also has
     * RANGE_AXIS.
     */
    public final static String CHART_VERTICAL_3D_BAR_CHART_NULL_CHART  = "CHART_VERTICAL_3D_BAR_CHART_NULL_CHART";                                 
    public final static String CHART_VERTICAL_3D_BAR_CHART_PLOT  = "CHART_VERTICAL_3D_BAR_CHART_PLOT";                          
    public final static String CHART_VERTICAL_3D_BAR_CHART_DOMAIN_AXIS  = "CHART_VERTICAL_3D_BAR_CHART_DOMAIN_AXIS";                          
    public final static String CHART_VERTICAL_3D_BAR_CHART_RENDERER  = "CHART_VERTICAL_3D_BAR_CHART_RENDERER";           
    public final static String CHART_VERTICAL_BAR_CHART_NULL_CHART  = "CHART_VERTICAL_BAR_CHART_NULL_CHART";           
    public final static String CHART_VERTICAL_BAR_CHART_PLOT  = "CHART_VERTICAL_BAR_CHART_PLOT";                          
    public final static String CHART_VERTICAL_BAR_CHART_DOMAIN_AXIS  = "CHART_VERTICAL_BAR_CHART_DOMAIN_AXIS";                          
    public final static String CHART_VERTICAL_BAR_CHART_RANGE_AXIS  = "CHART_VERTICAL_BAR_CHART_RANGE_AXIS";                          
    public final static String CHART_VERTICAL_BAR_CHART_RENDERER  = "CHART_VERTICAL_BAR_CHART_RENDERER";                
    /**
     * This is the last group, and the only one with TOOLTIP and a bare AXIS key. The bundle table
     * ends with the same five rows in the same order.
     */
    public final static String CHART_OVERLAYED_CHART_NULL_CHART  = "CHART_OVERLAYED_CHART_NULL_CHART";                                          
    public final static String CHART_OVERLAYED_CHART_PLOT  = "CHART_OVERLAYED_CHART_PLOT";                 
    public final static String CHART_OVERLAYED_CHART_RENDERER  = "CHART_OVERLAYED_CHART_RENDERER";        
    public final static String CHART_OVERLAYED_CHART_TOOLTIP  = "CHART_OVERLAYED_CHART_TOOLTIP";   
    public final static String CHART_OVERLAYED_CHART_AXIS  = "CHART_OVERLAYED_CHART_AXIS";                             
}
