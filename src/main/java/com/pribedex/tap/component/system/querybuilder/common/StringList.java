package com.pribedex.tap.component.system.querybuilder.common;

import java.io.Serializable;
import java.util.List;

/**
 * <code>StringList</code> --- Class representing a list of Strings.  The list
 * can be dynamically sorted and unneeded members of the list deleted.
 * <p>The class implements a STL-like method for dynamically determining whether
 * List members are equivalent to those of another StringList. The class also
 * implements a STL-like method for returning a List as a String[] array.
 * <p>Of course, any Class derived from StringList can be used as a StringList.
 *
 * @see         StringListProtected
 *
 */
public class StringList extends StringListProtected
                        implements Serializable,IQbObject
{
  private static final long serialVersionUID = 1;

  /**
   * This field is separate from the superclass list, and no method shown here reads it.
   */
  private List _list;

    // constructors
  public StringList()
  {
    super();
  }
  public StringList cloneToStringList()
  {
    return (StringList)clone();
  }
  public StringList deduplicate()
  {
    return (StringList)deduplicateProtected();
  }
  /**
   * Sorts in place in natural, case-sensitive order and returns this list.
   */
  public StringList sort()
  {
    return (StringList)sortProtected();
  }
  /**
   * Narrows the argument to StringList while staying protected.
   */
  protected boolean equalElements(StringList stringList)
  {
    return super.equalElements(stringList);
  }
  public String addString(String string)
  {
    return super.addString(string);
  }
  public String getString(int index)
  {
    return super.getString(index);
  }
  public String setString(int index, String string)
  {
    return super.setString(index, string);
  }
  public boolean removeString(int index)
  {
    return super.removeString(index);
  }
  public void addStrings(StringList stringList)
  {
    super.addStrings(stringList);
  }
  public int indexOfString(String string)
  {
    return super.indexOfString(string);
  }
  public String findString(String string)
  {
    return super.findString(string);
  }
}
