package com.pribedex.tap.system.dbmeta.enum_;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the other types here, the instances are created only inside the array and the named
 * constants further down take them by index, so each constant depends on the array's order.
 */
public final class TaggedObjectType implements Serializable
{
	/**
	 * array of class member variables, used to generate a collection of members
	 * for extern code
	 */
	private static final TaggedObjectType[] TaggedObjectTypeArray = new TaggedObjectType[] {
			new TaggedObjectType(0, "All"), // all elements, no class name
			new TaggedObjectType(1, "ISchema", "com.pribedex.tap.system.dbmeta.ISchema"),// schema
			new TaggedObjectType(2, "IDbTable", "com.pribedex.tap.system.dbmeta.IDbTable"), // table
			new TaggedObjectType(3, "IDbColumn", "com.pribedex.tap.system.dbmeta.IDbColumn"), // column
			new TaggedObjectType(4, "ICategoryCondition", "com.pribedex.tap.system.dbmeta.ICategoryCondition"), // category condition undefined
			new TaggedObjectType(5, "ICondition", "com.pribedex.tap.system.dbmeta.ICondition"), // condition
			new TaggedObjectType(6, "ICategoryTableDefinedCondition", "com.pribedex.tap.system.dbmeta.ICategoryTableDefinedCondition"), // category condition table defined
			new TaggedObjectType(7, "ICategoryMultiColumnCondition", "com.pribedex.tap.system.dbmeta.ICategoryMultiColumnCondition"), // category condition multi column defined
			new TaggedObjectType(8, "ITableJoin", "com.pribedex.tap.system.dbmeta.ITableJoin"), // Join
			new TaggedObjectType(9, "IColumnJoin", "com.pribedex.tap.system.dbmeta.IColumnJoin"), // Join column links
			new TaggedObjectType(10, "IGroupMultiColumn", "com.pribedex.tap.system.dbmeta.IGroupMultiColumn"), // Group multi column
			new TaggedObjectType(11, "IStructure", "com.pribedex.tap.system.dbmeta.IStructure"), // Structures in visual mode
			new TaggedObjectType(12, "IStructureElement", "com.pribedex.tap.system.dbmeta.IStructureElement"), // Structure elements in visual mode
			new TaggedObjectType(13, "IStructureElementLink", "com.pribedex.tap.system.dbmeta.IStructureElementLink"), // Structure element links in visual mode
			new TaggedObjectType(14, "ILegend", "com.pribedex.tap.system.dbmeta.ILegend"), // Legend elements in visual mode
			new TaggedObjectType(15, "ILegendStructure", "com.pribedex.tap.system.dbmeta.ILegendStructure"), // Legend structure used in visual mode
			new TaggedObjectType(16, "ICrossStructureLink", "com.pribedex.tap.system.dbmeta.ICrossStructureLink"), // Cross structure links in visual mode
			new TaggedObjectType(17, "ITimeInterval", "com.pribedex.tap.system.dbmeta.ITimeInterval"), // Time interval in cross time
			new TaggedObjectType(18, "ISemantic", "com.pribedex.tap.system.dbmeta.ISemantic") // Semantics
	};
	
	/**
	 * Only _ordinal is serialized; _str and _className are restored by readResolve returning the
	 * array entry.
	 */
	private int _ordinal = -1;
	private transient String _str = null;
	private transient String _className = null;

	/**
	 * private constructor
	 */
	private TaggedObjectType(int ordinal, String str, String cName)
	{
		_ordinal = ordinal;
		_str = str;
		_className = cName;
	}

	/**
	 * private constructor
	 */
	private TaggedObjectType(int ordinal, String str)
	{
		// Used only for "All", which has no class name, so getClassName returns null for ALL.
		_ordinal = ordinal;
		_str = str;
		_className = null;
	}
	
	/**
	 * Get the class name for the type.
	 */
	public String getClassName()
	{
		// Returns null for ALL, and callers must handle that case.
		return _className;
	}

	/**
	 * Since Tagged object type is an enumerated type, we need to manually implement serialization. This method
	 * is used to restore the collection of enumerated items after serialization.
	 */
	private Object readResolve() throws ObjectStreamException
	{
		// An ordinal outside 0..18 throws ArrayIndexOutOfBoundsException; entries must stay at the
		// index equal to their ordinal.
		return TaggedObjectTypeArray[_ordinal];
	}

	public String toString()
	{
		// Returns the short name, such as "IDbTable", not the class name.
		return _str;
	}

	/**
	 * Tagged object type list.
	 */
	public static final List TaggedObjectTypeList = Collections.unmodifiableList(Arrays.asList(TaggedObjectTypeArray));

	/** All elements. */
	public static final TaggedObjectType ALL = TaggedObjectTypeArray[0];

	/** Schema object */
	public static final TaggedObjectType SCHEMA = TaggedObjectTypeArray[1];
	/** Table object */
	public static final TaggedObjectType TABLE = TaggedObjectTypeArray[2];
	/** Column object */
	public static final TaggedObjectType COLUMN = TaggedObjectTypeArray[3];
	/** Simple conditions where categories are not defined. */
	public static final TaggedObjectType CATEGORY_CONDITION = TaggedObjectTypeArray[4];
	/** Simple conditions where categories are defined. */
	public static final TaggedObjectType CONDITION = TaggedObjectTypeArray[5];
	/** Condition in parent where the child are defined in condition table. */
	public static final TaggedObjectType CATEGORY_TABLE_DEFINED = TaggedObjectTypeArray[6];
	/** Condition in parent where the child are defined the multi column table. */
	public static final TaggedObjectType CATEGORY_MULTI_COLUMN = TaggedObjectTypeArray[7];
	/** Table joins. */
	public static final TaggedObjectType TABLE_JOIN = TaggedObjectTypeArray[8];
	/** Column joins. */
	public static final TaggedObjectType COLUMN_JOIN = TaggedObjectTypeArray[9];
	/** Multi column groups. */
	public static final TaggedObjectType GROUP_MULTI_COLUMN = TaggedObjectTypeArray[10];
	/** Structures. */
	public static final TaggedObjectType STRUCTURE = TaggedObjectTypeArray[11];
	/** Structure elements. */
	public static final TaggedObjectType STRUCTURE_ELEMENT = TaggedObjectTypeArray[12];
	/** Structure element links. */
	public static final TaggedObjectType STRUCTURE_ELEMENT_LINK = TaggedObjectTypeArray[13];
	/** Legends. */
	public static final TaggedObjectType LEGEND = TaggedObjectTypeArray[14];
	/** Legend structures. */
	public static final TaggedObjectType LEGEND_STRUCTURE = TaggedObjectTypeArray[15];
	/** Cross structure links. */
	public static final TaggedObjectType CROSS_STRUCTURE_LINK = TaggedObjectTypeArray[16];
	/** Time interval object */
	public static final TaggedObjectType TIME_INTERVAL = TaggedObjectTypeArray[17];
	/** Semantic object */
	public static final TaggedObjectType SEMANTIC = TaggedObjectTypeArray[18];
}
