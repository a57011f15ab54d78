package com.pribedex.tap.system.dbmeta.actions;

import com.pribedex.tap.system.dbmeta.DbMetaBase;

/**
 * Sets the db meta ID of an object in the visitor pattern.
 *
 */
public class SetDbMetaId implements IAction
{

	/**
	 * The same id is given to every object this action visits; it may itself be null.
	 */
	private Object _id = null;

	public SetDbMetaId(Object id)
	{
		_id = id;
	}

	/** {@inheritDoc} */
	public void perform(DbMetaBase obj)
	{
		// A null object is skipped silently so a traversal can pass null children without failing.
		if (obj == null)
		{
			return;
		}
		obj.setRootId(_id);
	}


}
