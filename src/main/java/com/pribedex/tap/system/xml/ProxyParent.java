package com.pribedex.tap.system.xml;

/**
 * the class that will associate an object to a MapProxy parent node
 * 
 */
class ProxyParent
{

	/**
	 * the object Object instance
	 */
	Object object;
	/**
	 * the node String instance
	 */
	String node;

	/**
	 * Constructor to set the fields
	 * 
	 * @param o java.lang.Object instance
	 * @param n java.lang.String instance
	 */
	ProxyParent( Object o, String n )
	{
		// object is the parent object or array. node is its field name, or element_<i> for an
		// array slot.
		this.object = o;
		this.node = n;
	}
}
