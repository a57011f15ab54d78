package com.pribedex.tap.ui.action.errors;

import java.util.ArrayList;

/**
 * Collects the error messages for one form field, ignoring null and empty messages, so
 * hasUIErrors() is true only once a real message has been added.
 */
public class UIErrorList {

	private ArrayList errorList = null;
	
	public UIErrorList() {
		errorList = new ArrayList();
	}
	
	public void addUIErrorMessage(String errorMessage ) {
		// DO NOT ADD Null/None message in the UI ERROR LIST
		if ( errorMessage != null && errorMessage.length() > 0) {
			errorList.add(errorMessage);
		}		
	}
	
	/**
	 * Returns the live list, so callers that add to it directly skip the null/empty filter.
	 */
	public ArrayList getUIErrors() {
		return errorList;
	}
	
	public boolean hasUIErrors() 
	{
	  return (errorList.size() > 0 );
	}
	
	
}
