package com.pribedex.tap.system.beansupport;

/**
 * Represents an application-related context for the correct execution of method calls. 
 * Common application fields such as Application ID, Role and Logical Data Source
 * are stored here.
 * 
 */

public interface ApplicationContext{

	/**
	 * Returns the applicationId of this <code>ApplicationContext</code>.
	 */
	public String getApplicationId();

	/**
	 * Returns the effectiveRole of this <code>ApplicationContext</code>.
	 */
	public String getEffectiveRole();

	/**
	 * Returns the logicalDataSource of this <code>ApplicationContext</code>.
	 */
	public String getLogicalDataSource();

	/**
	 * Sets the applicationId of this <code>ApplicationContext</code>.
	 * @param applicationId The applicationId to set.
	 */
	public void setApplicationId(String applicationId);

	/**
	 * Sets the effectiveRole of this <code>ApplicationContext</code>.
	 * @param effectiveRole The effectiveRole to set.
	 */
	public void setEffectiveRole(String effectiveRole);

	/**
	 * Sets the logicalDataSource of this <code>ApplicationContext</code>.
	 * @param logicalDataSource The logicalDataSource to set.
	 */
	public void setLogicalDataSource(String logicalDataSource);
}
