/*
 * Renders a table's join neighbourhood as console text: a line naming the base table with its
 * schema, then the joins that touch it, then other nearby joins. Each table and column id stored
 * in a join is turned into a schema, table or column name through the DbReverseFinder lookups, so
 * every id must resolve there. Each line is built by filling one of the MessageFormat patterns and
 * adding a newline, and column lists are joined with commas. Direct joins are turned so the base
 * table's side reads first, while other joins keep their stored left-to-right order.
 */
package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.IColumnJoin;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ITableJoin;
import com.pribedex.tap.tools.common.DbToolsException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class JoinListFormatter {

    public static final String MSG_BASE_TABLE =   "Base table: {0}.{1}";
    public static final String MSG_DIRECT_JOINS = "Direct joins:";
    /**
     * Placeholders: {0} is the base-side column list, {1} and {2} are the base-side and far-side
     * multiples, {3}.{4} is the far table's schema and name, and {5} is its column list.
     */
    public static final String MSG_DIRECT_JOIN =  "Through ({0}), {1}:{2} join with {3}.{4}({5})";
    public static final String MSG_OTHER_JOINS =  "Other joins in the neighbourhood:";
    /**
     * Placeholders: {0}.{1}({2}) is the left table and its columns, {3}:{4} are the left and right
     * multiples, and {5}.{6}({7}) is the right table and its columns.
     */
    public static final String MSG_OTHER_JOIN =   "{0}.{1}({2}) in {3}:{4} join with {5}.{6}({7})";


    /**
     * Both collections are read as ITableJoin elements through casts, so any other element type
     * fails with ClassCastException. Lookup failures from reverseFinder propagate as
     * DbToolsException.
     */
    public static String formatForConsole(IDbTable baseTable, Collection directJoins, Collection otherJoins,
                                          DbReverseFinder reverseFinder)
            throws DbToolsException {

        StringBuffer strbuf = new StringBuffer();
        strbuf.append(formatln(MSG_BASE_TABLE, new Object[]{
                reverseFinder.findSchemaByTableId(baseTable.getTableId()).getSchemaName(),
                baseTable.getTableName()
        } ));
        strbuf.append("\n");
        strbuf.append(MSG_DIRECT_JOINS).append("\n");

        Iterator it = directJoins.iterator();
        while (it.hasNext()) {
            ITableJoin tablejoin = (ITableJoin)(it.next());

            // A direct join may list the base table on either side. When the base table is on the
            // left, the left columns and the left multiple are printed as the base side. Otherwise
            // the join is read in reverse, so every line starts from the base table.
            if (tablejoin.getLeftTableId().equals(baseTable.getTableId())) {
                List baseColumns = new ArrayList();
                List otherColumns = new ArrayList();
                List colJoins = tablejoin.getColumnJoins();
                // Column joins are paired by index: the i-th base column joins the i-th other
                // column, so both lists keep the same order and length.
                for (int i = 0; i < colJoins.size(); i++) {
                    IColumnJoin coljoin = (IColumnJoin) colJoins.get(i);
                    baseColumns.add(reverseFinder.findDbColumnByColumnId(coljoin.getLeftColumnId()).getColumnName());
                    otherColumns.add(reverseFinder.findDbColumnByColumnId(coljoin.getRightColumnId()).getColumnName());
                }
                strbuf.append(formatln(MSG_DIRECT_JOIN, new Object[]{
                        formatColumns(baseColumns),
                        tablejoin.getLeftMultiple(),
                        tablejoin.getRightMultiple(),
                        reverseFinder.findSchemaByTableId(tablejoin.getRightTableId()).getSchemaName(),
                        reverseFinder.findDbTableByTableId(tablejoin.getRightTableId()).getTableName(),
                        formatColumns(otherColumns)
                }));

            } else {

                // Here the base table is taken to be the right side. Right column ids become base
                // columns and the right multiple is printed first. For example, for a join A.x to
                // B.y with base B, the line reads 'Through (y), ... join with' the schema of A,
                // then A(x).
                List baseColumns = new ArrayList();
                List otherColumns = new ArrayList();
                List colJoins = tablejoin.getColumnJoins();
                for (int i = 0; i < colJoins.size(); i++) {
                    IColumnJoin coljoin = (IColumnJoin) colJoins.get(i);
                    baseColumns.add(reverseFinder.findDbColumnByColumnId(coljoin.getRightColumnId()).getColumnName());
                    otherColumns.add(reverseFinder.findDbColumnByColumnId(coljoin.getLeftColumnId()).getColumnName());
                }
                strbuf.append(formatln(MSG_DIRECT_JOIN, new Object[]{
                        formatColumns(baseColumns),
                        tablejoin.getRightMultiple(),
                        tablejoin.getLeftMultiple(),
                        reverseFinder.findSchemaByTableId(tablejoin.getLeftTableId()).getSchemaName(),
                        reverseFinder.findDbTableByTableId(tablejoin.getLeftTableId()).getTableName(),
                        formatColumns(otherColumns)
                }));
            }
        }

        strbuf.append("\n");
        strbuf.append(MSG_OTHER_JOINS).append("\n");
        // Other joins are printed left to right exactly as stored, with no orientation relative to
        // the base table.
        it = otherJoins.iterator();
        while (it.hasNext()) {
            ITableJoin tablejoin = (ITableJoin)(it.next());
            List leftColumns = new ArrayList();
            List rightColumns = new ArrayList();
            List colJoins = tablejoin.getColumnJoins();
            for (int i = 0; i < colJoins.size(); i++) {
                IColumnJoin coljoin = (IColumnJoin) colJoins.get(i);
                leftColumns.add(
                        reverseFinder.findDbColumnByColumnId(coljoin.getLeftColumnId()).getColumnName());
                rightColumns.add(
                        reverseFinder.findDbColumnByColumnId(coljoin.getRightColumnId()).getColumnName());
            }
            strbuf.append(formatln(MSG_OTHER_JOIN, new Object[]{
                    reverseFinder.findSchemaByTableId(tablejoin.getLeftTableId()).getSchemaName(),
                    reverseFinder.findDbTableByTableId(tablejoin.getLeftTableId()).getTableName(),
                    formatColumns(leftColumns),
                    tablejoin.getLeftMultiple(),
                    tablejoin.getRightMultiple(),
                    reverseFinder.findSchemaByTableId(tablejoin.getRightTableId()).getSchemaName(),
                    reverseFinder.findDbTableByTableId(tablejoin.getRightTableId()).getTableName(),
                    formatColumns(rightColumns)
            }));
        }

        return strbuf.toString();
    }

    /**
     * A new MessageFormat is built on each call. MessageFormat treats single quotes in a pattern
     * as escapes, so a literal quote added to an MSG_ pattern must be doubled.
     */
    private static String formatln(String msg, Object[] args) {
        return new StringBuffer().append(
                new MessageFormat(msg).format(args)).append("\n").toString();
    }

    /**
     * Joins the names with ", " and adds no trailing separator: [a, b, c] gives "a, b, c", and an
     * empty list gives an empty string. Every element must be a String or the cast fails.
     */
    private static String formatColumns(List columns) {
        Iterator it = columns.iterator();
        StringBuffer strbuf = new StringBuffer("");
        while (it.hasNext()) {
            strbuf.append((String)it.next());
            if (it.hasNext()) {
                strbuf.append(", ");
            }
        }
        return strbuf.toString();
    }
}
