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
 * Qualifier types for use in indexes and primary keys.
 * </p>
 *
 */
public final class QualifierType implements DbMetaConstants.QualifierTypes, Serializable
{
	// static variables
	public static final QualifierType Cluster = new QualifierType(0, "Cluster", "cluster");
	/**
	 * Ordinals must match positions in QualifierTypeArray for readResolve.
	 */
	public static final QualifierType Hash = new QualifierType(1, "Hash", "hash");
	public static final QualifierType Normal = new QualifierType(2, "Normal", "normal");
	public static final QualifierType Bitmap = new QualifierType(3, "Bitmap", "bitmap");
	/**
	 * The XML strings are case-sensitive and mixed, for example "IOT-TOP" against "IOT-Nested" and
	 * "LOB"; a lookup must match them exactly.
	 */
	public static final QualifierType IOT_Top = new QualifierType(4, "IOT Top", "IOT-TOP");
	public static final QualifierType IOT_Nested = new QualifierType(5, "IOT Nested", "IOT-Nested");
	public static final QualifierType Secondary = new QualifierType(6, "Secondary", "secondary");
	public static final QualifierType Ansi = new QualifierType(7, "Ansi", "ansi");
	public static final QualifierType Lob = new QualifierType(8, "LOB", "LOB");
	public static final QualifierType Domain = new QualifierType(9, "Domain", "Domain");

	/**
	 * Order must follow the ordinals 0..9.
	 */
	private static final QualifierType[] QualifierTypeArray = new QualifierType[]{
			Cluster,
			Hash,
			Normal,
			Bitmap,
			IOT_Top,
			IOT_Nested,
			Secondary,
			Ansi,
			Lob,
			Domain
	};

	// private members
	private int _ordinal = -1;
	/**
	 * Transient, so only _ordinal is serialized and readResolve restores the canonical instance.
	 */
	private transient String _str = null;
	private transient String _xmlStr = null;

	/**
	 * private constructor
	 */
	private QualifierType(int ordinal, String str, String xmlString)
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
	 * Since Qualifier type is an enumerated type, we need to manually implement serialization.
	 */
	private Object readResolve() throws ObjectStreamException
	{
		// An ordinal outside 0..9 throws ArrayIndexOutOfBoundsException.
		return QualifierTypeArray[_ordinal];
	}

	/**
	 * To string - return name
	 */
	public String toString()
	{
		return _str;
	}

	/**
	 * Map of xml string values to instances of Qualifier Types
	 */
	private static final Map QualifierTypeMap = buildQualifierTypeMap();
	/**
	 * Construct map from xml string values to instances of Qualifier Types
	 */
	private static Map buildQualifierTypeMap()
	{
		// Depends on QualifierTypeArray already being initialised, which its earlier declaration
		// ensures.
		Map map = new HashMap();
		for (int i=0; i<QualifierTypeArray.length; i++)
		{
			map.put(QualifierTypeArray[i].getXmlString(), QualifierTypeArray[i]);
		}
		return map;
	}

	/** Return QualifierType for input string, defaulting to Cluster */
	public static QualifierType getQualifierType(String qualifier)
	{
		// HashMap lookup is case-sensitive, so "lob" is not found and falls through to Cluster.
		QualifierType find = (QualifierType) QualifierTypeMap.get(qualifier);
		if (find == null)
		{
			return Cluster;
		}
		return find;
	}

	/** Produce a list of enumerated QualifierType values */
	public static final List QualifierTypeList = Collections.unmodifiableList(Arrays.asList(QualifierTypeArray));

}
