/*
 * Stores an ordered list of sample values as BigDecimal and lets callers read and write them as
 * BigDecimal, whole counts (long) or fractions (double). Counts are stored at scale 0; doubles are
 * converted exactly with new BigDecimal(double) and then rounded half-even to a scale, either the
 * object's precision (default 3) or one passed in. The precision is applied only when a double is
 * added or set, so changing it later does not rescale stored values. Copies keep the precision and
 * share the BigDecimal elements, which are immutable.
 */
package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.input.IQbsSampleValues;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A class which encapsulates a list of sample values, stored as BigDecimal,
 * that can be read and written as counts or as fractions rounded to a precision.
 */
public class QbsSampleValues
       implements IQbsSampleValues
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Scale used for doubles when no precision is passed, and the value clear() restores.
   */
  protected final int DEFAULT_PRECISION = 3;
  /**
   * Half-even rounding: 0.125 at scale 2 becomes 0.12, while 0.375 becomes 0.38.
   */
  protected final int RND = BigDecimal.ROUND_HALF_EVEN;

  private List _list;
  
  private int _precision = DEFAULT_PRECISION;
  
  protected QbsSampleValues()
  {
    super();
  }
  
  /**
   * Also puts the precision back to 3, so a cleared object rounds new doubles at the default
   * scale.
   */
  public void clear()
  {
    getList().clear();
    setPrecision(DEFAULT_PRECISION);
  }
  
  public boolean isEmpty()
  {
    return (size() == 0);
  }
  
  public boolean equals(Object obj)
  {
    if (this == obj) return true;
    if (((obj == null) || (! this.getClass().equals(obj.getClass())))) return false; // ClassNotEqual
    
    QbsSampleValues vals = (QbsSampleValues) obj;
    
    // Precision is not compared, so lists built under different precisions are still equal when
    // their numbers match.
    boolean equal = (size() == vals.size());
    
    // compareTo ignores scale, so 0.5 and 0.500 count as equal here. hashCode, based on the numeric
    // values, ignores scale as well.
    for (int i = 0; (i < size()) && equal; i++)
      equal = getSample(i).compareTo(vals.getSample(i)) == 0;
    
    return equal;
  }

  public int hashCode()
  {
    int hash = 1;
    // Uses the same 31-multiplier scheme as List.hashCode, applied to each value's double.
    for (int i = 0; i < size(); i++)
      hash = 31 * hash + ((getSample(i) == null) ? 0 : Double.valueOf(getSample(i).doubleValue()).hashCode());
    return hash;
  }
  
  public IQbsSampleValues cloneToSampleValues()
  {
    return (QbsSampleValues) this.clone();
  }
  
  public Object clone()
  {
    try
    {
      QbsSampleValues vals = (QbsSampleValues) super.clone();
      // Drops the list shared by super.clone(); otherwise the clear() in assign would empty the
      // source's list.
      vals.reset();
      vals.assign(this);
      return vals;
    }
    catch (CloneNotSupportedException Ex)
    {
      return null;
    }
  }

  protected void reset()
  {
    setList(null);
  }

  public void assign(Object obj)
  {
    clear();
    if (obj instanceof QbsSampleValues)
    {
      QbsSampleValues vals = (QbsSampleValues) obj;
      
      // Precision is copied after clear() reset it, and the elements are added as they are,
      // without re-rounding.
      setPrecision(vals.getPrecision());
      
      for (int i = 0; i < vals.size(); i++)
        addSample(vals.getSample(i));
    }
  }

  /**
   * Values print in brackets followed by the precision in braces, so 1 and 0.500 at precision 3
   * give "[1, 0.500],{3} " and an empty list gives just "{3} ".
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    if (size() > 0) sb.append("[");
    for (int i = 0; i < size(); i++)
    {
      if (i > 0) sb.append(", ");
      sb.append(getSample(i).toString());
    }
    if (size() > 0) sb.append("],");
    
    sb.append("{").append(getPrecision()).append("} ");
    
    return sb.toString();
  }
  
  // Sample accessors
  
  public BigDecimal getSample(int index)
  {
    return (BigDecimal) getList().get(index);
  }
  
  public BigDecimal setSample(int index, BigDecimal sampleValue)
  {
    return (BigDecimal) getList().set(index, sampleValue);
  }
  
  // Sampling data-type dependent methods:
  
  // Counts:
  
  public long getSampleAsCount(int index)
  {
    // longValue drops any fraction, so a stored 0.875 reads back as the count 0.
    return ((BigDecimal) getList().get(index)).longValue();
  }
  
  public long setSampleAsCount(int index, long sampleValue)
  {
    BigDecimal sample = BigDecimal.valueOf(sampleValue);
    // Returns the previous value as a long, not the one just written.
    return ((BigDecimal) getList().set(index, sample)).longValue();
  }
  
  // Fractions:
  
  public double getSampleAsFractional(int index)
  {
    return ((BigDecimal) getList().get(index)).doubleValue();
  }
  
  public double setSampleAsFractional(int index, double sampleValue)
  {
    // With precision 3, setting 0.5 stores 0.500; the returned double is the value it replaced.
    BigDecimal sample = new BigDecimal(sampleValue).setScale(getPrecision(), RND);
    return ((BigDecimal) getList().set(index, sample)).doubleValue();
  }
  
  public double setSampleAsFractional(int index, double sampleValue, int precision)
  {
    BigDecimal sample = new BigDecimal(sampleValue).setScale(precision, RND);
    return ((BigDecimal) getList().set(index, sample)).doubleValue();
  }
  
  // List-manipulation methods:
  
  public BigDecimal addSample(BigDecimal sampleValue)
  {
    getList().add(sampleValue);
    return sampleValue;
  }

  public long addSample(long sampleValue)
  {
    getList().add(BigDecimal.valueOf(sampleValue));
    return sampleValue;
  }

  /**
   * Returns the argument unrounded, not the stored value: with precision 2, addSample(0.125)
   * stores 0.12 but returns 0.125.
   */
  public double addSample(double sampleValue)
  {
    getList().add(new BigDecimal(sampleValue).setScale(getPrecision(), RND));
    return sampleValue;
  }
  
  public double addSample(double sampleValue, int precision)
  {
    getList().add(new BigDecimal(sampleValue).setScale(precision, RND));
    return sampleValue;
  }
  
  public BigDecimal addSample(int index, BigDecimal sampleValue)
  {
    getList().add(index, sampleValue);
    return sampleValue;
  }

  public long addSample(int index, long sampleValue)
  {
    getList().add(index, BigDecimal.valueOf(sampleValue));
    return sampleValue;
  }

  public double addSample(int index, double sampleValue)
  {
    getList().add(index, new BigDecimal(sampleValue).setScale(getPrecision(), RND));
    return sampleValue;
  }
  
  public double addSample(int index, double sampleValue, int precision)
  {
    getList().add(index, new BigDecimal(sampleValue).setScale(precision, RND));
    return sampleValue;
  }
  
  public void removeSample(int index)
  {
    getList().remove(index);
  }
  
  public void addSamples(BigDecimal[] sampleValues)
  {
    // Stored as given, with no rounding to the precision.
    getList().addAll(Arrays.asList(sampleValues));
  }

  public void addSamples(long[] sampleValues)
  {
    for (int i = 0; i < sampleValues.length; i++)
      addSample(sampleValues[i]);
  }

  public void addSamples(double[] sampleValues)
  {
    for (int i = 0; i < sampleValues.length; i++)
      addSample(sampleValues[i]);
  }

  public void addSamples(double[] sampleValues, int precision)
  {
    for (int i = 0; i < sampleValues.length; i++)
      addSample(sampleValues[i], precision);
  }

  public int size()
  {
    return getList().size();
  }
  
  public BigDecimal[] toArray()
  {
    return (BigDecimal[]) getList().toArray(new BigDecimal[0]);
  }

  /**
   * Each value is truncated toward zero, as in getSampleAsCount.
   */
  public long[] toArrayOfCounts()
  {
    long[] retVal = new long[size()];
    for (int i = 0; i < retVal.length; i++)
      retVal[i] = getSampleAsCount(i);
    
    return retVal;
  }

  public double[] toArrayOfFractions()
  {
    double[] retVal = new double[size()];
    for (int i = 0; i < retVal.length; i++)
      retVal[i] = getSampleAsFractional(i);
    
    return retVal;
  }
  
  // IQbsSampleValues implementation
  
  public int getPrecision()
  {
    return _precision;
  }

  public void setPrecision(int precision)
  {
    _precision = precision;
  }
  
  // Internal methods
  
  protected List getList()
  {
    if (_list == null)
      _list = new ArrayList(0);

    return _list;
  }
  
  protected void setList(List list)
  {
    _list = list;
  }
  
}
