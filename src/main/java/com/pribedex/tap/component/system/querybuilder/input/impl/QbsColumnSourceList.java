package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.QbInputException;
import com.pribedex.tap.component.system.querybuilder.enum_.TableJoinCode;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColumnSource;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColumnSourceList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSubQuery;
import com.pribedex.tap.component.system.querybuilder.input.IQbsTable;

import java.util.ArrayList;
import java.util.List;

/** QbsColumnSourceList represents a list of column sources (tables and subqueries).*/
public class QbsColumnSourceList implements IQbsColumnSourceList, IQbConstants
{
  /**
   * Only a compile-time constant; this class never calls writeObject or readObject itself.
   */
  private static final long serialVersionUID = 1L;
  protected static QbsFactory qbsFactory = QbsFactory.getInstance();
  private List _list;

  protected QbsColumnSourceList()
  {
  }

  /**
   * Removes later entries that name the same table (full name, ignoring case) or the same subquery
   * (alias, ignoring case), keeping the first occurrence and its position. A table and a subquery
   * are never compared with each other. Throws QbInputException if two entries match by name but
   * are not equal.
   */
  public void deduplicate()
  {
    for (int i = 0; i < this.size(); i++)
    {
      IQbsColumnSource outer = this.getColumnSource(i);
      // Only entries after the outer one are scanned, so each pair is checked once and earlier
      // entries are never removed.
      int j = i + 1;

      // The bound is re-read each pass because removals shrink the list.
      while (j < this.size())
      {
        IQbsColumnSource inner = this.getColumnSource(j);
        boolean removed = false;

        if (outer instanceof IQbsTable && inner instanceof IQbsTable)
        {
          IQbsTable tblOuter = (IQbsTable)outer;
          IQbsTable tblInner = (IQbsTable)inner;

          if (tblOuter.getFullName().equalsIgnoreCase(tblInner.getFullName()))
          {
            // A name match alone must not drop an entry that differs in other properties; this
            // throws instead of silently discarding it.
            this.checkEquals("deduplicate", tblOuter, tblInner);
            this.removeColumnSource(j);
            removed = true;
          }
        }
        else
          if (outer instanceof IQbsSubQuery && inner instanceof IQbsSubQuery)
          {
            IQbsSubQuery subQryOuter = (IQbsSubQuery)outer;
            IQbsSubQuery subQryInner = (IQbsSubQuery)inner;

            if (subQryOuter.getAlias().equalsIgnoreCase(subQryInner.getAlias()))
            {
              this.checkEquals("deduplicate", subQryOuter, subQryInner);
              this.removeColumnSource(j);
              removed = true;
            }
          }

        // After a removal the next entry has shifted into slot j, so j only advances when nothing
        // was removed. For example, with [A, A, A] and i=0, slot 1 is removed twice and j stays at
        // 1.
        if (!removed)
        {
          j++;
        }
      }
    }
  }

  /**
   * Throws QbInputException with both toString forms when two tables matched by name are not
   * equal; sMethod names the caller in the message.
   */
  protected void checkEquals(String sMethod, IQbsTable tblOne, IQbsTable tblTwo)
  {
    if (!tblOne.equals(tblTwo))
    {
      String msg = this.getClass().getName() + "." +
                    sMethod + ": Tables which should have been equal are not: " +
                    tblOne.getFullName() + "\n" + tblOne.toString() + "\n" +
                    tblTwo.toString();
      throw new QbInputException(msg);
    }
  }

  /**
   * Same as the table check, but for subqueries matched by alias.
   */
  protected void checkEquals(String sMethod, IQbsSubQuery subQryOne, IQbsSubQuery subQryTwo)
  {
    if (!subQryOne.equals(subQryTwo))
    {
      String msg = this.getClass().getName() + "." +
                    sMethod + ": SubQueries which should have been equal are not: " +
                    subQryOne.getAlias() + "\n" + subQryOne.toString() + "\n" +
                    subQryTwo.toString();
      throw new QbInputException(msg);
    }
  }

  /** Removes all the column sources from this column source list.*/
  public void clear()
  {
    getList().clear();
  }

  /** Returns true if the size of this column source list is zero.*/
  public boolean isEmpty()
  {
    return this.size() == 0;
  }

