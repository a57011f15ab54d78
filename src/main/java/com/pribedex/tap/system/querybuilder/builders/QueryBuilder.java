/*
 * Runs the full build in stages. The IQbsQuery inputs go to a QbQueryLoader, the loader's QbQuery
 * becomes the original query of a QbQueryBuilder, and that builder's result is stored as this
 * object's results. Loader, builder and results are created lazily, and the loader and builder
 * take this object as their metadata source. Setting inputs clears the current results, and each
 * build clears the builder first.
 */
package com.pribedex.tap.system.querybuilder.builders;

import com.pribedex.tap.component.system.querybuilder.input.IQbsQuery;
import com.pribedex.tap.component.system.querybuilder.output.IQbSqlResult;
import com.pribedex.tap.component.system.querybuilder.output.impl.QbSqlResult;
import com.pribedex.tap.system.querybuilder.IQueryBuilder;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;

public class QueryBuilder extends QbObjectWithMetadata implements IQueryBuilder
{
  public QueryBuilder(IQbMeta qbMeta)
  {
    super(qbMeta);
  }
  public QueryBuilder(QbObjectWithMetadata obj)
  {
    super(obj);
  }

  public void clear()
  {
    // setInputs also clears the results; the loader and builder are emptied in place, not
    // replaced.
    setInputs(null);
    getResults().clear();
    getLoader ().clear();
    getBuilder().clear();
  }
  public boolean isEmpty()
  {
    // The loader and builder are ignored here, and equals and hashCode use the same two parts,
    // inputs and results.
    return (getInputs() == null || getInputs().isEmpty()) && getResults().isEmpty();
  }
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if ((obj == null) || (getClass() != obj.getClass()))
      return false;
    QueryBuilder qb = (QueryBuilder)obj;
    return (getInputs() == null ? qb.getInputs() == null : getInputs().equals(qb.getInputs())) && getResults().equals(qb.getResults());
  }
  public int hashCode()
  {
    return (getInputs() == null ? 0 : getInputs().hashCode()) + getResults().hashCode();
  }

  public IQueryBuilder cloneToQueryBuilder()
  {
    return (QueryBuilder) clone();
  }
  public Object clone()
  {
    try
    {
      QueryBuilder qb = (QueryBuilder)super.clone();
      // super.clone shares the loader, builder and results with this object; reset nulls them, so
      // the copy gets its own through assign and the lazy getters.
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
    setResults(null);
    setInputs(null);
    setLoader(null);
    setBuilder(null);
  }        
  public void assign(Object obj)
  {
    clear();
    if (obj instanceof QueryBuilder)
    {
      QueryBuilder qb = (QueryBuilder) obj;
      if (qb.getInputs() != null)
        setInputs(qb.getInputs().cloneToQuery());
      setResults(qb.getResults().cloneToSqlResult());
      // The loader is kept but cleared, and the builder is dropped, to be recreated on next use.
      setBuilder(null);
    }
  } // end public void assign(Object obj)

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
  
    if (getInputs() == null)
    {
      sb.append("<<inputs == null>>");
    }
    else
    {
      sb.append("<<inputs>>");
      if (!getInputs().isEmpty())
      {
        String sSel = getInputs().toString().replaceAll("\n", "\n  ");
        if (!sSel.equals(""))
        {
          sb.append("\n  ").append(sSel);
        }
      }
    }

    sb.append("\n<<Results>>");
    if (!getResults().isEmpty())
    {
      String sRes = getResults().toString().replaceAll("\n", "\n  ");
      if (!sRes.equals(""))
      {
        sb.append("\n  ").append(sRes);
      }
    }

    sb.append("\n<<Loader>>");
    if (!getLoader().isEmpty())
    {
      String sLoad = getLoader().toString().replaceAll("\n", "\n  ");
      if (!sLoad.equals(""))
      {
        sb.append("\n  ").append(sLoad);
      }
    }

    sb.append("\n<<Builder>>");
    if (!getBuilder().isEmpty())
    {
      String sBld = getBuilder().toString().replaceAll("\n", "\n  ");
      if (!sBld.equals(""))
      {
        sb.append("\n  ").append(sBld);
      }
    }

    return sb.toString();
  } // end public String toString()

  /**
   *  Builds SQL query using property <code>Inputs</code> for inputs to the process.
   *  @return the result of building
   */
  public IQbSqlResult buildQuery(IQbsQuery inputs)
  {
    setInputs(inputs);
    return buildQuery();
  }
  /**
   *  Builds SQL query using property <code>Inputs</code> for inputs to the process.
   *  @return the result of building
   */
  public IQbSqlResult buildQuery()
  {
    // The builder is emptied before each build so nothing from an earlier run carries over; with
    // no inputs, the results are cleared and returned empty.
    getBuilder().clear();
    if (getInputs() == null)
    {
      getResults().clear();
    }
    else
    {
      getLoader().setInputs(getInputs());
      getBuilder().setOriginalQuery(getLoader().buildQuery());
      // The builder's new result object replaces the stored one, so a reference taken from
      // getResults before this call still holds the old result.
      setResults(getBuilder().buildQuery());
    }
    return getResults();
  } // end public IQbSqlResult buildQuery()

  /**
   *  Property getter
   */
  public IQbsQuery getInputs()
  {
    return _inputs;
  }
  /**
   *  Property setter.
   */
  public void setInputs(IQbsQuery inputs)
  {
    // The current result object is cleared in place, so a caller still holding it sees it emptied,
    // even when the same inputs are set again.
    getResults().clear();
    _inputs = inputs;
  }
  private IQbsQuery _inputs;
  
  /**
   *  Property getter
   */
  public IQbSqlResult getResults()
  {
    if (_results == null)
      _results = new QbSqlResult();
    return _results;
  }
  /**
   *  Property setter.
   */
  protected void setResults(IQbSqlResult results)
  {
    _results = results;
  }
  private IQbSqlResult _results;
  
  /**
   *  Property getter
   */
  public QbQueryLoader getLoader()
  {
    // The loader is built with this object, so it shares this object's IQbMeta; getBuilder does
    // the same.
    if (_loader == null)
      _loader = new QbQueryLoader(this);
    return _loader;
  }
  /**
   *  Property setter.
   */
  public void setLoader(QbQueryLoader loader)
  {
    _loader = loader;
  }
  private QbQueryLoader _loader;
  
  /**
   *  Property getter
   */
  protected QbQueryBuilder getBuilder()
  {
    if (_builder == null)
      _builder = new QbQueryBuilder(this);
    return _builder;
  }
  /**
   *  Property setter.
   */
  protected void setBuilder(QbQueryBuilder builder)
  {
    _builder = builder;
  }
  private QbQueryBuilder _builder;
  
} // end public class QueryBuilder
