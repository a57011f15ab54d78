/*
 * Extends a subquery with a list of ORDER BY columns. Most lifecycle steps, such as clear,
 * isEmpty, assign, metadata completion, table deduplication and alternative-table handling, first
 * run the inherited step and then apply the same step to the sort list. Several sort-list steps
 * run only when the multiset holds exactly one member. SQL output writes the inherited body and
 * then an ORDER BY block when sort columns exist.
 */
package com.pribedex.tap.system.querybuilder.query;

import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.column.lst.QbColumnList;
import com.pribedex.tap.system.querybuilder.common.SpoolerOptionCode;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.subquery.QbSubQuery;

public class QbQuery extends QbSubQuery {
	/**
	 * Created lazily by getSortColumns, so callers never see null unless setSortColumns(null) was
	 * called.
	 */
	private      QbColumnList     _sortColumns    = null                      ;

	public                      QbQuery(IQbMeta               qbMeta  )     { super(qbMeta);                               }
	public                      QbQuery(QbObjectWithMetadata  obj     )     { super(obj   );                               }

	@Override
	public      void            clear()                                   {
		super.clear();
		getSortColumns().clear();                                             }
	@Override
	public      boolean         isEmpty()                                 { return  super.isEmpty() && getSortColumns().isEmpty(); }
	@Override
	public      boolean         equals(Object        obj      )            { 
		// The sort lists are compared only after the inherited state has matched, so two queries
		// are equal only when both their bodies and their sort orders match.
		if      (this == obj) return true;
		else if (!super.equals(obj)) return false;
		else { QbQuery qry = (QbQuery)obj;   return getSortColumns().equals(qry.getSortColumns()); }                                                }
	@Override
	public      int             hashCode()                                { return super.hashCode() + getSortColumns().hashCode();                            }

	public      QbQuery         cloneToQuery()                            { return (QbQuery)clone();                     }

	@Override
	public      void            assign(Object      obj      )              { super.assign(obj)      ;
		if (obj instanceof QbQuery) { QbQuery qry = (QbQuery)obj;
			setSortColumns(qry.getSortColumns().cloneToColumnList());                          }                                                         }
	@Override
	public      String           toString()                               { 
		StringBuffer sb = new StringBuffer(super.toString());
		// The sort header is always written, and the column text follows only when the list is not
		// empty.
		sb.append("\n").append("<<SortColumns>>");
		if (!getSortColumns().isEmpty()) {
		    // Each line of the nested list text is indented by two spaces so it lines up under the
		    // header.
		    String str = getSortColumns().toString().replaceAll("\n", "\n  ");
		    if (!str.equals("")) { sb.append("\n").append("  ").append(str); }                                                    }
		return sb.toString();                                                                                                                            }
	@Override
	public      void            completeMetadataTableInfo()              { super.completeMetadataTableInfo();
		getSortColumns().completeMetadataTableInfo();                                                                                                  }
	@Override
	public      void            deduplicateTables()                      { super.deduplicateTables()        ;
		getSortColumns().deduplicateTables();                                                                                                          }
	@Override
	public      void            fillAltTables()                          { super.fillAltTables(getSortColumns());                                                  }
	@Override
	public      boolean         verifyAltTables(boolean throwError)      { 
		// Starts as false, so an empty multiset never verifies. With more than one member only the
		// inherited check runs. With exactly one, the sort columns are also checked against the
		// query's alternative tables, and that check is skipped once the inherited check has
		// failed.
		boolean verify = false;
		if (getMultiSet().size()>1) {
			verify = super.verifyAltTables(throwError);
		} else if (getMultiSet().size()==1) {
			verify =  super.verifyAltTables(throwError)
			       && getSortColumns().verifyAltTables(getQry().getAltTables(), throwError);    }
		return verify;
	}
	@Override
	public      boolean         completeTableListsForKeyColumns()        {
	    // The results are OR-combined, so the method reports a change if either the inherited step
	    // or the sort-list step changed anything.
	    boolean chg = super.completeTableListsForKeyColumns();
		if (getMultiSet().size()==1) {
			chg |= getSortColumns().completeTableListsForKeyColumns(getQry().getAltTables()); }
		return chg;        }
	public      void            fillMissingAliases()                     { super.fillMissingAliases(0);                                                               }
	@Override
	public      void            setupTables()                            { super.setupTables();                                                                       }
	@Override
	public      void            fillSelectedTableOfAllColumns()          {
		super.fillSelectedTableOfAllColumns();
		// Sort columns are bound to the query's tables only for a single-member multiset, matching
		// the rule in verifyAltTables.
		if (getMultiSet().size()==1) {
		getSortColumns().fillSelectedTableOfAllColumns(getQry().getTables());                  }                                                       }
	@Override
	public      void            completeMetadataColumnInfo()             { super.completeMetadataColumnInfo();
		getSortColumns().completeMetadataColumnInfo();                                                                                                 }

	/**
	 * Uses the default SqlString layout; the two-argument overload sets the indent size and
	 * maximum line length instead.
	 */
	public      String          toSql()                                   {
	    SqlString sql = new SqlString();
	    return addToSqlString(sql).toSql();                                 }
	public      String          toSql(int indentSize, int maxLineLen)     {
	    SqlString sql = new SqlString(indentSize, maxLineLen);
	    return    addToSqlString(    sql     ).toSql();                     }
	public      SqlString       addToSqlString(  SqlString sql        )   { return   addToSqlString(    0,     sql           ); }
	public      SqlString       addToSqlString(int indents, SqlString sql        ) { return   addToSqlString(    0,     sql, false); }
	/**
	 * Writes the inherited query body at level zero, then appends the ORDER BY block with the sort
	 * columns one level deeper, using the IncSort spooling option.
	 */
	public      SqlString       addToSqlString(int indents, SqlString sql, boolean subQuery) {
		super.addToSqlString(0, sql, false, "");
		if (!getSortColumns().isEmpty()) {
			// Ending the current line both before and after the keyword keeps ORDER BY on a line
			// of its own, apart from the body and the column list.
			sql.endCurrentLine().addLine(0,                      "ORDER BY").endCurrentLine();
			getSortColumns().addToSqlString(1, sql, SpoolerOptionCode.IncSort        );                       }
		// Closes the last open line so the returned SqlString ends on a finished line.
		sql.endCurrentLine();
		return sql;                                                                                                                                      }

	public      QbColumnList     getSortColumns()                        {
		// The list is created with this query as its owner on first access.
		if (_sortColumns==null) _sortColumns = new QbColumnList(this);
		return                              _sortColumns;                                                                                              }
	public      void             setSortColumns(QbColumnList sortColumns) { _sortColumns = sortColumns;                                                       }


}
