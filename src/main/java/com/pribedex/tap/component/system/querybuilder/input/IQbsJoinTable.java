package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;

/**
 * An IQbsJoinTable represents a data table that is involved in a table join.
 */
public interface IQbsJoinTable extends Serializable, IQbObject {

    /**
     * Table and database names are kept next to a full name that has its own setter.
     */
    public abstract String getTableName();

    public abstract void setTableName(String name);

    public abstract String getDatabaseName();

    public abstract void setDatabaseName(String name);

    /**
     * The full name can be set on its own, apart from the two parts.
     */
    public abstract String getFullName();

    public abstract void setFullName(String name);

}
