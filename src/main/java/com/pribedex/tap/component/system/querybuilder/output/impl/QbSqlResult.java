/*
 * Holds the result of a query build: a status, the generated SQL text, separate lock statements,
 * and lists of output columns, tables and statistics. Each field getter creates an empty default
 * (a new object or an empty string) when its field is null, so the other methods call getters
 * without null checks. clear, isEmpty, equals, hashCode and assign all walk the same six parts.
 * clone depends on reset detaching the references shared by super.clone before assign fills in
 * deep copies. getSql joins lock statements and SQL according to control flags that include the
 * lock statements by default.
 */
package com.pribedex.tap.component.system.querybuilder.output.impl;

import com.pribedex.tap.component.system.querybuilder.output.IQbResultColumnList;
import com.pribedex.tap.component.system.querybuilder.output.IQbResultStatistics;
import com.pribedex.tap.component.system.querybuilder.output.IQbResultTableList;
import com.pribedex.tap.component.system.querybuilder.output.IQbSqlResult;
import com.pribedex.tap.component.system.querybuilder.output.IQbSqlResultControlFlags;
import com.pribedex.tap.component.system.querybuilder.output.IQbSqlResultStatus;

public class QbSqlResult implements IQbSqlResult {
  /**
	 * Default serial version id for the serialized object.
	 */
	private static final long serialVersionUID = 1L;

private IQbSqlResultStatus _status;
  private String _internalSql;
  private String _internalLockStmts;
  private IQbResultColumnList _outputColumns;
  private IQbResultTableList _tables;
  private IQbResultStatistics _statistics;

  public QbSqlResult() { }

  /**
   * Nested parts are cleared in place rather than replaced, so a caller still holding an object
   * from a getter sees it emptied too.
   */
  public void clear() {
    getStatus().clear();
    setInternalSql("");
    setInternalLockStmts("");
    getOutputColumns().clear();
    getTables().clear();
    getStatistics().clear();
  }

  /**
   * A new instance is empty because every getter yields an empty default; setting only the lock
   * statements, for example, makes this false.
   */
  public boolean isEmpty() {
    return
      getStatus().isEmpty() &&
      getInternalSql().equals("") &&
      getInternalLockStmts().equals("") &&
      getOutputColumns().isEmpty() &&
      getTables().isEmpty() &&
      getStatistics().isEmpty();
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if ( (obj == null) || !getClass().equals(obj.getClass())) {
      return false;
    } else {
      QbSqlResult res = (QbSqlResult) obj;
      return
        getStatus().equals(res.getStatus()) &&
        getInternalSql().equals(res.getInternalSql()) &&
        getInternalLockStmts().equals(res.getInternalLockStmts()) &&
        getOutputColumns().equals(res.getOutputColumns()) &&
        getTables().equals(res.getTables()) &&
        getStatistics().equals(res.getStatistics());
    }
  }

  /**
   * Sums the same six parts that equals compares, so equal results always produce equal hash
   * codes.
   */
  public int hashCode() {
    return
      getStatus().hashCode() +
      getInternalSql().hashCode() +
      getInternalLockStmts().hashCode() +
      getOutputColumns().hashCode() +
      getTables().hashCode() +
      getStatistics().hashCode();
  }

  public IQbSqlResult cloneToSqlResult() {
    return (QbSqlResult) clone();
  }

  public Object clone() {
    try {
      QbSqlResult res = (QbSqlResult) super.clone();
      // super.clone copies field references, so the copy would share the status, column list,
      // table list and statistics with this object. Without reset, the clear() inside assign would
      // empty this object's parts as well.
      res.reset();
      // Fills the copy through each part's own clone method; the two strings are shared, which is
      // harmless because strings are immutable.
      res.assign(this);
      return res;
    } catch (CloneNotSupportedException Ex) {
      // When Object.clone refuses, the result is null, and cloneToSqlResult then returns null as
      // well.
      return null;
    }
  }

  protected void reset() {
    // The string fields are not reset because sharing immutable strings does no harm.
    setStatus(null);
    setOutputColumns(null);
    setTables(null);
    setStatistics(null);
  }

