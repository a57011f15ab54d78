package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;

/**
 * List of conditional samples (conditions and their corresponding sample rates).
 */
public interface IQbsSampleCase extends Serializable, IQbObject {
    /**
     * Clone sample case object.
     * @return New copy of the object.
     */
    public IQbsSampleCase cloneToSampleCase();

    /**
     * Get sample from case expression.
     * @param index Sample position.
     * @return Valid sample from case expression.
     */
    public IQbsSampleExpression getSampleExpression(int index);
    
    /**
     * Set valid sample in case expression.
     * @param index Position of sample.
     * @param sampleExpression Valid sample from case expression.
     * @return Valid sample from case expression.
     */
    public IQbsSampleExpression setSampleExpression(int index, IQbsSampleExpression sampleExpression);
    
    /**
     * Add valid sample to case expression.
     * @return Valid sample from case expression.
     */
    public IQbsSampleExpression addSampleExpression();
    
    /**
     * Add valid sample to case expression.
     * @param sampleExpression Valid sample from case expression.
     * @return Valid sample from case expression.
     */
    public IQbsSampleExpression addSampleExpression(IQbsSampleExpression sampleExpression);
    
    /**
     * Add valid sample to case expression.
     * @param index Position of sample.
     * @param sampleExpression Valid sample from case expression.
     * @return Valid sample from case expression.
     */
    public IQbsSampleExpression addSampleExpression(int index, IQbsSampleExpression sampleExpression);
    
    /**
     * Remove valid sample from case expression.
     * @param index Position of sample.
     * @return Valid sample from case expression.
     */
    public IQbsSampleExpression removeSampleExpression(int index);
    
    /**
     * Find position of a specified sample from case expression.
     * @param sampleExpression Valid sample from case expression.
     * @return Position of the sample from case expression in the list (zero-based) or -1 if not found.
     */
    public int indexOfSampleExpression(IQbsSampleExpression sampleExpression);
    
    /**
     * Find position of a specified sample from case expression.
     * @param sampleExpression Reference.
     * @return Position of the sample from case expression in the list (zero-based) or -1 if not found.
     */
    public int indexOfSampleExpressionByRef(IQbsSampleExpression sampleExpression);
    
    /**
     * Find a specified sample from case expression by value.
     * @param sampleExpression Valid sample from case expression.
     * @return Value of the first matching sample from case expression from the list or null if not found.
     */
    public IQbsSampleExpression findSampleExpression(IQbsSampleExpression sampleExpression);
    
    /**
     * Get number of values in case expression.
     * @return Number of samples in the list.
     */
    public int size();
    
    /**
     * Convert case expression to an array.
     * @return Array containing valid sample from case expression from a list.
     */
    public IQbsSampleExpression[] toArray();    
}
