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
 * The possible values for an operator.
 *
 */
public final class OperatorType implements DbMetaConstants.Operator, Serializable
{
	/**
	 * Ordinals 0..15 must each equal the constant's index in OperatorTypeArray; inserting a
	 * constant means renumbering the later ones and the array together.
	 */
	public static final OperatorType Default = new OperatorType(0, "Default", "default");
	public static final OperatorType Equals = new OperatorType(1, "Equals", "eq");
	public static final OperatorType NotEquals = new OperatorType(2, "Not Equals", "ne");
	public static final OperatorType GreaterThan = new OperatorType(3, "Greater Than", "gt");
	public static final OperatorType GreaterEquals = new OperatorType(4, "Greater or Equals", "ge");
	public static final OperatorType LessThan = new OperatorType(5, "Less Than", "lt");
	public static final OperatorType LessEquals = new OperatorType(6, "Less or Equals", "le");
	public static final OperatorType Between = new OperatorType(7, "Between", "bt");
	/**
	 * The XML strings are short codes, for example "btnothigh"; they are the keys for
	 * getOperatorType and must be unique.
	 */
	public static final OperatorType BetweenNotHigh = new OperatorType(8, "Between Not High", "btnothigh");
	public static final OperatorType BetweenNotLow = new OperatorType(9, "Between Not Low", "btnotlow");
	public static final OperatorType BetweenExclusive = new OperatorType(10, "Between Exclusive", "btexcl");
	public static final OperatorType BetweenInclusive = new OperatorType(11, "Between Inclusive", "btincl");
	public static final OperatorType Like = new OperatorType(12, "Like", "like");
	public static final OperatorType In = new OperatorType(13, "In", "in");
	public static final OperatorType Null = new OperatorType(14, "Null", "null");
	public static final OperatorType NotNull = new OperatorType(15, "Not Null", "notnull");

	/**
	 * array of class member variables, used to generate a collection of members
	 * for extern code
	 */
	private static final OperatorType[] OperatorTypeArray = new OperatorType[] {
			Default,
			Equals,
			NotEquals,
			GreaterThan,
			GreaterEquals,
			LessThan,
			LessEquals,
			Between,
			BetweenNotHigh,
			BetweenNotLow,
			BetweenExclusive,
			BetweenInclusive,
			Like,
			In,
			Null,
			NotNull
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
	private OperatorType(int ordinal, String str, String xmlString)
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
	 * Since Operator type is an enumerated type, we need to manually implement serialization. This method
	 * is used to restore the collection of enumerated items after serialization.
	 */
	private Object readResolve() throws ObjectStreamException
	{
		// An ordinal outside 0..15 throws ArrayIndexOutOfBoundsException.
		return OperatorTypeArray[_ordinal];
	}

	public String toString()
	{
		return _str;
	}

	/**
	 * Map of xml string values to instances of Operator Types
	 */
	private static final Map OperatorTypeMap = buildOperatorTypeMap();
	/**
	 * Construct map from xml string values to instances of Operator Types
	 */
	private static Map buildOperatorTypeMap()
	{
		// Built after OperatorTypeArray during static initialisation; a repeated XML code would
		// leave the earlier constant unreachable.
		Map map = new HashMap();
		for (int i=0; i<OperatorTypeArray.length; i++)
		{
			map.put(OperatorTypeArray[i].getXmlString(), OperatorTypeArray[i]);
		}
		return map;
	}
	
	public static OperatorType getOperatorType(String xmlString) 
	{
		// Expects the code such as "ge", not the display name "Greater or Equals".
		OperatorType find = (OperatorType) OperatorTypeMap.get(xmlString);
    	if (find == null)
    	{
    		// Null or unrecognised codes map to Default rather than failing.
    		return Default;
    	}
		return find;
	}
	
	/**
	 * List of Operator Types
	 */
	public static final List OperatorTypeList = Collections.unmodifiableList(Arrays.asList(OperatorTypeArray));
}
