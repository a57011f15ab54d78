/*
 * Lists every data source for the display page. execute creates a DataSourceResource and stores
 * the array as "DATASOURCES" and its length as "COUNT" in request attributes, then forwards to
 * "success". Nothing is read from the request or the form. If building the resource or reading the
 * list throws, the message is logged and control forwards to "failure".
 */
package com.pribedex.tap.system.management.datasource.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.datasource.resource.DataSourceResource;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The only fields are the logger and the message bundle, and per-request work stays in locals
 * inside execute.
 */
public class DataSourceDisplayAction extends Action
        implements ManagementResource, ManagementConstants {

    private static Logger logger = Logger.getLogger(DataSourceDisplayAction.class);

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
    public DataSourceDisplayAction() {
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
        // Debug text comes from the ManagementBundle for the JVM default locale, fixed when the
        // instance is created.
        logger.debug(rb.getString("CALLED"));
        try {
	           DataSourceResource resource = new DataSourceResource();
               if (resource == null ) {
                   logger.error(rb.getString("RESOURCE") + rb.getString("NULL"));
                   return (mapping.findForward("failure"));
               }

               request.setAttribute("DATASOURCES", resource.getDataSources());
               // The list is fetched a second time here, and three sources give COUNT an Integer
               // of 3.
               request.setAttribute("COUNT", new Integer(resource.getDataSources().length));
        } catch( Exception exception ) {
        	// Only the exception message is logged, and neither attribute is guaranteed to be set
        	// on the failure path.
        	logger.error(exception.getMessage());
            return (mapping.findForward("failure"));
        }    	
        logger.debug(rb.getString("RETURNED"));
        return (mapping.findForward("success"));
            
  	}

}
