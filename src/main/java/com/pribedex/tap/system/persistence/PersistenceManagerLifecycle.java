package com.pribedex.tap.system.persistence;

/**
 * <P>This interface allows for a hook to be run after the TAP 
 * Persistence manager has loaded an object by id.
 */
public interface PersistenceManagerLifecycle
{

	/**
	 * Called on an object loaded by id, after its LOBs are loaded. Objects returned by queries or
	 * collection fetches do not get this call.
	 */
	public void onOpenById();

}
