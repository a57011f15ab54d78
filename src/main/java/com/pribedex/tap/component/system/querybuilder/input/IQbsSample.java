package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;

/**
 * Sample data object.
 * Sampling can be configured in three ways:
 * - by defining count or fraction of data to be returned
 * - by defining multiple counts/fractions (e.g., Return 20% of "male" and 10% of "female")
 * - by defining case, where counts/fractions are returned, if different conditions are met (e.g., Return 20% where GENDER='Male' ELSE 10%)
 * 
 * Additional configurations:
 * - pick samples with or without replacement,
 * - randomized allocation or cycling through partitions for a similar number of samples from each.
 */
public interface IQbsSample extends Serializable, IQbObject {
    /**
     * Clone input sample.
     * @return New copy of the object.
     */
    public IQbsSample cloneToSample();

    /**
     * Check if same row is allowed to be used to sample data multiple times.
     * @return WITH|WITHOUT REPLACEMENT.
     */
    public boolean isUsingWithReplacement(); 
    
    /**
     * Set usage of same row to get sample data multiple times.
     * @param usingWithReplacement WITH|WITHOUT REPLACEMENT.
     */
    public void setUsingWithReplacement(boolean usingWithReplacement); 
    
    /**
     * Check if each sample has the same likelihood of being returned (USING RANDOMIZED ALLOCATION), or sample selection cycles through partitions and returns a similar number of samples from each.
     * @return Partition cycling flag.
     */
    public boolean isUsingRandomizedAllocation(); 
    
    /**
     * Set partition cycling for sample selection.
     * @param usingRandomizedAllocation Partition cycling flag.
     */
    public void setUsingRandomizedAllocation(boolean usingRandomizedAllocation); 
    
    /**
     * Get sampling rate for counts/fractions. 
     * @return Sampling rates (counts or fractions).
     */
    public IQbsSampleValues getSamples(); 
    
    /**
     * Set sampling rate for counts/fractions. 
     * @param samples Sampling rates (counts or fractions).
     */
    public void setSamples(IQbsSampleValues samples); 
    
    /**
     * Get sampling expressions and rates. 
     * @return Sampling expressions and corresponding rates.
     */
    public IQbsSampleCase getConditionalSamples(); 
    
    /**
     * Set sampling expressions and rates. 
     * @param conditionalSamples Sampling expressions and corresponding rates.
     */
    public void setConditionalSamples(IQbsSampleCase conditionalSamples); 
}
