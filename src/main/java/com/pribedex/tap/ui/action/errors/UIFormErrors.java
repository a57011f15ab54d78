/*
 * Collects validation messages for a form, one UIErrorList per field ID, kept in a TreeMap ordered
 * by field ID. Callers create a field's list once with createUIErrorList, add messages to it, and
 * then ask hasUIErrors whether any field holds a message.
 */
package com.pribedex.tap.ui.action.errors;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class UIFormErrors {

	private TreeMap formErrors = null;
	
	public UIFormErrors() {
		formErrors = new TreeMap();
	}

	/**
	 * The duplicate check runs first. A null ID passes it, because getUIErrorList returns null for
	 * null, and then reaches the null branch.
	 */
	public UIErrorList createUIErrorList(String fieldID) {
		UIErrorList errorList = getUIErrorList(fieldID);
		if (errorList != null) {
			throw new IllegalArgumentException("FORM_DUPLICATE_FIELD_ID_ERROR" +": " +fieldID);
		} else {
			if (fieldID == null) {
				throw new IllegalArgumentException("ILLEGAL_FIELD_ID_ERROR"  +": " +fieldID);
			} else {
				errorList = new UIErrorList();
				setUIErrorList(fieldID, errorList);
			}	
		}
		return errorList;
	}

	public UIErrorList getUIErrorList(String fieldID) {
		// The null guard keeps the lookup off the TreeMap, since a naturally ordered TreeMap
		// throws NullPointerException for a null key.
		if (fieldID != null && formErrors.containsKey(fieldID)) {
			return (UIErrorList) formErrors.get(fieldID);
		} else {
			return null;
		}
	}

	public void setUIErrorList(String fieldID, UIErrorList errorList) {
		// A null field ID is ignored without error. A second call with the same ID replaces the
		// earlier list.
		if (fieldID != null) {
			formErrors.put(fieldID, errorList);
		}
	}
	
	/**
	 * Returns true when at least one field list holds a message. Lists that were created but never
	 * filled do not count.
	 */
	public boolean hasUIErrors() {
		boolean hasUIErrors = false;
	    Iterator iter = formErrors.entrySet().iterator();
	    while (iter.hasNext()) {
            Map.Entry o = (Map.Entry)iter.next();
            UIErrorList errorList = (UIErrorList)o.getValue();
            if (errorList.hasUIErrors()) {
            	hasUIErrors = true;
            }
	    }
		return hasUIErrors;
	}
	
}
