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
 * <p>
 * Contains all column types for a table object.
 * </p>
 *
 */
public final class ColumnType implements DbMetaConstants.Column, Serializable
{
    // static variables
    public static final ColumnType Continuous = new ColumnType(0, "Continuous", "continuous");
    /**
     * Each ordinal must equal the constant's index in ColumnTypeArray, because readResolve looks
     * the instance up by that index.
     */
    public static final ColumnType Enumerated = new ColumnType(1, "Enumerated", "enumerated");
    public static final ColumnType MultiColEnumerated = new ColumnType(2, "Multi Column Enumerated", "multiColumnEnumerated");

    /**
     * Order here fixes both the readResolve lookup and the order of ColumnTypeList.
     */
    private static final ColumnType[] ColumnTypeArray = new ColumnType[]{
            Continuous,
            Enumerated,
            MultiColEnumerated
    };

    // private members
    private int _ordinal = -1;
    /**
     * Only _ordinal is serialized; the strings are transient and come back through readResolve
     * swapping in the canonical instance.
     */
    private transient String _str = null;
    private transient String _xmlStr = null;

    /**
     * private constructor
     */
    private ColumnType(int ordinal, String str, String xmlString)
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
     * Since Column type is an enumerated type, we need to manually implement serialization.
     */
    private Object readResolve() throws ObjectStreamException
    {
        // Returns the shared constant so identity comparisons still work after deserialization; an
        // ordinal outside 0..2 throws ArrayIndexOutOfBoundsException.
        return ColumnTypeArray[_ordinal];
    }

    /**
     * To string - return name
     */
    public String toString()
    {
        return _str;
    }

    /**
     * Gets the column type for a given string.
     */
    public static ColumnType getColumnType(String str)
    {
        // The key is the XML string, not the display name, so "multiColumnEnumerated" matches but
        // "Multi Column Enumerated" does not.
        ColumnType find = (ColumnType) ColumnTypeMap.get(str);
        if (find == null)
    	{
    		// Unknown or null input falls back to Continuous rather than failing, so a misspelt
    		// value is silently read as Continuous.
    		return Continuous;
    	}
    	return find;
    }

    /**
     * Map of xml string values to instances of Column Types
     */
    private static final Map ColumnTypeMap = buildColumnTypeMap();
    /**
     * Construct map from xml string values to instances of Column Types
     */
    private static Map buildColumnTypeMap()
    {
    	// Runs during static initialisation, so ColumnTypeArray must be declared above
    	// ColumnTypeMap or this loop sees null.
    	Map map = new HashMap();
    	for (int i=0; i<ColumnTypeArray.length; i++)
		{
    		// Duplicate XML strings would leave only the last constant reachable by lookup.
    		map.put(ColumnTypeArray[i].getXmlString(), ColumnTypeArray[i]);
		}
    	return map;
    }

    /**
     * Must stay below ColumnTypeArray, which it wraps; adding to or removing from the list throws
     * UnsupportedOperationException.
     */
    public static final List ColumnTypeList = Collections.unmodifiableList(Arrays.asList(ColumnTypeArray));
}
