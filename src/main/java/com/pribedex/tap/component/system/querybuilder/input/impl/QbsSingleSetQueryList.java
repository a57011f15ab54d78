package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSingleSetQuery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 A list of single set queries.
 */
public class QbsSingleSetQueryList
  implements Serializable, IQbObject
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
  private List _list;

  /**
   Protected constructor. Use {@link QbsFactory} to create a new instance of the class.
   */
  protected QbsSingleSetQueryList()
  {
  } // constructor

  /**
   Clear the contents of this list (remove all single set queries).

   @see com.pribedex.tap.component.system.querybuilder.common.IQbObject#clear()
   */
  public void clear()
  {
    // getList() creates the list if it is null, so clearing a freshly reset instance does not
    // fail.
    getList().clear();
  } // clear

  /**
   Check whether this list is empty.

   @return True if this list is empty. False otherwise.

   @see com.pribedex.tap.component.system.querybuilder.common.IQbObject#isEmpty()
   */
  public boolean isEmpty()
  {
    return (size() == 0);
  } // isEmpty

  /**
   Check whether two given query lists are the same.

   @param obj The query list object to be compared against.

   @return True if the given query list is the same as this list. False otherwise.

   @see com.pribedex.tap.component.system.querybuilder.common.IQbObject#equals(java.lang.Object)
   */
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if ((obj != null) && getClass().equals(obj.getClass()))
    {
      QbsSingleSetQueryList lst = (QbsSingleSetQueryList) obj;
      // This relies on List.equals, which compares elements in order, so the same queries in a
      // different order are not equal.
      return getList().equals(lst.getList());
    } // if of the same class
    return false;
  } // equals

  /**
   Get the hash code for the query list.

   @return A hash code for the query list.

   @see com.pribedex.tap.component.system.querybuilder.common.IQbObject#hashCode()
   */
  public int hashCode()
  {
    // List.hashCode depends on order, which matches the order-sensitive equals.
    return getList().hashCode();
  } // hashCode

  /**
   Clone this query list.

   @return The cloned query list.
   */
  public QbsSingleSetQueryList cloneToSingleSetQueryList()
  {
    return (QbsSingleSetQueryList) clone();
  } // cloneToSingleSetQueryList

  /**
   Make a clone of this query list (same as {@link #cloneToSingleSetQueryList}).

   @return The cloned query list object.

   @see java.lang.Object#clone()
   */
  public Object clone()
  {
    try
    {
      // After this shallow copy the clone shares _list with the original until reset() sets it to
      // null.
      QbsSingleSetQueryList lst = (QbsSingleSetQueryList) super.clone();

      lst.reset(); // reset any reference member data
      lst.assign(this);
      return lst;
    } // try
    catch (CloneNotSupportedException Ex)
    {
      // This returns null only when Object.clone refuses the copy, and cloneToSingleSetQueryList
      // then returns that null.
      return null;
    } // catch
  } // clone

  /**
   Reset this query list to instantiate any reference member data (for the clone() method).
   <p> Reference member data should be set to null if they have just been initialized
   from the default values of the same object referenced in the super class (using
   the clone() method). Otherwise the same object will be referenced by both this and the cloned object.
   <p>
   NOTE: When adding any new member data to this class, the reset() method must also be extended.
   */
  protected void reset()
  {
    setList(null);
  } // reset

  /**
   Assign another list to the current list.

   @param obj The list to be assigned.

   @see com.pribedex.tap.component.system.querybuilder.common.IQbObject#assign(java.lang.Object)
   */
  public void assign(Object obj)
  {
    // This list is cleared before the argument is read. Calling assign(this) outside clone() would
    // therefore empty the list and copy nothing.
    clear();
    if (obj instanceof QbsSingleSetQueryList)
    {
      QbsSingleSetQueryList lst = (QbsSingleSetQueryList) obj;

      // Each element is cloned, so the two lists never hold the same query object.
      for (int i = 0; i < lst.size(); i++)
        addSingleSetQuery(lst.getSingleSetQuery(i).cloneToSingleSetQuery());
    } // if of the same type
  } // assign

  /**
   Return a string representation of this single set query list.
   @return a string representation of this single set query list.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < size(); i++)
    {
      if (i > 0)
        sb.append("\n");
      sb.append(getSingleSetQuery(i).toString());
    } // for i
    return sb.toString();
  } // toString

  /**
   Get a single set query from specific index.
   @param index
   The index of the single set query to be returned, starting from zero. It must be >= 0 and < size().

   @return The single set query at specific index.
   */
  public IQbsSingleSetQuery getSingleSetQuery(int index)
  {
    // An index out of range throws IndexOutOfBoundsException from the underlying list.
    return (IQbsSingleSetQuery) getList().get(index);
  } // getSingleSetQuery

  /**
   Set a single set query at specific index. The single set query at the given index will be replaced by the new given one.

   @param index The index in the list at which the given single set query is to be placed, starting from zero.
   It must be >= 0 and < size().
   @param singleSetQuery The new single set query to be placed at the given index in the list.

   @return The single set query originally placed at the given index.
   */
  public IQbsSingleSetQuery setSingleSetQuery(int index, IQbsSingleSetQuery singleSetQuery)
  {
    // Only the slot is replaced; the list keeps the given object itself, not a copy.
    return (IQbsSingleSetQuery) getList().set(index, singleSetQuery);
  } // setSingleSetQuery

  /**
   Add a single set query to the end of this list.

   @param singleSetQuery The new single set query to be added to the list.

   @return The added single set query.
   */
  public IQbsSingleSetQuery addSingleSetQuery(IQbsSingleSetQuery singleSetQuery)
  {
    // The caller's object is stored as given, so later changes through that reference show up in
    // this list.
    getList().add(singleSetQuery);
    return singleSetQuery;
  } // addSingleSetQuery

  /**
   Insert a single set query at the index specified.

   @param index
   The index in the list at which the given single set query is to be inserted, starting from zero.
   It must be >= 0 and <= size().
   @param singleSetQuery The new single set query to be inserted at the given index in the list.

   @return The inserted single set query.
   */
  public IQbsSingleSetQuery addSingleSetQuery(int index, IQbsSingleSetQuery singleSetQuery)
  {
    getList().add(index, singleSetQuery);
    return singleSetQuery;
  } // addSingleSetQuery

  /**
   Remove a single set query from the list.

   @param index The index of the single set query, must be >= 0 and < size().

   @return The removed single set query if removed successfully. Return null in case of error.
   */
  public IQbsSingleSetQuery removeSingleSetQuery(int index)
  {
    // A negative index returns null. An index of size() or more still throws from List.remove.
    if (index < 0)
      return null; // incorrect index
    return (IQbsSingleSetQuery) getList().remove(index);
  } // removeSingleSetQuery

  /**
   Get the size of the query list.

   @return The size of the query list.
   */
  public int size()
  {
    return getList().size();
  } // size

  /**
   Cast the query list to a single set query array.

   @return The single set query array cast from the query list.
   */
  public IQbsSingleSetQuery[] toArray()
  {
    // Passing a typed array of length zero makes toArray return an IQbsSingleSetQuery[] of the
    // right size, so the cast succeeds.
    return (IQbsSingleSetQuery[]) getList().toArray(new IQbsSingleSetQuery[0]);
  } // toArray

  /**
   Get the underlying {@link List} data structure used to store the single set query list.

   @return The underlying list data structure.
   */
  protected List getList()
  {
    // The list is created lazily, so a null _list, such as after reset(), acts as an empty list.
    if (_list == null)
      _list = new ArrayList(0);
    return _list;
  } // getList

  /**
   Set the underlying list data structure used to store the single set query list.

   @param singleSetQueryList The new list data structure.
   */
  protected void setList(List singleSetQueryList)
  {
    _list = singleSetQueryList;
  } // setList
} // class QbsSingleSetQueryList
