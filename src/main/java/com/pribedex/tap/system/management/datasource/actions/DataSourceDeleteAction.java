/*
 * Deletes each data source checked in a Struts list form, then republishes the remaining list.
 * execute treats every "checkeditem" value as a row key, builds a DataSource from that row's
 * "_Role", "_App", "_Log" and "_Jndi" parameters, and passes it to a DataSourceResource for
 * deletion. After the loop, the list and its length go into request attributes "DATASOURCES" and
 * "COUNT", and control forwards to "success". Any exception is logged by message and forwards to
 * "failure".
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
 * execute declares locals that shadow the dataSource and resource fields, so the fields keep their
 * null values.
 */
public class DataSourceDeleteAction extends Action
        implements ManagementResource, ManagementConstants {

    private static Logger logger = Logger.getLogger(DataSourceDeleteAction.class);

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
     * The DataSourceResource
     */
	private DataSourceResource resource = null;

    /**
     * Default constructor
     */
    public DataSourceDeleteAction() {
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
        // Messages come from the ManagementBundle under the JVM default locale, which is resolved
        // once when the instance is built.
        logger.debug(rb.getString("CALLED"));
        DataSource dataSource = null;
        DataSourceResource resource = null;
        try {
        	String[] items = request.getParameterValues("checkeditem");
        	// Each key is a prefix: for key "3" the row arrives as "3_Role", "3_App", "3_Log" and
        	// "3_Jndi".
        	for(int i=0;i<items.length;i++) {
               dataSource = new DataSource( request.getParameter(items[i] + "_Role")
                                           ,request.getParameter(items[i] + "_App")
                                           ,request.getParameter(items[i] + "_Log")
                                           ,request.getParameter(items[i] + "_Jndi") );

               if (dataSource == null ) {
                   logger.error(rb.getString("DATASOURCE_BEAN") + rb.getString("NULL"));
                   return (mapping.findForward("failure"));
               }

	           resource = new DataSourceResource();
               if (resource == null ) {
                   logger.error(rb.getString("RESOURCE") + rb.getString("NULL"));
                   return (mapping.findForward("failure"));
               }

	           // A new resource is created for every item, and the last one created is the one
	           // queried below for the remaining list.
	           resource.deleteDataSource(dataSource);
        	}

            request.setAttribute("DATASOURCES", resource.getDataSources());
            // COUNT is the Integer length from a second getDataSources call, so four remaining
            // sources give COUNT 4.
            request.setAttribute("COUNT", new Integer(resource.getDataSources().length)); 	        

        } catch( Exception exception ) {
        	// An exception inside the loop stops any further deletions, and deletions already made
        	// are not undone.
        	logger.error(exception.getMessage());
            return (mapping.findForward("failure"));
        }    	
        logger.debug(rb.getString("RETURNED"));
        return (mapping.findForward("success"));
            
  	}

}
