/*
 * Extends the identifier contract with an integer version number that can be set and read.
 */
package com.pribedex.tap.component;

public interface TAPVersionInterface 
	extends TAPIdentifierInterface { 
	
	public void setVersion(int version);
	
	public int getVersion();
	
}
