package com.pribedex.tap.system.dbmeta.actions;

import com.pribedex.tap.system.dbmeta.DbMetaBase;

/**
 * Basic action interface for visitor pattern.
 *
 */
public interface IAction
{
	/**
	 * Perform the action on the object. It's up to each object to implement how the action is performed.
	 */
	void perform(DbMetaBase obj);
}
