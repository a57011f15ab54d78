package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.input.IQbsConditionExpression;

import java.util.ArrayList;
import java.util.List;

/**
 * Native implementation of IQbsConditionExpressionList.
 */
public class QbsConditionExpressionList implements IQbsConditionExpressionList
{
  /**
   * The list is created lazily, so it is never null through getList().
   */
  private static final long serialVersionUID = 1L;

  // ---------------------------------------------------------------- constants

  protected static QbsFactory qbsFactory = QbsFactory.getInstance();

  // ------------------------------------------------------------- constructors

  /**
   * Constructor.
   */
  protected QbsConditionExpressionList()
  {
  }

  // ---------------------------------------------------------- typical methods

  /**
   * Clear the object to its initial empty state.
   */
  public void clear()
  {
    // Reset condition list
    getList().clear();
  }

  /**
   * Determine if object is empty (in its initial state).
   *
   * @return boolean result.
   */
  public boolean isEmpty()
  {
    return size() == 0;
  }

  /**
   * Compare two objects for equality.
   *
   * @param obj Other object to compare.
   * @return True if both objects are equal, false otherwise.
   */
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (obj == null || ! getClass().equals(obj.getClass())) {
      return false;
    }
    QbsConditionExpressionList lst = (QbsConditionExpressionList) obj;
    // Element-wise equals() in order. The same expressions in a different order are not equal.
    return getList().equals(lst.getList());
  }

  /**
   * Return hash code for object.
   *
   * @return Hash code of contained object fields.
   */
  public int hashCode()
  {
    return getList().hashCode();
  }

  /**
   * Clone object to a new instance.
   *
   * @return Cloned Object.
   */
  public IQbsConditionExpressionList cloneToConditionExpressionList()
  {
    return (QbsConditionExpressionList) clone();
  }

  /**
   * Clone object to a new instance.
   *
   * @return Cloned Object.
   */
  public Object clone()
  {
    QbsConditionExpressionList lst;
    try {
      // Perform shallow copy of all fields
      lst = (QbsConditionExpressionList) super.clone();
      // Null-out shared references before assignment
      lst.reset();
      lst.assign(this);
      return lst;
    }
    catch (CloneNotSupportedException Ex) {
      // Returns null instead of throwing, so cloneToConditionExpressionList() can return null.
      return null;
    }
  }

  /**
   * Force nulling of reference to list so that a new clone does not share
   * the source object's list.
   */
  protected void reset()
  {
    setList(null);
  }

  /**
   * Assign object contents from another object of like type.
   *
   * @param obj Source object.
   */
  public void assign(Object obj)
  {
    // A non-list argument, including null, leaves this list empty.
    clear();
    if (obj instanceof QbsConditionExpressionList) {
      QbsConditionExpressionList lst = (QbsConditionExpressionList) obj;
      for (int i = 0; i < lst.size(); ++i) {
        IQbsConditionExpression expr = lst.getConditionExpression(i);
        // Each expression is cloned, so the copy shares no elements with the source.
        addConditionExpression(expr.cloneToConditionExpression());
      }
    }
  }

  /**
   * Return a string representation of the object.
   *
   * @return String representation of the object.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i< size(); ++i) {
      if (i != 0) {
        sb.append("\n");
      }
      // Each entry is a header line with the expression name, followed by its own dump. Entries
      // are separated by a blank break.
      sb.append("Expr: ").append(getConditionExpression(i).getName()).append("\n");
      sb.append(getConditionExpression(i).toString());
    }
    return sb.toString();
  }

  // ------------------------------------------------ List abstraction accessors

  /**
   * Get specified condition expression element.
   *
   * @param index Index of item to return.
   * @return Indicated condition expression object.
   */
  public IQbsConditionExpression getConditionExpression(int index)
  {
    return (IQbsConditionExpression) getList().get(index);
  }

  /**
   * Set specified condition expression element.
   *
   * @param index Index of item to set.
   * @param expression Condition expression object to assign.
   * @return Previous condition expression at index.
   */
  public IQbsConditionExpression setConditionExpression(int index, IQbsConditionExpression expression)
  {
    // Replaces in place and returns the old element. An index equal to size() throws rather than
    // appending.
    return (IQbsConditionExpression) getList().set(index, expression);
  }

  /**
   * Add a new condition expression element.
   *
   * @return Newly allocated condition expression object.
   */
  public IQbsConditionExpression addConditionExpression()
  {
    return addConditionExpression(qbsFactory.createConditionExpression());
  }

  /**
   * Add the specified condition expression element at the end of the list.
   *
   * @return Added condition expression object.
   */
  public IQbsConditionExpression addConditionExpression(IQbsConditionExpression expression)
  {
    getList().add(expression);
    return expression;
  }

  /**
   * Add the specified condition expression element at the indicated index
   * location in the list.
   *
   * @return Added condition expression object.
   */
  public IQbsConditionExpression addConditionExpression(int index, IQbsConditionExpression expression)
  {
    // Valid indexes run from 0 to size(). Later elements shift up.
    getList().add(index, expression);
    return expression;
  }

  /**
   * Remove specified condition expression element.
   *
   * @param index Index of element to remove.
   * @return Removed condition expression at index, or null if index is negative.
   */
  public IQbsConditionExpression removeConditionExpression(int index)
  {
    // A negative index returns null. An index at or past size() still throws.
    if (index < 0) {
      return null;
    }
    return (IQbsConditionExpression) getList().remove(index);
  }

  /**
   * Get index of condition expression (or -1 if not found).
   *
   * @param expression Condition expression element to locate.
   * @return Index of expression in list.
   */
  public int indexOfConditionExpression(IQbsConditionExpression expression)
  {
    int retVal = -1;
    for (int i = 0; i < size(); ++i) {
      // Matches by equals(), so an equal but distinct instance is found at the first matching
      // position.
      if (getConditionExpression(i).equals(expression)) {
        retVal = i;
        break;
      }
    }
    return retVal;
  }

  /**
   * Get index of condition expression by reference (or -1 if not found).
   *
   * @param expression Condition expression element to locate.
   * @return Index of expression in list.
   */
  public int indexOfConditionExpressionByRef(IQbsConditionExpression expression)
  {
    int retVal = -1;
    for (int i = 0; i < size(); ++i) {
      // Matches only the identical instance. Use this when equal copies may be in the list.
      if (getConditionExpression(i) == expression) {
        retVal = i;
        break;
      }
    }
    return retVal;
  }

  /**
   * Find condition expression element (or null if not present).
   *
   * @param expression Condition expression element to locate.
   * @return Located list entry or null.
   */
  public IQbsConditionExpression findConditionExpression(IQbsConditionExpression expression)
  {
    int i = indexOfConditionExpression(expression);
    if (i < 0) {
      return null;
    }
    // Returns the stored element, which may be a different instance from the argument.
    return getConditionExpression(i);
  }

  /**
   * Get the current number of items in list.
   *
   * @return Number of items in list.
   */
  public int size()
  {
    return getList().size();
  }

  /**
   * Get list contents as an array of items.
   *
   * @return Array of items in list.
   */
  public IQbsConditionExpression[] toArray()
  {
    // The array is new, but its elements are the same instances held in the list.
    return (IQbsConditionExpression[]) getList().toArray(new IQbsConditionExpression[0]);
  }

  // --------------------------------- Internal IQbsConditionExpressionList refs

  /**
   * Get the internal list reference (allocating if needed).
   *
   * @return Internal list reference.
   */
  protected List getList()
  {
    if (_list == null) {
      _list = new ArrayList(0);
    }
    return _list;
  }

  /**
   * Set the internal list reference.
   *
   * @param list Internal list reference.
   */
  protected void setList(List list)
  {
    _list = list;
  }

  private List _list;

}
