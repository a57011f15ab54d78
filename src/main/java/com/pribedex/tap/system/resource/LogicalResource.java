/*
 * A Resource that also carries a logical name, set by the five-argument constructor or the
 * protected setter and read back through the public getter.
 */
package com.pribedex.tap.system.resource;

public class LogicalResource extends Resource {
	String logicalName;

	public LogicalResource(String componentName, long componentVersion, Object objectId, String objectType, String logicalName) {
		super(componentName, componentVersion, objectId, objectType);
		this.logicalName = logicalName;
	}

	/**
	 * Leaves logicalName null.
	 */
	public LogicalResource() {
	}

	/**
	 * @return Returns the logicalName.
	 */
	public String getLogicalName() {
		return logicalName;
	}

	/**
	 * @param logicalName The logicalName to set.
	 */
	protected void setLogicalName(String logicalName) {
		this.logicalName = logicalName;
	}
}
