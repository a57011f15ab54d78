package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.input.IQbsColInputList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsExpression;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSample;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSingleSetQuery;

/**
 Implementation of the Query Builder interface {@link IQbsSingleSetQuery}.
 */
public class QbsSingleSetQuery
  implements IQbsSingleSetQuery
{
  /**
   Serial version UID.
   */
	private static final long serialVersionUID = 1L;

  /**
   Query Builder factory.
   */
  protected static QbsFactory qbsFactory = QbsFactory.getInstance();

  // member data
  private boolean _distinct;
  /**
   * Reference members start null and are created on first access by their getters, so read them
   * through the getters rather than the fields.
   */
  private IQbsColInputList _outputs;
  private IQbsExpression _constraints;
  private IQbsColInputList _aggregateColumns;
  private IQbsSample _samples;

  /**
   Protected constructor. Use {@link QbsFactory} to create a new instance of the class.
   */
  protected QbsSingleSetQuery()
  {
  } // constructor

  /**
   Clear the contents of the query.

   @see com.pribedex.tap.component.system.querybuilder.common.IQbObject#clear()
   */
  public void clear()
  {
    // Every getter creates its member if it is null, so clear() never meets a null member, even on
    // a fresh instance or one just reset.
    setDistinct(false);
    getOutputs().clear();
    getConstraints().clear();
    getAggregateColumns().clear();
    getSamples().clear();
  } // clear

  /**
   Check whether the query is empty.

   @return True if the query contents are empty. False otherwise.

   @see com.pribedex.tap.component.system.querybuilder.common.IQbObject#isEmpty()
   */
  public boolean isEmpty()
  {
    // An empty query has DISTINCT off and all four parts empty, which is the state clear() leaves
    // behind.
    return (!isDistinct() && getOutputs().isEmpty() && getConstraints().isEmpty() && getAggregateColumns().isEmpty() && getSamples().isEmpty());
  } // isEmpty

  /**
   Check whether two queries are the same (have the same contents).

   @param obj The query object to be compared against this query.

   @return True if the given query object is the same as this query. False otherwise.

   @see com.pribedex.tap.component.system.querybuilder.common.IQbObject#equals(java.lang.Object)
   */
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    // Comparing exact classes keeps a subclass instance from ever being equal to a plain instance,
    // which keeps equals symmetric.
    if ((obj != null) && getClass().equals(obj.getClass()))
    {
      QbsSingleSetQuery qry = (QbsSingleSetQuery) obj;
      return (isDistinct() == qry.isDistinct() && getOutputs().equals(qry.getOutputs()) && getConstraints().equals(qry.getConstraints()) && getAggregateColumns().equals(qry.getAggregateColumns()) && getSamples().equals(qry.getSamples()));
    } // if of the same class
    return false;
  } // equals

  /**
   Get the hash code for the query.

   @return A hash code for this query that must be the same for any two queries having the same contents.

   @see com.pribedex.tap.component.system.querybuilder.common.IQbObject#hashCode()
   */
  public int hashCode()
  {
    // Summing the parts keeps this consistent with equals, since equal queries have equal parts
    // and the same DISTINCT flag.
    return ((isDistinct() ? 1 : 0) + getOutputs().hashCode() + getConstraints().hashCode() + getAggregateColumns().hashCode() + getSamples().hashCode());
  } // hashCode

  /**
   Clone the query to a single set query (i.e. {@link #clone}).

   @return The cloned query.

   @see com.pribedex.tap.component.system.querybuilder.input.IQbsSingleSetQuery#cloneToSingleSetQuery()
   */
  public IQbsSingleSetQuery cloneToSingleSetQuery()
  {
    // The cast only fails if clone() returned an object of another class. If it returned null, the
    // null is passed on to the caller.
    return (QbsSingleSetQuery) clone();
  } // cloneToSingleSetQuery

  /**
   Make a clone of the query.

   @return The cloned query.

   @see java.lang.Object#clone()
   */
  public Object clone()
  {
    try
    {
      // Object.clone copies the fields shallowly, so right after this line the copy shares all
      // list and expression objects with this query.
      QbsSingleSetQuery qry = (QbsSingleSetQuery) super.clone();

      // Setting the shared references to null before assign means that nothing assign leaves
      // untouched stays shared with the original.
      qry.reset(); // reset any reference member data
      // assign deep-copies each part through its clone method, so changing the clone later does
      // not change this query.
      qry.assign(this);
      return qry;
    } // try
    catch (CloneNotSupportedException Ex)
    {
      // This returns null only when Object.clone refuses the copy. Callers of clone() and
      // cloneToSingleSetQuery() then get null.
      return null;
    } // catch
  } // clone

  /**
   Reset the query to instantiate any reference member data (for the clone() method).
   <p> Reference member data should be set to null if they have just been initialized
   from the default values of the same object referenced in the super class (using
   the clone() method). Otherwise the same object will be referenced by both this and the cloned object.
   <p>
   NOTE: When adding any new member data to this class, the reset() method must also be extended.
   */
  protected void reset()
  {
    // Only the reference members are reset here. The boolean _distinct is copied by value and
    // needs no reset.
    setOutputs(null);
    setConstraints(null);
    setAggregateColumns(null);
    setSamples(null);
  } // reset

  /**
   Assign another query object to the current query.

   @param obj The query object from which the contents will be copied.

   @see com.pribedex.tap.component.system.querybuilder.common.IQbObject#assign(java.lang.Object)
   */
  public void assign(Object obj)
  {
    // clear() runs first, so an argument of another type, or null, leaves this query empty rather
    // than unchanged.
    clear();
    if (obj instanceof QbsSingleSetQuery)
    {
      QbsSingleSetQuery qry = (QbsSingleSetQuery) obj;

      setDistinct(qry.isDistinct());
      // The parts are cloned and not shared, so the two queries can be changed independently.
      setOutputs(qry.getOutputs().cloneToColInputList());
      setConstraints(qry.getConstraints().cloneToExpression());
      setAggregateColumns(qry.getAggregateColumns().cloneToColInputList());
      setSamples(qry.getSamples().cloneToSample());
    } // if of the same type
  } // assign

  /**
   Return a string representation of this single set query.
   @return a string representation of this single set query.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(isDistinct() ? "<DISTINCT>" : "<NotDistinct>");

    if (!getOutputs().isEmpty())
    {
      sb.append("\n<<outputs>>");
      // Nested lines get two more spaces of indent, so they sit under their section heading.
      String sOutputs = getOutputs().toString().replaceAll("\n", "\n  ");
      // The section heading is still written when the part is not empty but prints as an empty
      // string. Only the indented body is left out.
      if (!sOutputs.equals(""))
      {
        sb.append("\n  ");
        sb.append(sOutputs);
      }
    }
    if (!getConstraints().isEmpty())
    {
      sb.append("\n<<constraints>>");
      String sConstraints = getConstraints().toString().replaceAll("\n", "\n  ");
      if (!sConstraints.equals(""))
      {
        sb.append("\n  ");
        sb.append(sConstraints);
      }
    }
    if (!getAggregateColumns().isEmpty())
    {
      sb.append("\n<<aggregates>>");
      String sAggregates = getAggregateColumns().toString().replaceAll("\n", "\n  ");
      if (!sAggregates.equals(""))
      {
        sb.append("\n  ");
        sb.append(sAggregates);
      }
    }
    if (!getSamples().isEmpty())
    {
      sb.append("\n<<samples>>");
      String sSamples = getSamples().toString().replaceAll("\n", "\n  ");
      if (!sSamples.equals(""))
      {
        sb.append("\n  ");
        sb.append(sSamples);
      }
    }
    return sb.toString();
  } // toString

  /**
   Check whether the query contains the SELECT DISTINCT clause.
   @return True if the query contains the SELECT DISTINCT clause. False otherwise.
   */
  public boolean isDistinct()
  {
    return _distinct;
  } // isDistinct

  /**
   Set the SELECT DISTINCT clause of the query to true or false.
   @param distinct The new value of the SELECT DISTINCT clause.
   */
  public void setDistinct(boolean distinct)
  {
    _distinct = distinct;
  } // setDistinct

  /**
   Get the output column list of the query.
   @return The output column list of the query.
   */
  public IQbsColInputList getOutputs()
  {
    if (_outputs == null)
      _outputs = qbsFactory.createInputList();
    return _outputs;
  } // getOutputs

  /**
   Set the output list of the query.
   @param outputs The new output list of the query.
   */
  public void setOutputs(IQbsColInputList outputs)
  {
    _outputs = outputs;
  } // setOutputs

  /**
   Get the constraint conditions of the query.
   @return The constraint conditions of the query.
   */
  public IQbsExpression getConstraints()
  {
    if (_constraints == null)
      _constraints = qbsFactory.createExpression();
    return _constraints;
  } // getConstraints

  /**
   Set the constraint conditions of the query.
   @param constraints The new constraint conditions of the query.
   */
  public void setConstraints(IQbsExpression constraints)
  {
    _constraints = constraints;
  } // setConstraints

  /**
   Get the aggregate list of the query.
   @return The aggregate list of the query.
   */
  public IQbsColInputList getAggregateColumns()
  {
    if (_aggregateColumns == null)
      _aggregateColumns = qbsFactory.createInputList();
    return _aggregateColumns;
  } // getAggregateColumns

  /**
   Set the aggregate list of the query.
   @param aggregateColumns The new aggregate list of the query.
   */
  public void setAggregateColumns(IQbsColInputList aggregateColumns)
  {
    _aggregateColumns = aggregateColumns;
  } // setAggregateColumns

  /**
   Get the sample information of the query.
   @return The sample information of the query.
   */
  public IQbsSample getSamples()
  {
    if (_samples == null)
      _samples = qbsFactory.createSample();
    return _samples;
  } // getSamples

  /**
   Set the sample information of the query.
   @param samples The new sample information of the query.
   */
  public void setSamples(IQbsSample samples)
  {
    _samples = samples;
  } // setSamples
} // class QbsSingleSetQuery
