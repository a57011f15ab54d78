package com.pribedex.tap.system.service;

import javax.management.ObjectName;

/**
 * Holds the details of one emitted attribute change or operation call.
 */
class ManagementEvent {

	ObjectName jmxName;
	String eventName;
	String value;
	String invocation;
	boolean isAttribute;

	public String toString() {

		// Attribute events include the new value; operation events only name the operation.
		if (isAttribute)
			return "Event=" + jmxName.getCanonicalName() + "."
					+ eventName + ", " + "AttrbuteName=" + invocation + ", "
					+ "Value=" + value;
		else
			return "Event=" + jmxName.getCanonicalName() + "."
					+ eventName + ", " + "Operation=" + invocation;
	}

}
