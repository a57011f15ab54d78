/*
 * Default messages for guide processing, served as a list-based resource bundle.
 */
package com.pribedex.tap.component.system.guide;

import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * <p>Guide Bundle contains all messages used in Guide system class.
 */
public class GuideBundle extends ListResourceBundle implements Serializable,
		GuideResourceInterface {
	/**
	 * Several values end in a space or colon because callers append the key or id after them.
	 */
	private Object[][] contents = {
	        { "MISSING_RESOURCE_ERROR_MESSAGE", "Resource not found for the key: " },
			{ "APPLICATION_NAMES_DETERMINATION_ERROR", "Error while getting application names  " },
			{ "GETTING_GUIDES_BY_APPLICATION_NAME_ERROR", "Error while getting guides by application names  " },
			{ "NO_GUIDE_BY_GUIDE_ID", "No guide by guide id " },
			{ "REQUEST_FOR_GUIDE", "Recieved request for guide id , page id and locale " }
	};

	/**
	 * Returns the same array on every call; ListResourceBundle builds its lookup from it.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
}
