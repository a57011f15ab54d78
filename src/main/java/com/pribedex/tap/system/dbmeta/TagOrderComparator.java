/*
 * Sorts taggable objects ascending by the temporary order set through setTempOrder.
 */
package com.pribedex.tap.system.dbmeta;

import java.util.Comparator;

public class TagOrderComparator implements Comparator
{
	public int compare(Object obj1, Object obj2)
	{
		return ((Taggable)obj1).getTempOrder() - ((Taggable)obj2).getTempOrder();
	}
}
