package com.pribedex.tap.system.beansupport;

import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.util.TAPException;

/**
 * An application context that can also check whether an action on a resource is allowed.
 * 
 */

public interface SecureApplicationContext
	extends ApplicationContext
{
	/**
	 * The action is passed as a plain int code.
	 */
	boolean allows(ResourceId resourceId, int action) throws TAPException;
}
