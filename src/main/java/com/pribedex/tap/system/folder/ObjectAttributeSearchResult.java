package com.pribedex.tap.system.folder;

import java.io.Serializable;
import java.util.List;

/**
 * Defines the <code>ObjectAttributeSearchResult</code> returned
 * after calling {@link FolderService#searchObjectsOnAttributes(
 * ObjectAttributeSearchSpecification)}. It contains the total number of 
 * result entries, and a handle to the content cache which contains the
 * complete result. Based on this handle the content cache can be queried
 * for a subset of the result entries (see {@link FolderService#getCachedEntries(Object,int,int)}).
 * <p>
 * The content cache will be kept on the server side. The lifetime will
 * be determined by the implementation of the
 * {@link FolderService#searchObjectsOnAttributes(
 * ObjectAttributeSearchSpecification)} method. The resulting content cache 
 * needs to be deleted explicitly by calling the
 * {@link FolderService#deleteCache(Object)} method.
 * <p>
 * This class implements the <code>java.io.Serializable</code> interface.
 */
public class ObjectAttributeSearchResult
implements Serializable
{
    /**
     * The total count held in the cache, which may exceed the size of results.
     */
    private int numberOfCachedEntries;
    /**
     * Needed for getCachedEntries and deleteCache; the server keeps the cache until deleteCache is
     * called.
     */
    private Object cacheHandle;          // object which uniquely identifies the content cache
    private List results;

    /**
     * Creates a new instance with all required parameters set.
     * @param cacheHandle
     * @param numberOfCachedEntries
     * @param results
     */
    public ObjectAttributeSearchResult(Object cacheHandle, 
        int numberOfCachedEntries, List results)
    {
        this.cacheHandle = cacheHandle;
        this.numberOfCachedEntries = numberOfCachedEntries;
        // The list is stored as given and returned unchanged by getResults.
        this.results = results;
    }

    /**
     * Return the assigned cacheHandle.
     */
    public Object getCacheHandle()
    {
        return cacheHandle;
    }

    /**
     * Return the number of the assigned cached entries.
     */
    public int getNumberOfCachedEntries()
    {
        return numberOfCachedEntries;
    }

    /**
     * Return the assigned search results.
     */
    public List getResults()
    {
        return results;
    }
}
