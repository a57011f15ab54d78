package com.pribedex.tap.system.beansupport;

import com.pribedex.tap.system.resource.ResourceId;

import java.io.Serializable;

/**
 * Represents an Info Class that wraps the server-level resource representation 
 * and the TAP Authorization Security representation of the resource itself.
 * 
 * @see ResourceInfoInterface ResourceInfoInterface
 */
public class ResourceInfo implements Serializable, ResourceInfoInterface{

	/**
	 * The two ids are set only in the constructor and there are no setters, so an instance keeps
	 * them.
	 */
	private ResourceId resourceId;
	private Object objectId;

	/**
	 * Either argument may be null; nothing here checks them.
	 */
	public ResourceInfo(ResourceId resourceId, Object objectId){
		this.resourceId = resourceId;
		this.objectId = objectId;
	}

	public ResourceId getResourceId(){
		return this.resourceId;
	}

	public Object getObjectId(){
		return this.objectId;
	}
}
