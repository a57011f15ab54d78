/*
 * Runs each command-line tool through its main method or a public entry point, and checks the
 * files, logs and database rows it produces. captureShop runs once before all tests and writes
 * shop.xml. Every tool test copies that file under its own name, so one tool's rewrites stay out
 * of the shared capture. The in-memory databases live for the whole JVM, so tests that need other
 * data create their own under distinct URLs. Helpers read results as ISO-8859-1 text and pick
 * attributes out with string searches and regular expressions.
 */
package com.pribedex.tap.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.DbMetaProperties;
import com.pribedex.tap.system.search.utils.ConfigLoader;
import com.pribedex.tap.system.search.utils.IndexCreator;
import com.pribedex.tap.system.search.utils.Searcher;
import com.pribedex.tap.tools.commandlineparams.DbEditorParams;
import com.pribedex.tap.tools.commandlineparams.DbRunParams;
import com.pribedex.tap.tools.common.DbToolsException;
import com.pribedex.tap.tools.semantics.semanticengine.SemanticEngine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.apache.lucene.analysis.de.GermanAnalyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.Hits;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The command-line tools on the shop sample of samples/tools: an in-memory HSQLDB database built
 * by DbRun from shop.sql and captured once by DbFacts; each tool then works on its own copy of the
 * metadata XML in the test DbMeta directory (src/test/resources/dbmeta.properties).
 */
public class ToolsTest {

    /**
     * Resolved against the working directory, as are semanticAssignment.txt and the .logWarnings
     * files the tests delete.
     */
    private static final String SAMPLES = "samples/tools/";
    private static final String DRIVER = "driver=org.hsqldb.jdbcDriver";
    /**
     * Given to the tools without the jdbc: prefix, which rows adds. HSQLDB keeps an in-memory
     * database for the life of the JVM, so every test sees the shop data loaded once in
     * captureShop.
     */
    private static final String SHOP = "hsqldb:mem:toolsshop";
    /**
     * The DbMeta directory; the tools resolve xml= names against it, as read shows, and the test
     * outputs are looked up here.
     */
    private static File dir;

    @BeforeClass
    public static void captureShop() throws Exception {
        // Empties the directory first, so files from an earlier run, such as t4p.cf whose absence
        // is asserted, cannot decide an assertion.
        dir = new File(DbMetaProperties.getInstance().getDbMetaPath());
        dir.mkdirs();
        File[] old = dir.listFiles();
        for (int i = 0; i < old.length; i++) {
            old[i].delete();
        }
        // Loads shop.sql into the in-memory database; DbFacts then reads it through the same URL.
        DbRun.main(new String[] {"sqlfile=" + SAMPLES + "shop.sql", "url=" + SHOP, DRIVER, "user=sa"});
        String[] facts = {"xml=shop.xml", "url=" + SHOP, DRIVER, "user=sa", "schema=PUBLIC", "action=include"};
        DbFacts.main(facts);
        // Index 5 is the action slot. The second run, newstats, works on the shop.xml that include
        // just wrote, so the order of the two runs matters.
        facts[5] = "action=newstats";
        DbFacts.main(facts);
    }

    /** The tools share one static JDBC connection in GenericMeta; each test starts without it. */
    @Before
    public void disconnect() {
        // Several tests switch to other in-memory databases or to the password pw, so a connection
        // left open by an earlier test must not be reused.
        new GenericMeta().Disconnect();
    }

    @Test
    public void dbFactsCapturesTablesJoinsStatisticsAndReport() throws Exception {
        String xml = read("shop.xml");
        // The shop schema has five tables and three joins; REGION is reached by no join, as the
        // validator scan shows.
        assertEquals(5, count(xml, "<db-table "));
        assertEquals(3, count(xml, "<table-join "));
        assertTrue(xml.contains("label=\"ORDERS\" num-of-rows=\"10\""));
        assertTrue(column(xml, "ORDER_ITEM", "LINE_NO").contains("part-of-primary-key=\"true\""));
        // STATUS is split into categories, each with its own row count; 4 of the 10 orders are
        // OPEN.
        assertTrue(column(xml, "ORDERS", "STATUS").contains("label=\"OPEN\" num-of-rows=\"4\""));
        // A finished run leaves none of the dbfacts marker columns that noresume clears.
        assertFalse(xml.contains("dbfacts"));
        String html = read("shop.html");
        // The HTML report sits beside the XML and embeds the image shop.jpg, which must not be
        // empty.
        assertTrue(html.contains("<img src=\"shop.jpg\""));
        assertTrue(html.contains("<td>ORDERS</td><td>ORDER_ID</td><td>1:*</td><td>ORDER_ITEM</td>"));
        assertTrue(new File(dir, "shop.jpg").length() > 0);
    }

