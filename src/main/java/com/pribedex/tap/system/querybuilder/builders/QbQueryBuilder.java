/*
 * Turns a loaded QbQuery into SQL by assigning it to a lazily created working query, running a
 * fixed sequence of transformation steps on that working query, and then reading the SQL and lock
 * statements back out. verifyAltTables runs after each step up to setupTables, and alt tables are
 * filled again whenever the key-column table lists report a change. The original query is kept
 * separately, and equality, hashing, cloning and printing cover both the original and the working
 * query. emitDebug prints memory use between steps only when a marker file exists.
 */
package com.pribedex.tap.system.querybuilder.builders;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.ResultStatusCode;
import com.pribedex.tap.component.system.querybuilder.output.IQbSqlResult;
import com.pribedex.tap.component.system.querybuilder.output.impl.QbSqlResult;
import com.pribedex.tap.component.system.querybuilder.output.impl.QbSqlResultStatus;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.query.QbQuery;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 *  Transforms the given <code>originalQuery</code> into an SQL result.
 *  All transformation steps are run from buildQuery().
 */
public class QbQueryBuilder extends QbObjectWithMetadata implements IQbObject
{
  /*======================================
    Constructor
  ======================================*/
  public QbQueryBuilder(IQbMeta qbMeta)
  {
    super (qbMeta);
  }
  public QbQueryBuilder(QbObjectWithMetadata obj)
  {
    super (obj);
  }
  public QbQueryBuilder(IQbMeta qbMeta, QbQuery qry)
  {
    super (qbMeta);
    setOriginalQuery(qry);
  }
  public QbQueryBuilder(QbObjectWithMetadata obj, QbQuery qry)
  {
    super (obj);
    setOriginalQuery(qry);
  }

