package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;

/**
 * Conditional sample (condition and equivalent sample rate).
 */
public interface IQbsSampleExpression extends Serializable, IQbObject {
    /**
     * Clone sample expression object.
     * @return New copy of the object.
     */
    public IQbsSampleExpression cloneToSampleExpression();
    
    /**
     * Get sample condition.
     * @return Sample condition object.
     */
    public IQbsConditionExpression getExpression(); 
    
    /**
     * Set sample condition.
     * @param expression Sample condition.
     */
    public void setExpression(IQbsConditionExpression expression); 
    
    /**
     * Get sample value(s).
     * @return Sample value(s).
     */
    public IQbsSampleValues getSamples(); 
    
    /**
     * Set sample value(s).
     * @param samples Sample value(s).
     */
    public void setSamples(IQbsSampleValues samples); 

}
