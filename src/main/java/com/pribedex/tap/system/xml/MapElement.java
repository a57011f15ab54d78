package com.pribedex.tap.system.xml;

/**
 * The MapElement class is a data struct that is used heavily within the markup of a Map object.
 * 
 */
class MapElement
{

	/**
	 * the key String instance
	 */
	String key;
	/**
	 * the value Object instance
	 */
	Object value;

	// default constructor for instantiation of the class via reflection
	MapElement()
	{
	}

	/**
	 * Constructor to set the fields manually
	 * 
	 * @param k java.lang.String
	 * @param v java.lang.Object
	 */
	MapElement( String k, Object v )
	{
		// The field names key and value are written as XML element names, so renaming them changes
		// the encoded format.
		this.key = k;
		this.value = v;
	}

}
