/*
 * Declares a taggable link between a left and a right IStructureElement of one IStructure, and
 * each end can be set by id or by object, any of which may raise DbMetaException. Each side has a
 * MultipleType that can only be read, and the link also has a description, an order and a
 * completor flag.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.enum_.MultipleType;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;

public interface IStructureElementLink extends ITaggable
{
    public Object getStructureElementLinkId();

    public Object getLeftStructureElementId();

    public IStructureElement getLeftStructureElement();

    public Object getRightStructureElementId();

    public IStructureElement getRightStructureElement();

    public void setLeftStructureElementId(Object id) throws DbMetaException;

    public void setLeftStructureElement(IStructureElement elem) throws DbMetaException;

    public void setRightStructureElementId(Object id) throws DbMetaException;

    public void setRightStructureElement(IStructureElement elem) throws DbMetaException;

    /**
     * The multiplicities have getters only and cannot be changed through this interface.
     */
    public MultipleType getLeftMultiple();

    public MultipleType getRightMultiple();

    public String getDescription();

    public void setDescription(String desc);

    public boolean isCompletor();

    public void setCompletor(boolean completor);

    public int getOrder();

    public void setOrder(int order);

    IStructure getStructure();
}
