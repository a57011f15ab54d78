/*
 * Keeps an ordered list of strings in an ArrayList that getList creates on first use, and the
 * other methods reach the list only through getList. Subclasses expose the protected access
 * methods under their own names. Cloning relies on reset dropping the list reference copied by
 * super.clone, after which assign refills a fresh list element by element. equals compares order
 * and class, equalElements ignores order, and indexOfString ignores case.
 */
package com.pribedex.tap.component.system.querybuilder.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * <code>StringListProtected</code> --- Class representing a list of Strings.  The list
 * can be dynamically sorted and unneeded members of the list deleted.
 * <p>The class implements a STL-like method for dynamically determining whether
 * List members are equivalent to those of another StringListProtected. The class also
 * implements a STL-like method for returning a List as a String[] array.
 * <p>The element access methods are protected so that subclasses can expose
 * them under their own names.
 *
 */
public class StringListProtected implements Serializable,Cloneable
{
  private static final long serialVersionUID = 1;

  private List _list;

  // constructors
  protected StringListProtected()
  {
    _list = null;
  }

  // required methods (for subclasses implementing IQbObject)
  public void clear()
  {
    getList().clear();
  }
  public boolean isEmpty()
  {
    return size() == 0;
  }
  public boolean equals(java.lang.Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if ((obj==null)
        || (!(getClass().equals(obj.getClass())))
       )
    {
      return false;
    }

    StringListProtected lst = (StringListProtected)obj;

    return getList().equals(lst.getList());
  }
  public int hashCode()
  {
    return getList().hashCode();
  }
  public Object clone()
  {
    try
    {
      StringListProtected lst = (StringListProtected)super.clone();
      // Without this reset the clone would share the original's list, and assign's clear would
      // empty the original too.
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
    if (obj instanceof StringListProtected)
    {
      StringListProtected lst = (StringListProtected)obj;

      // copy each element
      for (int i = 0; i < lst.size(); i++)
      {
        addString(lst.getString(i));
      }
    }
  }
  public String toString()
  {
    // Elements are joined with "~", so ["a","b"] prints "a~b".
    return toString("~");
  }

  // methods
  public String toString(String sep)
  {
    StringBuffer sb = new StringBuffer();

    for (int i = 0; i < size(); i++)
    {
      if (i > 0) sb.append(sep);
      sb.append(getString(i));
    }

    return sb.toString();
  }
  /**
   * Keeps the first occurrence of each value, comparing case-sensitively unlike indexOfString:
   * ["a","b","a","A"] becomes ["a","b","A"].
   */
  protected StringListProtected deduplicateProtected()
  {
    for (int outer = 0; outer < size(); outer++)
    {
      String outerString = getString(outer);

      int inner = outer + 1;
      while (inner < size())
      {
        String innerString = getString(inner);
        if (outerString.equals(innerString))
        {
          // inner is not advanced after a removal because the next element has shifted into that
          // slot.
          removeString(inner);
        }
        else
        {
          inner++;
        }
      }
    }
    return this;
  }
  protected StringListProtected sortProtected()
  {
    String[] stringArray = toArray();
    // Natural String order is case-sensitive, so "B" sorts before "a".
    Arrays.sort(stringArray);
    loadFromArray(stringArray);
    return this;
  }

  // - stl type methods
  protected boolean equalElements(StringListProtected stringList)
  {
    // The size check plus set comparison ignores order, and duplicates count only through size:
    // ["a","a","b"] and ["a","b","b"] compare equal.
    if (size() != stringList.size())
    {
      return false;
    }
    HashSet thisSet = new HashSet(getList());
    HashSet otherSet = new HashSet(stringList.getList());

    return thisSet.equals(otherSet);
  }
  protected String addString(String string)
  {
    getList().add(string);
    return string;
  }
  protected String getString(int index)
  {
    return (String)getList().get(index);
  }
  protected String setString(int index, String string)
  {
    // Returns the element that was replaced, as List.set does.
    return (String)getList().set(index, string);
  }
  protected boolean removeString(int index)
  {
    // A negative index, such as -1 from indexOfString for a missing name, is ignored and returns
    // false; an index at or past size still throws.
    if (index < 0)
    {
      return false;
    }
    getList().remove(index);
    return true;
  }
  protected void addStrings(StringListProtected stringList)
  {
    for (int i = 0; i < stringList.size(); i++)
    {
      addString(stringList.getString(i));
    }
  }
  protected int indexOfString(String string)
  {
    int i;
    int retVal = -1;

    for (i = 0; i < size(); i++)
    {
      // The first case-insensitive match wins; a null argument never matches, so the result is -1.
      if (getString(i).equalsIgnoreCase(string))
      {
        retVal = i;
        break;
      }
    }
    return retVal;
  }
  protected String findString(String string)
  {
    // Returns the stored spelling, so a list holding "Orders" answers findString("ORDERS") with
    // "Orders".
    int i = indexOfString(string);
    if (i < 0)
    {
      return null;
    }
    else
    {
      return getString(i);
    }
  }

  // properties
  public int size()
  {
    return getList().size();
  }
  public void loadFromArray(String[] source)
  {
    List lst = getList();
    // Replaces the contents but keeps the same list object.
    lst.clear();

    for (int i = 0; i < source.length; i++)
    {
      lst.add(source[i]);
    }
  }
  public String[] toArray()
  {
    return (String[])getList().toArray(new String[0]);
  }
  protected List getList()
  {
    if (_list == null)
    {
      _list = new ArrayList(0);
    }
    return _list;
  }
  protected void setList(List list)
  {
    _list = list;
  }
}
