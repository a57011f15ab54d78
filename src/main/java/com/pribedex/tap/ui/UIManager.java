package com.pribedex.tap.ui;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.system.application.ejb.ApplicationDAORemote;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.action.webflow.WebflowActionConstants;
import com.pribedex.tap.ui.action.webflow.WebflowManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TreeMap;

import javax.naming.InitialContext;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import org.apache.log4j.Logger;

/**
 * The purpose of this class is to act as a helper for generating UI pages.
 * The methods in this class are static and are used to open up a loosely coupled
 * access to the UI.
 */
public class UIManager implements WebflowActionConstants
{
    private static InitialContext ctx = null;

    /**
     * Get an instance of ApplicationDAORemote.
     * @return applicationDAORemote, or null if the lookup fails.
     */
    public static ApplicationDAORemote getApplicationDAORemote()
    {
        ApplicationDAORemote applicationDAORemote = null;
        try
        {
            String jndiName = "com.pribedex.tap.component.system.application.ejb.ApplicationDAOBean";
            Object ejbObj = ServiceLocator.getInstance().getRemoteBean(jndiName);
            applicationDAORemote = (ApplicationDAORemote) ejbObj;
        }
        catch (Exception e)
        {
            // lookup failures yield null
        }
        return applicationDAORemote;
    }

    /**
     * Gets an init parameter from the application scope.
     * @param context The servlet context.
     * @param paramName The name of the parameter.
     * @return String The value of the init parameter.
     */
    public static String getInitParameter(ServletContext context,
    		String paramName)
    {
    	String val = null;
    	
    	if (context != null && paramName != null)
    	{
            val = (String)context.getAttribute(paramName);
    	}
    	
    	return val;
    }

        /**
         * Helper method to obtain a SimpleDateFormat object.
         * @param format - format for the date, time or datetime.
         * @return SimpleDateFormt - the corresponding SimpleDateFormat object.
         */
        private static SimpleDateFormat getSimpleDateFormat(String format)
        {
            return new SimpleDateFormat(format);
        }
        
        /**
         * Generic method to get a properly formatted date or time.
         * @param format - format for the date, time or datetime.
         * @param date - the java.util.Date object.
         * @return - the properly formatted date or time as a String.
         */
        private static String getDateString(String format, Date date)
        {
            String dateString = null;
            if (format != null && date != null)
            {
                SimpleDateFormat formatter = getSimpleDateFormat(format);
                dateString = formatter.format(date);
            }
            return dateString;
        }
        
        
        /**
         * Generates a date object based on the string value and it's format. This is a general method that can be
         * used for any date or time string and it's corresponding date format.
         *
         * @param format - format for the date, time or datetime.
         * @param dateStr
         *            The date string.
         * @return The date object.
         * @throws ParseException
         *             If parsing fails.
         */
        public static Date generateDate(String format, String dateStr) throws ParseException
        {
            Date date = null;
            if (format != null && dateStr != null)
            {
                SimpleDateFormat formatter = getSimpleDateFormat(format);
                date = formatter.parse(dateStr);
            }
            return date;
        }

        /**
         * Converts a java.util.Date instance into a string using a specific additional format.
         * @param format - the date format.
         * @param date - the java.util.Date instance.
         * @return - date as a properly formatted string
         */        
        public static String getDateAsString(String format, Date date)
        {
            return getDateString(format, date);
        }
        
        /**
         * Converts a java.util.Date instance into a time string using the given format.
         * @param format - the time format.
         * @param date - the java.util.Date instance.
         * @return - time as a properly formatted string
         */        
        public static String getTimeAsString(String format, Date date)
        {
            return getDateString(format, date);
        }

        /**
         * Converts a java.util.Date instance into a datetime string using the given format.
         * @param format - the datetime format.
         * @param date - the java.util.Date instance.
         * @return - datetime as a properly formatted string
         */        
        public static String getDateTimeAsString(String format, Date date)
        {
            return getDateString(format, date);
        }

	/**
	 * Evaluates if this instance in a value object (hence evaluating if
	 * the value is to be treated as an object for lists etc.)
	 * @param dataObject
	 * @return true - if dataObject is a value object, false otherwise
	 */
	private static boolean isValueObject(Object dataObject)
	{
		if (dataObject == null)
			return false;
		if (dataObject instanceof VOInterface)
			return true;
		return false;
	}
	
	/**
	 * Handles looking up a value for the object, checking to see if it
	 * implements the VOInterface interface. This will then return the
	 * corresponding label or default value to the caller.
	 * @param objValue
	 * @return string representation of the value (or null if no value)
	 */
	public static String getObjectValue(Object objValue)
	{
		String value = null;
		
		// determine if the object has to be handled specially
		if (isValueObject(objValue))
		{
			value = (((VOInterface)objValue).getLabel());
		}
		else if (objValue != null)
		{
			value = objValue.toString();
		}

		return value;
	}
	
	/**
	 * Handles looking up an id for the object, checking to see if it
	 * implements the VOInterface interface. This will then return the
	 * corresponding id or default value to the caller.
	 * @param objValue
	 * @return string representation of the id (or null if no value)
	 */
	public static String getObjectId(Object objValue)
	{
		String value = null;
		
		// determine if the object has to be handled specially
		if (isValueObject(objValue))
		{
			value = ((VOInterface)objValue).getId().toString();
		}
		else if (objValue != null)
		{
			value = objValue.toString();
		}

		return value;
	}
	
    /**
     * Checks to see if any form values have been stored by a webflow.
     * @param pc The current JSP page context.
     * @return boolean True if there are stored UI values, false otherwise.
     */
    public static boolean hasStoredUIValues(PageContext pc)
    {
        boolean exists = false;

        exists = (getStoredUIValues(pc) != null ? true : false);

        return exists;
    }

