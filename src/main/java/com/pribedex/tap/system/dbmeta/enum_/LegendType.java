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
 * All different type of legends in visual representation
 *
 */
public final class LegendType implements DbMetaConstants.Legend, Serializable
{
	/**
	 * Each ordinal must match the constant's index in LegendTypeArray, which readResolve relies
	 * on.
	 */
	public static final LegendType StandAlone = new LegendType(0, "Stand Alone", "standalone");
	public static final LegendType Attribute = new LegendType(1, "Attribute", "attribute");
	public static final LegendType Display = new LegendType(2, "Display", "display");

	/**
	 * array of class member variables, used to generate a collection of members
	 * for extern code
	 */
	private static final LegendType[] LegendTypeArray = new LegendType[] {
			StandAlone,
			Attribute,
			Display
	};
	
	private int _ordinal = -1;
	/**
	 * Transient, so only _ordinal survives serialization and readResolve restores the full
	 * constant.
	 */
	private transient String _str = null;
	private transient String _xmlStr = null;

	/**
	 * private constructor
	 */
	private LegendType(int ordinal, String str, String xmlString)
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
	 * Since Legend type is an enumerated type, we need to manually implement serialization. This method
	 * is used to restore the collection of enumerated items after serialization.
	 */
	private Object readResolve() throws ObjectStreamException
	{
		// Maps a deserialized copy back to the shared constant; an ordinal outside 0..2 throws
		// ArrayIndexOutOfBoundsException.
		return LegendTypeArray[_ordinal];
	}

	public String toString()
	{
		return _str;
	}

	/**
	 * Map of xml string values to instances of Legend Types
	 */
	private static final Map LegendTypeMap = buildLegendTypeMap();
	/**
	 * Construct map from xml string values to instances of Legend Types
	 */
	private static Map buildLegendTypeMap()
	{
		// Built in static initialisation after LegendTypeArray, which must already be filled.
		Map map = new HashMap();
		for (int i=0; i<LegendTypeArray.length; i++)
		{
			map.put(LegendTypeArray[i].getXmlString(), LegendTypeArray[i]);
		}
		return map;
	}
	public static LegendType getLegendType(String xmlString) 
	{
		// Keyed by XML string such as "standalone", not by the display name "Stand Alone".
		LegendType find = (LegendType) LegendTypeMap.get(xmlString);
    	if (find == null)
    	{
    		// Null or unknown input defaults to StandAlone instead of raising an error.
    		return StandAlone;
    	}
		return find;
	}
	
	/**
	 * List of Legend Types
	 */
	public static final List LegendTypeList = Collections.unmodifiableList(Arrays.asList(LegendTypeArray));
}
