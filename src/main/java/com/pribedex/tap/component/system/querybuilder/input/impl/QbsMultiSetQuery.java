package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.input.IQbsColInputList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsLogicalConnector;
import com.pribedex.tap.component.system.querybuilder.input.IQbsMultiSetQuery;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSingleSetQuery;

/**
 * Implementation of {@link IQbsMultiSetQuery}.
 * <P>
 * This class specifies the parse input 
 * for a 'multi-set expression', like UNION. INTERSECT or EXCEPT,
 * resulting in the output of that 'sub-query'.<br>
 * Brackets are implicitly given by the given order of the queries,
 * which are executed from the beginning (query 0) to the end (query n-1).
 * <br><br>
 * The Multi-Set expression looks like : <BR>
 * <p> {@code QbsMultiSetQuery ::= {QbsSingleSetQueryList}*}
 * 
 * @see IQbsSingleSetQuery
 * @see QbsSingleSetQueryList
 * @see IQbsBaseQuery
 * 
 */

@SuppressWarnings("serial")
public class QbsMultiSetQuery
       extends QbsBaseExpression
       implements IQbsMultiSetQuery {

    private static final long serialVersionUID = 1L;

	/**
	 * Read this field only through getQueryList(), which creates it when needed.
	 */
	private QbsSingleSetQueryList _queryList;

    protected QbsMultiSetQuery() {
    }

    /**
     * Resets all data to 'empty'.<BR>
     * This object can now be re-used.
     */
    public void clear() {
        super.clear();
        // The base class clears first, and then the query list, so an object that has been cleared
        // also reports isEmpty.
        getQueryList().clear();
    }

    /**
     * Tests whether this {@link IQbsMultiSetQuery} instance is 'empty' or not.
     *
     * @return true, if this {@link IQbsMultiSetQuery} instance is 'empty'.
     */
    public boolean isEmpty() {
    	return super.isEmpty() && getQueryList().isEmpty();
    }

    /**
     * Compares the object provided for equality with this {@link IQbsMultiSetQuery}.<BR>
     * Two objects are considered to be the same if they are of
     * the same type, and the contained information is the same.
     *
     * @return true if the provided object has the same content as this object.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
        	return false;
        }

        // This cast is safe only if super.equals rejects objects of other classes.
        QbsMultiSetQuery msq = (QbsMultiSetQuery) obj;

        return getQueryList().equals(msq.getQueryList());
    }

    /**
     * Generates a hash-code for this object to be used in hashing-based collections.
     * 
     * @return a hash code for this object.
     */
    public int hashCode() {
        return super.hashCode() + getQueryList().hashCode();
    }

    /**
     * Creates an {@link IQbsMultiSetQuery}
     * and copies all the contained data to this newly created clone.
     *
     * @return an {@link IQbsMultiSetQuery}
     */
    public IQbsMultiSetQuery cloneToMultiSetQuery() {
        return (QbsMultiSetQuery) clone();
    }

    /**
     * Implementation of abstract method from {@link QbsBaseExpression}.<br>
     * Resets the query list to null.
     */
	protected void resetItemList() {
    	// Called by the base clone, so the copy does not share the query list with the original.
    	setQueryList(null);
	}

    /**
     * Implementation of abstract method from {@link QbsBaseExpression}.<br>
     * Clones the provided sub-expression part.
     * 
     * @param item: the {@link IQbsSingleSetQuery} object to be cloned.
     * @return a clone of the submitted object. 
     */
	protected Object cloneItem(Object item) {
		IQbsSingleSetQuery query = (IQbsSingleSetQuery)item;
    	// Each sub-query is deep-copied when the whole expression is cloned.
    	return query.cloneToSingleSetQuery();
	}

	/**
     * Gets the sub-query from the list at the specified index
     * and returns that {@link IQbsSingleSetQuery} object. 
     *
     * @param index specifies the sub-query from the list to be returned.
     * @return the {@link IQbsSingleSetQuery} at the zero-relative index 
     * in the list.
     * @throws java.lang.IndexOutOfBoundsException
     * if index is out of range (index less than zero
     * or index greater than number of entries in this list).
     */
    public IQbsSingleSetQuery getQuery(int index) {
        return getQueryList().getSingleSetQuery(index);
    }

    /**
     * Sets the first/ second/ .. sub-query of this {@link IQbsMultiSetQuery} 
     * to the provided {@link IQbsSingleSetQuery}.<BR>
     * The provided query isn't cloned, so the provided query is see-through.
     *
     * @param index specifies the sub-query from the list to set.
     * @param query specifies the set query.
     * 
     * @return if exist the previous value of the sub-query.
     *
     * @throws java.lang.IndexOutOfBoundsException
     * if index is out of range (index less than zero
     * or index greater than number of entries in this list).
     */
    public IQbsSingleSetQuery setQuery(int index, IQbsSingleSetQuery query) {
    	return getQueryList().setSingleSetQuery(index, query);
    }

    /**
     * Add the first/ second/ .. sub-query of this 
     * {@link IQbsMultiSetQuery}, with a default connector.
     * 
     * @param query the {@link IQbsSingleSetQuery} to be added.
     * 
     * @return the provided {@link IQbsSingleSetQuery}.
     * 
     * @throws RuntimeException
     *             if the provided query has a different column-count
     *             as the output of this expression.
     * @throws RuntimeException
     *             if the provided query has different column-types
     *             as the output of this expression.
     */
    public IQbsSingleSetQuery addQuery(IQbsSingleSetQuery query) {
        // The new query gets a connector from the factory, which has the Unknown code and unset
        // nesting.
        return addQuery(qbsFactory.createLogicalConnector(), query);
    }

    /**
     * Add the first/ second/ .. sub-query of this 
     * {@link IQbsMultiSetQuery}, 
     * with the provided initial LogicalConnector.
     * 
     * @param connector the initial LogicalConnector of the new query.
     * @param query the {@link IQbsSingleSetQuery} to be added.
     * 
     * @return the provided {@link IQbsSingleSetQuery}.
     * 
     * @throws RuntimeException
     *             if the provided query has a different column-count
     *             as the output of this expression.
     * @throws RuntimeException
     *             if the provided query has different column-types
     *             as the output of this expression.
     */
    public IQbsSingleSetQuery addQuery(IQbsLogicalConnector connector, 
    		IQbsSingleSetQuery query) {
    	// Adding at size() appends to the end of the list.
    	return addQuery(size(), connector, query);
    }
    
    /**
     * Insert the provided query as 
     * first/ second/ .. sub-query of this 
     * {@link IQbsMultiSetQuery}, with a default connector.
     * 
     * @param index  new index position 
     *         (if -1 or larger than the number of elements, index := number of elements)
     * @param query the provided {@link IQbsSingleSetQuery}
     *         (not cloned).
     *         
     * @return the provided {@link IQbsSingleSetQuery}.
     * 
     * @throws RuntimeException
     *             if the provided query has a different column-count
     *             as the output of this expression.
     * @throws RuntimeException
     *             if the provided query has different column-types
     *             as the output of this expression.
     */
    public IQbsSingleSetQuery addQuery(int index, IQbsSingleSetQuery query) {
    	return addQuery(index, qbsFactory.createLogicalConnector(), query);
    }

    /**
     * Insert the provided query as 
     * first/ second/ .. sub-query of this 
     * {@link IQbsMultiSetQuery}, 
     * with the provided initial LogicalConnector.
     * 
     * @param index  new index position 
     *         (if -1 or larger than the number of elements, index := number of elements)
     * @param connector the initial LogicalConnector of the new query.
     * @param query the provided {@link IQbsSingleSetQuery} to be added.
     * 
     * @return the provided {@link IQbsSingleSetQuery}.
     * 
     * @throws RuntimeException
     *             if the provided query has a different column-count
     *             as the output of this expression.
     * @throws RuntimeException
     *             if the provided query has different column-types
     *             as the output of this expression.
     */
    public IQbsSingleSetQuery addQuery(int index, 
    		IQbsLogicalConnector connector, IQbsSingleSetQuery query) {
        // Order matters here: the connector comes before the query, which is the opposite of
        // addQuery(index, query, connector).
        return (IQbsSingleSetQuery) addItem(index, connector, query);
    }
    
    /**
     * Add the first/ second/ .. sub-query of this 
     * {@link IQbsMultiSetQuery}, 
     * with the provided LogicalConnector at the end of the new query.
     * 
     * @param query the {@link IQbsSingleSetQuery} to be added.
     * @param connector the LogicalConnector at the end of the new query.
     * 
     * @return the provided query, 
     * with the provided LogicalConnector at the end.
     * 
     * @throws RuntimeException
     *             if the provided query has a different column-count
     *             as the output of this expression.
     * @throws RuntimeException
     *             if the provided query has different column-types
     *             as the output of this expression.
     */
    public IQbsSingleSetQuery addQuery(IQbsSingleSetQuery query, 
    		IQbsLogicalConnector connector) {
    	return addQuery(size(), query, connector);
    }

    /**
     * Insert the provided query at the given index position,
     * with the provided LogicalConnector at the end of the new query.
     * 
     * @param index  new index position 
     *         (if -1 or larger than the number of elements, index := number of elements)
     * 
     * @param query the {@link IQbsSingleSetQuery} to be added.
     * @param connector the LogicalConnector at the end of the new query.
     * 
     * @return the provided query, 
     * with the provided LogicalConnector at the end.
     * 
     * @throws RuntimeException
     *             if the provided query has a different column-count
     *             as the output of this expression.
     * @throws RuntimeException
     *             if the provided query has different column-types
     *             as the output of this expression.
     */
    public IQbsSingleSetQuery addQuery(int index, 
    		IQbsSingleSetQuery query, IQbsLogicalConnector connector) {
        // With the query first, addItem takes the connector to belong after this query.
        return (IQbsSingleSetQuery) addItem(index, query, connector);
    }
    
    /**
     * Remove the sub-query of this 
     * {@link IQbsMultiSetQuery} at the provided position. 
     * 
     * @param index the position of the sub-query to remove.
     * 
     * @return  {@link IQbsSingleSetQuery} the removed sub-query 
     * or null if index is out of range.
     */
    public IQbsSingleSetQuery removeQuery(int index) {
        return (IQbsSingleSetQuery) removeItem(index);
    }

	/**
	 * Adds all sub-queries from the provided multi-set expression 
	 * to this expression. 
	 * 
     * @param expression the provided {@link IQbsMultiSetQuery}.
	 * 
	 * @return the number of added sub-queries.
     * 
     * @throws RuntimeException 
     * if the provided multi-set has a different column-count
     * as the output of this multi-set.
	 * 
	 * @throws RuntimeException 
	 * if the provided multi-set has different column-types
	 * as the output of this multi-set.
     */
	public int addMultiSet(IQbsMultiSetQuery expression) {
		// Column count and types are checked in the base class, which can throw.
		return super.addExpression(expression);
	}

	/**
	 * Insert all sub-queries from the provided multi-set expression 
	 * to this expression at the given index position.
	 * Each sub-expression (subquery / subexpressions are an indivisible unit.)
	 * will be inserted before the sub-expression at the given index in this expr.
	 * <br>If the given index is larger than the number of 
	 * sub-expressions in this expr, then the expression is simply 'appended'.
	 * <br><br>NOTE1: For setExpr1 ::= s1, s2, s3 ..INSERT <e1, e2> at pos=2 results in s1, s2, e1, e2, s3 ..<br>
     *       The connector of the last element is used as the connector between the first element of 
     *       'multi-set expression to be inserted' and the current element at 
     *       that position, if no other connector is applicable.
     * 
     * @param index        if less than zero, no changes are made.
     * @param expression   The provided {@link IQbsMultiSetQuery} to be inserted.
     * 
	 * @throws RuntimeException 
	 * if the provided multi-set has a different column-count
	 * as the output of this multi-set.
	 * 
	 * @throws RuntimeException 
	 * if the provided multi-set has different column-types
	 * as the output of this multi-set.
	 * 
     * @see #addExpressionItemsFirst(int, IQbsBaseExpression)
     * @see #addExpressionConnectorsFirst(int, IQbsBaseExpression)
     */
	public void addMultiSetQueriesFirst(int index, 
			IQbsMultiSetQuery expression) {
		super.addExpressionItemsFirst(index, expression);
	}

	/**
	 * Insert all sub-queries from the provided multi-set expression 
	 * to this expression at the given index position.
     * A sub-expressions (subquery / subexpressions are an indivisible unit.)
     * will have the same connector as the element at the given 'index' place.
     * <br>If the given index is larger than the number of 
     * sub-expressions in this expr, then the expression is simply 'appended'.
	 * <br><br>NOTE1: For setExpr1 ::= s1, s2, s3 ..INSERT <e1, e2> at pos=2 results in s1, s2, e1, e2, s3 ..<br>
     *       The connector of the last element is used as the connector between the first element of 
     *       'inserted expression' and the current element at 'index' (the element at index will follow the last 
     *       subquery or sub-expression of the inserted expression), if no other connector is applicable.
     * 
     * @param index      if less than zero, no changes are made.
     * @param expression the provided {@link IQbsMultiSetQuery} to be inserted
     * 
	 * @throws RuntimeException 
	 * if the provided multi-set has a different column-count
	 * as the output of this multi-set.
	 * 
	 * @throws RuntimeException 
	 * if the provided multi-set has different column-types
	 * as the output of this multi-set.
	 * 
     * @see #addExpressionItemsFirst(int, IQbsBaseExpression)
     * @see #addExpressionConnectorsFirst(int, IQbsBaseExpression)
     */
	public void addMultiSetConnectorsFirst(int index, 
			IQbsMultiSetQuery expression) {
		// Unlike addMultiSetQueriesFirst, the inserted block takes the connector of the element at
		// index.
		super.addExpressionConnectorsFirst(index, expression);
	}

    /**
     * Remove the list of sub-queries from the startIndex . endIndex 
     * from this {@link IQbsMultiSetQuery}.
     *          
     * @param startIndex    from position 
     *          (if -1, the beginning of the list is meant).
     * @param endIndex      up to, but not including, this position 
     *          (if -1, the end of the list is meant).
     * 
     * @return true if some objects were removed.
     * 
     */
	public boolean removeMultiSet(int startIndex, int endIndex) {
		// An index of -1 means the start or the end of the list, and endIndex is exclusive.
		return removeSubExpression(startIndex, endIndex);
	}

	/**
     * Verify that all sub-queries has the same
     * number of output columns.<br>If only one sub-query has a
     * different number of columns, then this method response with
     * false, otherwise true.
     * 
     * @return true if all queries have the same number
     *         of columns.
     * 
     */
	public boolean checkOutputColumns() {
        boolean isOk = true;
		int nrQry = size();
		// With zero or one sub-query the result is always true.
		if (nrQry > 1) {
			// Each query is compared only with the one before it, which is enough because equal
			// counts carry along the chain: 3,3,4 fails when the third is checked.
			for (int i = 1; i < size(); i++) {
				IQbsColInputList cols0 = getQuery(i - 1).getOutputs();
				IQbsColInputList cols1 = getQuery(i).getOutputs();
                if (cols0.size() != cols1.size()) {
                    isOk = false;
                    break;
                }
			}
		}
        return isOk;
    }

    /** 
     * Gets the list of sub-queries as an array.
     * 
     * @return an array with the sub-queries.
     * 
     */
	public IQbsSingleSetQuery[] toQueryArray() {
		return getQueryList().toArray();
	}
	
    /**
     * Implementation of abstract method from {@link QbsBaseExpression}.<br>
     * Get the sub-query from the list at the specified index position.
     * 
     * @param index specifies the sub-query from the list to be returned.
     * 
     * @return the referenced sub-query 
     *          from the list at the given index.
     * 
     */
	protected Object getAbstractItem(int index) {
    	return getQuery(index);
	}

    /**
     * Implementation of abstract method from {@link QbsBaseExpression}.<br>
     * Set the sub-query in the list at the specified index position 
     * to the provided sub-query.
     * 
     * @param index specifies the sub-query from the list to be set.
     * @param item  the new {@link IQbsSingleSetQuery} query to be set.
     * 
     * @return The replaced query.
     * 
     */
	protected Object setAbstractItem(int index, Object item) {
		return setQuery(index, (IQbsSingleSetQuery)item);
	}

    /**
     * Implementation of abstract method from {@link QbsBaseExpression}.<br>
     * Adds the provided {@link IQbsSingleSetQuery} query to this expression.
     * 
     * @param item the provided {@link IQbsSingleSetQuery} to be added.
     * 
     * @return the provided item.
     * 
     */
	protected Object addAbstractItem(Object item) {
		// This appends the query without a connector; the base class manages the connectors.
		return getQueryList().addSingleSetQuery(
				(IQbsSingleSetQuery)item);
	}

    /**
     * Implementation of abstract method from {@link QbsBaseExpression}.<br>
     * Inserts the provided {@link IQbsSingleSetQuery} query into this expression.
     * 
     * @param index position, if index == -1 then always appended 
     * at the end of list.
     * @param item the {@link IQbsSingleSetQuery} to be inserted.
     * 
     * @return The provided {@link IQbsSingleSetQuery item}.
     * 
     */
	protected Object addAbstractItem(int index, Object item) {
		return getQueryList().addSingleSetQuery(index,
				(IQbsSingleSetQuery)item);
	}

    /**
     * Implementation of abstract method from {@link QbsBaseExpression}.<br>
     * Removes the sub-query at the given index from this expression.
     * 
     * @param index specifies the sub-query from the list to be removed.
     * 
     * @return the removed item;  if index < 0, then returns null.
     * 
     */
	protected Object removeAbstractItem(int index) {
		// A negative index gives null, as the list does.
		return getQueryList().removeSingleSetQuery(index);
	}

    /**
     * Implementation of abstract method from {@link QbsBaseExpression}.<br>
     * 
     * @return the number of sub-queries in this expression.
     * 
     */
	protected int sizeOfItemList() {
		return getQueryList().size();
	}

    protected QbsSingleSetQueryList getQueryList() {
    	if (_queryList == null) {
    		// Created through the factory, so a subclass of the factory can supply its own list
    		// type.
    		_queryList = qbsFactory.createSingleSetQueryList();
    	}
    	return _queryList;
    }
    
    protected void setQueryList(QbsSingleSetQueryList queryList) {
        _queryList = queryList;
    }
    
}
