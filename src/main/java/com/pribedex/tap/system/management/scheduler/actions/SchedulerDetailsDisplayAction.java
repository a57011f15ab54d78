package com.pribedex.tap.system.management.scheduler.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.scheduler.resource.SchedulerResource;
import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.XmlRowSet;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.rmi.RemoteException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The action class SchedulerDetailsDisplayAction.
 */

public class SchedulerDetailsDisplayAction extends Action
	implements ManagementResource, ManagementConstants {
	// log4j simple logging
private static Logger logger =
		Logger.getLogger(SchedulerDetailsDisplayAction.class);
    
    /** Language of default locale */
    public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    /** Country of default locale */
    public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

    /** default language of resource bundle */
    private String resourceLanguage = DEFAULT_LANGUAGE;
    /** default country of resource bundle */
    private String resourceCountry = DEFAULT_COUNTRY;

    /**
     * The bundle comes from the JVM default locale read at class load, not from the locale of the
     * request.
     */
    private ResourceBundle rb = ResourceBundle.getBundle(
        ManagementBundle.class.getName(), new Locale(resourceLanguage, resourceCountry));
/**
 * Execute method.
 *
 * @param mapping An ActionMapping class that will be used by the
 * action class to tell the ActionServlet where to send the
 * end user.
 * @param form The ActionForm class that will contain any data
 * submitted by the end user via a form.
 * @param request A standard Servlet HttpServletRequest class.
 * @param response A standard Servlet HttpServletResponse class.
 * @return An ActionForward class that will be returned to the
 * ActionServlet indicating where the user is to go next.
 */

    public ActionForward execute (
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response) throws Exception{
        	
        logger.debug(rb.getString("CALLED"));
	    // Interface to management resource
		SchedulerResource resource = new SchedulerResource();
			
		if (resource == null) {		
			logger.error(rb.getString("RESOURCE")
					+ rb.getString("NULL"));
			// failure forward will be mapped in struts-config.xml
			return mapping.findForward("failure");
		}
	    // useraction picks the forward; only "view" or "edit" are accepted, in any letter case.
	    String forwardName = request.getParameter("useraction");
	    String checkeditem = request.getParameter("checkeditem");
	    request.getParameter((checkeditem)+"_JobID");
	    // Either list is null when the query fails or has no row set, and that null is stored as
	    // the request attribute as is.
	    Object[] usersList = getList("select user_name from tap_user order by User_Id");
		Object[] jGroupList =
		getList("select distinct Group_Label from tap_Job where Group_Label<>''");
	    request.setAttribute("usersList",usersList);
	    request.setAttribute("jobsGroup",jGroupList);
	    // Set appropriate attributes
	    request.setAttribute("status", new Integer(resource.getSchedulerStatus()));
	    request.setAttribute("started", new Integer(0));
	    request.setAttribute("stopped", new Integer(1));
	    if (forwardName != null && forwardName.equalsIgnoreCase("view")) {
	        return mapping.findForward("view");        	
	    } else if (forwardName != null && forwardName.equalsIgnoreCase("edit")) {
        	 return mapping.findForward("edit");        	
	    } else {
	        // Any other value, including a missing parameter, throws out of execute instead of
	        // returning a forward.
	        throw new ServletException("No Forward Found.");
	    }
			            	
	}
	
	
	
	/**
	 * Returns the first column of the result rows. Returns null when there is no row set, or when
	 * QueryException or RemoteException is logged and swallowed; other exceptions propagate.
	 */
	Object[] getList(String query) {
        
        Object[] objTypes = null;
        try {
            // get the data set
            QueryEngineRemote qe = ServiceLocator.getInstance().getQueryEngine();
            
            QueryResult queryResult = qe.executeQuery(query);
            XmlRowSet xmlRowSet = queryResult.getRowSet();
            if (xmlRowSet != null) {
            	objTypes = xmlRowSet.getColumnValues(0);	
            }
        } catch (QueryException qe) {
            logger.error("SchedulerDisplayAction: getDistinctList() - QueryException exception");
        } catch (RemoteException re) {
            logger.error("SchedulerDisplayAction: getDistinctList() - RemoteException exception ");
        }
        return objTypes;
		
		
	}
}
