package com.pribedex.tap.system.folder;

import java.util.List;
import java.util.Map;

/**
 * Subclass of ObjectAttributeSearchResult for Folder search.
 * It also carries the property values of the objects in the range.
 * 
 */
public class FolderSearchResult extends ObjectAttributeSearchResult
{
    /**
     * Maps each property name to a List of values for the objects in the current range; may be
     * null.
     */
    private Map propertyValues;

    /**
     * Folder search result constructor
     * 
     * @param cacheHandle handle of the cached search
     * @param numberOfCachedEntries number of entries cached in the server
     * @param propertyValues retrieved property values
     * @param results list of results
     */
    public FolderSearchResult(Object cacheHandle, int numberOfCachedEntries, Map propertyValues, List results)
    {
        super(cacheHandle, numberOfCachedEntries, results);
        this.propertyValues = propertyValues;
    }

    /**
     * Get the property values for the given property for each
     * object in the range.
     * 
     * @param propertyName name of property to retrieve values for
     * @return The values of the property for each object in the range
     */
    public List getPropertyValues(String propertyName)
    {
        if (propertyValues != null)
        {
            return (List) propertyValues.get(propertyName);
        }
        return null;
    }
}
