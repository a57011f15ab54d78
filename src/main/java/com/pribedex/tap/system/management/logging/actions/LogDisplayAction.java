/*
 * Struts action that loads up to MAX_COUNT log rows as XML into request attribute "LOGS" and
 * forwards to "success". It creates a new LoggingResource on every call and does not change any
 * data. Any exception during the load is logged by message and leads to the "failure" forward.
 */
package com.pribedex.tap.system.management.logging.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.logging.resource.LoggingResource;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LogDisplayAction extends Action implements ManagementResource, ManagementConstants
	{
	private static Logger logger = Logger.getLogger(LogDisplayAction.class);

	public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
	public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

	private String resourceLanguage = LogDisplayAction.DEFAULT_LANGUAGE;
	private String resourceCountry = LogDisplayAction.DEFAULT_COUNTRY;
	/**
	 * Per-instance bundle for the default locale, supplying the debug and error text logged in
	 * execute.
	 */
	private ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(),
	new Locale(resourceLanguage,resourceCountry));

	private LoggingResource remote;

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
			// MAX_COUNT comes from ManagementConstants and limits how many rows getXmlRowSet
			// returns for display.
			request.setAttribute("LOGS",logging.getXmlRowSet(MAX_COUNT));

		}
		catch (Exception e)
		{
			// Only the message is logged, so the stack trace of a failed load is not recorded.
			logger.error(e.getMessage());
			return mapping.findForward("failure");
		}
		logger.debug(rb.getString("RETURNED"));
		return mapping.findForward("success");
	}
}
