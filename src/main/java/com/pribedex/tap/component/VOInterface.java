/*
 * Defines a serializable value object that carries an identifier of any type and a String label.
 */
package com.pribedex.tap.component;

import java.io.Serializable;

public interface VOInterface 
	extends Serializable {
	
	public void setId(Object id);
	
	public Object getId();
	
	public void setLabel(String label);

	public String getLabel();

}
