/*
 * Checks parts of the query builder in isolation: how a condition writes a character value as an
 * SQL literal, how join kinds combine, and how a subquery's cost is derived. It also checks that
 * clones keep built results and that redundant joins are dropped. Most objects are built with a
 * null meta. The join and table-analysis tests instead load a two-table dbmeta that twoTableMeta
 * writes to a temporary file.
 */
package com.pribedex.tap.system.querybuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import com.pribedex.tap.component.system.querybuilder.enum_.CondOpCode;
import com.pribedex.tap.component.system.querybuilder.enum_.JoinCode;
import com.pribedex.tap.component.system.querybuilder.enum_.QbColumnTypeCode;
import com.pribedex.tap.component.system.querybuilder.enum_.TableJoinCode;
import com.pribedex.tap.component.system.querybuilder.output.impl.QbSqlResult;
import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.querybuilder.builders.QueryBuilder;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.condition.QbCondition;
import com.pribedex.tap.system.querybuilder.join.QbJoin;
import com.pribedex.tap.system.querybuilder.join.lst.QbJoinList;
import com.pribedex.tap.system.querybuilder.partialquery.PartialQbQuery;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.qbmeta.impl.QbMeta;
import com.pribedex.tap.system.querybuilder.subquery.QbSubQuery;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.tableanalysis.QbTableListAnalyzer;

public class QueryBuilderTest {

    /**
     * Builds an equality condition on the character column NAME, writes it twice and returns only
     * the second text.
     */
    private static String equalsCondition(String value) {
        QbCondition cond = new QbCondition((IQbMeta) null);
        cond.getColumn().setColumnName("NAME");
        cond.getColumn().setQbType(QbColumnTypeCode.Character);
        cond.setOperator(CondOpCode.Equals);
        cond.setValue(value);
        // Writing stores the quoted value back, so a second writing must give the same text.
        cond.addToSqlString(0, new SqlString(), new StringBuffer(), new StringBuffer());
        // endCurrentLine closes the line being built so that toSql includes it, and trim drops the
        // surrounding whitespace.
        return cond.addToSqlString(0, new SqlString(), new StringBuffer(), new StringBuffer()).endCurrentLine().toSql().trim();
    }

    @Test
    public void characterValuesAreWrittenAsOneLiteral() {
        // A quote inside a value is doubled, and a value already given as a quoted literal is not
        // quoted again, so both inputs give 'O''Brien'.
        assertEquals("(\"NAME\" = 'Smith')", equalsCondition("Smith"));
        assertEquals("(\"NAME\" = 'O''Brien')", equalsCondition("O'Brien"));
        assertEquals("(\"NAME\" = 'O''Brien')", equalsCondition("'O''Brien'"));
    }

    @Test
    public void crossOnEitherSideGivesACrossJoin() {
        // Cross on either side gives a cross join; without it, Normal with Outer gives a right
        // outer join.
        assertSame(JoinCode.Cross, TableJoinCode.joinType(TableJoinCode.Normal, TableJoinCode.Cross));
        assertSame(JoinCode.Cross, TableJoinCode.joinType(TableJoinCode.Cross, TableJoinCode.Outer));
        assertSame(JoinCode.RightOuter, TableJoinCode.joinType(TableJoinCode.Normal, TableJoinCode.Outer));
    }

    private static void addQuery(QbSubQuery sub, String... tableNames) {
        // Each call adds one partial query to the subquery's multi-set, holding one table per
        // given name.
        PartialQbQuery qry = sub.getMultiSet().addPartialQuery(new PartialQbQuery(sub));
        for (String name : tableNames) {
            qry.getTables().addTable(new QbTable(sub)).setTableName(name);
        }
        qry.getTables().defaultExtendedCostToSize();
    }

    @Test
    public void subQueryCostMultipliesTheCostOfEachQuery() {
        QbSubQuery sub = new QbSubQuery((IQbMeta) null);
        addQuery(sub, "A", "B");
        addQuery(sub, "C", "D", "E");
        sub.determineCost(null);
        // With queries of 2 and 3 tables the expected cost is 2 × 3 = 6, the product of the query
        // costs rather than their sum 5.
        assertEquals(6.0, sub.getCost(), 0.0);
    }

    @Test
    public void cloningKeepsTheBuiltResults() {
        QueryBuilder qb = new QueryBuilder((IQbMeta) null);
        ((QbSqlResult) qb.getResults()).setInternalSql("SELECT 1");
        IQueryBuilder copy = qb.cloneToQueryBuilder();
        // Both the original and the clone must still hold the SQL after cloning.
        assertEquals("SELECT 1", ((QbSqlResult) qb.getResults()).getInternalSql());
        assertEquals("SELECT 1", ((QbSqlResult) copy.getResults()).getInternalSql());
    }