    @Test
    public void dbFactsKeepsTheJoinsOfTablesWhoseOtherKeysPointOutside() throws Exception {
        // The pattern ORDER* keeps ORDERS and ORDER_ITEM. The join between them must survive,
        // although the two tables also join CUSTOMER and PRODUCT, which are left out.
        DbFacts.main(new String[] {"xml=t1o.xml", "url=" + SHOP, DRIVER, "user=sa", "schema=PUBLIC", "table=ORDER*", "action=include"});
        String xml = read("t1o.xml");
        assertEquals(2, count(xml, "<db-table "));
        assertEquals(1, count(xml, "<table-join "));
    }

    @Test
    public void dbFactsListsTheCommonValuesOfAColumnWithManyValues() throws Exception {
        String url = "hsqldb:mem:toolscats";
        StringBuffer sql = new StringBuffer("CREATE TABLE PAYMENT (ID INTEGER PRIMARY KEY, METHOD VARCHAR(10));\n");
        for (int i = 1; i <= 100; i++) {
            // Rows 1 to 50 get CARD, rows 51 to 80 get CASH, and rows 81 to 100 each get a value
            // of their own, such as V81. That gives two common values and twenty that occur once.
            String method = i <= 50 ? "CARD" : i <= 80 ? "CASH" : "V" + i;
            sql.append("INSERT INTO PAYMENT VALUES (" + i + ", '" + method + "');\n");
        }
        String method = column(captureWithStats("t1c", url, sql), "PAYMENT", "METHOD");
        assertTrue(method, method.contains("label=\"CARD\" num-of-rows=\"50\""));
        assertTrue(method, method.contains("label=\"Other\" num-of-rows=\"3\""));
    }

    @Test
    public void dbFactsTriesTheFinerDateGroupingsAndKeepsTheBestScoring() throws Exception {
        String url = "hsqldb:mem:toolsdates";
        StringBuffer sql = new StringBuffer("CREATE TABLE VISIT (ID INTEGER PRIMARY KEY, SEEN DATE);\n");
        for (int i = 0; i < 60; i++) {
            // The year is 2001 + i / 12, and the month is the last two digits of 101 + i % 12. So
            // i = 0 gives 2001-01-15 and i = 59 gives 2005-12-15: one row per month over five
            // years, three rows per quarter.
            sql.append("INSERT INTO VISIT VALUES (" + i + ", '" + (2001 + i / 12) + "-" + (101 + i % 12 + "").substring(1) + "-15');\n");
        }
        String seen = column(captureWithStats("t1d", url, sql), "VISIT", "SEEN");
        // A quarter grouping gives 3 rows per label, as for 1Q 2003; a span label such as 2000 to
        // 2004 must not be the one kept.
        assertTrue(seen, seen.contains("label=\"1Q 2003\" num-of-rows=\"3\""));
        assertFalse(seen, seen.contains("2000 to 2004"));
    }

    /** Runs the SQL into the database at url, captures it with its statistics into name.xml and gives that file. */
    private String captureWithStats(String name, String url, CharSequence sql) throws Exception {
        // Each call writes its own .sql file, and callers pass distinct URLs, so the databases of
        // different tests do not mix.
        File file = new File(dir, name + ".sql");
        Files.write(file.toPath(), sql.toString().getBytes(StandardCharsets.ISO_8859_1));
        DbRun.main(new String[] {"sqlfile=" + file.getPath(), "url=" + url, DRIVER, "user=sa"});
        String[] facts = {"xml=" + name + ".xml", "url=" + url, DRIVER, "user=sa", "schema=PUBLIC", "action=include"};
        DbFacts.main(facts);
        facts[5] = "action=newstats";
        DbFacts.main(facts);
        return read(name + ".xml");
    }

    @Test
    public void dbFactsNoresumeRemovesTheMarkersOfAnUnfinishedRun() throws Exception {
        String xml = read("shop.xml");
        // at is the start of the db-column element holding REGION_NAME; lastIndexOf searches back
        // from the attribute to the element's opening.
        int at = xml.lastIndexOf("<db-column ", xml.indexOf("column-name=\"REGION_NAME\""));
        String marker = "<db-column column-id=\"%d\" column-name=\"%s\" label=\"%2$s\" num-rows-from-col-stats=\"-1\" type=\"none\"/>";
        // %2$s repeats the name as the label, so format(marker, 901, "dbfactsstats") gives
        // column-id 901 with column-name and label dbfactsstats. Both markers go in just before
        // the REGION_NAME column.
        xml = xml.substring(0, at) + String.format(marker, 901, "dbfactsstats") + String.format(marker, 902, "dbfactsjoin") + xml.substring(at);
        Files.write(new File(dir, "t1n.xml").toPath(), xml.getBytes(StandardCharsets.ISO_8859_1));
        // action=noresume on the edited copy must drop both markers.
        DbFacts.main(new String[] {"xml=t1n.xml", "url=" + SHOP, DRIVER, "user=sa", "schema=PUBLIC", "action=noresume"});
        assertFalse(read("t1n.xml").contains("dbfacts"));
    }

