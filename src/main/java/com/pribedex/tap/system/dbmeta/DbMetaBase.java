package com.pribedex.tap.system.dbmeta;

import java.io.Serializable;

/**
 * Base class of the objects in the db meta tree, the type the visitor actions (IAction) perform on.
 */
public abstract class DbMetaBase implements Serializable
{
    /**
     * Sets the id of the root DbMeta this object belongs to.
     * @param rootId the root id.
     */
    public abstract void setRootId(Object rootId);
}
