package com.pribedex.tap.system.management;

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
 * Base class for DISPLAY actions. Implements ManagementResource and ManagementConstants 
 **/
public class ManagementDisplayAction extends Action implements ManagementResource, ManagementConstants {
    
    /**
     * The class is loaded by name once and cached in displayActionClass; if that load fails, a
     * NoClassDefFoundError is thrown during class initialisation.
     */
    private static Logger logger = Logger.getLogger(ManagementDisplayAction.displayActionClass == null ? (ManagementDisplayAction.displayActionClass = classForName("com.pribedex.tap.system.management.ManagementDisplayAction")) : ManagementDisplayAction.displayActionClass);
    
    /**
     * default language constant
     */
    public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    
    /**
     * default country constant
     */
    public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
    
    /* fields used to maintain resource bundle */
    private String resourceLanguage = DEFAULT_LANGUAGE;
    /**
     * The bundle follows the JVM default locale as it was when this class was loaded, not the
     * locale of each request.
     */
    private String resourceCountry = DEFAULT_COUNTRY ;
    /**
     * Each instance looks up ManagementBundle by its class name; if the class is missing,
     * construction fails with NoClassDefFoundError.
     */
    private ResourceBundle rb = ResourceBundle.getBundle((bundleClass == null ? (bundleClass = classForName("com.pribedex.tap.system.management.ManagementBundle")) : bundleClass).getName(),new Locale(resourceLanguage, resourceCountry));
    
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
     * @return ActionForward success always
     */
    public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        
        // This action only logs entry and exit and never fails; it always forwards to "success".
        logger.debug(rb.getString(CALLED));
        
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
        // Wraps the checked ClassNotFoundException so that it can be used inside static field
        // initialisers.
        try{
            return Class.forName( className );
        } catch( java.lang.ClassNotFoundException ex ){
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }//classForName

    /**
     * Field displayActionClass
     */
    static Class displayActionClass;
    
    /**
     * Field bundleClass
     */
    static Class bundleClass;
    
}