    @Test
    public void dbEditorSetsTheKeyFlagsOfTheEdits() throws Exception {
        copy("shop.xml", "t2.xml");
        Files.copy(new File(SAMPLES + "shop-metaedits.xml").toPath(), new File(dir, "t2-edits.xml").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        // The edits come from the sample shop-metaedits.xml, and the result goes to a separate
        // outfile, leaving t2.xml as captured.
        DbEditor.main(new String[] {"xml=t2.xml", "metaedits=t2-edits.xml", "outfile=t2-out.xml"});
        String xml = read("t2-out.xml");
        assertTrue(column(xml, "CUSTOMER", "REGION_CODE").contains("foreign-key=\"true\""));
        assertTrue(column(xml, "ORDER_ITEM", "PRODUCT_ID").contains("foreign-key=\"true\""));
        assertTrue(column(xml, "ORDER_ITEM", "ORDER_ID").contains("part-of-primary-key=\"true\""));
        assertTrue(column(xml, "CUSTOMER", "CUST_ID").contains("foreign-key=\"false\""));
    }

    @Test
    public void dbValidatorScanListsTheOrphanAndTheJoins() throws Exception {
        copy("shop.xml", "t3s.xml");
        // Full paths inside the DbMeta directory, so read finds the files the scan writes.
        String add = new File(dir, "t3s.add").getPath();
        String delete = new File(dir, "t3s.delete").getPath();
        DbValidator.main(new String[] {"xml=t3s.xml", "addfile=" + add, "deletefile=" + delete});
        // REGION, the table no join reaches, is the only line of the add file; the delete file
        // lists the three captured joins as R lines.
        assertEquals("A PUBLIC.REGION\n", read("t3s.add"));
        String joins = read("t3s.delete");
        assertTrue(joins.contains("R PUBLIC.ORDERS(ORDER_ID) [1:*] PUBLIC.ORDER_ITEM(ORDER_ID)\n"));
        assertEquals(3, count(joins, "\nR "));
    }

    @Test
    public void dbValidatorEditAddsAndDeletesTheControlFileJoins() throws Exception {
        copy("shop.xml", "t3e.xml");
        // Copied beside the capture because the tool is given only the bare name t3e.txt, as with
        // t3n.txt below.
        Files.copy(new File(SAMPLES + "shop-control.txt").toPath(), new File(dir, "t3e.txt").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        DbValidator.main(new String[] {"xml=t3e.xml", "action=edit", "controlfile=t3e.txt", "outfile=t3e-out.xml"});
        String xml = read("t3e-out.xml");
        // Three captured joins plus CUSTOMER to REGION make four. The ORDERS join changes its
        // right multiplicity from * to +, and the old * form must be gone.
        assertEquals(4, count(xml, "<table-join "));
        assertTrue(xml.contains("left-multiple=\"*\" left-table-id=\"" + tableId(xml, "CUSTOMER")
                + "\" right-explicit-join=\"false\" right-multiple=\"1\" right-table-id=\"" + tableId(xml, "REGION") + "\""));
        assertTrue(xml.contains("left-multiple=\"1\" left-table-id=\"" + tableId(xml, "ORDERS")
                + "\" right-explicit-join=\"false\" right-multiple=\"+\""));
        assertFalse(xml.contains("left-table-id=\"" + tableId(xml, "ORDERS")
                + "\" right-explicit-join=\"false\" right-multiple=\"*\""));
    }

    @Test
    public void dbValidatorEditReportsALineWithoutAction() throws Exception {
        copy("shop.xml", "t3n.xml");
        Files.write(new File(dir, "t3n.txt").toPath(), "1 PUBLIC.ORDERS(ORDER_ID) [1:*] PUBLIC.ORDER_ITEM(ORDER_ID)\n"
                .getBytes(StandardCharsets.ISO_8859_1));
        try {
            new DbValidator("t3n.xml").edit("t3n.txt", "t3n-out.xml");
            fail();
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("An action expected on line 1, offset 0"));
        }
    }

    @Test
    public void dbValidatorListjoinPrintsTheNeighbourhood() throws Exception {
        copy("shop.xml", "t3l.xml");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With 2 the listing reaches PRODUCT, which joins ORDER_ITEM rather than ORDERS, so it is
        // two joins away.
        new DbValidator("t3l.xml").listjoin("PUBLIC", "ORDERS", 2, new PrintStream(out, true));
        String list = out.toString();
        assertTrue(list.contains("Through (CUST_ID), Zero Or One Or Many:Exactly One join with PUBLIC.CUSTOMER(CUST_ID)"));
        assertTrue(list.contains("Through (ORDER_ID), Exactly One:Zero Or One Or Many join with PUBLIC.ORDER_ITEM(ORDER_ID)"));
        assertTrue(list.contains("PUBLIC.PRODUCT(PRODUCT_ID) in Exactly One:Zero Or One Or Many join with PUBLIC.ORDER_ITEM(PRODUCT_ID)"));
    }

    @Test
    public void dbQualityJoinmultWritesTheJoinsThatDifferFromTheData() throws Exception {
        copy("shop.xml", "t4.xml");
        // No url is passed here. The expected control file deletes the captured [1:*] join of
        // ORDERS and ORDER_ITEM and adds it back as [1:+], the multiplicity the data shows.
        DbQuality.main(new String[] {"xml=t4.xml", DRIVER, "user=sa", "controlfile=t4.cf"});
        assertEquals("D PUBLIC.ORDERS(\"ORDER_ID\")  [1:*] PUBLIC.ORDER_ITEM(\"ORDER_ID\") \n"
                + "A PUBLIC.ORDERS(\"ORDER_ID\")  [1:+] PUBLIC.ORDER_ITEM(\"ORDER_ID\") \n", read("t4.cf"));
    }

    @Test
    public void dbQualityJoinmultWithAWrongPasswordWritesNoControlFile() throws Exception {
        copy("shop.xml", "t4p.xml");
        // main returns normally with the wrong password; the only check is that no control file
        // appears, which the emptied directory makes meaningful.
        DbQuality.main(new String[] {"xml=t4p.xml", DRIVER, "user=sa", "pass=wrong", "controlfile=t4p.cf"});
        assertFalse(new File(dir, "t4p.cf").exists());
    }

    @Test
    public void dbQualityCatReportsTheChangedCategories() throws Exception {
        String changed = "hsqldb:mem:toolschanged";
        // A second database gets the shop data and then shop-update.sql, so its categories can be
        // compared with those stored in shop.xml.
        DbRun.main(new String[] {"sqlfile=" + SAMPLES + "shop.sql", "url=" + changed, DRIVER, "user=sa"});
        DbRun.main(new String[] {"sqlfile=" + SAMPLES + "shop-update.sql", "url=" + changed, DRIVER, "user=sa"});
        copy("shop.xml", "t4c.xml");
        Logger logger = Logger.getLogger(DbQuality.class);
        Level level = logger.getLevel();
        // Captures DbQuality's warnings in a StringWriter; the finally restores the level and
        // removes the appender, so other tests log as before.
        StringWriter log = new StringWriter();
        WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
        logger.addAppender(appender);
        logger.setLevel(Level.WARN);
        try {
            DbQuality.main(new String[] {"xml=t4c.xml", "action=cat", "schema=PUBLIC", "url=" + changed, DRIVER, "user=sa"});
        } finally {
            logger.removeAppender(appender);
            logger.setLevel(level);
        }
        // The figures are shares of the column's rows in percent: the old 10.0 is 1 of the 10
        // orders, and the new value equals 3 of 13.
        assertTrue(log.toString().contains("Category has changed too much in percent - new (23.076923076923077) and old (10.0)"
                + " in column: PUBLIC.ORDERS.STATUS, Category: CANCELLED"));
        assertFalse(log.toString().contains("PUBLIC.CUSTOMER"));
    }

    @Test
    public void semanticEngineTagsTablesAndColumnsFromTheRules() throws Exception {
        copy("shop.xml", "t5.xml");
        try {
            // update rewrites t5.xml in place, as the read below shows. Its report goes to
            // semanticAssignment.txt in the working directory, which the finally removes.
            SemanticEngine.main(new String[] {"-x", "t5.xml", "-r", SAMPLES + "shop-semantics.xml", "-action", "update"});
            String assignment = new String(Files.readAllBytes(new File("semanticAssignment.txt").toPath()), StandardCharsets.ISO_8859_1);
            assertTrue(assignment.contains("Semantic Property Customer has been assigned to the following Tables:\n\tTable: CUSTOMER\n"));
            assertTrue(assignment.contains("Semantic Property Store has NOT been assigned."));
        } finally {
            new File("semanticAssignment.txt").delete();
        }
        String xml = read("t5.xml");
        // The tag check takes two steps: find the id SaleDate received and the column id of
        // ORDERS.ORDER_DATE, then look for a tag that joins the two ids.
        Matcher m = Pattern.compile("name=\"SaleDate\" order=\"0\" semantic-id=\"(\\d+)\"").matcher(xml);
        assertTrue(m.find());
        Matcher id = Pattern.compile("column-id=\"(\\d+)\"").matcher(column(xml, "ORDERS", "ORDER_DATE"));
        assertTrue(id.find());
        assertTrue(Pattern.compile("semantic-id=\"" + m.group(1) + "\" tag-id=\"\\d+\" taggable-id=\"" + id.group(1) + "\"")
                .matcher(xml).find());
    }

    @Test
    public void semanticEngineCreateWritesTheTaggedTablesColumnsAndJoin() throws Exception {
        copy("shop.xml", "t5c.xml");
        try {
            // create writes a reduced capture to the -m file: here only CUSTOMER and ORDERS, their
            // join and the tags.
            SemanticEngine.main(new String[] {"-x", "t5c.xml", "-r", SAMPLES + "shop-semantics.xml", "-action", "create", "-m", "t5c-mini.xml"});
        } finally {
            new File("semanticAssignment.txt").delete();
        }
        String xml = read("t5c-mini.xml");
        assertEquals(2, count(xml, "<db-table "));
        assertTrue(xml.contains("left-multiple=\"1\" left-table-id=\"" + tableId(xml, "CUSTOMER")
                + "\" right-explicit-join=\"false\" right-multiple=\"*\" right-table-id=\"" + tableId(xml, "ORDERS") + "\""));
        assertTrue(tagged(xml, "Customer", tableId(xml, "CUSTOMER")));
        assertTrue(tagged(xml, "CustomerName", columnId(xml, "CUSTOMER", "CUST_NAME")));
        assertTrue(tagged(xml, "SaleDate", columnId(xml, "ORDERS", "ORDER_DATE")));
    }

    @Test
    public void semanticEngineScoresForeignKeysAndTagsEveryColumnOfAProperty() throws Exception {
        copy("shop.xml", "t5k.xml");
        Files.copy(new File(SAMPLES + "shop-metaedits.xml").toPath(), new File(dir, "t5k-edits.xml").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        // The semantic run reads t5k-keys.xml, the copy that already carries the foreign-key flags
        // from the edits.
        DbEditor.main(new String[] {"xml=t5k.xml", "metaedits=t5k-edits.xml", "outfile=t5k-keys.xml"});
        String assignment;
        try {
            SemanticEngine.main(new String[] {"-x", "t5k-keys.xml", "-r", "src/test/resources/com/pribedex/tap/tools/keys-semantics.xml", "-action", "update"});
            assignment = new String(Files.readAllBytes(new File("semanticAssignment.txt").toPath()), StandardCharsets.ISO_8859_1);
        } finally {
            new File("semanticAssignment.txt").delete();
        }
        // Buyer goes to ORDERS.CUST_ID alone, while CustomerKey tags the CUST_ID column of both
        // tables.
        assertTrue(assignment.contains("Semantic Property Buyer has been assigned to the following Columns:\n\tColumn: ORDERS.CUST_ID\n\n"));
        String xml = read("t5k-keys.xml");
        assertTrue(tagged(xml, "CustomerKey", columnId(xml, "CUSTOMER", "CUST_ID")));
        assertTrue(tagged(xml, "CustomerKey", columnId(xml, "ORDERS", "CUST_ID")));
    }

    @Test
    public void semanticEngineRefusesAMissingDbmetaFile() throws Exception {
        try {
            // The missing file's name must appear in the DbMetaException message; dir was emptied
            // and nothing writes t5-missing.xml.
            SemanticEngine.main(new String[] {"-x", "t5-missing.xml", "-r", SAMPLES + "shop-semantics.xml", "-action", "update"});
            fail();
        } catch (DbMetaException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("t5-missing.xml"));
        }
    }

    @Test
    public void dbExchangeWritesCreateAndInsertStatements() throws Exception {
        copy("shop.xml", "t6.xml");
        File sql = new File(dir, "t6.sql");
        try {
            DbExchange.main(new String[] {"xml=t6.xml", DRIVER, "user=sa", "destdialect=hsqldb", "sqlfile=" + sql.getPath()});
        } finally {
            // Closes the tools' log file and removes t6.xml.logWarnings from the working
            // directory, even if main throws.
            com.pribedex.tap.tools.util.Logger.closeLogFile();
            new File("t6.xml.logWarnings").delete();
        }
        String statements = read("t6.sql");
        assertTrue(statements.contains("CREATE TABLE \"ORDER_ITEM\"( \"ORDER_ID\" INTEGER NOT NULL,  \"LINE_NO\" INTEGER NOT NULL,"));
        // Ten INSERT statements for the ten orders; numbers are written unquoted, and the date and
        // text values are quoted.
        assertEquals(10, count(statements, "INSERT INTO ORDERS "));
        assertTrue(statements.contains("values ( 1009,7,'2004-05-03','OPEN' );"));
        assertTrue(statements.contains("ALTER TABLE \"ORDER_ITEM\" ADD PRIMARY KEY(ORDER_ID,LINE_NO);"));
    }

    @Test
    public void dbExchangeLeavesOutTheColumnsOfAnUnknownType() throws Exception {
        // The capture types STAMP as other, and sa's password is now pw, hence pass=pw below.
        captureNotes("hsqldb:mem:toolsnotes", "t6n.xml");
        try {
            DbExchange.main(new String[] {"xml=t6n.xml", DRIVER, "user=sa", "pass=pw", "destdialect=hsqldb", "sqlfile=" + new File(dir, "t6n.sql").getPath()});
        } finally {
            com.pribedex.tap.tools.util.Logger.closeLogFile();
            new File("t6n.xml.logWarnings").delete();
        }
        // The INSERT names only NOTE_ID and TEXT, leaving STAMP out, and the text keeps its |
        // character.
        assertTrue(read("t6n.sql").contains("INSERT INTO NOTE ( \"NOTE_ID\",\"TEXT\" )  values ( 1,'a|b' );"));
    }

    @Test
    public void dbExchangeFastloadWritesTheSelectedValuesWithoutTheDelimiter() throws Exception {
        captureNotes("hsqldb:mem:toolsfastload", "t6f.xml");
        File load = new File(dir, "t6f");
        load.mkdirs();
        try {
            // With fastload the data files go under dir instead of into an SQL file.
            DbExchange.main(new String[] {"xml=t6f.xml", DRIVER, "user=sa", "pass=pw", "fastload=yes", "dir=" + load.getPath(), "tdpid=td", "desturl=td"});
        } finally {
            com.pribedex.tap.tools.util.Logger.closeLogFile();
            new File("t6f.xml.logWarnings").delete();
        }
        // One row gives one line. The | inside the value is dropped because | separates the
        // fields, so a|b becomes ab, and STAMP is again left out.
        assertEquals("1|ab\n", read("t6f/data0.txt"));
    }

    @Test
    public void samplingASqlServerSourceUsesThePercentOperator() throws Exception {
        copy("shop.xml", "t6s.xml");
        DbTableSamplingUnit unit = new DbTableSamplingUnit();
        unit.setSampleTable(DbMetaProvider.getDbMetaMgrByName("t6s.xml").getDbMeta().getSchema("PUBLIC").getDbTable("ORDERS"));
        unit.CreateRandomSelectionStr(5, "SQL Server");
        // With the dialect name given here, the sample condition must be a modulo comparison on an
        // integer cast, of the form cast(...)%N<M.
        assertTrue(unit.getSQLSampleString(), unit.getSQLSampleString().matches("cast\\(.* as integer\\)%\\d+<\\d+"));
    }

    @Test
    public void aWarningWithASingleValueIsLoggedWithThatValue() throws Exception {
        // The tools' own Logger, not log4j; its output goes to t6w.log until closeLogFile.
        com.pribedex.tap.tools.util.Logger.logToFile(new File(dir, "t6w.log").getPath());
        try {
            com.pribedex.tap.tools.util.Logger.warning("Column {0} is left out.", "PRICE");
        } finally {
            com.pribedex.tap.tools.util.Logger.closeLogFile();
        }
        // The {0} placeholder takes the single argument, and the line ends with a newline.
        assertTrue(read("t6w.log"), read("t6w.log").endsWith("Column PRICE is left out.\n"));
    }

    @Test
    public void dbRunStopsAfterFailbailErrors() throws Exception {
        String url = "hsqldb:mem:toolsrun";
        DbRun.main(new String[] {"sqlfile=" + SAMPLES + "shop.sql", "url=" + url, DRIVER, "user=sa"});
        // shop.sql loads 8 customers, 16 order items and 3 regions.
        assertEquals(8, rows(url, "CUSTOMER"));
        assertEquals(16, rows(url, "ORDER_ITEM"));
        File bad = new File(dir, "t7.sql");
        // A comment line, then an insert into a table that does not exist, then a valid insert.
        Files.write(bad.toPath(), ("// a failing statement before an insert\n"
                + "INSERT INTO NOWHERE VALUES (1);\n"
                + "INSERT INTO REGION VALUES ('CE', 'Central');\n").getBytes(StandardCharsets.ISO_8859_1));
        DbRun.main(new String[] {"sqlfile=" + bad.getPath(), "url=" + url, DRIVER, "user=sa"});
        // Without failbail the valid insert leaves no row, so REGION keeps 3.
        assertEquals(3, rows(url, "REGION"));
        DbRun.main(new String[] {"sqlfile=" + bad.getPath(), "url=" + url, DRIVER, "user=sa", "failbail=1"});
        // With failbail=1 the same file adds the Central row, giving 4.
        assertEquals(4, rows(url, "REGION"));
    }

    @Test
    public void dbRunUndoDropsTheTables() throws Exception {
        String url = "hsqldb:mem:toolsundo";
        DbRun.main(new String[] {"sqlfile=" + SAMPLES + "shop.sql", "url=" + url, DRIVER, "user=sa"});
        assertEquals(6, rows(url, "PRODUCT"));
        // undo=yes with the same shop.sql drops its tables, so counting PRODUCT afterwards throws
        // SQLException.
        DbRun.main(new String[] {"sqlfile=" + SAMPLES + "shop.sql", "url=" + url, DRIVER, "user=sa", "undo=yes"});
        try {
            rows(url, "PRODUCT");
            fail("PRODUCT was not dropped");
        } catch (SQLException expected) {
        }
    }

    @Test
    public void indexCreatorIndexesTheHelpPagesOfEachLocale() throws Exception {
        File index = new File(dir, "index");
        // Drops ConfigLoader's instance before and after, so this run reads the sample webapp's
        // configuration and the next index run does not inherit it.
        ConfigLoader.removeInstance();
        try {
            IndexCreator.main(new String[] {SAMPLES + "webapp", "en", index.getPath()});
        } finally {
            ConfigLoader.removeInstance();
        }
        // The English query finds only Tools.jsp, with its stored title and roles. The German word
        // is found only with GermanAnalyzer and the de locale, in DbRun.jsp.
        Hits hits = Searcher.search(index, QueryParser.parse("multiplicity", "contents", new StandardAnalyzer()), "en", "en");
        assertEquals(1, hits.length());
        assertEquals("/tap/jsp/help/Tools.jsp", hits.doc(0).get("filepath"));
        assertEquals("Command-line tools", hits.doc(0).get("title"));
        assertEquals(",tap.admin,tap.tapdev", hits.doc(0).get("roles"));
        assertEquals(0, Searcher.search(index, QueryParser.parse("anweisung", "contents", new StandardAnalyzer()), "en", "en").length());
        hits = Searcher.search(index, QueryParser.parse("anweisung", "contents", new GermanAnalyzer()), "de", "en");
        assertEquals(1, hits.length());
        assertEquals("/tap/jsp/help/DbRun.jsp", hits.doc(0).get("filepath"));
        assertEquals(",tap.admin", hits.doc(0).get("roles"));
    }

    @Test
    public void indexCreatorKeepsTextOutsideLatin1() throws Exception {
        // Title and body use characters outside ISO-8859-1; the title must come back unchanged
        // from the index, and the query must find the page.
        String title = "\u0421\u043f\u0440\u0430\u0432\u043a\u0430";
        File index = index(helpWebapp("webapp-ru", "<html><head><title>" + title + "</title></head><body>\n"
                + "<p>\u0418\u043d\u0441\u0442\u0440\u0443\u043c\u0435\u043d\u0442\u044b DbFacts</p>\n</body></html>\n"));
        Hits hits = Searcher.search(index, QueryParser.parse("\u0438\u043d\u0441\u0442\u0440\u0443\u043c\u0435\u043d\u0442\u044b",
                "contents", new StandardAnalyzer()), "en", "en");
        assertEquals(1, hits.length());
        assertEquals(title, hits.doc(0).get("title"));
    }

    @Test
    public void indexCreatorResolvesNestedWhenTags() throws Exception {
        // The de block nests inside the default block. Text before and after it is indexed for
        // English and the nested text is not, so the inner closing tag must not end the outer
        // block.
        File index = index(helpWebapp("webapp-nested", "<html><head><title>Nested</title></head><body>\n"
                + "<i18n:when lang=\"default\">\n<p>Opening text</p>\n<i18n:when lang=\"de\">\n<p>Innen</p>\n</i18n:when>\n"
                + "<p>Closing text</p>\n</i18n:when>\n</body></html>\n"));
        assertEquals(1, Searcher.search(index, QueryParser.parse("opening", "contents", new StandardAnalyzer()), "en", "en").length());
        assertEquals(1, Searcher.search(index, QueryParser.parse("closing", "contents", new StandardAnalyzer()), "en", "en").length());
        assertEquals(0, Searcher.search(index, QueryParser.parse("innen", "contents", new StandardAnalyzer()), "en", "en").length());
    }

    @Test
    public void unknownKeyIsRefused() {
        try {
            // A key outside the tool's known set is refused, and the message carries the whole
            // key=value pair.
            new DbRunParams(new String[] {"sqlfile=a.sql", "url=hsqldb:mem:x", "colour=red"});
            fail();
        } catch (DbToolsException e) {
            assertEquals("Illegal key colour: colour=red", e.getMessage());
        }
    }

    @Test
    public void missingRequiredKeyIsReported() {
        try {
            // xml is required for DbEditor; the message names the missing key.
            new DbEditorParams(new String[] {"metaedits=edits.xml", "outfile=out.xml"});
            fail();
        } catch (DbToolsException e) {
            assertEquals("Key value 'xml' required.", e.getMessage());
        }
    }

    /** Captures a table whose first column, a timestamp, DbFacts types as other; the password of sa is pw. */
    private static void captureNotes(String url, String xml) throws Exception {
        File file = new File(dir, xml + ".sql");
        // The password changes only in the last statement, so DbRun, logged in without one, runs
        // the whole file; DbFacts must then pass pw. Only include runs here, with no statistics.
        Files.write(file.toPath(), ("CREATE TABLE NOTE (STAMP TIMESTAMP, NOTE_ID INTEGER PRIMARY KEY, TEXT VARCHAR(20));\n"
                + "INSERT INTO NOTE VALUES ('2004-05-03 10:00:00', 1, 'a|b');\n"
                + "ALTER USER SA SET PASSWORD 'pw';\n").getBytes(StandardCharsets.ISO_8859_1));
        DbRun.main(new String[] {"sqlfile=" + file.getPath(), "url=" + url, DRIVER, "user=sa"});
        DbFacts.main(new String[] {"xml=" + xml, "url=" + url, DRIVER, "user=sa", "pass=pw", "schema=PUBLIC", "action=include"});
    }

    @Test
    public void helpArgumentIsSkipped() throws Exception {
        // A bare help argument is passed over, and the remaining keys still parse.
        assertEquals("t.xml", new DbEditorParams(new String[] {"help", "xml=t.xml", "metaedits=e.xml", "outfile=o.xml"}).getXML());
    }

    /** A copy of the sample web application whose Tools.jsp is the given page. */
    private static File helpWebapp(String name, String toolsPage) throws IOException {
        Path from = new File(SAMPLES + "webapp").toPath();
        Path to = new File(dir, name).toPath();
        // Files.walk gives each directory before its contents, so createDirectories runs before
        // files are copied into it. Relativize and then resolve moves each path under to.
        for (Iterator i = Files.walk(from).iterator(); i.hasNext();) {
            Path path = (Path) i.next();
            Path target = to.resolve(from.relativize(path).toString());
            if (Files.isDirectory(path)) {
                Files.createDirectories(target);
            } else {
                Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Only Tools.jsp is replaced; the other sample pages are copied as they are.
        Files.write(to.resolve("jsp/help/Tools.jsp"), toolsPage.getBytes());
        return to.toFile();
    }

    /** Indexes the help pages of the web application for its locales and returns the index. */
    private static File index(File webapp) throws Exception {
        // Named after the webapp copy, so indexes from different tests sit apart.
        File index = new File(dir, webapp.getName() + "-index");
        ConfigLoader.removeInstance();
        try {
            IndexCreator.main(new String[] {webapp.getPath(), "en", index.getPath()});
        } finally {
            ConfigLoader.removeInstance();
        }
        return index;
    }

    private static String read(String name) throws IOException {
        // ISO-8859-1 maps every byte to one char, so any file decodes without error.
        return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.ISO_8859_1);
    }

    private static void copy(String from, String to) throws IOException {
        // Tests work on copies because several tools rewrite the file they are given, leaving
        // shop.xml as captured for the rest.
        Files.copy(new File(dir, from).toPath(), new File(dir, to).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    private static int count(String text, String what) {
        int n = 0;
        // The search resumes one character after each hit, so overlapping hits count: "aa" occurs
        // twice in "aaa".
        for (int i = text.indexOf(what); i >= 0; i = text.indexOf(what, i + 1)) {
            n++;
        }
        return n;
    }

    /** The db-column element of the named column with its category conditions. */
    private static String column(String xml, String table, String column) {
        // Takes the first column of that name after the table's table-name attribute, which
        // assumes a table precedes its own columns in the XML.
        int t = xml.indexOf("table-name=\"" + table + "\"");
        int c = xml.indexOf("column-name=\"" + column + "\"", t);
        int end = xml.indexOf(">", c);
        // A self-closing element ends at the first >; otherwise the element has category children,
        // and the slice runs on to the closing db-column tag.
        if (xml.charAt(end - 1) != '/') {
            end = xml.indexOf("</db-column>", c);
        }
        // lastIndexOf searches back from the attribute to the start of its element.
        return xml.substring(xml.lastIndexOf("<db-column ", c), end + 1);
    }

    private static String tableId(String xml, String table) {
        // Relies on table-id being written directly before table-name; assertTrue makes an unknown
        // table fail the test at once.
        Matcher m = Pattern.compile("table-id=\"(\\d+)\" table-name=\"" + table + "\"").matcher(xml);
        assertTrue(m.find());
        return m.group(1);
    }

    private static String columnId(String xml, String table, String column) {
        Matcher m = Pattern.compile("column-id=\"(\\d+)\"").matcher(column(xml, table, column));
        assertTrue(m.find());
        return m.group(1);
    }

    /** Whether the semantic of that name tags the object of that id. */
    private static boolean tagged(String xml, String semantic, String id) {
        // DOTALL lets .* span lines, and \1 requires the tag's semantic-id to equal the one
        // captured from the named semantic, which must come earlier in the file.
        return Pattern.compile("name=\"" + semantic + "\" order=\"0\" semantic-id=\"(\\d+)\".*semantic-id=\"\\1\" tag-id=\"\\d+\" taggable-id=\""
                + id + "\"", Pattern.DOTALL).matcher(xml).find();
    }

    private static int rows(String url, String table) throws SQLException {
        // url comes without the jdbc: prefix, and sa logs in with the empty password. A missing
        // table makes the query throw SQLException, which the undo test relies on; the connection
        // is closed either way.
        Connection c = DriverManager.getConnection("jdbc:" + url, "sa", "");
        try {
            ResultSet r = c.createStatement().executeQuery("SELECT COUNT(*) FROM " + table);
            r.next();
            return r.getInt(1);
        } finally {
            c.close();
        }
    }
}
