/*
 * A webflow action that keeps the session's WebflowManager instead of removing it. It exposes the
 * manager's component and action lookups to subclasses. Each accessor checks first that a manager
 * exists for this request's webflow key, then delegates to it. Without a manager, every accessor
 * returns null or 0.
 */
package com.pribedex.tap.ui.action.webflow;

import com.pribedex.tap.component.VOInterface;

import javax.servlet.http.HttpServletRequest;

public class WebflowAttachAction extends WebflowBaseAction {

	/**
	 * Returning ATTACH_WEBFLOW makes handleWebflowAction skip the removal, so the manager survives
	 * into prepare() and the accessors below.
	 */
	protected int getWebflowAction() {
		return ATTACH_WEBFLOW;
	}

	protected VOInterface getCurrentWebflowComponent(HttpServletRequest request) {
		VOInterface obj = null;
		if (isWebflowManagerEnabled(request)) {
			obj = getWebflowManager(request).getCurrentWebflowComponent();
		}
		return obj;
	}
	
	/**
	 * The manager decides whether "view next" advances its position. This class only passes the
	 * call on.
	 */
	protected VOInterface viewNextWebflowComponent(HttpServletRequest request) {
		VOInterface obj = null;
		if (isWebflowManagerEnabled(request)) {
			obj = getWebflowManager(request).viewNextWebflowComponent();
		}
		return obj;
	}
	
	/**
	 * A count of 0 can mean either no manager or a manager with no components.
	 */
	protected int getComponentCount(HttpServletRequest request) {
		int size = 0;
		if (isWebflowManagerEnabled(request)) {
			size = getWebflowManager(request).getComponentCount();
		}
		return size;
	}
	
	protected String getCurrentWebflowAction(HttpServletRequest request) {
		String action = null;
		if (isWebflowManagerEnabled(request)) {
			action = getWebflowManager(request).getCurrentWebflowAction();
		}
		return action;
	}
	
	protected String viewNextWebflowAction(HttpServletRequest request) {
		String action = null;
		if (isWebflowManagerEnabled(request)) {
			action = getWebflowManager(request).viewNextWebflowAction();
		}
		return action;
	}
	
	protected int getActionCount(HttpServletRequest request) {
		int size = 0;
		if (isWebflowManagerEnabled(request)) {
			size = getWebflowManager(request).getActionCount();
		}
		return size;
	}
	
}
