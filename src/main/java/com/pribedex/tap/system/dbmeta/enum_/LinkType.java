package com.pribedex.tap.system.dbmeta.enum_;

import com.pribedex.tap.system.dbmeta.util.DbMetaConstants;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All different type of links in visual representation
 *
 */
public final class LinkType implements DbMetaConstants.Link, Serializable
{
	/**
	 * Each ordinal must match the constant's index in LinkTypeArray for readResolve to return the
	 * right instance.
	 */
	public static final LinkType Relationship = new LinkType(0, "Relationship", "relationship");
	public static final LinkType Association = new LinkType(1, "Association", "association");

	/**
	 * array of class member variables, used to generate a collection of members
	 * for extern code
	 */
	private static final LinkType[] LinkTypeArray = new LinkType[] {
			Relationship,
			Association
	};
	
	private int _ordinal = -1;
	/**
	 * Transient fields are not written; readResolve replaces the deserialized object with the
	 * canonical one.
	 */
	private transient String _str = null;
	private transient String _xmlStr = null;

	/**
	 * private constructor
	 */
	private LinkType(int ordinal, String str, String xmlString)
	{
		_ordinal = ordinal;
		_str = str;
		_xmlStr = xmlString;
	}
	
	public String getXmlString()
	{
		return _xmlStr;
	}

	/**
	 * Since Link type is an enumerated type, we need to manually implement serialization. This method
	 * is used to restore the collection of enumerated items after serialization.
	 */
	private Object readResolve() throws ObjectStreamException
	{
		// An ordinal outside 0..1 throws ArrayIndexOutOfBoundsException.
		return LinkTypeArray[_ordinal];
	}

	public String toString()
	{
		return _str;
	}

	/**
	 * Map of xml string values to instances of link Types
	 */
	private static final Map LinkTypeMap = buildLinkTypeMap();
	/**
	 * Construct map from xml string values to instances of link Types
	 */
	private static Map buildLinkTypeMap()
	{
		// Depends on LinkTypeArray being initialised first, which its earlier declaration ensures.
		Map map = new HashMap();
		for (int i=0; i<LinkTypeArray.length; i++)
		{
			map.put(LinkTypeArray[i].getXmlString(), LinkTypeArray[i]);
		}
		return map;
	}
	public static LinkType getLinkType(String xmlString) 
	{
		// Lookup is by XML string, such as "association".
		LinkType find = (LinkType) LinkTypeMap.get(xmlString);
    	if (find == null)
    	{
    		// Null or unknown input is read as Relationship.
    		return Relationship;
    	}
		return find;
	}
	
	/**
	 * List of Link Types
	 */
	public static final List LinkTypeList = Collections.unmodifiableList(Arrays.asList(LinkTypeArray));
}
