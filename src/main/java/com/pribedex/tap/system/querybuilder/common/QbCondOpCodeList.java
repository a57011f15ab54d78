/*
 * Keeps an ordered list of CondOpCode values, created lazily by getList, with indexed get, set,
 * insert and remove, bulk loading from arrays, and a comma-joined toString. Unlike
 * ListOfQbNameLists, assign and the add methods store the same CondOpCode references rather than
 * copies. Equality and hash code come from the backing list, so order matters.
 */
package com.pribedex.tap.system.querybuilder.common;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.CondOpCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QbCondOpCodeList
  implements
    IQbObject
{
  private List _list = null;


  public void clear()
  {
    getList().clear();
  }


  public boolean isEmpty()
  {
    return size() == 0;
  }


  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null || !getClass().equals(obj.getClass()))
      return false;

    QbCondOpCodeList lst = (QbCondOpCodeList)obj;
    return getList().equals(lst.getList());
  }


  public int hashCode()
  {
    return getList().hashCode();
  }


  public QbCondOpCodeList cloneToCondOpCodeList()
  {
    return (QbCondOpCodeList)clone();
  }


  public Object clone()
  {
    try
    {
      // super.clone shares _list, so reset detaches it before assign clears and refills the copy.
      QbCondOpCodeList lst = (QbCondOpCodeList)super.clone();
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
    // Clearing first means that assigning from anything other than a QbCondOpCodeList leaves this
    // list empty.
    clear();
    if (obj instanceof QbCondOpCodeList)
    {
      QbCondOpCodeList lst = (QbCondOpCodeList)obj;
      for (int i = 0; i < lst.size(); ++i)
        addCondOpCode(lst.getCondOpCode(i));
    }
  }


  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    for (int i = 0; i < size(); ++i)
    {
      if (i > 0)
      {
        sb.append(",");
      }
      // Codes are joined with commas and no spaces, and an empty list gives an empty string.
      sb.append(getCondOpCode(i).toString());
    }

    return sb.toString();
  }


  public CondOpCode getCondOpCode(int index)
  {
    return (CondOpCode)getList().get(index);
  }


  public CondOpCode setCondOpCode(int index, CondOpCode condOp)
  {
    return (CondOpCode)getList().set(index, condOp);
  }


  public CondOpCode addCondOpCode(CondOpCode condOp)
  {
    getList().add(condOp);
    return condOp;
  }


  public CondOpCode addCondOpCode(int index, CondOpCode condOp)
  {
    getList().add(index, condOp);
    return condOp;
  }


  public void addCondOpCodes(QbCondOpCodeList condOps)
  {
    for (int i = 0; i < condOps.size(); ++i)
    {
      addCondOpCode(condOps.getCondOpCode(i));
    }
  }


  public CondOpCode removeCondOpCode(int index)
  {
    // A negative index returns null rather than throwing, but null can also mean that a null
    // element was stored at that index.
    if (index < 0)
      return null;
    return (CondOpCode)getList().remove(index);
  }


  public int loadFromArray(CondOpCode[] condOps)
  {
    clear();
    return appendFromArray(condOps);
  }


  public int appendFromArray(CondOpCode[] condOps)
  {
    getList().addAll(Arrays.asList(condOps));

    // Returns the count appended, not the new size: appending two codes to a list of three returns
    // 2.
    return condOps.length;
  }


  public int size()
  {
    return getList().size();
  }


  public CondOpCode[] toArray()
  {
    return (CondOpCode[])getList().toArray(new CondOpCode[0]);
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
