/*
 * Pairs one condition expression with the sample values that apply to it; both parts are created
 * lazily from the shared QbsFactory by their getters. Equality and hashing combine the two parts,
 * and clone and assign replace both with deep copies made by the parts' own clone methods.
 */
package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.input.IQbsConditionExpression;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSampleExpression;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSampleValues;

/**
 * A class that is used to represent one entry of a sample case-structure:
 * a condition expression paired with the sample values that apply to it.
 */
public class QbsSampleExpression
       implements IQbsSampleExpression
{
  private static final long serialVersionUID = 1L;
  
  protected static QbsFactory qbsFactory = QbsFactory.getInstance();

  private IQbsConditionExpression _expression;
  
  private IQbsSampleValues _samples;
  
  // Prevent instantiation
  protected QbsSampleExpression()
  {
    super();
  }
  
  public void clear()
  {
    getExpression().clear();
    getSamples().clear();
  }
  
  /**
   * Empty only when both the condition and the values are empty.
   */
  public boolean isEmpty()
  {
    return getExpression().isEmpty() && getSamples().isEmpty();
  }
  
  public boolean equals(Object obj)
  {
    if (this == obj) return true;
    if (((obj == null) || (! this.getClass().equals(obj.getClass())))) return false; // ClassNotEqual
    
    IQbsSampleExpression expr = (IQbsSampleExpression) obj;
    
    return (getExpression().equals(expr.getExpression()) && getSamples().equals(expr.getSamples()));
  }

  public int hashCode()
  {
    return (getExpression().hashCode() + getSamples().hashCode());
  }
  
  public IQbsSampleExpression cloneToSampleExpression()
  {
    return (QbsSampleExpression) this.clone();
  }
  
  public Object clone()
  {
    try
    {
      QbsSampleExpression expr = (QbsSampleExpression) super.clone();
      // Nulls the parts shared by the shallow super.clone() copy, so the clear() in assign does
      // not wipe the source's condition and values.
      expr.reset();
      expr.assign(this);
      return expr;
    }
    catch (CloneNotSupportedException Ex)
    {
      return null;
    }
  }

  protected void reset()
  {
    setExpression(null);
    setSamples(null);
  }

  public void assign(Object obj)
  {
    // Clears first, so an argument of another type leaves both parts emptied.
    clear();
    if (obj instanceof QbsSampleExpression)
    {
      QbsSampleExpression expr = (QbsSampleExpression) obj;
      setExpression(expr.getExpression().cloneToConditionExpression());
      setSamples(expr.getSamples().cloneToSampleValues());
    }
  }
  
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    
    // Values come first and the condition follows. Every newline in the condition gets two spaces
    // after it, so a condition printing as "a\nb" under values "[10],{3} " gives "[10],{3} \n  a\n
    // b".
    if (getSamples().isEmpty())
      sb.append("<samples>");
    else 
      sb.append(getSamples().toString());

    if (getExpression().isEmpty())
      sb.append(",").append("<expression>");
    else 
    {
      String expr = getExpression().toString().replaceAll("\n", "\n  ");
      // A non-empty condition may still print as an empty string; then nothing at all is appended
      // for it.
      if (! expr.equals("")) sb.append("\n  ").append(expr);
    }
           
    return sb.toString();
  }
  
  // IQbsSampleExpression implementation
  
  public IQbsConditionExpression getExpression()
  {
    // Created on first access, including after reset() nulls it.
    if (_expression == null)
      _expression = qbsFactory.createConditionExpression();
    
    return _expression;
  }
  
  public void setExpression(IQbsConditionExpression expression)
  {
    _expression = expression;
  }
  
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
  
}
