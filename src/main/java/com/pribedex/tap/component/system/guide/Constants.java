/*
 * String keys shared by the guide component: request parameter names, the session attribute for
 * checked actions, URL fragments and the pieces of guide content paths.
 */
package com.pribedex.tap.component.system.guide;

/**
* <p>Collection of constants used in guides.
*/

public class Constants {
	public static final String SHOWPAGE = "showpage";
	public static final String LISTPAGE = "listpage";
	public static final String REQUEST_PARAMETER_GUIDE_ID = "guideid";
	public static final String REQUEST_PARAMETER_PAGE_ID = "pageid";
	public static final String REQUEST_PARAMETER_PAGE_CHECKED = "checked";
	public static final String REQUEST_PARAMETER_PAGE_UNCHECKED = "unchecked";
	public static final String PARAMETER_FOR_JSP_GUIDE_DATA = "data";
	public static final String PARAMETER_FOR_JSP_GUIDE_LIST = "guidelist";
	public static final String GUIDE_URL = "displayGuide.do?guideid=";
	public static final String PAGE_URL_EXTENSION = "&pageid=";
	public static final String RESOURCES = "messages";
	public static final String GUIDE_HTML_LOCATION = "guide";
	public static final String ACTIONS_CHECKED = "actionsChecked";
	public static final String PATH_SEPARATOR = "/";
	/**
	 * Checkbox ids are this prefix plus guideId, "_", pageId, "_", action index, e.g. guide "3",
	 * page "2", first action gives "actionid_3_2_0".
	 */
	public static final String ACTION_CHECKBOX_ID = "actionid_";
	/**
	 * Browsers submit "on" for a checked checkbox that has no value attribute.
	 */
	public static final String ACTION_CHECKBOX_CHECKED = "on";
	public static final String OLD_GUIDE_ID = "from_guideid";
	public static final String OLD_PAGE_ID = "from_pageid";
	public static final String DEFAULT_LOCALE = "en";
}
