package com.pribedex.tap.ui.tags.render;

import com.pribedex.tap.ui.UIManager;
import com.pribedex.tap.ui.action.webflow.WebflowActionConstants;
import com.pribedex.tap.ui.tags.HTMLTagConstants;
import com.pribedex.tap.ui.tags.htmlcontrols.HTMLControlBaseTag;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Form Render Tag creates a html form and sets appropriate hidden fields. It
 * processes current UI data to determine data for the hidden parameters.
 * 
 * <P>
 * The hidden fields inlude:
 * <ul>
 * <li>NavStateFlag</li>
 * <li>Page</li>
 * <li>CommandType</li>
 * <li>ViewerObjId</li>
 * <li>WebflowKey</li>
 * </ul>
 * </P>
 * 
 * <P>
 * If stored UI values exist, the command type and viewer object id are taken
 * from the previous page.
 * </P>
 * 
 */
public class FormRenderTag extends TagSupport implements HTMLTagConstants, WebflowActionConstants
{

	/**
	 * release() restores these defaults: method "post", target "", and action and name null.
	 */
	private String method = "post";

	private String target = "";

	private String action = null;

	private String name = null;

	/**
	 * Sets the value for the form method.
	 * 
	 * @param method
	 *            a method value i.e. post, get
	 */
	public void setMethod(String method)
	{
		this.method = method;
	}

	/**
	 * Sets the value to indicate where the form value page target zone.
	 * 
	 * @param target
	 *            indicates where the form result should be displayed
	 */
	public void setTarget(String target)
	{
		this.target = target;
	}

	/**
	 * Sets the value to indicate which action to take when form executes.
	 * 
	 * @param action
	 *            indicates what action to perform
	 */
	public void setAction(String action)
	{
		this.action = action;
	}

	/**
	 * Get the value to indicate which action to take when form executes.
	 * 
	 * @return action indicates what action to perform
	 */
	public String getAction()
	{
		return action;
	}

	/**
	 * Sets the unique name for this form.
	 * 
	 * @param name
	 *            is a unique identifier for the form
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Gets the unique name for this form.
	 * 
	 * @return form name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * The Entry Point for the JSP Execution. It sets up the hidden fields
	 * and includes the form start page.
	 * 
	 * @throws JspException
	 *             in case of Fatal error.
	 */
	public int doStartTag() throws JspException
	{
		try
		{
			createHiddenFields();
		}
		catch(ServletException se)
		{
			throw new JspException(se);
		}
		catch(IOException ioe)
		{
			throw new JspException(ioe);
		}

		return (EVAL_BODY_INCLUDE);

	}

	/**
	 * Includes the form end page and resets the tag.
	 */
	public int doEndTag() throws JspException
	{
		try
		{
			// release() runs only after the end include succeeds; if the include throws, the
			// fields keep their values.
			pageContext.include("/tap/jsp/global/render/FormRenderEnd.jsp");
			release();
		}
		catch(ServletException se)
		{
			throw new JspException(se);
		}
		catch(IOException ioe)
		{
			throw new JspException(ioe);
		}

		return(EVAL_PAGE);
	}

	/**
	 * This method reads the UI state from the request and creates the values
	 * that are passed as hidden fields to the UI servlet.
	 */
	private void createHiddenFields() throws ServletException, IOException
	{
		String viewerObjId 		= (String) pageContext.getRequest().getAttribute("viewerobjectid");
		String commandType 		= (String) pageContext.getRequest().getAttribute("command");
		String page 			= (String) pageContext.getRequest().getAttribute("page");
		String navStateFlag 	= (String) pageContext.getRequest().getAttribute("navstateflag");
		String webflowKey 			= (String) pageContext.getRequest().getAttribute("webflowid");

		// Missing attributes become "", so the form page never gets null for these hidden fields.
		viewerObjId 	= (viewerObjId == null)	? "" : viewerObjId;
		commandType 	= (commandType == null) ? "" : commandType;
		page 			= (page == null) 		? "" : page;
		navStateFlag 	= (navStateFlag == null)? "" : navStateFlag;
		webflowKey 			= (webflowKey == null)	? "" : webflowKey;

		// Use the previous page's values when stored UI values exist.
		if(UIManager.hasStoredUIValues(pageContext))
		{
			commandType = UIManager.getStoredValue(pageContext, "previouscommand");
			viewerObjId = UIManager.getStoredValue(pageContext, "previousid");
		}

		// These are request-scoped, so a later form on the same page overwrites them;
		// FormRender.jsp must be included right after they are set.
		pageContext.getRequest().setAttribute("Name", 			name);
		pageContext.getRequest().setAttribute("Action", 		action);
		pageContext.getRequest().setAttribute("Target", 		target);
		pageContext.getRequest().setAttribute("Method", 		method);
		pageContext.getRequest().setAttribute("ViewerObjId", 	viewerObjId);
		pageContext.getRequest().setAttribute("CommandType", 	commandType);
		pageContext.getRequest().setAttribute("Page", 			page);
		pageContext.getRequest().setAttribute("NavStateFlag", 	navStateFlag);
		pageContext.getRequest().setAttribute("WebflowKey", 		webflowKey);
		pageContext.getRequest().setAttribute("CommandType", 	commandType);

		pageContext.include("/tap/jsp/global/render/FormRender.jsp");
	}

	/**
	 * This method returns the name of the form that either directly encloses
	 * this tag or first form type tag indicated in the hierarchy.
	 * 
	 * This allows separate tags to obtain the name of the parenting form to
	 * facilitate the UI processing.
	 * 
	 * @param childTag
	 *            object to begin search for parent form
	 * @return name of the parent form tag object
	 * @throws JspException
	 *             when the parent tag lookup fails.
	 */
	public static String getFormName(Tag childTag) throws JspException
	{
		// Walks up the tag hierarchy to the nearest enclosing FormRenderTag, resolving and caching
		// its Class on first use.
		Tag parent = HTMLControlBaseTag.getParentTag(childTag, formRenderTagClass == null
				? (formRenderTagClass = classForName("com.pribedex.tap.ui.tags.render.FormRenderTag"))
				: formRenderTagClass);

		FormRenderTag formObj = (FormRenderTag) parent;

		// Returns the value given to setName on the enclosing form, or null if none was given.
		return formObj.getName();
	}

	/**
	 * This method releases any resources allocated during tag processing.
	 * Releases all previously set attributes for the tag.
	 */
	public void release()
	{
		// Matches the field initializers, so a reused instance starts from the same defaults.
		method = "post";
		target = "";
		action = null;
		name = null;
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class formRenderTagClass;

}
