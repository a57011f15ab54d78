/*
 * Base Struts action for the webflow screens. execute copies paging, command, viewer ID, nav tree
 * and webflow key values from request values or earlier request attributes into request
 * attributes, and drops the session's WebflowManager unless a subclass asks to keep it. It then
 * calls the prepare and postAction hooks and forwards. A ServletException from any step is stored
 * for the UI and does not reach the caller. The getters read the normalized request attributes
 * back, so they are meaningful only after execute has set them.
 */
package com.pribedex.tap.ui.action.webflow;

import com.pribedex.tap.system.finder.Finder;
import com.pribedex.tap.ui.UIManager;
import com.pribedex.tap.ui.action.ActionUtil;
import com.pribedex.tap.ui.tags.HTMLTagConstants;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class WebflowBaseAction extends ActionUtil
       implements WebflowActionConstants, HTMLTagConstants
{
	
	/**
	 * Instance field that resolves the class through the static cache below. The static field
	 * exists before any instance is made, so its later declaration is not a problem.
	 */
	private Logger logger = Logger.getLogger(webflowBaseActionClass == null ? (webflowBaseActionClass = loadClass("com.pribedex.tap.ui.action.webflow.WebflowBaseAction")) : webflowBaseActionClass);
	
	static Class webflowBaseActionClass;
	
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			                         HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException
  {
  	// setWebflowKey must run before handleWebflowAction, which finds the manager through the
  	// webflow key request attribute. The command type must be set before prepare, because
  	// subclasses such as WebflowListRenderAction read it there.
  	try
    {
  		initAction(request, response);
  		removeApplicationId(request);
      setCommandType(request);
      setGroupListPage(request);
      setViewerObjectId(request);
      setNavTreeState(request);
      setWebflowKey(request);
      handleWebflowAction(request, getWebflowAction());
      prepare(request, response);
      postAction(request, response);
    }
    catch (ServletException se)
    {
    	// The exception is saved for the page, and execution still reaches forward. An IOException
    	// is not caught and does propagate.
    	UIManager.setUIActionException(request, se);
    }
	  return forward(mapping,form,request,response);
  }
	
	protected void prepare(HttpServletRequest request, HttpServletResponse response)
  throws ServletException
  {
  	// Overridden by subclass if needed
  }
  
  
  /**
   * Called after prepare()
   */
  public ActionForward forward(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
		throws ServletException {
		return mapping.findForward("success");
	}
	
  private void removeApplicationId(HttpServletRequest request)
  {
  	/* Clear the selected application id from the session */
  	
  	HttpSession session = request.getSession();
  	session.removeAttribute(APP_ID_SCOPE_KEY);
  	
  }
  
  
  /**
   * Sources are tried in order: request value, then request attribute, then the finder event,
   * where "view" gives view and "open" gives edit, and finally "add". The result is therefore
   * never null.
   */
  private void setCommandType(HttpServletRequest request)
  {
    String commandType = getRequestValue(request, COMMAND_TYPE_SCOPE_KEY);
    
    if(commandType == null)
      commandType = (String) request.getAttribute(COMMAND_TYPE_SCOPE_KEY);
    
    
    if(commandType == null)
    {
      /* Check to see if this request has come from the FINDER
         If so, then determine if the event was to "open" or "view"
         and assign appropriate command type */
      
      String finderEvent = Finder.getRequest(request).getFinderEvent();
           
      if(finderEvent != null && finderEvent.equals("view"))
        commandType = VIEW_COMMAND_KEY;
      else if(finderEvent != null && finderEvent.equals("open"))
         commandType = EDIT_COMMAND_KEY;
    }
    
    if(commandType == null)               // assigning default command to ADD
      commandType = ADD_COMMAND_KEY;
  
    request.setAttribute(COMMAND_TYPE_SCOPE_KEY, commandType);
   
  }
 
  /**
   * Tries the request value, then the request attribute, then the finder's selected resource ID.
   * If all three are null, the attribute is left untouched.
   */
  private void setViewerObjectId(HttpServletRequest request)
  {
    String viewerObjectId = getRequestValue(request, VIEWER_OBJECT_ID_SCOPE_KEY);
    if(viewerObjectId == null)
      viewerObjectId = 
       (String) request.getAttribute(VIEWER_OBJECT_ID_SCOPE_KEY);
    
    if(viewerObjectId == null)
      viewerObjectId = Finder.getSelectedResourceId(request);
    
    if(viewerObjectId != null)
      request.setAttribute(VIEWER_OBJECT_ID_SCOPE_KEY, viewerObjectId);
  }
  
  /**
   * The nav tree state defaults to the show value "block" when neither the request nor an earlier
   * attribute supplies it.
   */
  private void setNavTreeState(HttpServletRequest request)
  {
    String navTreeState = getRequestValue(request, NAV_TREE_STATE_SCOPE_KEY);
    
    if(navTreeState == null)
      navTreeState = (String) request.getAttribute(NAV_TREE_STATE_SCOPE_KEY);
    
    if(navTreeState == null)
      navTreeState = NAV_TREE_VIEW_STATE;
    
    request.setAttribute(NAV_TREE_STATE_SCOPE_KEY, navTreeState);
  }
  
  /**
   * The page number is stored as a string and not validated here. getGroupListPage parses it.
   */
  private void setGroupListPage(HttpServletRequest request)
  {
    String groupListPage = getRequestValue(request, GROUP_LIST_PAGE_SCOPE_KEY);
    
    if(groupListPage == null)
      groupListPage = (String) request.getAttribute(GROUP_LIST_PAGE_SCOPE_KEY);
    
    if(groupListPage == null)
      groupListPage = "1";

    request.setAttribute(GROUP_LIST_PAGE_SCOPE_KEY, groupListPage);
  }
  
  
  private void setWebflowKey(HttpServletRequest request)
  {
    String webflowKey = getRequestValue(request, WEBFLOW_ID_SCOPE_KEY);
    
    if(webflowKey == null)
      webflowKey = (String) request.getAttribute(WEBFLOW_ID_SCOPE_KEY);
    
    // A null key is stored as well, which removes the attribute. Later getWebflowKey calls then
    // return null and no manager is found.
    request.setAttribute(WEBFLOW_ID_SCOPE_KEY, webflowKey);
  }
  
  public String getCommandType(HttpServletRequest request)
  {
    return (String) request.getAttribute(COMMAND_TYPE_SCOPE_KEY);
  }

  /**
   * Examples: "12:34" returns "34". "a:b:c" splits into three parts, so the whole string comes
   * back. "12:" splits into just "12", because split drops trailing empty strings, so "12:" is
   * returned unchanged.
   */
  public String getViewerResourceId(HttpServletRequest request)
  {
    /* This returns the entire viewer ID consisting of:  ObjectId:ResourceId */
    String resourceId = (String) request.getAttribute(VIEWER_OBJECT_ID_SCOPE_KEY);

    /* If : found in viewer ID, parse out resourceId and return */
    if ( resourceId != null && resourceId.indexOf(":") >= 0 ) {
      String pair[] = resourceId.split(":");
      if ( pair.length == 2 ) {
        logger.debug("Returning Resource ID: " + pair[1]);
        return pair[1];
      }
    }
   return resourceId;
  }

  /**
   * Examples: "12:34" returns "12" and "a:b:c" returns "a". ":34" splits into "" and "34", so an
   * empty string is returned.
   */
  public String getViewerObjectId(HttpServletRequest request)
  {
    /* This returns the entire viewer ID consisting of:  ObjectId:ResourceId */
    String resourceId = (String) request.getAttribute(VIEWER_OBJECT_ID_SCOPE_KEY);

    /* If : found in viewer ID, parse out objectId and return */
    if (resourceId != null && resourceId.indexOf(":") >= 0) {
      String pair[] = resourceId.split(":");
      if ( pair.length > 1 ) {
        logger.debug("Returning Object ID: " + pair[0]);
        return pair[0];
      }
    }

    return resourceId;
  }

  public int getGroupListPage(HttpServletRequest request)
  {
    String groupListPage = (String) request.getAttribute(GROUP_LIST_PAGE_SCOPE_KEY);
    int grouListPageInt;
    // A null attribute also throws NumberFormatException here and falls back to 1. Values such as
    // "0" or "-3" parse and are returned as they are.
    try { grouListPageInt = Integer.parseInt(groupListPage); }
    catch(NumberFormatException nfe) { grouListPageInt = 1; }
    
    return grouListPageInt;
  }
  
  public String getWebflowKey(HttpServletRequest request)
  {
    return (String) request.getAttribute(WEBFLOW_ID_SCOPE_KEY);
  }
  
  /**
   * May be overridden by a subclass to keep the current webflow
   * instead of removing it.
   */
  protected int getWebflowAction()
  {
    return REMOVE_WEBFLOW;
  }
  
  /**
   * The session entry is removed before the request attribute, because the session removal needs
   * getWebflowKey, which reads that attribute.
   */
  private void handleWebflowAction(HttpServletRequest request, int webflowAction)
  {
    /* 
     * Only remove the ENTIRE webflow here
     */
    if(webflowAction == REMOVE_WEBFLOW && isWebflowManagerEnabled(request))
    {
      request.getSession().removeAttribute(getWebflowKey(request));
      request.removeAttribute(WEBFLOW_ID_SCOPE_KEY);
    }
  }
  
	/**
	 * The manager is whatever object the session holds under the key named by the webflow key
	 * request attribute. With no key, there is no manager.
	 */
	protected WebflowManager getWebflowManager(HttpServletRequest request)
  {
	String key = getWebflowKey(request);
	if(key == null) return null;
    return (WebflowManager) request.getSession().getAttribute(key);
  }
  
  public boolean isWebflowManagerEnabled(HttpServletRequest request)
  {
    return (getWebflowManager(request) != null);
  }
  
  /**
   * Stores the caller's map itself in the request under RESOURCE_IDS for later readers.
   */
  public void setResourceIds(HttpServletRequest request, Map mapResourceIds)
  {
    request.setAttribute(RESOURCE_IDS, mapResourceIds);
  }
  
  static Class loadClass(String className)
  {
      try {
          return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
