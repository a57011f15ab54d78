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
 * The possible values for a multiple type
 *
 */
public final class MultipleType implements DbMetaConstants.Multiple, Serializable
{
	/**
	 * The XML strings are cardinality symbols: "0" for zero or one, "1", "+" and "*"; ordinals
	 * must match array positions.
	 */
	public static final MultipleType ZeroOrOne = new MultipleType(0, "Zero Or One", "0");
	public static final MultipleType ExactlyOne = new MultipleType(1, "Exactly One", "1");
	public static final MultipleType OneOrMany = new MultipleType(2, "One Or Many", "+");
	public static final MultipleType ZeroOrOneOrMany = new MultipleType(3, "Zero Or One Or Many", "*");

	/**
	 * array of class member variables, used to generate a collection of members
	 * for extern code
	 */
	private static final MultipleType[] MultipleTypeArray = new MultipleType[] {
			ZeroOrOne,
			ExactlyOne,
			OneOrMany,
			ZeroOrOneOrMany
	};
	
	private int _ordinal = -1;
	/**
	 * Transient, so only _ordinal is serialized and readResolve restores the strings.
	 */
	private transient String _str = null;
	private transient String _xmlStr = null;

	/**
	 * private constructor
	 */
	private MultipleType(int ordinal, String str, String xmlString)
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
	 * Since Multiple type is an enumerated type, we need to manually implement serialization. This method
	 * is used to restore the collection of enumerated items after serialization.
	 */
	private Object readResolve() throws ObjectStreamException
	{
		// An ordinal outside 0..3 throws ArrayIndexOutOfBoundsException.
		return MultipleTypeArray[_ordinal];
	}

	public String toString()
	{
		return _str;
	}

	/**
	 * Map of xml string values to instances of Multiple Types
	 */
	private static final Map MultipleTypeMap = buildMultipleTypeMap();
	/**
	 * Construct map from xml string values to instances of Multiple Types
	 */
	private static Map buildMultipleTypeMap()
	{
		// MultipleTypeArray must be initialised before this map, which the declaration order
		// ensures.
		Map map = new HashMap();
		for (int i=0; i<MultipleTypeArray.length; i++)
		{
			map.put(MultipleTypeArray[i].getXmlString(), MultipleTypeArray[i]);
		}
		return map;
	}
	public static MultipleType getMultipleType(String xmlString) 
	{
		// Keyed by symbol, so "+" gives OneOrMany while "One Or Many" is not found.
		MultipleType find = (MultipleType) MultipleTypeMap.get(xmlString);
    	if (find == null)
    	{
    		// Unknown or null input defaults to the least restrictive cardinality,
    		// ZeroOrOneOrMany.
    		return ZeroOrOneOrMany;
    	}
		return find;
	}
	
	/**
	 * List of Multiple types
	 */
	public static final List MultipleTypeList = Collections.unmodifiableList(Arrays.asList(MultipleTypeArray));
}
