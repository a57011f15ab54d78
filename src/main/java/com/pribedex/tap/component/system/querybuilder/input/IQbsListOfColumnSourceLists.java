/*
 * Declares the outer level of an IQbsColumn's sources: an indexed list of IQbsColumnSourceLists,
 * which is the type IQbsColumn.getAllSources returns. It supports adding lists at the end or at an
 * index, get, set, remove, size and toArray.
 */
package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;

/**
 * An IQbsListOfColumnSourceLists represents a list of IQbsColumnSourceList objects for an IQbsColumn of a query.
 */
public interface IQbsListOfColumnSourceLists extends Serializable, IQbObject {

    public abstract IQbsListOfColumnSourceLists cloneToListOfColumnSourceLists();

    /**
     * The no-argument adders take no list, so the returned IQbsColumnSourceList is the one to
     * fill.
     */
    public abstract IQbsColumnSourceList addColumnSourceList();

    public abstract IQbsColumnSourceList addColumnSourceList(int index);

    public abstract IQbsColumnSourceList addColumnSourceList(IQbsColumnSourceList element);

    public abstract IQbsColumnSourceList addColumnSourceList(int index, IQbsColumnSourceList element);

    public abstract IQbsColumnSourceList getColumnSourceList(int index);

    public abstract IQbsColumnSourceList setColumnSourceList(int index, IQbsColumnSourceList element);

    public abstract IQbsColumnSourceList removeColumnSourceList(int index);

    public abstract int size();

    public abstract IQbsColumnSourceList[] toArray();

}
