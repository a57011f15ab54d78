/*
 * Struts action that deletes log records between two times taken from request parameters LOG_FROM
 * and LOG_TO. It checks that each parameter is present and parses as a JDBC timestamp, then checks
 * that from is not later than to. On a bad value it sets an ERROR code and puts the submitted
 * strings back on the request before forwarding to "failure". On success it deletes the range and
 * reloads up to MAX_COUNT rows into "LOGS".
 */
package com.pribedex.tap.system.management.logging.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.logging.resource.LoggingResource;

import java.sql.Timestamp;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LogDeleteFromToAction extends Action implements ManagementResource, ManagementConstants
	{
	private static Logger logger = Logger.getLogger(LogDeleteFromToAction.class);
	
  public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
  public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
					
  private String resourceLanguage = LogDeleteFromToAction.DEFAULT_LANGUAGE;
	private String resourceCountry = LogDeleteFromToAction.DEFAULT_COUNTRY;
	private ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(), 
	new Locale(resourceLanguage,resourceCountry));
	
	/**
	 * Instance fields holding the parsed bounds, written during execute and read again in the
	 * order check.
	 */
	Timestamp fromTimeStamp;
	Timestamp toTimeStamp;
	
	public ActionForward execute( ActionMapping mapping,
                 ActionForm form,
                 HttpServletRequest request,
                 HttpServletResponse response)
		{
		//Extract attributes need to get the from time string
	  int i;
		logger.debug(rb.getString("CALLED"));
		try 
      {
			String from = request.getParameter("LOG_FROM");
			logger.debug("LOG_FROM = "+from);
			// A missing parameter leads to "failure" without an ERROR code or echoed values,
			// unlike the parse and order errors below.
			if (from == null) 
				{
				logger.error(rb.getString("ERROR")+rb.getString("NULL"));
				return mapping.findForward("failure");
				}
			// convert that string to a timestamp
			try
				{
				// Timestamp.valueOf accepts only the form yyyy-[m]m-[d]d hh:mm:ss[.f...] and
				// throws IllegalArgumentException otherwise, for example when the time part is
				// absent.
				fromTimeStamp = Timestamp.valueOf(from);
				}
			catch (IllegalArgumentException iae)
				{
				logger.error(rb.getString("ERROR")+"from");
				// Code "tsfrom" marks a bad from value; both raw inputs are put back on the
				// request for the failure view.
				request.setAttribute("ERROR","tsfrom");
				request.setAttribute("LOG_FROM",from);
				request.setAttribute("LOG_TO",request.getParameter("LOG_TO"));
				return mapping.findForward("failure");
				}
				//Extract attributes need to get the to time string
			String to  = request.getParameter("LOG_TO");
			if (to == null)
				{
				logger.error(rb.getString("ERROR")+rb.getString("NULL"));
				return mapping.findForward("failure");
				}
			logger.debug("LOG_TO = "+to);
			// convert that string to a timestamp
			try
				{
				toTimeStamp = Timestamp.valueOf(to);
				}
			catch (IllegalArgumentException iae)
				{
				logger.error(rb.getString("ERROR")+"to");
				request.setAttribute("LOG_FROM",from);
				request.setAttribute("LOG_TO",to);
				// Code "tsto" marks a bad to value, again with both raw inputs echoed.
				request.setAttribute("ERROR","tsto");
				return mapping.findForward("failure");
				}
			//check if the to time and from time are in the correct order, if not report a wrong way error
			i = fromTimeStamp.toString().compareTo(toTimeStamp.toString());
			if ( i > 0 ) 
				{
				logger.error(rb.getString("ERROR")+"wrong way");
				// Code "ww" marks a range whose from value is later than its to value.
				request.setAttribute("ERROR","ww");
				request.setAttribute("LOG_FROM",from);
				request.setAttribute("LOG_TO",to);
				return mapping.findForward("failure");
				}
			LoggingResource logging = new LoggingResource();
			if (logging == null)
				{
        logger.error(rb.getString("RESOURCE")+rb.getString("NULL"));
	   		return mapping.findForward("failure");
				}
			// The original request strings, not the parsed timestamps, are passed on, so the
			// resource receives the text exactly as submitted.
			logging.deleteFromTo(from,to);
      // The reload after the delete lets the view show what remains in the log.
      request.setAttribute("LOGS",logging.getXmlRowSet(MAX_COUNT));
	    } 
		catch (Exception e)
    	{
				logger.error(e.getMessage());
        return mapping.findForward("failure");
				}
		logger.debug(rb.getString("RETURNED"));
	  return mapping.findForward("success");
		}
	}
