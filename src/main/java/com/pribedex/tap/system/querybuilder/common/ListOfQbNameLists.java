/*
 * Holds an ordered list of QbNameList objects with indexed access, duplicate removal and a deep
 * copy. Every member goes through getList, which creates an empty ArrayList on first use, so the
 * field may be null without callers noticing. Equality and hash code delegate to the backing list,
 * so two instances are equal only when their name lists match in the same order.
 */
package com.pribedex.tap.system.querybuilder.common;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.common.QbNameList;

import java.util.ArrayList;
import java.util.List;

public class ListOfQbNameLists
  implements
    IQbObject
{
  /**
   * Stays null until getList first runs, and reset sets it back to null.
   */
  private List _list;


  public void clear()
  {
    getList().clear();
  }


  public boolean isEmpty()
  {
    return size() == 0;
  }


  /**
  * The meaning of equals() for ListOfQbNameLists objects is assumed to contain matching
  * sequences.
  * @return      boolean true if both QbNameList's contain matching
  *              sequences.
  */
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null || !getClass().equals(obj.getClass()))
      return false;

    ListOfQbNameLists lst = (ListOfQbNameLists)obj;
    return getList().equals(lst.getList());
  }


  public int hashCode()
  {
    return getList().hashCode();
  }

  public ListOfQbNameLists cloneToListOfNameLists()
  {
    return (ListOfQbNameLists)clone();
  }

  public Object clone()
  {
    try
    {
      // super.clone shares the _list reference, so reset must detach the copy first; without it,
      // the clear inside assign would also empty this object's list.
      ListOfQbNameLists lst = (ListOfQbNameLists)super.clone();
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
    if (obj instanceof ListOfQbNameLists)
    {
      ListOfQbNameLists lst = (ListOfQbNameLists)obj;
      // Each entry is copied with cloneToNameList, so the result owns new name lists, and a
      // non-ListOfQbNameLists argument just leaves this list empty.
      for (int i = 0; i < lst.size(); ++i)
        addNameList(lst.getNameList(i).cloneToNameList());
    }
  }


  public String toString()
  {
    return toString("~");
  }


  public String toString(String nameSep)
  {
    StringBuffer sb = new StringBuffer();
    // Each name list is rendered with nameSep inside brackets, the lists are joined by commas, and
    // an empty list gives an empty string.
    for (int i = 0; i < size(); ++i)
    {
      if (i > 0)
        sb.append(",");
      sb.append("[");
      sb.append(getNameList(i).toString(nameSep).toString());
      sb.append("]");
    }
    return sb.toString();
  }


  /**
  * Removes name lists with names equal to an earlier one and returns this list.
  */
  public ListOfQbNameLists deduplicate()
  {
    // Entries are compared with equalNames, not equals, and j advances only when nothing was
    // removed, because a removal shifts the next entry into position j; for example, names A,B,A,A
    // end as A,B.
    for (int i = 0; i < size(); ++i)
    {
      QbNameList thisList = getNameList(i);
      int j = i+1;
      while (j < size())
      {
        QbNameList nextList = getNameList(j);
        if (thisList.equalNames(nextList))
          removeNameList(j);
        else
          ++j;
      }
    }

    return this;
  }


  public QbNameList addNameList()
  {
    return addNameList(new QbNameList());
  }


  public QbNameList addNameList(QbNameList nameList)
  {
    getList().add(nameList);
    return nameList;
  }


  public QbNameList getNameList(int index)
  {
    return (QbNameList)getList().get(index);
  }


  public QbNameList setNameList(int index, QbNameList nameList)
  {
    return (QbNameList)getList().set(index, nameList);
  }


  public boolean removeNameList(int index)
  {
    // A negative index returns false without touching the list, but an index at or past size still
    // throws from List.remove.
    if (index < 0)
      return false;
    getList().remove(index);
    return true;
  }


  public int size()
  {
    return getList().size();
  }


  /**
  * Returns a new array holding the contained name lists.
  */
  public QbNameList[] toArray()
  {
    return (QbNameList[])getList().toArray(new QbNameList[0]);
  }


  protected List getList()
  {
    if (_list == null)
      _list = new ArrayList();
    return _list;
  }


  protected void setList(List list)
  {
    _list = list;
  }

}
