/*
 * Holds a query's sampling settings: two flags choosing with or without replacement and randomized
 * or proportional allocation, one unconditional list of sample values and one case list of
 * conditional samples. The two child objects are created lazily through the shared QbsFactory by
 * their getters, so clear, isEmpty, equals, hashCode and toString reach them through the getters
 * rather than the fields. Copying works in three steps: clone takes a shallow copy, reset drops
 * the child references that copy shares, and assign rebuilds them as deep copies of the source.
 */
package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.input.IQbsSample;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSampleCase;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSampleValues;

/**
 * A class that encapsulates the sampling definition of a query: whether sampling
 * is performed with or without replacement, whether randomized or proportional
 * allocation is used, the unconditional sample values and the conditional
 * samples given as a case-like list of sample expressions.
 */
public class QbsSample 
       implements IQbsSample
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Shared by every instance; the lazy getters use it to build empty child objects.
   */
  protected static QbsFactory qbsFactory = QbsFactory.getInstance();

  private boolean _usingWithReplacement;
  
  private boolean _usingRandomizedAllocation;
  
  private IQbsSampleValues _samples;
  
  private IQbsSampleCase _conditionalSamples;
  
  // Prevent instantiation
  protected QbsSample()
  {
  }
  
  /**
   * Resets both flags to false and empties the child objects in place rather than replacing them,
   * so references callers already hold stay attached to this sample.
   */
  public void clear()
  {
    setUsingWithReplacement(false);
    setUsingRandomizedAllocation(false);
    getSamples().clear();
    getConditionalSamples().clear();
  }

  /**
   * True only when every part matches the state clear() leaves behind, so one stored value or one
   * true flag makes the sample non-empty.
   */
  public boolean isEmpty()
  {
    return (
             (! isUsingWithReplacement()) && 
             (! isUsingRandomizedAllocation()) &&
             getSamples().isEmpty() &&
             getConditionalSamples().isEmpty()
           );
  }

  public boolean equals(Object obj)
  {
    if (this == obj) return true;
    // Requiring the exact same runtime class keeps a subclass instance from ever equalling a plain
    // QbsSample.
    if (((obj == null) || (! this.getClass().equals(obj.getClass())))) return false; // ClassNotEqual
    
    IQbsSample smp = (IQbsSample) obj;
    
    return (
             (isUsingWithReplacement() == smp.isUsingWithReplacement()) && 
             (isUsingRandomizedAllocation() == smp.isUsingRandomizedAllocation()) &&
             getSamples().equals(smp.getSamples()) &&
             getConditionalSamples().equals(smp.getConditionalSamples())
           );
  }
  
  /**
   * Sums the parts, each flag adding 0 or 1, so objects equal under equals() get the same hash;
   * with-replacement-only and randomized-only therefore both contribute 1 on top of the children.
   */
  public int hashCode()
  {
    return (
             (isUsingWithReplacement() ? 1 : 0) + 
             (isUsingRandomizedAllocation() ? 1 : 0) + 
             getSamples().hashCode() + 
             getConditionalSamples().hashCode()
           );
  }

  public IQbsSample cloneToSample()
  {
    return (IQbsSample) this.clone();
  }
  
  public Object clone()
  {
    try
    {
      QbsSample smp = (QbsSample) super.clone();
      // super.clone() left the copy sharing this object's child objects; without nulling them, the
      // clear() inside assign would empty the original's samples as well.
      smp.reset();
      smp.assign(this);
      return smp;
    }
    catch (CloneNotSupportedException Ex)
    {
      return null;
    }
  }

  protected void reset()
  {
    setSamples(null);
    setConditionalSamples(null);
  }

  /**
   * Starts with clear(), so passing anything that is not a QbsSample leaves this object emptied.
   * The children are replaced with clones, not shared with the source.
   */
  public void assign(Object obj)
  {
    clear();
    if (obj instanceof QbsSample)
    {
      QbsSample smp = (QbsSample) obj;
      setUsingWithReplacement(smp.isUsingWithReplacement());
      setUsingRandomizedAllocation(smp.isUsingRandomizedAllocation());
      setSamples(smp.getSamples().cloneToSampleValues());
      setConditionalSamples(smp.getConditionalSamples().cloneToSampleCase());
    }
  }
  
  /**
   * Empty parts print as placeholders; a freshly cleared sample gives
   * "<withoutReplacement>,<proportionalAllocation>,<conditionalSamples>,<samples>". A non-empty
   * case list is placed on its own lines between newlines.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    
    if (isUsingWithReplacement())
      sb.append("<withReplacement>");
    else
      sb.append("<withoutReplacement>");
    
    sb.append(",");
    
    if (isUsingRandomizedAllocation())
      sb.append("<randomizedAllocation>");
    else
      sb.append("<proportionalAllocation>");
    
    if (getConditionalSamples().isEmpty())
      sb.append(",").append("<conditionalSamples>").append(",");
    else
      sb.append("\n").append(getConditionalSamples().toString()).append("\n");
    
    if (getSamples().isEmpty())
      sb.append("<samples>");
    else
      sb.append(getSamples().toString());
    
    return sb.toString();
  }
  
  // IQbsSample implementation
  
  public boolean isUsingWithReplacement()
  {
    return _usingWithReplacement;
  }

  public void setUsingWithReplacement(boolean useWithReplacement)
  {
    _usingWithReplacement = useWithReplacement;
  }
  
  public boolean isUsingRandomizedAllocation()
  {
    return _usingRandomizedAllocation;
  }

  public void setUsingRandomizedAllocation(boolean useRandomizedAllocation)
  {
    _usingRandomizedAllocation = useRandomizedAllocation;
  }
  
  /**
   * Creates an empty value list on first use instead of returning the null field, which is also
   * how the nulls set by reset() are refilled.
   */
  public IQbsSampleValues getSamples()
  {
    if (_samples == null)
      _samples = qbsFactory.createSampleValues();
    
    return _samples;
  }
  
  public void setSamples(IQbsSampleValues samples)
  {
    _samples = samples;
  }
  
  public IQbsSampleCase getConditionalSamples()
  {
    if (_conditionalSamples == null)
      _conditionalSamples = qbsFactory.createSampleCase();
    
    return _conditionalSamples;
  }
  
  public void setConditionalSamples(IQbsSampleCase conditionalSamples)
  {
    _conditionalSamples = conditionalSamples;
  }
  
}
