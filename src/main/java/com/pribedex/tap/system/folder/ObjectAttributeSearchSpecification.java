/*
 * Holds the parameters of an attribute-based object search as independent mutable properties; each
 * setter stores its argument as given and each getter returns the stored value, so fields not set
 * stay at their defaults. No setter checks its argument, and no property depends on another inside
 * this class.
 */
package com.pribedex.tap.system.folder;

import com.pribedex.tap.system.persistence.search.Criterion;
import com.pribedex.tap.system.persistence.search.ObjectAttributeSearchMechanism;

import java.io.Serializable;
import java.util.List;

/**
 * Used to define parameters when executing 
 * {@link FolderService#searchObjectsOnAttributes(
 * ObjectAttributeSearchSpecification)}
 * <p>
 * This class implements the <code>java.io.Serializable</code> interface.
 */
public class ObjectAttributeSearchSpecification
implements Serializable
{
    private String objectType;
    private FolderMetaId fromFolderId;
    /**
     * Kept apart from objectSearchCriterion below; each has its own setter and both start as null.
     */
    private Criterion folderSearchCriterion;
    private Criterion objectSearchCriterion;
    /**
     * These defaults give a fresh instance a start index of 0 and a count of 1 until the setters
     * below change them.
     */
    private int startIndex = 0;
    private int entriesToReturn = 1;
    /**
     * This is a raw List, so the element type is not checked when it is set; it stays null until
     * setSortOrders is called.
     */
    private List sortOrders;
    private ObjectAttributeSearchMechanism searchMechanism;
    
    public String getObjectType()
    {
        return objectType;
    }
    
    public void setObjectType(String objectType)
    {
        this.objectType = objectType;
    }
    
    public FolderMetaId getFromFolderId()
    {
        return fromFolderId;
    }
    
    public void setFromFolderId(FolderMetaId fromFolderId)
    {
        this.fromFolderId = fromFolderId;
    }
    
    public Criterion getFolderSearchCriterion()
    {
        return folderSearchCriterion;
    }
    
    public void setFolderSearchCriterion(Criterion folderSearchCriterion)
    {
        this.folderSearchCriterion = folderSearchCriterion;
    }
    
    public Criterion getObjectSearchCriterion()
    {
        return objectSearchCriterion;
    }
    
    public void setObjectSearchCriterion(Criterion objectSearchCriterion)
    {
        this.objectSearchCriterion = objectSearchCriterion;
    }
    
    public int getStartIndex()
    {
        return startIndex;
    }
    
    /**
     * Stores any int, negative ones included, unlike the checked setter in
     * FolderSearchSpecification.
     */
    public void setStartIndex(int startIndex)
    {
        this.startIndex = startIndex;
    }
    
    public int getEntriesToReturn()
    {
        return entriesToReturn;
    }
    
    public void setEntriesToReturn(int entriesToReturn)
    {
        this.entriesToReturn = entriesToReturn;
    }
    
    public List getSortOrders()
    {
        return sortOrders;
    }
    
    public void setSortOrders(List sortOrders)
    {
        this.sortOrders = sortOrders;
    }
    
    public ObjectAttributeSearchMechanism getSearchMechanism()
    {
        return searchMechanism;
    }
    
    public void setSearchMechanism(ObjectAttributeSearchMechanism searchMechanism)
    {
        this.searchMechanism = searchMechanism;
    }
}
