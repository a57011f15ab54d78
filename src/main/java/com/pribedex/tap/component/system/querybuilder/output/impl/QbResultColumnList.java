package com.pribedex.tap.component.system.querybuilder.output.impl;

import com.pribedex.tap.component.system.querybuilder.output.IQbResultColumn;
import com.pribedex.tap.component.system.querybuilder.output.IQbResultColumnList;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection of {@link IQbResultColumn} columns of the result sets of the Query Builder.
 */

public class QbResultColumnList implements IQbResultColumnList {

  private static final long serialVersionUID = 1L;

  /**
   * Column container.
   */
  private List _list;

  /**
   * Creates instance of the expected class that implements IQbResultColumn interface.<br>
   * Derived objects can override this method to provide custom column instances.
   *
   * @return column instance.
   */
  public IQbResultColumn createResultColumn() {

    return new QbResultColumn();

  }

  /**
   * Clears state of the object.
   */
  public void clear() {

    // The list is created on demand, so clear never meets a null list, even after reset.
    getList().clear();

  }

  /**
   * Check whether object is empty. Object is considered to be empty if it contains no columns.
   *
   * @return <code>true</code> if object is empty; <code>false</code> otherwise.
   */
  public boolean isEmpty() {

    return size() == 0;

  }

  /**
   * Compares supplied object with this object for equality. Ojects are considered to be equal if all of
   * their attributes are equal.<br>
   * Overriden method is used to compare two result column lists deeply, taking into account all elements.
   * Elements in both list must be in the same positions for lists to be considered equal.
   *
   * @param obj object to compare with this object.
   * @return <code>true</code> if object is equal to this object; <code>false</code> otherwise.
   */
  public boolean equals(Object obj) {

    boolean retVal;

    if (this == obj) {

      retVal = true;

    } else if (obj == null || !getClass().equals(obj.getClass())) {

      retVal = false;

    } else {

      QbResultColumnList lst = (QbResultColumnList) obj;

      // List.equals compares the elements in order with QbResultColumn.equals, so two lists
      // holding the same columns in a different order are not equal.
      retVal = getList().equals(lst.getList());

    }

    return retVal;

  }

  /**
   * Calculates a hash code for this object.<br>
   * Overriden method is used to generate hash code based on all column lists elements.
   *
   * @return a hash code value for this object.
   */
  public int hashCode() {
    return getList().hashCode();
  }

  /**
   * Creates and returns a copy of this object.
   *
   * @return a copy of this object
   */
  public IQbResultColumnList cloneToResultColumnList() {

    return (QbResultColumnList) clone();

  }

  /**
   * Creates and returns a copy of this object.<br>
   * Overriden method is used to clone result column list deeply, taking into account all elements.
   * @return a copy of this object
   */
  public Object clone() {

    QbResultColumnList lst;

    try {

      // The shallow copy still shares _list with the source; adding columns before reset would
      // change the source too.
      lst = (QbResultColumnList) super.clone();

      // Setting the list to null makes the clone build its own ArrayList when assign first reaches
      // it.
      lst.reset();
      lst.assign(this);

    } catch (CloneNotSupportedException Ex) {

      // Callers receive null rather than an exception if the runtime refuses the clone.
      lst = null;

    }

    return lst;

  }

  /**
   * Resets the state of the object. Typically used by <code>clone()</code> to reset the state of
   * clone.<br>
   * Overriden method is used to detach the clone from the original list.
   */
  protected void reset() {

    setList(null);

  }

  /**
   * Copies state from the supplied object to this object. Resets content of this object prior to
   * copying any attribute values. If object is not of the compatible type then this object is left
   * cleared.<br>
   * Overriden method clones every column of the supplied object's list.
   *
   * @param obj supplied object of a compatible type
   */
  public void assign(Object obj) {

    QbResultColumnList lst;
    int i;

    // Clearing first means a non-list argument leaves this list empty.
    clear();

    if (obj instanceof QbResultColumnList) {

      lst = (QbResultColumnList) obj;

      for (i = 0; i < lst.size(); i++) {
        // Each column is cloned, so changing a column in the copy does not change the source;
        // passing this list to its own assign would clear it before the loop and leave it empty.
        addColumn(lst.getColumn(i).cloneToResultColumn());
      }

    }

  }

