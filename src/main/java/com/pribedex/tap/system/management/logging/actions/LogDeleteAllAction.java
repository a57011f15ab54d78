/*
 * Struts action that deletes every log record and then shows the now-empty log list. It builds a
 * new LoggingResource, calls deleteAll, and stores the result of getXmlRowSet(MAX_COUNT) in
 * request attribute "LOGS" for the view. Any exception from either call is logged and sends the
 * request to the "failure" forward; otherwise it goes to "success".
 */
package com.pribedex.tap.system.management.logging.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.logging.resource.LoggingResource;
import com.pribedex.tap.system.util.ServiceLocator;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LogDeleteAllAction extends Action implements ManagementResource, ManagementConstants
	{
	private static Logger logger = Logger.getLogger(LogDeleteAllAction.class);
	private static ServiceLocator serviceLocator = ServiceLocator.getInstance();
    
  public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
  public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
					
  private String resourceLanguage = LogDeleteAllAction.DEFAULT_LANGUAGE;
	private String resourceCountry = LogDeleteAllAction.DEFAULT_COUNTRY;
	/**
	 * Each action instance loads the shared management message bundle for the default locale; its
	 * keys supply the debug and error text below.
	 */
	private ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(), 
	new Locale(resourceLanguage,resourceCountry));

	public ActionForward execute( ActionMapping mapping,
                 ActionForm form,
                 HttpServletRequest request,
                 HttpServletResponse response)
		{
		
		LoggingResource logging=null;
		logger.debug(rb.getString("CALLED"));

		try 
      {
    	logging = new LoggingResource();
			if (logging == null)
				{
        logger.error(rb.getString("RESOURCE")+rb.getString("NULL"));
	   		return mapping.findForward("failure");
				}
			// Deletion runs before the reload, so the rows placed under "LOGS" reflect the table
			// after the delete.
			logging.deleteAll();
      request.setAttribute("LOGS",logging.getXmlRowSet(MAX_COUNT));

	    } 
		catch (Exception e)
    	{
				// Only the exception message is logged, and both failures from deleteAll and from
				// the row reload lead to the same "failure" forward.
				logger.error(e.getMessage());
	   		return mapping.findForward("failure");
				}
		logger.debug(rb.getString("RETURNED"));
	  return mapping.findForward("success");
		}
	}
