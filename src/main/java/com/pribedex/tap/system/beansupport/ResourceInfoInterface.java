package com.pribedex.tap.system.beansupport;

import com.pribedex.tap.system.resource.ResourceId;

/**
 * Represents an Info Class that wraps the server-level resource representation 
 * and the TAP Authorization Security representation of the resource itself.
 * 
 *
 * @see ResourceInfo 
 */
public interface ResourceInfoInterface{

	/**
	 * Server-level reference of the resource.
	 */
	public ResourceId getResourceId();

	/**
	 * The same resource's id within the authorization subsystem.
	 */
	public Object getObjectId();
}
