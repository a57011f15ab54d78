package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;

/**
 * Single query input object.
 */
public interface IQbsSingleSetQuery extends Serializable, IQbObject {
    /**
     * Clone input single set query.
     * @return New copy of the object.
     */
    public IQbsSingleSetQuery cloneToSingleSetQuery();

    /**
     * Get distinct flag that indicates if output rows should contain distinct set of data (SELECT DISTINCT query component).
     * @return Distinct flag.
     */
    public boolean isDistinct(); 
    
    /**
     * Set distinct flag that indicates if output rows should contain distinct set of data (SELECT DISTINCT query component).
     * @param distinct Distinct flag.
     */
    public void setDistinct(boolean distinct); 
    
    /**
     * Get query output columns.
     * @return Query output columns list.
     */
    public IQbsColInputList getOutputs(); 
    
    /**
     * Set query output columns.
     * @param outputs Query output columns list.
     */
    public void setOutputs(IQbsColInputList outputs); 
    
    /**
     * Get query constraints (WHERE query component).
     * @return Query constraints object.
     */
    public IQbsExpression getConstraints(); 
    
    /**
     * Set query constraints (WHERE query component).
     * @param constraints Query constraints object.
     */
    public void setConstraints(IQbsExpression constraints); 
    
    /**
     * Get aggregation columns (GROUP BY query component).
     * @return Aggregation columns.
     */
    public IQbsColInputList getAggregateColumns(); 
    
    /**
     * Set aggregation columns (GROUP BY query component).
     * @param aggregateColumns Aggregation columns list.
     */
    public void setAggregateColumns(IQbsColInputList aggregateColumns); 
    
    /**
     * Get stratified sampling definition (SAMPLE query component).
     * @return Stratified sampling definition.
     */
    public IQbsSample getSamples(); 
    
    /**
     * Set stratified sampling definition (SAMPLE query component).
     * @param samples Stratified sampling definition.
     */
    public void setSamples(IQbsSample samples); 
}