    /**
     * Checks to see if any form values have been stored by a webflow.
     * @param request The servlet request object.
     * @return boolean True if there are stored UI values, false otherwise.
     */
    public static boolean hasStoredUIValues(HttpServletRequest request)
    {
        boolean exists = false;

        exists = (getStoredUIValues(request) != null ? true : false);

        return exists;
    }

    /**
     * Retrieves the stored UI values if they exist.
     * @param pc The current JSP page context.
     * @return TreeMap The stored UI values (or null if none exist).
     */
    public static TreeMap getStoredUIValues(PageContext pc)
    {
        return (TreeMap) pc.getRequest().getAttribute("storedvalues");
    }

    /**
     * Retrieves the stored UI values if they exist.
     * @param request The servlet request object.
     * @return TreeMap The stored UI values (or null if none exist).
     */
    public static TreeMap getStoredUIValues(HttpServletRequest request)
    {
        return (TreeMap)request.getAttribute("storedvalues");
    }

    /**
     * Gets a single stored value. Used when you know the
     * value corresponding to the key was a single entry (not multiple).
     * If you know that you will be dealing with multiple values then use
     * getStoredValues() instead. If the object needs to be resolved early,
     * then use getStoredUIValues(pc) instead to get the entire TreeMap,
     * then use the stored objects directly.
     * @param pc The current JSP page context.
     * @param name The key of the stored value.
     * @return The first stored value, or null if none exists.
     */
    public static String getStoredValue(PageContext pc, String name)
    {
        String value = null;

        // determine if there are any stored values
        if (hasStoredUIValues(pc))
        {
            // get the list of values
            ArrayList values = (ArrayList)getStoredUIValues(pc).get(name);
            // if any values found, then just use the first one found
            if (values != null)
            {
                value = (String)values.get(0);
            }
        }

        return value;
    }

    /**
     * Gets a single stored value. Used when you know the
     * value corresponding to the key was a single entry (not multiple).
     * If you know that you will be dealing with multiple values then use
     * getStoredValues() instead. If the object needs to be resolved early,
     * then use getStoredUIValues(request) instead to get the entire TreeMap,
     * then use the stored objects directly.
     * @param request The servlet request object.
     * @param name The key of the stored value.
     * @return The first stored value, or null if none exists.
     */
    public static String getStoredValue(HttpServletRequest request, String name)
    {
        String value = null;

        // determine if there are any stored values
        if (hasStoredUIValues(request))
        {
            // get the list of values
            ArrayList values = (ArrayList)getStoredUIValues(request).get(name);
            // if any values found, then just use the first one found
            if (values != null)
            {
                value = (String)values.get(0);
            }
        }

        return value;
    }

    /**
     * Gets all of the stored values for the key that is passed in.
     * This is used when multiple values can exist for a single key
     * (i.e. array, map etc.). If the object needs to be resolved early,
     * then use getStoredUIValues(pc) instead to get the entire TreeMap,
     * then use the stored objects directly.
     * @param pc The current JSP page context.
     * @param name The key of the stored values.
     * @return The stored values, or null if none exist.
     */
    public static ArrayList getStoredValues(PageContext pc, String name)
    {
        ArrayList values = null;

        // determine if there are any stored values
        if (hasStoredUIValues(pc))
        {
            // get the list of values
            values = (ArrayList)getStoredUIValues(pc).get(name);
        }

        return values;
    }

    /**
     * Retrieves the WebflowManager from the session if it exists.
     * @param pc The current JSP page context.
     * @return WebflowManager The WebflowManager or null if no WebflowManager
     * exists.
     */
    public static WebflowManager getWebflowManager(PageContext pc)
    {
        String key = (String)pc.getRequest().getAttribute("webflowid");

        return key == null ? null : (WebflowManager)pc.getSession().getAttribute(
        	key);
    }

    /**
     * Checks to see if the command type passed in matches the command used.
     * A stored previous command takes precedence over the request's command.
     * @param pc The current JSP page context.
     * @param cmd command type.
     * @return true if the command used matches cmd, false otherwise.
     */
    public static boolean isCommandType(PageContext pc, String cmd)
    {
        String commandType = (String)pc.getRequest().getAttribute("command");
        commandType = (commandType == null ? "" : commandType);

    	if (hasStoredUIValues(pc))
    	{
	        String previousCommand = getStoredValue(pc, "previouscommand");
	        commandType = (previousCommand != null ? previousCommand : commandType);
    	}

        return commandType.equals(cmd);
    }
    
    /**
     * Loads the initial context.
     * @return The initial context, or null if it could not be created.
     */
    public static InitialContext getInitialContext()
    {
        Logger log = Logger.getLogger(WebflowActionConstants.class);
        if (null == ctx)
        {
            try
            {
                System.setProperty("java.naming.factory.initial", "org.jnp.interfaces.NamingContextFactory");
                System.setProperty("java.naming.provider.url", "localhost:1099");
                System.setProperty("java.naming.factory.url.pkgs", "org.jboss.naming:org.jnp.interfaces");
                ctx = new InitialContext();
            }
            catch(Exception e)
            {
                log.error("Exception in UIManager.getInitialContext", e);
            }
        }
        return ctx;
    }

    /**
     * Set the UI action exception.
     * @param request servlet request.
     * @param e exception.
     * @exception ServletException always, carrying the message of e.
     */
    public static void setUIActionException(HttpServletRequest request,
    		Throwable e) throws ServletException
    {
		// expose the exception to the JSP error page
		request.setAttribute("javax.servlet.jsp.jspException", e);
		throw new ServletException(e.getMessage());
    }
}
