package com.pribedex.tap.system.xml;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Container for a map. The map's entries are held as MapElement instances so that they can be encoded and the map
 * rebuilt when decoding.
 * 
 */
class MapProxy
{
	/**
	 * static final HASH_TYPE String.
	 */
	private static final String HASH_TYPE = "hashmap";
	/**
	 * static final TREE_TYPE String.
	 */
	private static final String TREE_TYPE = "treemap";

	/**
	 * the maptype String instance
	 */
	private String maptype = HASH_TYPE;
	/**
	 * the contents array of com.pribedex.tap.system.xml.MapElement instances
	 */
	MapElement[] contents;

	MapProxy()
	{
	}

	/**
	 * Only TreeMap is remembered. Every other Map type decodes as a HashMap, and a TreeMap's
	 * comparator is not kept.
	 */
	MapProxy( String name, Map map )
	{
		if ( map instanceof TreeMap )
		{
			maptype = TREE_TYPE;
		}
		// get the Map.Entry list
		Set set = map.entrySet();
		Map.Entry[] me = new Map.Entry[ set.size() ];
		me = (Map.Entry[]) set.toArray( me );
		// initialize the contents array to the correct size
		this.contents = new MapElement[ me.length ];
		for ( int i = 0; i < me.length; i++ )
		{
			// Keys are stored via toString, so an Integer key 1 comes back as the String "1". A
			// null key throws NullPointerException.
			this.contents[ i ] = new MapElement( me[ i ].getKey().toString(), me[ i ].getValue() );
		}
	}

	Map getMap()
	{
		Map map = null;
		try
		{
			if ( TREE_TYPE.equals( maptype ) )
				map = new TreeMap();
			else if ( HASH_TYPE.equals( maptype ) )
				map = new HashMap();
			else
				return null;
			// If contents is null, the exception is discarded and an empty map is returned.
			int size = this.contents.length;
			for ( int i = 0; i < size; i++ )
			{
				// Null slots are skipped, since array elements that were not written decode as
				// null.
				if ( this.contents[ i ] != null )
					map.put( this.contents[ i ].key, this.contents[ i ].value );
			}
		}
		catch ( java.lang.Exception e )
		{
		}
		return map;
	}
}