  /**
   * Get string representation of the object.<br>
   * Overriden method is used to convert collection of columns into string representation. Each column
   * string is separated by the line break sequence.
   *
   * @return string representation of the object.
   */
  public String toString() {

    StringBuffer sb;
    int i;

    sb = new StringBuffer();

    for (i = 0; i < size(); i++) {

      if (i > 0) {
        sb.append("\n");
      }
      sb.append(getColumn(i).toString());

    }

    return sb.toString();

  }

  // Implementation of IQbResultColumnList

  /**
   * Get specified column in the collection.<br>
   * If index is out of bounds then exception is thrown.
   *
   * @param index specified column.
   *
   * @return column at specified position in this list.
   */
  public IQbResultColumn getColumn(int index) {

    return (IQbResultColumn) getList().get(index);

  }

  /**
   * Replaces specified column in the collection with the specified one.
   * If index is out of bounds then exception is thrown.
   *
   * @param index specified column.
   * @param column new column value.
   *
   * @return the column previously at the specified position
   */
  public IQbResultColumn setColumn(int index,IQbResultColumn column) {

    return (IQbResultColumn) getList().set(index,column);

  }

  /**
   * Appends supplied column to end of the collection.
   *
   * @param column column to be appended to collection.
   *
   * @return appended column.
   */
  public IQbResultColumn addColumn(IQbResultColumn column) {

    getList().add(column);
    return column;

  }

  /**
   * Inserts supplied column before the specified index in to the collection.
   *
   * @param index specified column.
   * @param column column to be inserted to collection.
   *
   * @return inserted column.
   */
  public IQbResultColumn addColumn(int index,IQbResultColumn column) {

    getList().add(index,column);
    return column;

  }

  /**
   * Removes specified column from the collection.<br>
   * Returns <code>null</code> for a negative index; if index is beyond the end then exception is thrown.
   *
   * @param index specified column.
   *
   * @return removed column.
   */
  public IQbResultColumn removeColumn(int index) {

    if (index < 0) {
      // A negative index gives null, while an index past the end still throws from List.remove.
      return null;
    }

    return (IQbResultColumn) getList().remove(index);

  }

  /**
   * Get index of the column with given name.
   * The first occurrence of the element in this list is returned or -1 if none found.
   *
   * @param name name of the column whose index to return.
   *
   * @return index of column with specified name or -1 if no such column found
   */
  public int indexOfColumn(String name) {

    int i,retVal = -1;
    boolean found = false;

    // The loop stops at the first match, so with duplicate names the lowest index wins; the match
    // is case-sensitive, and a null name matches nothing because getName never returns null.
    for (i = 0; !found && i < size(); i++) {

      found = getColumn(i).getName().equals(name);
      if (found) {
        retVal = i;
      }

    }

    return retVal;

  }

  /**
   * Get index of the specified column in the collection.
   * The first occurrence of the same instance in this list is returned or -1 if none found.
   *
   * @param column column whose index to return.
   *
   * @return index of specified column or -1 if no such column found.
   */
  public int indexOfColumn(IQbResultColumn column) {

    int i,retVal = -1;
    boolean found = false;

    for (i = 0; !found && i < size(); i++) {

      // Compares identity, not equals, so an equal but different column gives -1.
      found = getColumn(i) == column;
      if (found) {
        retVal = i;
      }

    }

    return retVal;

  }

  /**
   * Find column with given name in the collection.<br>
   * The column at the lowest index with the given name is returned.
   *
   * @param name name of the column to look up in the collection.
   *
   * @return found column or <code>null</code> if no column with specified name exists in the collection.
   */
  public IQbResultColumn findColumn(String name) {

    int i = indexOfColumn(name);
    if (i < 0) {
      return null;
    } else {
      return getColumn(i);
    }

  }

  /**
   * Get size of the list of columns.
   * @return size of the list of columns.
   */
  public int size() {

    return getList().size();

  }

  /**
   * Converts list of columns into array of columns.
   * @return list of columns converted into array.
   */
  public IQbResultColumn[] toArray() {
    // The array is sized to the list, so toArray fills it and returns that same array.
    return (IQbResultColumn[]) getList().toArray(new IQbResultColumn[size()]);
  }

  // Access to the collection object

  /**
   * Get main collection. The collection is lazily initialized to ArrayList, if necessary.
   *
   * @return main collection.
   */
  protected List getList() {
    if (_list == null) {
      // Initial capacity 0 delays the allocation until the first column is added.
      _list = new ArrayList(0);
    }
    return _list;
  }

  /**
   * Set main collection.
   *
   * @param list main collection.
   */
  protected void setList(List list) {
    _list = list;
  }

}
