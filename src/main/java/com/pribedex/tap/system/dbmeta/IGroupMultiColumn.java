package com.pribedex.tap.system.dbmeta;

import java.util.List;

/**
 * Multi-column grouping that belongs to one table and can be tagged.
 */
public interface IGroupMultiColumn extends ITaggable
{
    Object getGroupMultiColumnId();

    String getDescription();

    void setDescription(String description);

    /**
     * Raw list of category multi-column conditions.
     */
    List getCategoryMultiColumnConditions();

    IDbTable getDbTable();
}
