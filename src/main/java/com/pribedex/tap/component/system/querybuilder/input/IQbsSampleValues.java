package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * List of sampling rates. 
 * Sampling rates can be defined as counts and fractions. 
 * Additional configuration can be added if more than one sampling rate is defined:
 * - Choose whether same record may be returned several times for the same sample condition.
 * - Minimize variance in sample sizes selected by randomly selecting samples from each partition and then using a round-robin technique to choose samples from each partition.
 */
public interface IQbsSampleValues extends Serializable, IQbObject {
    /**
     * Clone sample values object.
     * @return New copy of the object.
     */
    public IQbsSampleValues cloneToSampleValues();

    /**
     * Get sampling rate (count or fraction).
     * @param index Sample position.
     * @return Sampling rate.
     */
    public BigDecimal getSample(int index);
     
    /**
     * Set sampling rate (count or fraction).
     * @param index Sample position.
     * @param value Sampling rate.
     * @return Sampling rate.
     */
    public BigDecimal setSample(int index, BigDecimal value);
    
    /**
     * Get sampling rate (count).
     * @param index Sample position.
     * @return Sampling rate.
     */
    public long getSampleAsCount(int index); 
    
    /**
     * Set sampling rate (count).
     * @param index Sample position.
     * @param count Sampling rate.
     * @return Sampling rate.
     */
    public long setSampleAsCount(int index, long count); 
    
    /**
     * Get sampling rate (fraction).
     * @param index Sample position.
     * @return Sampling rate.
     */
    public double getSampleAsFractional(int index); 
    
    /**
     * Set sampling rate (fractional).
     * @param index Sample position.
     * @param fraction Sampling rate.
     * @return Sampling rate.
     */
    public double setSampleAsFractional(int index, double fraction); 
    
    /**
     * Set sampling rate (fractional).
     * @param index Sample position.
     * @param value Sampling rate.
     * @param precision Sampling rate precision (number of digits after decimal point).
     * @return Sampling rate.
     */
    public double setSampleAsFractional(int index, double value, int precision); 
    
    /**
     * Add sampling rate.
     * @param value Sampling rate.
     * @return Sampling rate.
     */
    public BigDecimal addSample(BigDecimal value);  
    
    /**
     * Add sampling rate (count).
     * @param count Sampling rate.
     * @return Sampling rate.
     */
    public long addSample(long count); 
    
    /**
     * Add sampling rate (fraction).
     * @param fraction Sampling rate.
     * @return Sampling rate.
     */
    public double addSample(double fraction); 
    
    /**
     * Add sampling rate (fraction).
     * @param fraction Sampling rate.
     * @param precision Sampling rate precision (number of digits after decimal point).
     * @return Sampling rate.
     */
    public double addSample(double fraction, int precision); 
    
    /**
     * Add sampling rate.
     * @param index Position of sampling rate.
     * @param value Sampling rate.
     * @return Sampling rate.
     */
    public BigDecimal addSample(int index, BigDecimal value); 
    
    /**
     * Add sampling rate (count).
     * @param index Position of sampling rate.
     * @param count Sampling rate.
     * @return Sampling rate.
     */
    public long addSample(int index, long count); 
    
    /**
     * Add sampling rate (fraction).
     * @param index Position of sampling rate.
     * @param fraction Sampling rate.
     * @return Sampling rate.
     */
    public double addSample(int index, double fraction); 
    
    /**
     * Add sampling rate (fraction).
     * @param index Position of sampling rate.
     * @param fraction Sampling rate.
     * @param precision Sampling rate precision (number of digits after decimal point).
     * @return Sampling rate.
     */
    public double addSample(int index, double fraction, int precision); 
    
    /**
     * Remove sampling rate from list.
     * @param index Position of sampling rate that is to be removed.
     */
    public void removeSample(int index); 
    
    /**
     * Add multiple samples.
     * @param values Array of sampling rates.
     */
    public void addSamples(BigDecimal[] values); 
    
    /**
     * Add multiple samples.
     * @param counts Array of sampling rates (counts).
     */
    public void addSamples(long[] counts); 
    
    /**
     * Add multiple samples.
     * @param fractions Array of sampling rates (fractions).
     */
    public void addSamples(double[] fractions); 
    
    /**
     * Add multiple samples.
     * @param fractions Array of sampling rates (fractions).
     * @param precision Sampling rate precision (number of digits after decimal point).
     */
    public void addSamples(double[] fractions, int precision); 
    
    /**
     * Get number of values in list.
     * @return Number of samples.
     */
    public int size(); 
    
    /**
     * Convert list of values to an array.
     * @return Array containing valid values from a list.
     */
    public BigDecimal[] toArray(); 
    
    /**
     * Convert list of sampling rates to an array.
     * @return Array containing sampling rates from a list.
     */
    public long[] toArrayOfCounts(); 
    
    /**
     * Convert list of sampling rates to an array.
     * @return Array containing sampling rates from a list.
     */
    public double[] toArrayOfFractions(); 
    
    /**
     * Get sample precision (number of digits after decimal point).
     * @return Sample precision.
     */
    public int getPrecision();
    
    /**
     * Set sample precision (number of digits after decimal point).
     * @param precision Sample precision.
     */
    public void setPrecision(int precision);
}
