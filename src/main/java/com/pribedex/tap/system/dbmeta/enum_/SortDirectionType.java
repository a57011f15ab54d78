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
 * The possible values for a sort direction.
 *
 */
public final class SortDirectionType implements DbMetaConstants.Sort, Serializable
{
	/**
	 * The XML strings "ASC" and "DESC" are upper case, and lookups must match exactly.
	 */
	public static final SortDirectionType ASC = new SortDirectionType(0, "Ascending", "ASC");
	public static final SortDirectionType DESC = new SortDirectionType(1, "Descending", "DESC");

	/**
	 * array of class member variables, used to generate a collection of members
	 * for extern code
	 */
	private static final SortDirectionType[] SortDirectionTypeArray = new SortDirectionType[] {
			ASC,
			DESC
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
	private SortDirectionType(int ordinal, String str, String xmlString)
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
	 * Since Sort direction type is an enumerated type, we need to manually implement serialization. This method
	 * is used to restore the collection of enumerated items after serialization.
	 */
	private Object readResolve() throws ObjectStreamException
	{
		// An ordinal outside 0..1 throws ArrayIndexOutOfBoundsException.
		return SortDirectionTypeArray[_ordinal];
	}

	public String toString()
	{
		return _str;
	}

	/**
	 * Map of xml string values to instances of Sort Direction Types
	 */
	private static final Map SortDirectionTypeMap = buildSortDirectionTypeMap();
	/**
	 * Construct map from xml string values to instances of Sort Direction Types
	 */
	private static Map buildSortDirectionTypeMap()
	{
		// Built after SortDirectionTypeArray during static initialisation.
		Map map = new HashMap();
		for (int i=0; i<SortDirectionTypeArray.length; i++)
		{
			map.put(SortDirectionTypeArray[i].getXmlString(), SortDirectionTypeArray[i]);
		}
		return map;
	}
	public static SortDirectionType getSortDirectionType(String xmlString) 
	{
		// Lower-case "asc" or "desc" is not found here.
		SortDirectionType find = (SortDirectionType) SortDirectionTypeMap.get(xmlString);
    	if (find == null)
    	{
    		// Unknown, null or wrong-case input is read as ascending.
    		return ASC;
    	}
		return find;
	}
	
	/**
	 * List of Sort direction types
	 */
	public static final List SortDirectionTypeList = Collections.unmodifiableList(Arrays.asList(SortDirectionTypeArray));
}
