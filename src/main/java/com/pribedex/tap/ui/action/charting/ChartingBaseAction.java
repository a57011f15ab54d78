/*
 * Extends the ActionUtil sequence so it collects chart data per request. initAction creates a
 * fresh TreeMap and stores the same object in both the session and the request under
 * "chartingBaseChartDataMap". During prepare, subclasses add BaseChartData entries keyed by their
 * parameter name through addChartData. storeChartDataMap then republishes the map under
 * CHART_DATA_MAP. Because it is a TreeMap, the entries stay sorted by parameter name.
 */
package com.pribedex.tap.ui.action.charting;

import com.pribedex.tap.component.system.charting.BaseChartData;
import com.pribedex.tap.ui.UIManager;
import com.pribedex.tap.ui.action.ActionUtil;

import java.io.IOException;
import java.util.TreeMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public abstract class ChartingBaseAction
    extends ActionUtil
    implements ChartingBaseActionConstants
{
    /**
     * storeChartDataMap sits between prepare and postAction. If prepare throws, it is skipped and
     * the CHART_DATA_MAP attribute is never set for that request.
     */
    public ActionForward execute( ActionMapping mapping,
                                  ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response )
        throws IOException, ServletException
    {
        try {
            initAction( request, response );
            prepare( request, response );
            storeChartDataMap( request );
            postAction( request, response );
        } catch ( ServletException se ) {
            UIManager.setUIActionException( request, se );
        }
        return forward(mapping, form, request, response);
    }

    /**
     * Each request replaces the session's map with a new, empty one, so chart data from earlier
     * requests is dropped.
     */
    protected void initAction( HttpServletRequest request,
                               HttpServletResponse response )
    {
        super.initAction( request, response );
        TreeMap chartDataMap =
            new TreeMap();
        request.getSession().setAttribute( "chartingBaseChartDataMap",
                                           chartDataMap );
        request.setAttribute( "chartingBaseChartDataMap", chartDataMap );
    }


    /**
     * Reads the request attribute, so it must run after initAction has set it. Null data and data
     * with a null parameter name are ignored. If a name repeats, the first entry added is kept.
     * The session attribute is set again on every call, even when nothing was added.
     */
    public void addChartData( HttpServletRequest request,
                              BaseChartData chartData )
    {
        TreeMap chartDataMap =
            (TreeMap)request.getAttribute( "chartingBaseChartDataMap" );
        if ( chartData != null &&
             chartData.getChartDataParamName() != null &&
             !chartDataMap.containsKey(chartData.getChartDataParamName()) ) {
            chartDataMap.put( chartData.getChartDataParamName(), chartData );
        }
        request.getSession().setAttribute( "chartingBaseChartDataMap",
                                           chartDataMap );
    }


    /**
     * Uses getRequestValue, so a missing or whitespace-only parameter gives null.
     */
    public String getChartParameters( HttpServletRequest request,
                                      String parameterName )
    {
        return getRequestValue( request, parameterName );
    }


    /**
     * Only the request attribute is copied. The session attribute keeps pointing at the same map
     * object.
     */
    protected void storeChartDataMap( HttpServletRequest request )
    {
        TreeMap chartDataMap =
            (TreeMap)request.getAttribute( "chartingBaseChartDataMap" );
        request.setAttribute( CHART_DATA_MAP, chartDataMap );
    }
}
