/*
 * Declares a taggable, named structure owned by an IDbMeta. It holds IStructureElement entries,
 * looked up by a string id, and IStructureElementLink entries between them; adding or removing
 * either kind may raise DbMetaException.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.util.List;

public interface IStructure extends ITaggable
{
    Object getStructureId();

    String getName();

    void setName(String name) throws DbMetaException;

    String getDescription();

    void setDescription(String description);

    List getElements();

    IStructureElement getElement(String structureElemId);

    void addElement(IStructureElement structElem) throws DbMetaException;

    void removeElement(IStructureElement structElem) throws DbMetaException;

    List getLinks();

    void addLink(IStructureElementLink structElemLink) throws DbMetaException;

    void removeLink(IStructureElementLink structElemLink) throws DbMetaException;

    IDbMeta getDbMeta();
}
