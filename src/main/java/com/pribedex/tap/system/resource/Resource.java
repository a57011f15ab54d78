package com.pribedex.tap.system.resource;

import java.io.Serializable;

public class Resource implements
		com.pribedex.tap.system.resource.ResourceInterface, Serializable {
	private String id;
	private String componentName;
	private long componentVersion;
	private Object objectId;
	private String objectType;
	/**
	 * Kept in step with id only through setId(); the constructors leave both ids unset.
	 */
	private ResourceId resourceId = new ResourceId();

	public Resource(String componentName, long componentVersion,
			Object objectId, String objectType) {
		super();
		this.componentName = componentName;
		this.componentVersion = componentVersion;
		this.objectId = objectId;
		this.objectType = objectType;
	}

	public Resource() {
	}

	/**
	 * @return Returns the id.
	 */
	protected String getId() {
		return id;
	}

	/**
	 * @param id
	 *            The id to set.
	 */
	protected void setId(String id) {
		this.id = id;
		resourceId.setId(id);
	}

	public ResourceId getResourceId() {
		return resourceId;
	}

	public String getComponentName() {
		return componentName;
	}

	/**
	 * @param componentName
	 *            The componentName to set.
	 */
	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	public long getComponentVersion() {
		return componentVersion;
	}

	/**
	 * @param componentVersion
	 *            The componentVersion to set.
	 */
	public void setComponentVersion(long componentVersion) {
		this.componentVersion = componentVersion;
	}

	/**
	 * @return Returns the objectId.
	 */
	public Object getObjectId() {
		return objectId;
	}

	/**
	 * @param objectId
	 *            The objectId to set.
	 */
	public void setObjectId(Object objectId) {
		this.objectId = objectId;
	}

	/**
	 * @return Returns the objectType.
	 */
	public String getObjectType() {
		return objectType;
	}

	/**
	 * @param objectType
	 *            The objectType to set.
	 */
	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}
}
