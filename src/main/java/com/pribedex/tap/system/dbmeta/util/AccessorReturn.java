/*
 * Holds an object, a string value and an isObject flag, and toString prints all three.
 */
package com.pribedex.tap.system.dbmeta.util;

class AccessorReturn {
	boolean isObject = false;
	Object object;
	String stringValue;

	public String toString()
	{
		return new StringBuffer(" object= ").append(object)
				.append(",  isObject = ").append(isObject)
				.append(", stringValue = ").append(stringValue)
				.toString();
	}
}