  public void assign(Object obj) {
    // Clearing first means a null argument, or one that is not a QbSqlResult, leaves this result
    // empty.
    clear();
    if (obj instanceof QbSqlResult) {
      QbSqlResult res = (QbSqlResult) obj;
      setStatus(res.getStatus().cloneToSqlResultStatus());
      setInternalSql(res.getInternalSql());
      setInternalLockStmts(res.getInternalLockStmts());
      setOutputColumns(res.getOutputColumns().cloneToResultColumnList());
      setTables(res.getTables().cloneToResultTableList());
      setStatistics(res.getStatistics().cloneToResultStatistics());
    }
  }

  /**
   * Empty parts print as placeholders. Columns and tables are added only when non-empty, with each
   * newline indented, so column text "a\nb" becomes "\n  <<outputColumns>>\n    a\n    b".
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();

    if (getStatus().isEmpty())
      sb.append("<status>");
    else
      sb.append(getStatus().toString());

    sb.append("\n");
    if (getStatistics().isEmpty())
      sb.append("<stats>");
    else
      sb.append(getStatistics().toString());

    sb.append("\n");
    if (getInternalLockStmts().equals(""))
      sb.append("<lockStmts>");
    else
      sb.append(getInternalLockStmts());

    sb.append("\n");
    if (getInternalSql().equals(""))
      sb.append("<SQL>");
    else
      sb.append(getInternalSql());

    if (!getOutputColumns().isEmpty()) {
      sb.append("\n  <<outputColumns>>");
      String sCols = getOutputColumns().toString().replaceAll("\n", "\n    ");
      if (!sCols.equals("")) {
        sb.append("\n    ");
        sb.append(sCols);
      }
    }

    if (!getTables().isEmpty()) {
      sb.append("\n  <<tables>>");
      String sTbls = getTables().toString().replaceAll("\n", "\n    ");
      if (!sTbls.equals("")) {
        sb.append("\n    ");
        sb.append(sTbls);
      }
    }
    return sb.toString();
  }

  public IQbSqlResultStatus getStatus() {
    if (_status == null)
      _status = new QbSqlResultStatus();
    return _status;
  }
  public void setStatus(IQbSqlResultStatus status) {
    _status = status;
  }

  public String getInternalSql() {
    if (_internalSql == null)
      _internalSql = "";
    return _internalSql;
  }
  public void setInternalSql(String internalSql) {
    _internalSql = internalSql;
  }

  public String getInternalLockStmts() {
    if (_internalLockStmts == null)
      _internalLockStmts = "";
    return _internalLockStmts;
  }
  public void setInternalLockStmts(String internalLockStmts) {
    _internalLockStmts = internalLockStmts;
  }

  public String getSql() {
    // New flags default to including lock statements.
    return getSql(new QbSqlResultControlFlags());
  }
  public String getSql(IQbSqlResultControlFlags sqlOptions) {
    // With lock statements "LOCK T" and SQL "SELECT 1", the result is "LOCK T\nSELECT 1". If the
    // lock statements are empty, the result still starts with "\n".
    if (sqlOptions.isLockStmtsInc()) {
      return new StringBuffer().
        append(getInternalLockStmts()).
        append("\n").
        append(getInternalSql()).toString();
    } else {
      return getInternalSql();
    }
  }

  public String getLockStmts() {
    return getInternalLockStmts();
  }

  public IQbResultColumnList getOutputColumns() {
    if (_outputColumns == null)
      _outputColumns = new QbResultColumnList();
    return _outputColumns;
  }
  public void setOutputColumns(IQbResultColumnList outputColumns) {
    _outputColumns = outputColumns;
  }

  public IQbResultTableList getTables() {
    if (_tables == null)
      _tables = new QbResultTableList();
    return _tables;
  }
  public void setTables(IQbResultTableList tables) {
    _tables = tables;
  }

  public IQbResultStatistics getStatistics() {
    if (_statistics == null)
      _statistics = new QbResultStatistics();
    return _statistics;
  }
  public void setStatistics(IQbResultStatistics statistics) {
    _statistics = statistics;
  }
}
