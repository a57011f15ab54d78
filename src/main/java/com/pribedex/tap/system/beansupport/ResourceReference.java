package com.pribedex.tap.system.beansupport;

import com.pribedex.tap.system.resource.ResourceId;

import java.io.Serializable;

/**
 * Reference from one stored object to another one through the other's ResourceId.
 */
public class ResourceReference implements Serializable {

	/**
	 * Stays null until setResourceId is called. The no-argument constructor leaves it unset.
	 */
	private ResourceId resourceId;

	public ResourceReference() {
	}

	public ResourceId getResourceId() {
		return resourceId;
	}

	public void setResourceId(ResourceId resourceId) {
		this.resourceId = resourceId;
	}
}
