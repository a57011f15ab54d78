/*
 * Renders a schedule-type drop-down and then includes the JSP page for the chosen type. The
 * setters fill two lists matched by position: option names and page paths. doStartTag picks the
 * selected index from the posted scheduleType, or else from the default option or a supplied
 * Schedule. It then writes the select and a hidden numeric type code, and includes the matching
 * page plus an optional common page. Options and pages must both be set before the tag runs.
 */
package com.pribedex.tap.ui.tags.dateselector;

import com.pribedex.tap.system.scheduler.Schedule;
import com.pribedex.tap.system.util.PropertiesLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class SchedulesTagHandler extends TagSupport	{
	


	/**
	 * Parallel to pages: the entry at index i in options uses the page at index i, and i is also
	 * the value posted back as scheduleType.
	 */
	private List options;
	private List pages;
	private String defaultOption;
	private String commonPage;
	private String actionUrl;
	private Schedule scheduleObject;

	public SchedulesTagHandler()	{
	}
	
	/**
	 * Splits a comma list, trims each entry and drops empty ones, so "daily, ,weekly," yields
	 * [daily, weekly].
	 */
	public void setOptions(String pOptions) {
		options = new ArrayList();
		String option = "";
		StringTokenizer tokenizer = new StringTokenizer(pOptions,",");
		
		while(tokenizer.hasMoreTokens())	{
			option = tokenizer.nextToken().trim();
			if(!(option.equals("")))		
				options.add(option);		
		}
	}

	public void setOptions(List pOptions) {
		options = pOptions;
	}

	public void setPages(String pPages) {
		pages = new ArrayList();
		String page = "";
		StringTokenizer tokenizer = new StringTokenizer(pPages,",");
		
		while(tokenizer.hasMoreTokens())	{
			page = tokenizer.nextToken().trim();
			if(!(page.equals("")))	
				pages.add(page);
		}
	}

	public void setPages(List pPages) {
		pages = pPages;
	}

	public void setDefaultOption(String pDefaultOption) {
		if(pDefaultOption != "")
			defaultOption = pDefaultOption.trim();
	}

	public void setCommonPage(String pCommonPage) {
		if(pCommonPage == ""||pCommonPage == null)
			commonPage = pCommonPage;
		else
			commonPage = pCommonPage.trim();
	}

	public void setActionUrl(String pActionUrl) {
		if(pActionUrl != "")
			actionUrl = pActionUrl;
	}

	/**
	 * A null argument is ignored, so any Schedule set earlier stays in place.
	 */
	public void setScheduleObject(Schedule pScheduleObject) {
		if(pScheduleObject != null)
			scheduleObject = pScheduleObject;
	}

	public int doStartTag() throws JspException {

		JspWriter out = pageContext.getOut();
		HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
		Locale objLocale = req.getLocale();
		ResourceBundle objResourceBundle = ResourceBundle.getBundle("messages",objLocale);	
		String strRunSchedule =  objResourceBundle.getString("tap.runSchedule");
		
		try	{				
			out.println("<table><tr><td><FONT SIZE='1' face='verdana'><B>" + strRunSchedule + ":&nbsp;</b></font></td>");
			out.println("<td colspan='4'><select style='font-size:9;font-family:verdana' name='scheduleType' onChange=\"this.form.action='" + actionUrl + "';this.form.submit();\">");
			
			String strSelectedType = pageContext.getRequest().getParameter("scheduleType");			
			pageContext.getSession().removeAttribute("optionsList");
			pageContext.getSession().setAttribute("optionsList", options);
			
			PropertiesLoader scheduleTypesProps;
			scheduleTypesProps = PropertiesLoader.getLoader("ScheduleTypes.properties");
			
			short shtType = 0;
			int selectedvalue = 0;
			
			// The posted index is kept only when it parses and lies inside both lists; otherwise
			// it falls back to the default option or the schedule object. For example, "5" with
			// three options is discarded.
			int requestedIndex = -1;
			if(strSelectedType != null)	{
				try	{
					requestedIndex = Integer.parseInt(strSelectedType.trim());
				}
				catch (NumberFormatException nfe)	{
					requestedIndex = -1;
				}
				if(requestedIndex < 0 || requestedIndex >= options.size() || requestedIndex >= pages.size())
					strSelectedType = null;
			}
			
			if(strSelectedType == null)	{
				if(this.scheduleObject == null)	{
					strSelectedType = defaultOption;
					selectedvalue = options.indexOf(defaultOption);
					// ScheduleTypes.properties is read both ways: here from option name to short
					// type code, and below from code to name.
					shtType = Short.parseShort(scheduleTypesProps.getProperty(strSelectedType));
				}
				else	{
					shtType = scheduleObject.getType();
					strSelectedType = scheduleTypesProps.getProperty(Short.toString(shtType));
					selectedvalue = options.indexOf(strSelectedType);					
					// The schedule is handed to the included page as the request attribute
					// "scheduleObj" and then cleared, so the next doStartTag on this instance
					// starts without it.
					pageContext.getRequest().setAttribute("scheduleObj", scheduleObject);
					scheduleObject = null;
				}
			}
			else	{
				selectedvalue = requestedIndex;
				strSelectedType = options.get(selectedvalue).toString();				
				shtType = Short.parseShort(scheduleTypesProps.getProperty(strSelectedType));
				scheduleObject = null;
 			} 		

			// Each option's value is its index, and its label comes from the bundle key "tap."
			// plus the option name.
			for(int index = 0; index < options.size(); index++) 
			{
				if(options.get(index).toString().equals(strSelectedType))	{
					out.println("<option value='" + index + "' selected>" + objResourceBundle.getString("tap." + options.get(index).toString()));				
				}
				else {
					out.println("<option value='" + index + "'>" + objResourceBundle.getString("tap." + options.get(index).toString()));				
				}
			}
			out.println("</select>");

			// Pass in the schedule type used for editing
			out.println("<input type=\"hidden\" name=\"constScheduleType\" value=\"" + shtType + "\">");

			// When the default or schedule name is not in options, indexOf gives -1, and this get
			// then throws; the exception surfaces as a JspException.
			String strScheduleFile = pages.get(selectedvalue).toString();			
			out.println("</td></tr>");			
			pageContext.include(strScheduleFile);
			if(commonPage != null)
				pageContext.include(commonPage);		
		}	
		catch (Exception ioe)	
		{
			// Every failure, whether I/O, a missing bundle key or a failed include, is rethrown
			// with the original exception as its cause.
			throw new JspException(ioe.getMessage(), ioe);
		} 		
		
		// The tag body is never evaluated; all output comes from this method.
		return SKIP_BODY;
	}

}
