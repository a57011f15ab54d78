package com.pribedex.tap.system.resource;

/**
 *  Resource interface.
 */
public interface ResourceInterface {
	
	/**
	 * Gives the identifier used to manage and tell apart a set of resources.
	 */
	ResourceId getResourceId();
	
	public String getComponentName();
	
	public long getComponentVersion();
	
	public Object getObjectId();
	
	/**
	 * Method to get a constant that defines the type of this object.
	 * 
	 * @return the type for this object
	 */
	public String getObjectType();
}
