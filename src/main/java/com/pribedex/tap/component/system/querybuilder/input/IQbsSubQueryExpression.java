package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.input.impl.IQbsBaseExpression;

import java.io.Serializable;

/**
 * Multi sub query input object (run a series of sub queries and combine results).
 * All sub-queries should return same amount of columns of alike data types in result sets to join them by UNION/MINUS/INTERSECT. 
 */
public interface IQbsSubQueryExpression extends Serializable, IQbsBaseExpression {
    /**
     * Clone input multi sub query.
     * @return New copy of the object.
     */
    public IQbsSubQueryExpression cloneToSubQueryExpression();

    /**
     * Get sub query from multi sub query object by its position.
     * @param index Position of sub query.
     * @return Sub query.
     */
    public IQbsSubQuery getSubQuery(int index); 
    
    /**
     * Set sub query object.
     * @param index Position of sub query.
     * @param subQuery Sub query, that is to be set.
     * @return The sub query that was set.
     */
    public IQbsSubQuery setSubQuery(int index, IQbsSubQuery subQuery); 
    
    /**
     * Add sub query object to multi sub query.
     * @param subQuery Sub query, that is to be added.
     * @return The sub query that was added.
     */
    public IQbsSubQuery addSubQuery(IQbsSubQuery subQuery);

    /** Add single sub query object to multi sub query.
     * @param index Position in multi sub query, where the sub query is to be added.
     * @param subQuery Sub query, that is to be added.
     * @return The sub query that was added.
     */
    public IQbsSubQuery addSubQuery(int index, IQbsSubQuery subQuery); 
    
    /**
     * Add sub query object to multi sub query.
     * @param connector Logical connector code with a logical link for the newly added sub query to be assigned to.
     * @param subQuery Sub query, that is to be added.
     * @return The sub query that was added.
     */
    public IQbsSubQuery addSubQuery(IQbsLogicalConnector connector, IQbsSubQuery subQuery);

    /** Add sub query object to multi sub query.
     * @param index Position in multi sub query, where the query is to be added.
     * @param connector Logical connector code with a logical link for the newly added sub query to be assigned to.
     * @param subQuery Sub query, that is to be added.
     * @return The sub query that was added.
     */
    public IQbsSubQuery addSubQuery(int index, IQbsLogicalConnector connector, IQbsSubQuery subQuery); 
    
    /**
     * Add sub query object to multi sub query.
     * @param subQuery Sub query, that is to be added.
     * @param connector Logical connector code with a logical link that will be assigned to newly added sub query.
     * @return The sub query that was added.
     */
    public IQbsSubQuery addSubQuery(IQbsSubQuery subQuery, IQbsLogicalConnector connector);

    /** Add single set query object to multi sub query.
     * @param index Position in multi sub query, where the sub query is to be added.
     * @param subQuery Sub query, that is to be added.
     * @param connector Logical connector code with a logical link that will be assigned to newly added sub query.
     * @return The sub query that was added.
     */
    public IQbsSubQuery addSubQuery(int index, IQbsSubQuery subQuery, IQbsLogicalConnector connector); 
    
    /**
     * Remove sub query object from multi sub query.
     * @param index Position in multi sub query, from where the sub query is to be removed.
     * @return The sub query that was removed.
     */
    public IQbsSubQuery removeSubQuery(int index);
    
    /**
     * Find position of a specified sub query by value.
     * @param subQuery Sub query.
     * @return Position of the query in the multi sub query (zero-based) or -1 if not found.
     */
    public int indexOfSubQuery(IQbsSubQuery subQuery); 
    
    /**
     * Find position of a specified sub query by reference.
     * @param subQuery Sub query.
     * @return Position of the query in the multi sub query (zero-based) or -1 if not found.
     */
    public int indexOfSubQueryByRef(IQbsSubQuery subQuery); 
    
    /**
     * Append multi sub query to current one (existing mirror block might be extended).
     * @param subQueryExpression Multi sub query object.
     * @return Multi sub query index position where appending begins.
     */
    public int addExpression(IQbsSubQueryExpression subQueryExpression); 
    
    /**
     * Insert multi sub query to current one (existing mirror block might be passed on).
     * Multi sub query will be injected at specified position in current one with link to the left of an inserted statement changed to MINUS (inserted statement will be subtracted from results of current one).
     * @param index Position in multi sub query, where inserting begins.
     * @param subQueryExpression Multi sub query object.
     */
    public void addExpressionInputsFirst(int index, IQbsSubQueryExpression subQueryExpression); 
    
    /**
     * Insert multi sub query to current one (existing mirror block might be passed on).
     * Multi sub query will be injected at specified position in current one with link replacing original one assigned to sub query in current expression.
     * @param index Position in multi sub query, where inserting begins.
     * @param subQueryExpression Multi sub query object.
     */
    public void addExpressionConnectorsFirst(int index, IQbsSubQueryExpression subQueryExpression); 
    
    /**
     * Remove several sub queries from multi sub query.
     * @param index Position in multi set query, from where the queries are to be removed.
     * @param size Number of queries, that need to be removed.
     * @return Operation status - true if all sub queries were found and removed.
     */
    public boolean removeSubExpression(int index, int size); 

    /**
     * Get all sub query objects from multi sub query object as array.
     * @return Array of all sub query objects.
     */
    public IQbsSubQuery[] toSubQueryArray();
}
