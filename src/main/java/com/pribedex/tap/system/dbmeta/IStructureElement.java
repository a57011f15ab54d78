/*
 * Declares a taggable node of an IStructure built around a master table. It keeps lists of
 * containing tables, containing columns (which can also be filtered by table), key columns and
 * descriptive columns, each with add, ordered add, remove and clear operations, plus a list of
 * equivalent elements. An incomplete flag sits beside getters for completors, completion links and
 * complete key columns, which may raise DbMetaException. A name, a unique name, a description, an
 * order and a display order complete it.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.util.List;

public interface IStructureElement extends ITaggable
{
    Object getStructureElementId();

    IDbTable getMasterTable();

    void setMasterTable(IDbTable masterTable);

    List getContainingTables();

    void addContainingTable(IDbTable containingTable);

    void addContainingTable(IDbTable containingTable, int order);

    void removeContainingTable(IDbTable containingTable) throws DbMetaException;

    void clearContainingTables() throws DbMetaException;

    List getContainingColumns();

    List getContainingColumns(IDbTable dboTable);

    void addContainingColumn(IDbColumn containingColumn);

    void addContainingColumn(IDbColumn containingColumn, int order);

    void removeContainingColumn(IDbColumn containingColumn) throws DbMetaException;

    void clearContainingColumns() throws DbMetaException;

    /**
     * Equivalent elements can be added and cleared, but there is no method to remove a single one.
     */
    List getEquivalentStructureElements();

    void addEquivalentStructureElement(IStructureElement equivElem) throws DbMetaException;

    void clearEquivalentStructureElements() throws DbMetaException;

    List getKeyColumns();

    void addKeyColumn(IDbColumn keyColumn);

    void addKeyColumn(IDbColumn keyColumn, int order);

    void removeKeyColumn(IDbColumn keyColumn);

    void clearKeyColumns();

    boolean isIncomplete();

    void setIncomplete(boolean isIncomplete);

    List getCompletors() throws DbMetaException;

    List getCompletionLinks() throws DbMetaException;

    List getCompleteKeyColumns() throws DbMetaException;

    List getDescColumns();

    void addDescColumn(IDbColumn descColumn);

    void addDescColumn(IDbColumn descColumn, int order);

    void removeDescColumn(IDbColumn descColumn);

    void clearDescColumns();

    int getOrder();

    void setOrder(int order);

    int getDisplayOrder();

    void setDisplayOrder(int displayOrder);

    String getName();

    void setName(String name) throws DbMetaException;

    /**
     * The name and the unique name are set separately; only setName declares DbMetaException.
     */
    String getUniqueName();

    void setUniqueName(String uniqueName);

    String getDescription();

    void setDescription(String description);

    IStructure getStructure();
}
