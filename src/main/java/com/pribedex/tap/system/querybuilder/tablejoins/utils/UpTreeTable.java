package com.pribedex.tap.system.querybuilder.tablejoins.utils;

import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;
import com.pribedex.tap.system.querybuilder.tablejoins.utils.base.UpTree;

/**
 * An UpTree whose elements are tables.
 *
 * This is a typed UpTree adapter.
 */
public class UpTreeTable extends UpTree {
	/**
	 * The cast throws ClassCastException if the stored element is not a table.
	 */
	public IQbMetaTable getTableElement() {
		return (IQbMetaTable) getElement();
	}
	public void setTableElement(IQbMetaTable tableElement) {
		setElement(tableElement);
	}
}
