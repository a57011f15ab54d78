package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;

/**
 * QB specification Object: Generic List<br><br>
 * A list of items that can be accessed by zero-based index.
 * 
 * @see IQbObject
 *
 */
public interface IQbsGenericList extends Serializable, IQbObject {

	/**
	 * Method to return the item located by the zero-based index argument. 
	 * Can return null.
	 *
	 * @param index This 0-based index points to an item object in this list.
	 * 
	 * @return Object : The object located at the specified position index.
	 */
	Object getItem(int index);

	/**
	 * Method to return the size of this list. 
	 *
	 * @return int : Returns the number of items in this list.
	 */
	int size();
	
}
