/*
 * Prepares the edit form for one data source chosen on the list page. execute takes the first
 * "checkeditem" key and reads that row's "_Role", "_App", "_Log" and "_Jndi" parameters. It copies
 * them into the request attributes "rolename", "applicationid", "logname" and "jndiname", which
 * DataSourceModifyAction reads back as parameters. No DataSourceResource is consulted, because the
 * values come straight from the submitted request.
 */
package com.pribedex.tap.system.management.datasource.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementResource;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DataSourceModifyDisplayAction extends Action
        implements ManagementResource, ManagementConstants {

    private static Logger logger = Logger.getLogger(DataSourceModifyDisplayAction.class);

    /** Default language for resources */
    public static String DEFAULT_LANGUAGE =Locale.getDefault().getLanguage();

    /** Default country for resources */
    public static String DEFAULT_COUNTRY =Locale.getDefault().getCountry();

    /**
     * Resource language
     */
    private String resourceLanguage = DEFAULT_LANGUAGE;

    /**
     * Resource country
     */
    private String resourceCountry = DEFAULT_COUNTRY;

    /**
     * The resource bundle
     */
    private ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(), new Locale(resourceLanguage, resourceCountry));

    /**
     * Default constructor
     */
    public DataSourceModifyDisplayAction() {
	}


    /**    
	 * Executes the action.
     * @param    mapping 
     * @param    form 
     * @param    request 
     * @param    response 
	 * @return org.apache.struts.action.ActionForward
	 **/
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			                     HttpServletRequest request,
			                     HttpServletResponse response) 
    {
        logger.debug(rb.getString("CALLED"));
        String[] items = request.getParameterValues("checkeditem");
        // With no item checked there is nothing to edit, so control goes to "failure" without
        // logging anything.
        if (items == null || items.length == 0) {
            return (mapping.findForward("failure"));
        }
        // Only the first key returned is used: if keys "2" and "5" arrive in that order, the form
        // is filled from "2_Role" and the other "2_" fields, and "5" is ignored.
        String role_name = request.getParameter(items[0] + "_Role");
        String app_name = request.getParameter(items[0] + "_App");
        String log_name = request.getParameter(items[0] + "_Log");
        String jndi_name = request.getParameter(items[0] + "_Jndi");
        
        // Fields are checked in order, and the first missing one is logged by name before
        // forwarding to "failure". An empty string counts as present.
        if (role_name == null ) {
            logger.error(rb.getString("ROLE_NAME") + rb.getString("NULL"));
            return (mapping.findForward("failure"));
        }

        if (app_name == null ) {
           logger.error(rb.getString("APPLICATION_NAME") + rb.getString("NULL"));
           return (mapping.findForward("failure"));
        }

        if (log_name == null ) {
           logger.error(rb.getString("LOG_NAME") + rb.getString("NULL"));
           return (mapping.findForward("failure"));
        }

        if (jndi_name == null ) {
           logger.error(rb.getString("JNDI_NAME") + rb.getString("NULL"));
           return (mapping.findForward("failure"));
        }

        // These attributes are set only after all four checks pass, so the success view receives
        // either all four values or none.
        request.setAttribute("rolename", role_name);
        request.setAttribute("applicationid", app_name);
        request.setAttribute("logname", log_name);
        request.setAttribute("jndiname", jndi_name);

        // This point is reached only with a checked key and four non-null fields.
        logger.debug(rb.getString("RETURNED"));
        return (mapping.findForward("success"));
            
  	}

}
