/*
 * Shared string keys and flag values for request, session and page attributes used by the webflow
 * actions, plus the two webflow modes. The keys tie the actions that store values to the code that
 * reads them, so a value changed here must match every reader.
 */
package com.pribedex.tap.ui.action.webflow;

import com.pribedex.tap.ui.action.ActionUtilConstants;

public interface WebflowActionConstants extends ActionUtilConstants {

	// Attribute Keys
	public static final String GROUP_LIST_SCOPE_KEY = "grouplist";
	/**
	 * Under this key WebflowListRenderAction stores the PageableList, and under
	 * GROUP_LIST_SCOPE_KEY it stores the rows of the current page.
	 */
	public static final String PAGEABLE_CONTROL_SCOPE_KEY = "pageable";
	/**
	 * Holds the page number as a string. WebflowBaseAction defaults it to "1" and parses it back
	 * to an int.
	 */
	public static final String GROUP_LIST_PAGE_SCOPE_KEY = "page";
	public static final String VIEWER_OBJECT_SCOPE_KEY  = "viewerobject";
	/**
	 * Holds a combined "ObjectId:ResourceId" value, which WebflowBaseAction splits into its two
	 * parts.
	 */
	public static final String VIEWER_OBJECT_ID_SCOPE_KEY  = "viewerobjectid";
	public static final String BIND_LIST_SCOPE_KEY = "bindlist";
	public static final String UI_FORM_ERROR_LIST_SCOPE_KEY = "uierrors";
	public static final String UI_SYSTEM_ERROR_SCOPE_KEY = "uisystemerror";
	public static final String UI_SYSTEM_DELETE_SCOPE_KEY = "uisystemdelete";
	/**
	 * The command value is one of the *_COMMAND_KEY strings below. When none is supplied, "add" is
	 * the default.
	 */
	public static final String COMMAND_TYPE_SCOPE_KEY = "command";
	public static final String ADD_COMMAND_KEY = "add";
	public static final String EDIT_COMMAND_KEY = "edit";
	public static final String DELETE_COMMAND_KEY = "delete";
	public static final String VIEW_COMMAND_KEY = "view";
	public static final String CANCEL_COMMAND_KEY = "cancel";
	public static final String FORM_ERROR = "formerror";
	public static final String ACTION_LOGIN_KEY = "login";
	public static final String ACTION_LOGOUT_DONE_KEY = "logoutdone";
	public static final String INVALID_FLAG = "invald";
	public static final String NAV_TREE_STATE_SCOPE_KEY = "navstateflag";
	/**
	 * These values read like CSS display values, "block" to show and "none" to hide.
	 * NAV_TREE_VIEW_STATE is the default.
	 */
	public static final String NAV_TREE_VIEW_STATE = "block";
	public static final String NAV_TREE_HIDE_STATE = "none";
	public static final String DEMO_NAV_CONFIG_SCOPE_KEY = "demonavconfig";
	/**
	 * This is the request attribute name the JSP container uses for a page exception.
	 */
	public static final String UI_EXCEPTION_KEY = "javax.servlet.jsp.jspException";
	public static final String UI_FORM_ERROR_KEY = "formerrors";
	public static final String COMPONENT_REGISTRY_SCOPE_KEY = "component";
	
	// Webflow Keys
	public static final int REMOVE_WEBFLOW = 0;
	public static final int ATTACH_WEBFLOW = 1;
	public static final String WEBFLOW_ACTION_SCOPE_KEY = "webflowaction";
	/**
	 * The request attribute under this key holds another string, the session key under which the
	 * WebflowManager is stored.
	 */
	public static final String WEBFLOW_ID_SCOPE_KEY  = "webflowid";
	public static final String WEBFLOW_ENABLED_KEY = "webflowenabled";
	public static final String WEBFLOW_STORED_UI_VALUES = "storedvalues";
	public static final String PREVIOUS_OBJECT_ID = "previousid";
	public static final String PREVIOUS_COMMAND_TYPE = "previouscommand";	
	public static final String REMOVE_APP_ID_SCOPE_KEY = "removeappid";
	public static final String APP_ID_SCOPE_KEY = "appid";
	public static final String CATEGORIZED_GROUP_ID = "application_category_group";
	public static final String RESOURCE_IDS = "resource_ids";
	public static final String COPY_COMMAND_KEY = "copy";
	public static final String SAVEALL_COMMAND_KEY = "saveall"; 

}
