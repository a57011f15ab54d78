/*
 * A charting action built on XmlCellSets, stored in a HashMap under "XChartingActionxmlCellSets"
 * in both the request and the session. execute fixes the order of work. First initAction creates
 * an empty map, and then the abstract initXmlCellSets lets the subclass register sets through
 * addXmlCellSet. Two passes then apply request parameters to every set: one sets page-axis slice
 * values, the other sets which series columns are visible. After that come prepare,
 * storeChartDataMap and postAction. Each pass writes the map back to the session when it finishes.
 */
package com.pribedex.tap.ui.action.charting;

import com.pribedex.tap.system.query.DataColumn;
import com.pribedex.tap.system.query.PageAxisParameters;
import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.XmlCellSet;
import com.pribedex.tap.ui.UIManager;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public abstract class XChartingAction
    extends ChartingBaseAction
{
    private static Logger logger = Logger.getLogger( XChartingAction.class );

    /**
     * The sets must be registered before the two parameter passes, and the passes run before
     * prepare so that prepare sees the filtered sets. A ServletException from initXmlCellSets
     * skips everything up to forward.
     */
    public ActionForward execute( ActionMapping mapping,
                                  ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response )
        throws IOException, ServletException
    {
        try {
            initAction( request, response );
            initXmlCellSets( request );
            getSelectedPageAxisSliceValues(request);
            getSelectedSeriesAxisSliceValues(request);
            prepare( request, response );
            storeChartDataMap( request );
            postAction( request, response );
        } catch ( ServletException se ) {
            UIManager.setUIActionException( request, se );
        }
        return forward( mapping, form, request, response );
    }

    /**
     * The session copy is the same HashMap object as the request copy, so changes made through
     * either attribute are shared.
     */
    protected void initAction( HttpServletRequest request,
                               HttpServletResponse response )
    {
        super.initAction( request, response );
        HashMap xmlCellSets = new HashMap();
        request.setAttribute( "XChartingActionxmlCellSets", xmlCellSets );
        request.getSession().setAttribute( "XChartingActionxmlCellSets",
                                           xmlCellSets );
        logger.debug("DEBUG: XChartingAction.InitAction: after set xmlCellsets");
    }

    /**
     * Prefers the request attribute and falls back to the session copy when the request has none.
     */
    private HashMap getXmlCellSetMap( HttpServletRequest request )
    {
        HashMap xmlCellSets =
            (HashMap)request.getAttribute( "XChartingActionxmlCellSets" );
        if ( xmlCellSets == null ) {
            xmlCellSets =
                (HashMap)request.getSession().getAttribute( "XChartingActionxmlCellSets" );
        }
        return xmlCellSets;
    }
    
    /**
     * Implementations create their XmlCellSets and register them with addXmlCellSet. A
     * ServletException thrown here is recorded by UIManager in execute.
     */
    protected abstract void initXmlCellSets( HttpServletRequest request )
        throws ServletException;

    /*
     * Gets single selected page axis slice value for each page axis parameter in each XmlCellSet
     */
    private void getSelectedPageAxisSliceValues( HttpServletRequest request )
    {
        // get the current user session
        // this may be void of the chart objects
        HashMap xmlCellSets = getXmlCellSetMap( request );

        if ( !xmlCellSets.isEmpty() ) {
            Collection values =
                xmlCellSets.values();
            Iterator iterator = values.iterator();

            while ( iterator.hasNext() ) {
                XmlCellSet xmlCellSet =
                    (XmlCellSet)iterator.next();
		
                // A QueryException ends work on the current set only. It is logged, values already
                // set on that set are kept, and the loop moves on to the next set.
                try {
                    PageAxisParameters pap = xmlCellSet.getPageAxisParams();
                    String colName = null;
                    for (int i=0; i<pap.size(); i++) {
                        colName = pap.getColName(i);
                        if (colName != null) {
                           // The parameter name is the column name followed by the set's table
                           // name, which addXmlCellSet sets to the map key. For example, column
                           // "region" in the set "account" reads the parameter "regionaccount".
                           String selSliceVal = 
                            getChartParameters( request, colName +      // get the page axis param
                                                xmlCellSet.getRowSet().getTableName() );  // contextualize with the xmlcell set
                        // A missing or blank parameter leaves that column's current page-axis
                        // value unchanged.
                        if ( null != selSliceVal ) {
                            pap.setValue(colName, selSliceVal); 
                        }
                        }
                    } 
                } catch (QueryException e) {
                    logger.error("QueryException in XChartingAction", e);
                }                    
            }
        }
        
        request.getSession().setAttribute( "XChartingActionxmlCellSets",
                                           xmlCellSets );

    }

    /*
     * This method should be called during XmlCellSet creation
     * Example: addXmlCellSet(request, "account", newXmlCellSet);
     */
    public void addXmlCellSet( HttpServletRequest request,
                               String xmlCellSetKey,
                               XmlCellSet xmlCellSet )
    {
        HashMap xmlCellSets = null;
        logger.debug("DEBUG: XChartingAction.addXmlCellSet - get xmlCellsets");

        HttpSession session = request.getSession();
        if ( session == null )
        {
            logger.debug("DEBUG: XChartingAction.addXmlCellSet - null session");
        }
        else
        {
            xmlCellSets = getXmlCellSetMap( request );
        }

        // A null key or a null set is ignored. If the key is already registered, the first set is
        // kept. Otherwise the row set's table name is set to the key, which is the name the
        // parameter lookups add to their parameter names.
        if ( xmlCellSetKey != null &&
             xmlCellSet != null &&
             !xmlCellSets.containsKey(xmlCellSetKey) ) {
            xmlCellSet.getRowSet().setTableName( xmlCellSetKey );
            xmlCellSets.put( xmlCellSetKey, xmlCellSet );
        }
        session.setAttribute( "XChartingActionxmlCellSets",
                              xmlCellSets );
    }

    /*
     * Based on the selected list of series axis, get the 
     * corresponding DataColumns in XmlCellSets to be shown on the graph
     * Example: xmlCellSet.getSliceColumn("Balance Variance")
     */
    private void getSelectedSeriesAxisSliceValues( HttpServletRequest request )
    {
        // get the current user session
        // this may be void of the chart objects
        HashMap xmlCellSets = getXmlCellSetMap( request );


        if ( !xmlCellSets.isEmpty() ) {
            Collection values =
                xmlCellSets.values();
            Iterator iterator = values.iterator();

            while ( iterator.hasNext() ) {
                try {
                    XmlCellSet xmlCellSet =
                        (XmlCellSet)iterator.next();

                    // For a set keyed "account", this reads every value of the parameter
                    // "accountselectedseries".
                    String[] viewableSeriesAxisParams = 
                        getViewableSeriesAxisParameters( request,
                                                         xmlCellSet.getRowSet().getTableName() );
                    // With no parameter, visibility stays as it was. Otherwise all metric columns
                    // are hidden and then only the listed names are shown again. For example, the
                    // values {"Balance", "Variance"} when only "Balance" exists leave only Balance
                    // visible, and the unknown name is skipped.
                    if ( viewableSeriesAxisParams != null ) {
                        // first hide all the metric select columns 
                        xmlCellSet.hideAllMetricColumns();
                        // then unhide the viewable series in the graph column 
                        for ( int i = 0; i < viewableSeriesAxisParams.length; i++ ) {
                            String columnName =
                                viewableSeriesAxisParams[i];
                            DataColumn dataColumn =
                                xmlCellSet.getSliceColumn( columnName );
                            if (dataColumn != null) { 
                                dataColumn.setHide( false );
                            } 
                        } 
                    }// not null
                } catch (QueryException e) {
                    // Visibility changes already made to this set before the exception stay in
                    // place.
                    logger.error("QueryException in XChartingAction", e);
                }                    
            } // end while
        }//not empty
        
        request.getSession().setAttribute( "XChartingActionxmlCellSets",
                                           xmlCellSets );
    }
 
    /*
     * Use this method to gain access to the corresponding XmlCellSet during runtime  
     * Example: xmlCellSet = super.getXmlCellSet(request, "account");
     */
    public XmlCellSet getXmlCellSet( HttpServletRequest request,
                                     String xmlCellSetKey)
    {
        // Returns null for a null key or a key that was never registered through addXmlCellSet.
        HashMap xmlCellSets = getXmlCellSetMap( request );
        if ( xmlCellSetKey == null ) {
            return null;
        }
        if ( xmlCellSets.containsKey( xmlCellSetKey ) ) {
            return (XmlCellSet)xmlCellSets.get( xmlCellSetKey );
        } else {
            return null;
        }
    }

    /*
     * Based on the ChartParametername, find out the list of viewable series axis
     * Example: getViewableSeriesAxisParameters(request, "balancechart_z.A.aax.1");
     */
    public String[] getViewableSeriesAxisParameters(HttpServletRequest request, 
                                                    String chartParameterName)
    {
        // The name is the set's table name with "selectedseries" added to the end. The result is
        // null when no such parameter was sent.
        return getRequestValues( request,
                                 chartParameterName + SELECTED_SERIES );
    }
}
