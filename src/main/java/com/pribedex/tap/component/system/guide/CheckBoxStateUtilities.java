package com.pribedex.tap.component.system.guide;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * <p>Utility class for handling the states of the checkboxes (actions) in
 * a guide.
 */
public class CheckBoxStateUtilities {
	private HttpServletRequest request;
	private Logger logger = Logger.getLogger(CheckBoxStateUtilities.class);

	public CheckBoxStateUtilities(HttpServletRequest request){
		this.request = request;
	}

	/**
	 * Sets the state of the checkboxes.
	 * @param toDisplay Helper object to display actions on the screen.
	 * @param actionNumber Number of the current action on the page.
	 * @param guideId Id of the guide currently on display.
	 * @param pageId Id of the page of the guide that is currently on display.
	 */
	public void setCheckboxState(ActionItemToDisplay toDisplay, int actionNumber, String guideId, String pageId) {
		// Example: guide "7", page "2", action 0 gives "actionid_7_2_0".
		toDisplay.setCheckboxId(Constants.ACTION_CHECKBOX_ID + guideId + "_" + pageId + "_" + actionNumber);
		toDisplay.setChecked(false);
		// Requires saveOldPageState to have run earlier in the session; otherwise the list is null
		// and this throws NullPointerException.
		List pagesChecked = (List)request.getSession().getAttribute(Constants.ACTIONS_CHECKED);
		Iterator i = pagesChecked.iterator();
		while (i.hasNext()) {
			String guidePageId = (String) i.next();
			if (guidePageId.equals(toDisplay.getCheckboxId())) {
				toDisplay.setChecked(true);
			}
		}
	}


	/**
	 * Stores the checkbox states posted from the previous page: it clears that page's saved ids,
	 * then adds every checkbox that came in as checked.
	 */
	public void saveOldPageState() {
		List pagesChecked = (List)request.getSession().getAttribute(Constants.ACTIONS_CHECKED);
		if (pagesChecked == null) {
			pagesChecked = new ArrayList();
			request.getSession().setAttribute(Constants.ACTIONS_CHECKED, pagesChecked);
		}
		// Removing first matters because unchecked boxes are not posted; without this step an
		// unchecked action would stay in the list.
		if ((request.getParameter(Constants.OLD_GUIDE_ID) != null) &&
		    (request.getParameter(Constants.OLD_PAGE_ID) != null)) {
			Iterator i = pagesChecked.iterator();
			while(i.hasNext()){
				String actionId = (String)i.next();
				// This is a prefix match that ends with the separator, so guide "1" page "1" does
				// not clear ids of page "10" or "11" of that guide.
				if(actionId.startsWith(Constants.ACTION_CHECKBOX_ID + request.getParameter(Constants.OLD_GUIDE_ID) + "_" + request.getParameter(Constants.OLD_PAGE_ID) + "_")){
					i.remove();
				}
			}
		}
		Enumeration parameterNames = request.getParameterNames();
		while (parameterNames.hasMoreElements()) {
			String name = (String) parameterNames.nextElement();
			logger.debug("Processing attribute " + name + " with value " + request.getParameter(name));
			// Any parameter whose name contains the prefix counts, and a box checked again is
			// added once more, so the list can hold duplicates.
			if ((name.indexOf(Constants.ACTION_CHECKBOX_ID)!=-1) &&
				(request.getParameter(name).equals(Constants.ACTION_CHECKBOX_CHECKED))) {
					pagesChecked.add(name);
			}
		}
	}
}
