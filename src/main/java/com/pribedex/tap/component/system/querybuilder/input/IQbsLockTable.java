package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;

/**
 * An IQbsLockTable represents a data table that is involved in a locking schema.
 */
public interface IQbsLockTable extends Serializable, IQbObject {

    /**
     * Returns the copy typed as IQbsLockTable.
     */
    public abstract IQbsLockTable cloneToLockTable();

    /**
     * Table and database names are kept next to a full name that has its own setter.
     */
    public abstract String getTableName();

    public abstract void setTableName(String name);

    public abstract String getDatabaseName();

    public abstract void setDatabaseName(String name);

    public abstract String getFullName();

    public abstract void setFullName(String name);

}
