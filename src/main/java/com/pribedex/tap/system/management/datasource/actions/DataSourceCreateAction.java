package com.pribedex.tap.system.management.datasource.actions;

import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementException;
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
 * Creates a DataSource
 **/

public class DataSourceCreateAction extends Action implements ManagementResource, ManagementConstants {
    
    /* Logger init */
    private static Logger logger = Logger.getLogger(DataSourceCreateAction.createActionClass == null ? (DataSourceCreateAction.createActionClass = classForName("com.pribedex.tap.system.management.datasource.actions.DataSourceCreateAction")) : DataSourceCreateAction.createActionClass);
    
    /**
     * default language constant
     */
    public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    
    /**
     * default country constant
     */
    public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
    
    /*  resource bundle */
    private String resourceLanguage = DEFAULT_LANGUAGE;
    /**
     * The bundle locale comes from the JVM default, not from the request.
     */
    private String resourceCountry = DEFAULT_COUNTRY ;
    private ResourceBundle rb = ResourceBundle.getBundle((bundleClass == null ? (bundleClass = classForName("com.pribedex.tap.system.management.ManagementBundle")) : bundleClass).getName(),new Locale(resourceLanguage, resourceCountry));
    
    /**
     * This field is shared between requests that run on the same action instance.
     */
    private DataSource dataSource = null;
    
    /**
     * Process the specified HTTP request and return an
     * <code>ActionForward</code> instance describing where
     * control should be forwarded.
     *
     * @param mapping The ActionMapping used to select this instance
     * @param actionForm The optional ActionForm bean for this request (if any)
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     *
     * @return ActionForward success or failure
     */
    public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        
        // Any failure forwards to "failure", and only success sets the request attributes.
        logger.debug(rb.getString(CALLED));
        
        try {
            // A missing or empty parameter makes the constructor throw ManagementException, which
            // is handled below.
            DataSource dataSource = new DataSource( request.getParameter(ROLENAME), request.getParameter(APPLICATIONID),
                    request.getParameter(LOGNAME), request.getParameter(JNDINAME));
            // A constructor never returns null, so this branch cannot run.
            if (dataSource == null){
                logger.error(rb.getString(DATASOURCE_BEAN) + rb.getString(NULL));
                return mapping.findForward(FAILURE_KEY);
            }
             
            DataSourceResource dataSourceResource = new DataSourceResource();
            // As above, new never yields null.
            if ( dataSourceResource == null ){
                logger.error(rb.getString(RESOURCE) + rb.getString(NULL));
                return mapping.findForward(FAILURE_KEY);
            }
             
            //create the data source
            dataSourceResource.createDataSource ( dataSource );
                
            //put the data sources in the request
            request.setAttribute ( DATASOURCES, dataSourceResource.getDataSources());
            //set the length
            request.setAttribute ( DATASOURCE_LENGTH, new Integer(dataSourceResource.getDataSources().length));
            
        }catch(ManagementException me){
            // The specific cause is not logged; only the generic message is written.
            logger.error(rb.getString(INVALID_DATASOURCE));
            return mapping.findForward(FAILURE_KEY);
        }catch(Exception e){
            // getMessage may be null, so the log line can be empty.
            logger.error(e.getMessage());
            return mapping.findForward(FAILURE_KEY);
        }
        
        // Reached only after the data source was created and both attributes were set.
        logger.debug(rb.getString(RETURNED));
        return mapping.findForward(SUCCESS_KEY);
        
    }
    
    /**
     * Method classForName
     *
     * @param    String              className
     *
     * @return   Class
     *
     */
    static Class classForName(String className) {
        // Used by the static initialisers above to resolve class names.
        try{
            return Class.forName( className );
        } catch( java.lang.ClassNotFoundException ex ){
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }//classForName
    
    /**
     * Field createActionClass
     */
    static Class createActionClass;
    
    /**
     * Field bundleClass
     */
    static Class bundleClass;
    
}