    /**
     * Tables A (id 3) and B (id 6), each with INTEGER columns X and Y, joined one-to-one by a
     * single table-join with two column joins, X = X and Y = Y.
     */
    private static final String TWO_TABLES =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<dbmeta dbmeta-id=\"1\" dbms=\"HSQL\" dialect=\"HSQL\" file-name=\"qbjoins.xml\" lastgenerated-id=\"11\" name=\"qbjoins\" version=\"1.0\">\n"
        + "  <schema schema-id=\"2\" schema-name=\"PUBLIC\">\n"
        + "    <db-table label=\"A\" plural=\"A\" table-id=\"3\" table-name=\"A\">\n"
        + "      <db-column column-id=\"4\" column-name=\"X\" label=\"X\" sqltype=\"INTEGER\"/>\n"
        + "      <db-column column-id=\"5\" column-name=\"Y\" label=\"Y\" sqltype=\"INTEGER\"/>\n"
        + "    </db-table>\n"
        + "    <db-table label=\"B\" plural=\"B\" table-id=\"6\" table-name=\"B\">\n"
        + "      <db-column column-id=\"7\" column-name=\"X\" label=\"X\" sqltype=\"INTEGER\"/>\n"
        + "      <db-column column-id=\"8\" column-name=\"Y\" label=\"Y\" sqltype=\"INTEGER\"/>\n"
        + "    </db-table>\n"
        + "  </schema>\n"
        + "  <table-join left-multiple=\"1\" left-table-id=\"3\" right-multiple=\"1\" right-table-id=\"6\" table-join-id=\"9\">\n"
        + "    <column-join column-join-id=\"10\" left-column-id=\"4\" operator=\"eq\" right-column-id=\"7\"/>\n"
        + "    <column-join column-join-id=\"11\" left-column-id=\"5\" operator=\"eq\" right-column-id=\"8\"/>\n"
        + "  </table-join>\n"
        + "</dbmeta>\n";

    private static QbJoin joinOfAB(IQbMeta meta, int columns) {
        // Loads the A–B join by name and removes the left column, the operator and the right
        // column at the same index until only the given number of column pairs remains.
        QbJoin join = new QbJoin(meta).loadFromMetaJoin(meta.joinByName("PUBLIC.A:PUBLIC.B"));
        while (join.columnCount() > columns) {
            join.getLeftColumns().removeColumn(columns);
            join.getOperators().removeCondOpCode(columns);
            join.getRightColumns().removeColumn(columns);
        }
        return join;
    }

    /**
     * The XML's file-name attribute is qbjoins.xml, and the manager is looked up by the path
     * without the suffix. deleteOnExit removes files in the reverse order of registration, so the
     * file goes before its directory.
     */
    private static IQbMeta twoTableMeta() throws Exception {
        File dir = Files.createTempDirectory("qbmeta").toFile();
        File xml = new File(dir, "qbjoins.xml");
        dir.deleteOnExit();
        xml.deleteOnExit();
        Files.write(xml.toPath(), TWO_TABLES.getBytes("UTF-8"));
        return new QbMeta(DbMetaProvider.getDbMetaMgrByName(new File(dir, "qbjoins").getPath()));
    }

    @Test
    public void joinOnFewerColumnsOfTheSameTablesIsRedundant() throws Exception {
        IQbMeta meta = twoTableMeta();

        // Both orders are tried: the one-column join before the two-column join, then after it.
        for (int fewerFirst = 0; fewerFirst < 2; fewerFirst++) {
            QbJoinList joins = new QbJoinList(meta);
            joins.addJoin(joinOfAB(meta, fewerFirst == 0 ? 1 : 2));
            joins.addJoin(joinOfAB(meta, fewerFirst == 0 ? 2 : 1));
            joins.removeRedundantJoins(null, null);
            // In either order one join is left, and it is the two-column one.
            assertEquals(1, joins.size());
            assertEquals(2, joins.getJoin(0).columnCount());
        }
    }

    @Test
    public void cloningATableListAnalyzerKeepsTheBuiltPermutations() throws Exception {
        QbTableListAnalyzer ana = new QbTableListAnalyzer(twoTableMeta());
        ListOfAlternativeQbTables input = new ListOfAlternativeQbTables(ana);
        // One alternative table list holding only table A, from which the analysis builds one
        // permutation.
        input.addTableList().addTable(new QbTable(ana)).setTableName("A");
        ana.buildBestTableList(input);
        QbTableListAnalyzer copy = ana.cloneToTableListAnalyzer();
        // The copy must keep the one permutation the original built.
        assertEquals(1, ana.getPermutations().size());
        assertEquals(1, copy.getPermutations().size());
    }
}
