package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.input.impl.IQbsBaseQuery;

import java.io.Serializable;

/**
 * Query input object (run a SELECT query).
 */
public interface IQbsQuery extends Serializable, IQbsBaseQuery {
    /**
     * Clone input single query.
     * @return New copy of the object.
     */
    public IQbsQuery cloneToQuery();

    /**
     * Get SORT BY list.
     * @return SORT BY list
     */
    public IQbsColInputList getSort(); 
    
    /**
     * Set SORT BY list.
     * @param sort SORT BY list
     */
    public void setSort(IQbsColInputList sort); 
}
