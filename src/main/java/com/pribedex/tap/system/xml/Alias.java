package com.pribedex.tap.system.xml;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * System XML Alias.
 */
public class Alias
{
	/**
	 * the classMap Map instance
	 */
	private static Map classMap = null;
	/**
	 * the aliasMap Map instance
	 */
	private static Map aliasMap = null;

	/*static initializer*/
	static
	{
		Alias.init();
	}

	/**
	 * Builds both lookup directions. classMap maps aliases and primitive names to class names, and
	 * aliasMap maps class names back to aliases.
	 */
	private static void init()
	{
		Alias.classMap = Collections.synchronizedMap( new HashMap() );
		Alias.aliasMap = Collections.synchronizedMap( new HashMap() );
		Alias.setAlias( "Boolean", "java.lang.Boolean" );
		Alias.setAlias( "Long", "java.lang.Long" );
		Alias.setAlias( "Int", "java.lang.Integer" );
		Alias.setAlias( "Float", "java.lang.Float" );
		Alias.setAlias( "Double", "java.lang.Double" );
		Alias.setAlias( "Char", "java.lang.Character" );
		Alias.setAlias( "Byte", "java.lang.Byte" );
		Alias.setAlias( "Date", "java.lang.Date" );
		Alias.setAlias( "String", "java.lang.String" );
		Alias.setAlias( "Object", "java.lang.Object" );
		Alias.setAlias( "map.entry", "com.pribedex.tap.system.xml.MapElement" );
		Alias.setAlias( "map.proxy", "com.pribedex.tap.system.xml.MapProxy" );
		Alias.setAlias( "hashmap", "java.util.HashMap" );
		Alias.setAlias( "treemap", "java.util.TreeMap" );
		// These lower-case keys are distinct from the capitalised aliases above. They let a
		// primitive type name read from the XML resolve to its wrapper class, and they have no
		// reverse entry in aliasMap.
		Alias.classMap.put( "boolean", "java.lang.Boolean" );
		Alias.classMap.put( "long", "java.lang.Long" );
		Alias.classMap.put( "int", "java.lang.Integer" );
		Alias.classMap.put( "float", "java.lang.Float" );
		Alias.classMap.put( "double", "java.lang.Double" );
		Alias.classMap.put( "char", "java.lang.Character" );
		Alias.classMap.put( "byte", "java.lang.Byte" );
		Map.Entry[] entries = new Map.Entry[ Alias.aliasMap.size() ];
		entries = (Map.Entry[]) Alias.aliasMap.entrySet().toArray( entries );
		for ( int i = 0; i < entries.length; i++ )
		{
			Alias.classMap.put( entries[ i ].getValue(), entries[ i ].getKey() );
		}
	}

	/**
	 * - static method that will resolve an alias name to a classname
	 */
	static String getClassname( String alias )
	{
		// Unknown names pass through unchanged, so a fully qualified class name works as its own
		// alias.
		String classname = (String) Alias.classMap.get( alias );
		// if classname not defined, the default is the alias
		if ( classname == null )
			classname = alias;
		return classname;
	}

	/**
	 * - static method that will resolve a classname to a alias
	 */
	static String getAlias( String classname )
	{
		String alias = (String) Alias.aliasMap.get( classname );
		// if alias not defined, the default is the classname
		if ( alias == null )
			alias = classname;
		return alias;
	}

	private static void setAlias( String alias, String classname )
	{
		// Each call keeps both maps in step. A second alias for the same class replaces the one
		// the Encoder writes, but the earlier alias still decodes.
		Alias.aliasMap.put( classname, alias );
		Alias.classMap.put( alias, classname );
	}

}
