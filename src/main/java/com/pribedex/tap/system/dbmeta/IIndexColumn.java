/*
 * Declares one column entry of an IIndex, which can be reached either as a column id or as the
 * IDbColumn itself.
 */
package com.pribedex.tap.system.dbmeta;

public interface IIndexColumn
{
    Object getIndexColumnId();

    Object getColumnId();

    void setColumnId(Object columnId);

    IDbColumn getColumn();

    void setColumn(IDbColumn column);

    IIndex getIndex();
}
