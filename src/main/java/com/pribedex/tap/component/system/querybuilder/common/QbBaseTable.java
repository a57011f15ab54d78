/*
 * Holds a table name and the name of its database, and converts between that pair and a dotted
 * "database.table" string. The getters turn a null field into "" on read, so equals, hashCode,
 * isEmpty and the name builders never need null checks. Copying goes through assign, which clone
 * calls after the reset hook, so a subclass can extend both to carry more state.
 */
package com.pribedex.tap.component.system.querybuilder.common;

import java.io.Serializable;

/**
 *
 * A database table class which includes the name of the table and the
 * name of the database to which the table belongs.
 *
 */
public class QbBaseTable implements Serializable,IQbObject
{
  // fields
  private static final long serialVersionUID = 1;

  private String _tableName;
  private String _databaseName;

  // constructors
  public QbBaseTable()
  {
    // Both names start as "", so a new instance reports isEmpty.
    this("","");
  }
  public QbBaseTable(String databaseName
                    ,String tableName
                    )
  {
    setTableName(tableName);
    setDatabaseName(databaseName);
  }

  // methods (for implementing IQbObject)
  public void clear()
  {
    setTableName("");
    setDatabaseName("");
  }
  public boolean isEmpty()
  {
    // A table with only one of its two names set is not empty.
    return getTableName().equals("")
        && getDatabaseName().equals("") ;
  }
  public boolean equals(java.lang.Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    // Exact class match, not instanceof, so a subclass instance never equals a plain QbBaseTable
    // with the same names.
    if ((obj==null)
        || (!(getClass().equals(obj.getClass())))
        )
    {
      return false;
    }

    QbBaseTable tbl = (QbBaseTable)obj;

    return getTableName().equals(tbl.getTableName())
        && getDatabaseName().equals(tbl.getDatabaseName());
  }
  public int hashCode()
  {
    return getTableName().hashCode()
       + getDatabaseName().hashCode();
  }
  public Object clone()
  {
    try
    {
      QbBaseTable tbl = (QbBaseTable)super.clone();
      // reset runs before assign so a subclass can drop state that the shallow copy from
      // super.clone shares with this object.
      tbl.reset();
      tbl.assign(this);
      return tbl;
    }
    catch (CloneNotSupportedException Ex)
    {
      return null;
    }
  }
  protected void reset()
  {
  }
  public void assign(Object obj)
  {
    // Clearing first means an argument of any other type leaves this table with both names empty.
    clear();
    if (obj instanceof QbBaseTable)
    {
       QbBaseTable tbl = (QbBaseTable)obj;

       setTableName(tbl.getTableName());
       setDatabaseName(tbl.getDatabaseName());
    }
  }
  public String toString()
  {
     StringBuffer sb = new StringBuffer();

     // Missing parts show as placeholders, so a table "orders" with no database prints
     // "<db>.orders".
     if (getDatabaseName().equals(""))
     {
       sb.append("<db>");
     }
     else
     {
       sb.append(getDatabaseName());
     }
     sb.append(".");
     if (getTableName().equals(""))
     {
       sb.append("<table>");
     }
     else
     {
       sb.append(getTableName());
     }

     return sb.toString();
  }

  // properties
  public String getTableName()
  {
    if (_tableName == null)
    {
      _tableName = "";
    }
    return _tableName;
  }
  public void setTableName(String name)
  {
    _tableName = name;
  }
  public String getDatabaseName()
  {
    if (_databaseName == null)
    {
      _databaseName = "";
    }
    return _databaseName;
  }
  public void setDatabaseName(String name)
  {
    _databaseName = name;
  }
  
  /**
   * Omits empty parts: ("sales","orders") gives "sales.orders", only "orders" gives "orders", only
   * "sales" gives "sales.", and neither gives "".
   */
  public String getFullName()
  {
    boolean bDB = !(getDatabaseName().equals(""));
    boolean bNm = !(getTableName().equals(""));
    if (bDB && bNm)
    {
      return new StringBuffer()
                    .append(getDatabaseName())
                    .append(".")
                    .append(getTableName())
                    .toString();
    }
    else if (bNm)
    {
      return getTableName();
    }
    else if (bDB)
    {
      return new StringBuffer()
                    .append(getDatabaseName())
                    .append(".")
                    .toString();
    }
    else
    {
      return "";
    }
  }
  public void setFullName(String fullName)
  {
    // Splits at the first dot: "sales.orders" sets database "sales" and table "orders", ".orders"
    // sets an empty database, and "orders" alone clears the database.
    int dotPos = fullName.indexOf(".");
    if (dotPos < 0)
    {
      setDatabaseName("");
      setTableName(fullName);
    }
    else
    {
      setDatabaseName(fullName.substring(0,dotPos));
      setTableName(fullName.substring(dotPos+1));
      // there should only be one "."
      if ((getTableName().length() == 0) ||
          (getTableName().indexOf(".") >= 0)
         )
      {
        // Both names are already set when this throws, so "a.b.c" leaves database "a" and table
        // "b.c".
        String msg = new StringBuffer()
           .append("Badly formed full tableName: [")
           .append(fullName)
           .append("]")
           .toString();
           throw new IllegalArgumentException(msg);
      }
    }
  }
}
