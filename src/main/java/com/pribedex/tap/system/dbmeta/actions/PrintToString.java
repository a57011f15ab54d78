package com.pribedex.tap.system.dbmeta.actions;

import com.pribedex.tap.system.dbmeta.DbMetaBase;

/**
 * Prints the string form of a db meta object to standard output.
 *
 */
public class PrintToString implements IAction
{


	/** {@inheritDoc} */
	public void perform(DbMetaBase obj)
	{
		// Throws NullPointerException when obj is null, unlike SetDbMetaId, which ignores a null
		// object.
		System.out.println(obj.toString());
	}

}