  /**
   * Equal only to an object of exactly the same runtime class whose list equals this one element
   * by element, so order matters and a subclass instance never equals a base instance.
   */
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (obj == null || !this.getClass().equals(obj.getClass()))
    {
      return false;
    }
    QbsColumnSourceList lst = (QbsColumnSourceList)obj;
    return this.getList().equals(lst.getList());
  }

  public int hashCode()
  {
    return this.getList().hashCode();
  }

  /** Returns a IQbsColumnSourceList which is an exact copy of this QbsColumnSourceList.</br>*/
  public IQbsColumnSourceList cloneToColumnSourceList()
  {
    return (QbsColumnSourceList)clone();
  }

  /**
   * super.clone() is shallow, so the copy would share _list with this object. reset drops that
   * reference before assign fills a new list with clones of each column source. Returns null only
   * if cloning is not supported.
   */
  public Object clone()
  {
    try
    {
      QbsColumnSourceList lst = (QbsColumnSourceList)super.clone();
      // Must run before assign; assign starts with clear(), which would otherwise empty the list
      // shared with the original.
      lst.reset();
      lst.assign(this);
      return lst;
    }
    catch(CloneNotSupportedException Ex)
    {
      return null;
    }
  }

  /**
   * This method is only supposed to be called during cloning to avoid issue with inherited data members.
   * Here it drops the shared list so the clone gets its own; subclasses may override this method to
   * initialize further data members as required at clone time.*/
  protected void reset()
  {
    setList(null);
  }

  /**
   * Copies the value of obj into this column source list.
   *
   * @param obj the object where the value is taken from.*/
  public void assign(Object obj)
  {
    this.clear();

    if (obj instanceof QbsColumnSourceList)
    {
      QbsColumnSourceList lst = (QbsColumnSourceList)obj;
      for (int i = 0; i < lst.size(); i++)
      {
        // Each element is cloned, so the two lists share no column sources.
        this.addColumnSource(lst.getColumnSource(i).cloneToColumnSource());
      }
    }
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    for (int i = 0; i < this.size(); i++)
    {
      if (i != 0)
      {
        sb.append("\n");
      }
      sb.append(this.getColumnSource(i).toString());
    }

    return sb.toString();
  }

  public IQbsColumnSource getColumnSource(int index)
  {
    return (IQbsColumnSource)this.getList().get(index);
  }

  public IQbsColumnSource setColumnSource(int index, IQbsColumnSource columnSource)
  {
    return (IQbsColumnSource)this.getList().set(index, columnSource);
  }

  public IQbsTable getTable(int index)
  {
    return (IQbsTable)this.getColumnSource(index);
  }

  public IQbsSubQuery getSubQuery(int index)
  {
    return (IQbsSubQuery)this.getColumnSource(index);
  }

  /**
   * Null and duplicates are accepted; no check is made here.
   */
  public IQbsColumnSource addColumnSource(IQbsColumnSource columnSource)
  {
    this.getList().add(columnSource);
    return columnSource;
  }

  public IQbsTable addTable()
  {
    return (IQbsTable)this.addColumnSource(qbsFactory.createTable());
  }

  public IQbsTable addTable(IQbsTable table)
  {
    this.addColumnSource(table);
    return table;
  }

  public IQbsSubQuery addSubQuery()
  {
    return (IQbsSubQuery)this.addColumnSource(qbsFactory.createSubQuery());
  }

  public IQbsSubQuery addSubQuery(IQbsSubQuery subQuery)
  {
    this.addColumnSource(subQuery);
    return subQuery;
  }

  /**
   * Adds the same instances, not copies, so both lists then refer to shared column sources.
   */
  public void addColumnSources(IQbsColumnSourceList columnSources)
  {
    for (int i = 0; i < columnSources.size(); i++)
    {
      this.addColumnSource(columnSources.getColumnSource(i));
    }
  }

  /** Removes the column source and returns it.
   *
   * @param index the index of column source to be removed
   * @return the column source removed from the list, could be null*/
  public IQbsColumnSource removeColumnSource(int index)
  {
    // A negative index, such as -1 from an indexOf lookup that found nothing, returns null instead
    // of throwing. An index past the end still throws from List.remove.
    if (index < 0)
      return null;
    return (IQbsColumnSource)this.getList().remove(index);
  }

  public int indexOfColumnSource(String alias)
  {
    int retVal = -1;

    for (int i = 0; i < this.size(); i++)
    {
      // Compares any column source kind by alias; this throws if an element's alias is null.
      if (this.getColumnSource(i).getAlias().equalsIgnoreCase(alias))
      {
        retVal = i;
        break;
      }
    }
    return retVal;
  }

  public int indexOfColumnSource(IQbsColumnSource columnSource)
  {
    int retVal = -1;

    for (int i = 0; i < this.size(); i++)
    {
      if (this.getColumnSource(i).equals(columnSource))
      {
        retVal = i;
        break;
      }
    }
    return retVal;
  }
  
  /**
   * Matches by identity rather than equals, so an equal copy is not found.
   */
  public int indexOfColumnSourceByRef(IQbsColumnSource columnSource)
  {
    int retVal = -1;

    for (int i = 0; i < this.size(); i++)
    {
      if (this.getColumnSource(i) == columnSource)
      {
        retVal = i;
        break;
      }
    }
    return retVal;
  }  

  public int indexOfTable(String fullName)
  {
    int retVal = -1;

    for (int i = 0; i < this.size(); i++)
    {
      // The instanceof check comes first so getTable never casts a subquery.
      if (this.getColumnSource(i) instanceof IQbsTable &&
          this.getTable(i).getFullName().equalsIgnoreCase(fullName))
      {
        retVal = i;
        break;
      }
    }
    return retVal;
  }

  public int indexOfTable(String databaseName, String tableName)
  {
    int retVal = -1;

    for (int i = 0; i < this.size(); i++)
    {
      if (this.getColumnSource(i) instanceof IQbsTable &&
          this.getTable(i).getDatabaseName().equalsIgnoreCase(databaseName) &&
          this.getTable(i).getTableName().equalsIgnoreCase(tableName))
      {
        retVal = i;
        break;
      }
    }
    return retVal;
  }

  public int indexOfSubQuery(String alias)
  {
    int retVal = -1;

    for (int i = 0; i < this.size(); i++)
    {
      if (this.getColumnSource(i) instanceof IQbsSubQuery &&
          this.getSubQuery(i).getAlias().equalsIgnoreCase(alias))
      {
        retVal = i;
        break;
      }
    }
    return retVal;
  }

  /**
   * Finds the table with the given full name.
   *
   * @param fullName the full name of the table to be found
   * @return the table found, could be null*/
  public IQbsTable findTable(String fullName)
  {
    int i = this.indexOfTable(fullName);

    if (i < 0)
      return null;

    return this.getTable(i);
  }

  public IQbsTable findTable(String databaseName, String tableName)
  {
    int i = this.indexOfTable(databaseName, tableName);

    if (i < 0)
      return null;

    return this.getTable(i);
  }

  /**
   * Lookup uses equals over all column sources; the cast in getTable assumes the match is a table.
   */
  public IQbsTable findTable(IQbsTable table)
  {
    int i = this.indexOfColumnSource(table);

    if (i < 0)
      return null;

    return this.getTable(i);
  }

  public IQbsSubQuery findSubQuery(String alias)
  {
    int i = this.indexOfSubQuery(alias);

    if (i < 0)
      return null;

    return this.getSubQuery(i);
  }

  public IQbsSubQuery findSubQuery(IQbsSubQuery subQuery)
  {
    int i = this.indexOfColumnSource(subQuery);

    if (i < 0)
      return null;

    return this.getSubQuery(i);
  }

  /** Returns the join type shared by all column sources in the list, or Normal if the list is empty.
   * If the column sources do not all have the same join type, an exception will be thrown.*/
  public TableJoinCode getJoinType()
  {
    // An empty list reports Normal; otherwise all entries must agree or QbInputException is
    // thrown.
    TableJoinCode joinType = TableJoinCode.Normal;
    if (this.size() > 0)
    {
      joinType = this.getColumnSource(0).getJoinType();
      for (int i = 1; i < this.size(); i++)
      {
        if (this.getColumnSource(i).getJoinType() != joinType)
        {
          String err = "QbsColumnSourceList.getJoinType: The joinType property of the column sources " +
                       "in the list are not consistent";
          throw new QbInputException(err);
        }
      }
    }
    return joinType;
  }

  /*** Sets the join type of every column source in the list.*/
  public void setJoinType(TableJoinCode joinType)
  {
    for (int i = 0; i < this.size(); i++)
    {
      this.getColumnSource(i).setJoinType(joinType);
    }
  }

  public boolean isStarJoinCenter()
  {
    // An empty list gives a level of -1, so it counts as a star join center here. Only a uniform
    // level of Integer.MAX_VALUE yields false.
    return (this.getStarJoinLevel() != Integer.MAX_VALUE);
  }

  public int getStarJoinLevel()
  {
    // -1 is what an empty list returns; a mixed list throws QbInputException.
    int starJoinLevel = -1;

    if (this.size() > 0)
    {
      starJoinLevel = this.getColumnSource(0).getStarJoinLevel();
      for (int i = 1; i < this.size(); i++)
      {
        if (this.getColumnSource(i).getStarJoinLevel() != starJoinLevel)
        {
          String err = "QbsColumnSourceList.getStarJoinLevel: The starJoinLevel property of the column sources " +
                       "in the list are not consistent";
          throw new QbInputException(err);
        }
      }
    }

    return starJoinLevel;
  }

  /*** Sets the star join center flag of every column source in the list.*/
  public void setStarJoinCenter(boolean starJoinCenter)
  {
    for (int i = 0; i < this.size(); i++)
    {
      this.getColumnSource(i).setStarJoinCenter(starJoinCenter);
    }
  }

  /*** Sets the star join level of every column source in the list.*/
  public void setStarJoinLevel(int starJoinLevel)
  {
    for (int i = 0; i < this.size(); i++)
    {
      this.getColumnSource(i).setStarJoinLevel(starJoinLevel);
    }
  }

  /*** Returns the size of the column source list.*/
  public int size()
  {
    return this.getList().size();
  }

  public IQbsColumnSource[] toArray()
  {
    // The typed zero-length array makes toArray return IQbsColumnSource[] rather than Object[], so
    // the cast succeeds.
    return (IQbsColumnSource[])this.getList().toArray(new IQbsColumnSource[0]);
  }

  /**
   * The list is created on first use, which is what lets reset() set it to null safely.
   */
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
