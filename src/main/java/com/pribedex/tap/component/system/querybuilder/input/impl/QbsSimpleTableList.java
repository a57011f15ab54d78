/*
 * Keeps an ordered list of QbsSimpleTable entries in a lazily created ArrayList, with protected
 * methods to add, replace, remove, search and de-duplicate them. Searches come in three kinds: by
 * full name, by database and table name (both ignoring case), and by equals() or identity on the
 * table object, each returning the first match or -1. equals() compares entries in order while
 * equalElementsInternal ignores order, and assign copies by cloning each table whereas addTables
 * shares the caller's objects.
 */
package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class QbsSimpleTableList 
       implements Serializable
                , IQbObject
{
  private static final long serialVersionUID = 1L;

  protected static QbsFactory qbsFactory = QbsFactory.getInstance();
  
  private List _list;
  
  // Prevent instantiation
  protected QbsSimpleTableList()
  {
    super();
  }

  // De-duplicates table list, removing later entries
  // equal to an earlier one
  protected QbsSimpleTableList deduplicateInternal()
  {
    QbsSimpleTable tableOuter;
    QbsSimpleTable tableInner;
    
    // For example, [A, B, A, A] loses index 2, then the A shifted into index 2, leaving [A, B];
    // each pass compares one entry against all later ones.
    for (int iOuter = 0; iOuter < this.size(); iOuter++)
    {
       tableOuter = this.getTable(iOuter);
       
       int iInner = iOuter + 1;
       while (iInner < this.size())
       {
         tableInner = this.getTable(iInner);
         
         if (tableOuter.equals(tableInner))
           this.removeTable(iInner);
         else
           iInner++; // Do not increment index if list shifted down 
       }
    }
    
    return this;
  }

  protected boolean equalElementsInternal(QbsSimpleTableList tableList)
  {
    // Sizes are checked first because the sets below collapse duplicates; even so, [A, A, B] and
    // [A, B, B] pass both checks and count as equal.
    if (this.size() != tableList.size())
      return false;
    
    // Order is ignored here, unlike equals(); matching relies on QbsSimpleTable's equals and
    // hashCode.
    HashSet thisSet  = new HashSet(this.getList());
    HashSet otherSet = new HashSet(Arrays.asList(tableList.toArrayInternal()));
    
    return thisSet.equals(otherSet);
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
    if (((obj == null) || (! this.getClass().equals(obj.getClass())))) return false; // Class not equal
    
    QbsSimpleTableList lst = (QbsSimpleTableList) obj;
    
    return (getList().equals(lst.getList()));
  }

  public int hashCode()
  {
    return getList().hashCode();
  }
  
  public Object clone()
  {
    try
    {
      QbsSimpleTableList lst = (QbsSimpleTableList) super.clone();
      // Drops the list shared by super.clone() so that the clear() in assign does not empty the
      // source.
      lst.reset();
      lst.assign(this);
      return lst;
    }
    catch (CloneNotSupportedException Ex)
    {
      return null;
    }
  }

  public void reset()
  {
    setList(null);
  }

  public void assign(Object obj)
  {
    clear();
    if (obj instanceof QbsSimpleTableList)
    {
      QbsSimpleTableList lst = (QbsSimpleTableList) obj;
      // Each table is copied through its own clone(), so the new list shares no table object with
      // the source.
      for (int i = 0; i < lst.size(); i++)
        addTable((QbsSimpleTable) lst.getTable(i).clone());
    }
  }
  
  /**
   * Each table is bracketed and entries are comma-separated, e.g. "[x],[y]" where x and y are the
   * tables' own strings; an empty list gives "".
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    for (int i = 0; i < this.size(); i++)
    {
      if (i > 0) sb.append(",");
      sb.append("[").append(this.getTable(i).toString()).append("]");
    }

    return sb.toString();
  }
  
  protected QbsSimpleTable addTable(QbsSimpleTable table)
  {
    getList().add(table);
    return table;
  }
  
  protected void addTables(QbsSimpleTableList tables)
  {
    // Adds the same objects, not copies, so both lists then hold shared tables.
    for (int i = 0; i < tables.size(); i++)
      addTable(tables.getTable(i));
  }
  
  protected QbsSimpleTable getTable(int index)
  {
    return (QbsSimpleTable) getList().get(index);
  }
  
  protected QbsSimpleTable setTable(int index, QbsSimpleTable table)
  {
    return (QbsSimpleTable) getList().set(index, table);
  }
  
  protected QbsSimpleTable removeTable(int index)
  {
    // A negative index returns null instead of throwing, so -1 from an indexOfTable call can be
    // passed straight in.
    if (index < 0)
      return null;
    else
      return (QbsSimpleTable) getList().remove(index);
  }
  
  // Finds entry by its full name, ignoring case
  protected int indexOfTable(String fullName)
  {
    int retVal = -1;
    
    for (int i = 0; i < this.size(); i++)
    {
      // Compares the full name supplied by the base class, ignoring case; the first match wins.
      if (this.getTable(i).getFullName().equalsIgnoreCase(fullName))
      {
        retVal = i;
        break;
      }
    }

    return retVal;
  }

  // Finds entry by its database and table names
  protected int indexOfTable(String databaseName, String tableName)
  {
    int retVal = -1;
    
    for (int i = 0; i < this.size(); i++)
    {
      // Both names must match, each ignoring case.
      if (this.getTable(i).getDatabaseName().equalsIgnoreCase(databaseName) &&
          this.getTable(i).getTableName().equalsIgnoreCase(tableName))
      {
        retVal = i;
        break;
      }
    }

    return retVal;
  }

  // Finds entry by its definition 
  protected int indexOfTable(QbsSimpleTable table)
  {
    int retVal = -1;
    
    for (int i = 0; i < this.size(); i++)
    {
      if (this.getTable(i).equals(table))
      {
        retVal = i;
        break;
      }
    }

    return retVal;
  }

  protected int indexOfTableByRef(QbsSimpleTable table)
  {
    int retVal = -1;
    
    for (int i = 0; i < this.size(); i++)
    {
      // Identity match, which tells apart tables that are equal in content.
      if (this.getTable(i) == table)
      {
        retVal = i;
        break;
      }
    }

    return retVal;
  }

  protected QbsSimpleTable findTable(String fullName)
  {
    int i = indexOfTable(fullName);
    if (i < 0) 
      return null;
    else
      return getTable(i);
  }

  protected QbsSimpleTable findTable(String databaseName, String tableName)
  {
    int i = indexOfTable(databaseName, tableName);
    if (i < 0) 
      return null;
    else
      return getTable(i);
  }

  protected QbsSimpleTable findTable(QbsSimpleTable table)
  {
    int i = indexOfTable(table);
    if (i < 0) 
      return null;
    else
      return getTable(i);
  }

  public int size()
  {
    return getList().size();
  }
  
  protected QbsSimpleTable[] toArrayInternal()
  {
    return (QbsSimpleTable[]) getList().toArray(new QbsSimpleTable[0]);
  }
  
  private List getList()
  {
    // Created on first access, including after reset() nulls it.
    if (_list == null)
      _list = new ArrayList(0);

    return _list;
  }
  
  private void setList(List list)
  {
    _list = list;
  }
  
}
