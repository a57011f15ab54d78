/*
 * Declares a taggable database schema owned by an IDbMeta, with a name and description, a list of
 * ITask entries and a list of IDbTable entries that can be looked up by table name.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.util.List;

public interface ISchema extends ITaggable
{
    Object getSchemaId();

    String getDescription();

    void setDescription(String description);

    String getSchemaName();

    void setSchemaName(String schemaName) throws DbMetaException;

    List getTasks();

    void addTask(ITask task);

    void removeTask(ITask task);

    void clearTasks();

    List getDbTables();

    IDbTable getDbTable(String tableName);

    void addDbTable(IDbTable dboTable);

    void removeDbTable(IDbTable dboTable);

    IDbMeta getDbMeta();
}
