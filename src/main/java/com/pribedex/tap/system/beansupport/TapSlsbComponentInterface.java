package com.pribedex.tap.system.beansupport;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.resource.ObjectResource;

public interface TapSlsbComponentInterface
	extends TapSlsbBasicComponentInterface
{
	/**
	 * Adds an object to the security context and returns its resource.
	 */
	public ObjectResource add(ApplicationContext context, TAPIdentifierInterface objectToInsert)
		throws TAPComponentException;

	/**
	 * Deletes the object with the given object id.
	 */
	public void deleteByObjectId(ApplicationContext context, Object idObject)
		throws TAPComponentException;

	/**
	 * Returns the object with the given object id.
	 */
	public TAPIdentifierInterface getByObjectId(ApplicationContext context, Object idObject)
		throws TAPComponentException;

	/**
	 * Returns the object with the given object id and name.
	 */
	public TAPIdentifierInterface getByObjectId(ApplicationContext context, Object idObject, String name)
		throws TAPComponentException;

	/**
	 * Updates the given object.
	 */
	public void update(ApplicationContext context, TAPIdentifierInterface targetValue)
		throws TAPComponentException;


}