  public void clear()
  {
    setOriginalQuery(null);
    setQuery(null);
  }
  public boolean isEmpty()
  {
    // getQuery creates the working query on demand, so only the original needs a null check, and
    // this call may itself create an empty working query.
    return (getOriginalQuery() == null || getOriginalQuery().isEmpty()) && getQuery().isEmpty();
  }
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if ((obj == null) || (getClass() != obj.getClass()))
      return false;
    QbQueryBuilder qb = (QbQueryBuilder)obj;
    // Builders are equal when their originals are both null or equal and their working queries are
    // equal; hashCode sums the same two parts, so equal builders hash alike.
    return (getOriginalQuery() == null ? qb.getOriginalQuery() == null : getOriginalQuery().equals(qb.getOriginalQuery())) && getQuery().equals(qb.getQuery());
  }
  public int hashCode()
  {
    return (getOriginalQuery()==null ? 0 : getOriginalQuery().hashCode()) + getQuery().hashCode();
  }

  public QbQueryBuilder cloneToQueryBuilder()
  {
    return (QbQueryBuilder) clone();
  }
  public Object clone()
  {
    try
    {
      QbQueryBuilder qb = (QbQueryBuilder) super.clone();
      // super.clone copies field references, so reset drops the shared queries before assign gives
      // the copy its own cloned ones; if cloning is refused, the result is null.
      qb.reset();
      qb.assign(this);
      return qb;
    }
    catch (CloneNotSupportedException Ex)
    {
      return null;
    }
  } // end public Object clone()

  protected void reset()
  {
    setOriginalQuery(null);
    setQuery(null);
  }        
  public void assign(Object obj)
  {
    // clear runs first, so assigning an object that is not a QbQueryBuilder leaves this builder
    // empty; otherwise both queries are replaced by cloneToQuery copies, the original only when it
    // is present.
    clear();
    if (obj instanceof QbQueryBuilder)
    {
      QbQueryBuilder qb = (QbQueryBuilder) obj;
      if (qb.getOriginalQuery() != null)
        setOriginalQuery(qb.getOriginalQuery().cloneToQuery());
      setQuery(qb.getQuery().cloneToQuery());
    }
  } // end public void assign(Object obj)

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
  
    sb.append("<<OriginalQuery>>");
    if (null != getOriginalQuery() && !getOriginalQuery().isEmpty())
    {
      // Each section's text is indented two spaces on every line; an empty section prints only its
      // header.
      String sSel = getOriginalQuery().toString().replaceAll("\n", "\n  ");
      if (!sSel.equals(""))
      {
        sb.append("\n  ").append(sSel);
      }
    }

    sb.append("\n<<query>>");
    if (!getQuery().isEmpty())
    {
      String sSel = getQuery().toString().replaceAll("\n", "\n  ");
      if (!sSel.equals(""))
      {
        sb.append("\n  ").append(sSel);
      }
    }

    return sb.toString();
  }

  /**
   *  Build SQL statement based on <code>Query</code> property.
   *  @return the result of building
   */
  public IQbSqlResult buildQuery()
  {
    QbQuery query = getQuery();

    emitDebug("start");

    /*======================================
    Assign Original Query to Broken-out Query
    ======================================*/
    query.assign(getOriginalQuery());
    emitDebug("asgQuery");

    /*======================================
    Complete the metadata table definitions for the pseudo-table references
    ======================================*/
    query.completeMetadataTableInfo();
    emitDebug("tblInfo");

    /*======================================
    Deduplicate tables
    ======================================*/
    query.deduplicateTables();
    emitDebug("dedupTbls");

    /*======================================
    Fill and verify Alt db table references
    ======================================*/
    query.fillAltTables();
    // verifyAltTables(true) is repeated after each step through setupTables, so alt-table
    // references are rechecked after every one of them.
    query.verifyAltTables(true);
    emitDebug("fillAltTbls");

    /*======================================
    Complete Alt Tables after dedup
    ======================================*/
    if (query.completeTableListsForKeyColumns())
    {
      // fillAltTables is redone only when completeTableListsForKeyColumns returns true; the same
      // check runs again after aliases are filled, at "tblSubstTwo".
      query.fillAltTables();
    }
    query.verifyAltTables(true);
    emitDebug("tblSubstOne");

    /*======================================
    Optimize expressions
    ======================================*/
    query.optimizeExpressions();
    query.verifyAltTables(true);
    emitDebug("OptExpr");

    /*======================================
    Build Logical Linkage
    ======================================*/
    query.expressLogicLinkage();
    query.verifyAltTables(true);
    emitDebug("LogicLink");

    /*======================================
    Fin Join Conditions
    ======================================*/
    query.moveConditionsToFinalLocation();
    query.verifyAltTables(true);
    emitDebug("mvCond");

    /*======================================
    Push Derived Tables
    ======================================*/
    query.moveDerivedTablesToFinalLocation();
    query.verifyAltTables(true);
    emitDebug("mvTbls");

    /*======================================
    Complete Aliases
    ======================================*/
    query.fillMissingAliases();
    query.verifyAltTables(true);
    emitDebug("aliases");

    /*======================================
    Complete Alt Tables after dedup
    ======================================*/
    if (query.completeTableListsForKeyColumns())
    {
      query.fillAltTables();
    }
    query.verifyAltTables(true);
    emitDebug("tblSubstTwo");

    /*======================================
    Setup Tables
    ======================================*/
    query.setupTables();
    query.verifyAltTables(true);
    emitDebug("setupTbls");

    /*======================================
    Fill Selected Table of All Columns
    ======================================*/
    query.fillSelectedTableOfAllColumns();
    emitDebug("fillSelTbls");

    /*======================================
    Complete Metadata Column Info
    ======================================*/
    query.completeMetadataTableInfo ();
    // Table metadata is completed a second time here, after the table moving and setup steps and
    // just before the column metadata.
    query.completeMetadataColumnInfo();

    /*======================================
    Setup Protection For Outer Join Null Values
    ======================================*/
    query.setupProtectionForOuterJoinNullValues();
    emitDebug("ojConds");

    /*======================================
    Return processed query as SQL statements
    ======================================*/
    emitDebug("done-enteringSpooler");

    return buildResultFromQuery();
  } // end public IQbSqlResult buildQuery()

  /**
   *  Build results from query object and to transfer its properties into the appropriate result object properties
   *  @return the result of building
   */
  protected IQbSqlResult buildResultFromQuery()
  {
    QbSqlResult result = new QbSqlResult();
    QbQuery query = getQuery();
  
    // Status is always Success here; output columns, tables and statistics stay null, so the
    // result carries only the SQL and the lock statements.
    result.setStatus(new QbSqlResultStatus(ResultStatusCode.Success));

    result.setInternalSql(query.toSql());
    // The lock statements are built from the working query and passed through deduplicate before
    // being turned into SQL.
    result.setInternalLockStmts(query.buildLockTables().deduplicate().toSql());
    result.setOutputColumns(null);
    result.setTables       (null);
    result.setStatistics   (null);

    return result;
  } // end protected IQbSqlResult buildResultFromQuery()

  /**
   *  Prints the used memory when a file <code>emitDebug.txt</code> exists in the working directory.
   */
  protected static void emitDebug(String msg)
  {
    // MH is looked up by name at run time, so this class has no compile-time reference to it; if
    // the class or its static usedMemoryKb method can't be found or called, the exception is
    // swallowed and nothing prints.
    String clsNm = "com.pribedex.tap.system.querybuilder.mem.MH";
    try
    {
      // The marker file is checked in the working directory on every call, so output can be
      // switched on or off while a build runs.
      File file = new File("emitDebug.txt");
      if (file.exists())
      {
        Class mh = Class.forName(clsNm);
        Method method = mh.getDeclaredMethod("usedMemoryKb");
        Long sz = (Long) method.invoke(null);
        // maxMemory is in bytes; dividing by 1024 gives KB, e.g. 268435456 bytes prints as
        // max=262144(kb).
        Long max = new Long(Runtime.getRuntime().maxMemory() / 1024);
        System.out.print(new StringBuffer().append(msg).append(" usedMemoryKb=").append(sz.toString()).toString());
        System.out.println(new StringBuffer().append(" (max=").append(max.toString()).append("(kb))").toString());
      }
    }
    catch (ClassNotFoundException ex) { }
    catch (NoSuchMethodException ex) { }
    catch (IllegalAccessException ex) { }
    catch (InvocationTargetException ex) { }
  } // end protected static void emitDebug(String msg)

  /*======================================
    Getter and Setter
  ======================================*/
  /**
   *  Property getter.
   */
  public QbQuery getOriginalQuery()
  {
    return _originalQuery;
  }
  /**
   *  Property setter.
   */
  public void setOriginalQuery(QbQuery originalQuery)
  {
    _originalQuery = originalQuery;
  }
  private QbQuery _originalQuery = null;
  
  /**
   *  Property getter.
   */
  public QbQuery getQuery()
  {
    // Created on first access with this builder as its metadata source, so getQuery never returns
    // null, even after clear or setQuery(null).
    if (_query == null)
      _query = new QbQuery(this);
    return _query;
  }
  /**
   *  Property setter.
   */
  public void setQuery(QbQuery query)
  {
    _query = query;
  }
  private QbQuery _query = null;
  
}
