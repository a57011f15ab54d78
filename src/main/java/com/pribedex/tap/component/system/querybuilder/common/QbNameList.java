package com.pribedex.tap.component.system.querybuilder.common;

import java.io.Serializable;

/**
 * <code>QbNameList</code> --- Class representing a list of database object names.
 * Notice that the names are assumed to represent one element of a compound name
 * for a database object.  If the object name is a compound name, the separator
 * character for the name is a ".".  In particular, for databases and tables
 * in a single database, the database name is separated from the table name by
 * a ".".
 *
 * @see         StringList
 *
 */
public class QbNameList  extends StringListProtected
                         implements Serializable,IQbObject
{
  private static final long serialVersionUID = 1;

  public QbNameList()
  {
    super();
  }
  /**
   * The cast holds because clone keeps the runtime class.
   */
  public QbNameList cloneToNameList()
  {
    return (QbNameList)clone();
  }
  /**
   * Removes later exact-case duplicates in place and returns this list, not a copy.
   */
  public QbNameList deduplicate()
  {
    return (QbNameList)deduplicateProtected();
  }
  /**
   * Compares as sets after a size check, so order is ignored.
   */
  public boolean equalNames(QbNameList nameList)
  {
    return super.equalElements(nameList);
  }
  public String addName(String name)
  {
    return addString(name);
  }
  public String getName(int index)
  {
    return getString(index);
  }
  public String setName(int index, String name)
  {
    return setString(index, name);
  }
  public boolean removeName(int index)
  {
    return removeString(index);
  }
  public void addNames(QbNameList nameList)
  {
    addStrings(nameList);
  }
  /**
   * Matching ignores case, unlike deduplicate and equalNames.
   */
  public int indexOfName(String name)
  {
    return indexOfString(name);
  }
  public String findName(String name)
  {
    return findString(name);
  }
}
