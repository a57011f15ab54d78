/*
 * Declares a database index owned by one IDbTable: its name, QualifierType, uniqueness flag and
 * list of IIndexColumn entries, which change through addIndexColumn and removeIndexColumn.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.enum_.QualifierType;

import java.util.List;

public interface IIndex
{
    Object getIndexId();

    String getIndexName();

    void setIndexName(String indexName);

    QualifierType getIndexQualifier();

    void setIndexQualifier(QualifierType indexQualifier);

    boolean isUnique();

    void setUnique(boolean isUnique);

    List getIndexColumns();

    void addIndexColumn(IIndexColumn indexColumn);

    void removeIndexColumn(IIndexColumn indexColumn);

    IDbTable getDbTable();
}
