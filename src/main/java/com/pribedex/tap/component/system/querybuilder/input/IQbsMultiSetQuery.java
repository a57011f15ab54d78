package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.input.impl.IQbsBaseExpression;

import java.io.Serializable;

/**
 * Multi-set query input object (run a series of SELECT queries and combine results).
 * All sub-queries should return same amount of columns of alike data types in result sets to join them by UNION/MINUS/INTERSECT. 
 */
public interface IQbsMultiSetQuery extends Serializable, IQbsBaseExpression {
    /**
     * Clone input multi-set query.
     * @return New copy of the object.
     */
    public IQbsMultiSetQuery cloneToMultiSetQuery();

    /**
     * Get single set query from multi-set query object by its position.
     * @param index Position of single set query.
     * @return Single set query.
     */
    public IQbsSingleSetQuery getQuery(int index); 
    
    /**
     * Set single set query object.
     * @param index Position of single set query.
     * @param query Single set query, that is to be set.
     * @return The single set query that was set.
     */
    public IQbsSingleSetQuery setQuery(int index, IQbsSingleSetQuery query); 
    
    /**
     * Add single set query object to multi-set query.
     * @param query Single set query, that is to be added.
     * @return The single set query that was added.
     */
    public IQbsSingleSetQuery addQuery(IQbsSingleSetQuery query);

    /** Add single set query object to multi-set query.
     * @param index Position in multi-set query, where the query is to be added.
     * @param query Single set query, that is to be added.
     * @return The single set query that was added.
     */
    public IQbsSingleSetQuery addQuery(int index, IQbsSingleSetQuery query); 
    
    /**
     * Add single set query object to multi-set query.
     * @param connector Logical connector code with a logical link for the newly added query to be assigned to.
     * @param query Single set query, that is to be added.
     * @return The single set query that was added.
     */
    public IQbsSingleSetQuery addQuery(IQbsLogicalConnector connector, IQbsSingleSetQuery query);

    /** Add single set query object to multi-set query.
     * @param index Position in multi-set query, where the query is to be added.
     * @param connector Logical connector code with a logical link for the newly added query to be assigned to.
     * @param query Single set query, that is to be added.
     * @return The single set query that was added.
     */
    public IQbsSingleSetQuery addQuery(int index, IQbsLogicalConnector connector, IQbsSingleSetQuery query); 
    
    /**
     * Add single set query object to multi-set query.
     * @param query Single set query, that is to be added.
     * @param connector Logical connector code with a logical link that will be assigned to newly added query.
     * @return The single set query that was added.
     */
    public IQbsSingleSetQuery addQuery(IQbsSingleSetQuery query, IQbsLogicalConnector connector);

    /** Add single set query object to multi-set query.
     * @param index Position in multi-set query, where the query is to be added.
     * @param query Single set query, that is to be added.
     * @param connector Logical connector code with a logical link that will be assigned to newly added query.
     * @return The single set query that was added.
     */
    public IQbsSingleSetQuery addQuery(int index, IQbsSingleSetQuery query, IQbsLogicalConnector connector); 
    
    /**
     * Remove single set query object from multi-set query.
     * @param index Position in multi-set query, from where the query is to be removed.
     * @return The single set query that was removed.
     */
    public IQbsSingleSetQuery removeQuery(int index);
        
    /**
     * Append multi-set query to current one (existing mirror block might be extended).
     * @param multiSet Multi-set query object.
     * @return Multi-set query index position where appending begins.
     */
    public int addMultiSet(IQbsMultiSetQuery multiSet); 
    
    /**
     * Insert multi-set query to current one (existing mirror block might be passed on).
     * Multi-set query will be injected at specified position in current one with link to the left of an inserted statement changed to MINUS (inserted statement will be subtracted from results of current one).
     * @param index Position in multi-set query, where inserting begins.
     * @param multiSet Multi-set query object.
     */
    public void addMultiSetQueriesFirst(int index, IQbsMultiSetQuery multiSet); 
    
    /**
     * Insert multi-set query to current one (existing mirror block might be passed on).
     * Multi-set query will be injected at specified position in current one with new link replacing original link assigned to statement in current query.
     * @param index Position in multi-set query, where inserting begins.
     * @param multiSet Multi-set query object.
     */
    public void addMultiSetConnectorsFirst(int index, IQbsMultiSetQuery multiSet); 
    
    /**
     * Remove multi-set query object from multi-set query.
     * @param index Position in multi-set query, from where the query is to be removed.
     * @param size Number of queries, that need to be removed.
     * @return Operation status - false if query was not found.
     */
    public boolean removeMultiSet(int index, int size); 

    /**
     * Check if all sub-queries in multi-set query contain same amount and types of outputs.
     * @return Validation completion status.
     */
    public boolean checkOutputColumns();

    /**
     * Convert multi set query to an array.
     * @return An array containing query objects from the multi-set query.
     */
    public IQbsSingleSetQuery[] toQueryArray();
}
