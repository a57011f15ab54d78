/*
 * Lets an object carry an identifier of any type through a setter and getter.
 */
package com.pribedex.tap.component;

public interface TAPIdentifierInterface {
	
	public void setId(Object id);
	
	public Object getId();

}
