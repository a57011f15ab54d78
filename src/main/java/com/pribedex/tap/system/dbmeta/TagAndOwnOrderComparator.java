/*
 * Sorts taggable columns ascending by temporary tag order, then by each column's own order when
 * tags tie.
 */
package com.pribedex.tap.system.dbmeta;

import java.util.Comparator;

public class TagAndOwnOrderComparator implements Comparator
{
	public int compare(Object obj1, Object obj2)
	{
		int diff = ((Taggable)obj1).getTempOrder() - ((Taggable)obj2).getTempOrder();
		if (diff == 0)
			diff = ((IDbColumn)obj1).getOrder() - ((IDbColumn)obj2).getOrder();
		return diff;
	}
}
