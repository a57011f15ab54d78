/*
 * Keeps an ordered list of sample expressions, each pairing a condition with sample values, backed
 * by a lazily created ArrayList. Entries are stored by reference when added, but clone and assign
 * copy each entry through cloneToSampleExpression so the copy shares no expression with the
 * source. Lookups come in two forms, by equals() and by identity, and removeSampleExpression
 * accepts the -1 either returns and gives back null.
 */
package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.input.IQbsSampleCase;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSampleExpression;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that is used to represent an ordered list of sample expressions
 * in a case-like structure, each entry pairing a condition with sample values.
 */
public class QbsSampleCase
       implements IQbsSampleCase
{
  private static final long serialVersionUID = 1L;
  
  protected static QbsFactory qbsFactory = QbsFactory.getInstance();
  
  private List _list;

  protected QbsSampleCase()
  {
    super();
  }
  
  public void clear()
  {
    getList().clear();
  }
  
  public boolean isEmpty()
  {
    return (size() == 0);
  }
  
  public boolean equals(Object obj)
  {
    if (this == obj) return true;
    if (((obj == null) || (! this.getClass().equals(obj.getClass())))) return false; // ClassNotEqual
    
    QbsSampleCase lst = (QbsSampleCase) obj;
    
    // List equality compares element by element in order, so the same entries in a different order
    // make the cases unequal.
    return (getList().equals(lst.getList()));
  }

  public int hashCode()
  {
    return getList().hashCode();
  }
  
  public IQbsSampleCase cloneToSampleCase()
  {
    return (QbsSampleCase) this.clone();
  }
  
  public Object clone()
  {
    try
    {
      QbsSampleCase lst = (QbsSampleCase) super.clone();
      // Drops the list reference copied by super.clone(); otherwise the clear() in assign would
      // empty the source's list.
      lst.reset();
      lst.assign(this);
      return lst;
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
    if (obj instanceof QbsSampleCase)
    {
      QbsSampleCase lst = (QbsSampleCase) obj;
      // Each entry is cloned, so editing the copy's expressions leaves the source unchanged.
      for (int i = 0; i < lst.size(); i++)
        addSampleExpression(lst.getSampleExpression(i).cloneToSampleExpression());
    }
  }
  
  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    // Entries are separated by newlines with none at the end, so two entries print as
    // "first\nsecond" and an empty case prints "".
    for (int i = 0; i < size(); i++)
    {
      if (i != 0) sb.append("\n");
      sb.append(getSampleExpression(i).toString());
    }

    return sb.toString();
  }
  
  // IQbsSampleCase implementation
  
  public IQbsSampleExpression getSampleExpression(int index)
  {
    return (IQbsSampleExpression) getList().get(index);
  }
  
  /**
   * Returns the entry that was replaced, as List.set does.
   */
  public IQbsSampleExpression setSampleExpression(int index, IQbsSampleExpression sampleExpression)
  {
    return (IQbsSampleExpression) getList().set(index, sampleExpression);
  }
  
  /**
   * Creates a blank expression via the factory, appends it and returns it so the caller can fill
   * it in place.
   */
  public IQbsSampleExpression addSampleExpression()
  {
    return addSampleExpression(qbsFactory.createSampleExpression());
  }

  public IQbsSampleExpression addSampleExpression(IQbsSampleExpression sampleExpression)
  {
    getList().add(sampleExpression);
    return sampleExpression;
  }

  public IQbsSampleExpression addSampleExpression(int index, IQbsSampleExpression sampleExpression)
  {
    getList().add(index, sampleExpression);
    return sampleExpression;
  }

  public IQbsSampleExpression removeSampleExpression(int index)
  {
    // A negative index returns null instead of throwing, so -1 from indexOfSampleExpression can be
    // passed directly; indices past the end still throw from List.remove.
    if (index < 0)
      return null;
    else
      return (IQbsSampleExpression) getList().remove(index);
  }
  
  public int indexOfSampleExpression(IQbsSampleExpression sampleExpression)
  {
    int retVal = -1;
    
    for (int i = 0; i < size(); i++)
    {
      if (getSampleExpression(i).equals(sampleExpression))
      {
        retVal = i;
        break;
      }
    }

    return retVal;
  }

  /**
   * Unlike indexOfSampleExpression, matches only the very same object, so it tells apart two
   * entries that are equal in content.
   */
  public int indexOfSampleExpressionByRef(IQbsSampleExpression sampleExpression)
  {
    int retVal = -1;
    
    for (int i = 0; i < size(); i++)
    {
      if (getSampleExpression(i) == sampleExpression)
      {
        retVal = i;
        break;
      }
    }

    return retVal;
  }

  /**
   * Returns the stored entry, which may be a different object from the argument that merely equals
   * it.
   */
  public IQbsSampleExpression findSampleExpression(IQbsSampleExpression sampleExpression)
  {
    int i = indexOfSampleExpression(sampleExpression);
    if (i < 0) 
      return null;
    else
      return getSampleExpression(i);
  }

  public int size()
  {
    return getList().size();
  }
  
  public IQbsSampleExpression[] toArray()
  {
    // Passing a zero-length typed array lets the list allocate a result of exactly its size with
    // element type IQbsSampleExpression.
    return (IQbsSampleExpression[]) getList().toArray(new IQbsSampleExpression[0]);
  }
  
  // Internal methods
  
  protected List getList()
  {
    // Created on first access, including after reset() nulls it.
    if (_list == null)
      _list = new ArrayList(0);

    return _list;
  }
  
  protected void setList(List list)
  {
    _list = list;
  }
  
}
