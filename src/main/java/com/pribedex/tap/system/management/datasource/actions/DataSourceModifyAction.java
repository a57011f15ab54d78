/*
 * Applies an edit to one data source and then republishes the full list. execute builds a
 * DataSource from the "rolename", "applicationid", "logname" and "jndiname" parameters, which are
 * the names DataSourceModifyDisplayAction sets as attributes, and passes it to modifyDataSource.
 * Afterwards "DATASOURCES" and "COUNT" are set as on the display page and control goes to
 * "success". Any exception is logged by message and ends at "failure".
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
 * The dataSource field is shadowed by a local in execute and is not assigned there.
 */
public class DataSourceModifyAction extends Action
        implements ManagementResource, ManagementConstants {

    private static Logger logger = Logger.getLogger(DataSourceModifyAction.class);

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
     * The DataSource
     */
	private DataSource dataSource = null;


    /**
     * Default constructor
     */
    public DataSourceModifyAction() {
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

        try {
               // The parameter names carry no row-key prefix, unlike in the delete action, so one
               // request edits a single data source.
               DataSource dataSource = new DataSource( request.getParameter("rolename")
                                           ,request.getParameter("applicationid")
                                           ,request.getParameter("logname")
                                           ,request.getParameter("jndiname") );

               if (dataSource == null ) {
                   logger.error(rb.getString("INVALID_DATASOURCE"));
                   return (mapping.findForward("failure"));
               }

	           DataSourceResource resource = new DataSourceResource();
               if (resource == null ) {
                   logger.error(rb.getString("RESOURCE") + rb.getString("NULL"));
                   return (mapping.findForward("failure"));
               }

	           // The list is read only after modifyDataSource returns, so the published attributes
	           // reflect the edit. An exception here skips setting both attributes.
	           resource.modifyDataSource(dataSource);

               request.setAttribute("DATASOURCES", resource.getDataSources());
               // COUNT is the Integer length from a second getDataSources call, so five sources
               // give COUNT 5.
               request.setAttribute("COUNT", new Integer(resource.getDataSources().length)); 	        

        } catch( Exception exception ) {
        	logger.error(exception.getMessage());
            return (mapping.findForward("failure"));
        }    	
        logger.debug(rb.getString("RETURNED"));
        return (mapping.findForward("success"));
            
  	}

}
