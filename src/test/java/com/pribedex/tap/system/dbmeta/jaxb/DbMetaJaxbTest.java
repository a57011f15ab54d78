/*
 * Exercises the JAXB binding of the dbmeta XML and the DbMetaHelper model built on it, mostly
 * against the sales.xml resource. read unmarshals with validation on, and check asserts a fixed
 * set of values from that sample. Both a first read and a read of re-marshalled or re-saved output
 * are compared with the same expectations. Other tests edit the sample text before loading it, to
 * check join equality, tag id validation and the refusal of a table without columns. One test
 * drives the generated runtime handler directly with attribute events.
 */
package com.pribedex.tap.system.dbmeta.jaxb;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;

import org.junit.Test;
import org.xml.sax.helpers.AttributesImpl;

import com.pribedex.tap.system.dbmeta.DbMetaHelper;
import com.pribedex.tap.system.dbmeta.DbMetaMgrXml;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IIndexColumn;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.jaxb.impl.CrossStructureLinkTypeImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.SAXUnmarshallerHandlerImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallerImpl;

public class DbMetaJaxbTest
{
    /**
     * One context for the binding package, built per test instance and shared by every
     * unmarshaller, marshaller and validator the tests create.
     */
    private final JAXBContext jc;

    public DbMetaJaxbTest() throws Exception
    {
        jc = JAXBContext.newInstance("com.pribedex.tap.system.dbmeta.jaxb");
    }

    private Dbmeta read(InputStream in) throws Exception
    {
        Unmarshaller u = jc.createUnmarshaller();
        // With validation on, the unmarshaller checks the document against the schema while
        // reading it.
        u.setValidating(true);
        return (Dbmeta) u.unmarshal(in);
    }

    /**
     * The expected values come from sales.xml. For example, the second column of the first table
     * has a category condition whose first condition's tip is "Not yet shipped", and the primary
     * column id of its category table is 11.
     */
    private static void check(Dbmeta doc)
    {
        assertEquals("sales", doc.getName());
        assertEquals("HSQL", doc.getDbms());
        assertEquals(BigInteger.valueOf(40), doc.getLastgeneratedId());
        SchemaType schema = (SchemaType) doc.getSchema().get(0);
        assertEquals("%", ((TaskType) schema.getTask().get(0)).getWildCard());
        DbTableType orders = (DbTableType) schema.getDbTable().get(0);
        assertEquals("One row per order", orders.getTip());
        assertEquals("Order number", ((DbColumnType) orders.getDbColumn().get(0)).getTip());
        DbColumnType status = (DbColumnType) orders.getDbColumn().get(1);
        CategoryConditionType category = (CategoryConditionType) status.getCategoryCondition().get(0);
        assertEquals("Not yet shipped", ((ConditionType) category.getCondition().get(0)).getTip());
        assertEquals(BigInteger.valueOf(11), status.getCategoryTableDefined().getPriColId());
        DbColumnType region = (DbColumnType) orders.getDbColumn().get(2);
        assertEquals("Northern regions", region.getCategoryMultiColumn().getTip());
        assertEquals(BigInteger.valueOf(4), ((TagType) doc.getTag().get(0)).getTaggableId());
    }

    @Test
    public void sampleIsReadValidatedWrittenAndReadAgain() throws Exception
    {
        Dbmeta doc = read(getClass().getResourceAsStream("sales.xml"));
        check(doc);
        assertTrue(jc.createValidator().validate(doc));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Marshalling and reading back must keep every value check looks at, including the tips
        // and the BigInteger ids.
        jc.createMarshaller().marshal(doc, out);
        Dbmeta again = read(new ByteArrayInputStream(out.toByteArray()));
        check(again);
        assertTrue(jc.createValidator().validateRoot(again));
    }

    @Test
    public void dbMetaHelperLoadsTheSampleFileAndSavesItBack() throws Exception
    {
        File sample = new File(getClass().getResource("sales.xml").toURI());
        // DbMetaHelper gets an anonymous subclass of DbMetaMgrXml as its manager, and the loaded
        // model keeps the sample's DBMS.
        IDbMeta model = DbMetaHelper.readFromXML(new DbMetaMgrXml() {}, sample);
        assertEquals("HSQL", model.getDbms());

        // The saved file is read through the raw JAXB path and checked against the same
        // expectations, so saving through the model must not drop any value check asserts.
        File saved = File.createTempFile("sales", ".xml");
        saved.deleteOnExit();
        DbMetaHelper.saveToXML(model, saved.getPath());
        InputStream in = new FileInputStream(saved);
        try
        {
            check(read(in));
        }
        finally
        {
            in.close();
        }
    }

    @Test
    public void aMultiColumnCategoryWithoutAnOperatorHasNone() throws Exception
    {
        Dbmeta doc = read(getClass().getResourceAsStream("sales.xml"));
        DbTableType orders = (DbTableType) ((SchemaType) doc.getSchema().get(0)).getDbTable().get(0);
        // The third column's multi-column category has no operator attribute in the sample, and
        // the getter must give null for it.
        assertNull(((DbColumnType) orders.getDbColumn().get(2)).getCategoryMultiColumn().getComparisonOperator());
    }

    @Test
    public void anIndexColumnKeepsTheColumnItIsGiven() throws Exception
    {
        IDbMeta model = DbMetaHelper.readFromXML(new DbMetaMgrXml() {}, new File(getClass().getResource("sales.xml").toURI()));
        IDbMetaMgr mgr = model.getDbMetaMgr();
        // Column id 5 of the sample is fetched from the manager, an index is created on its table,
        // and an index column is created on that index.
        IDbColumn column = mgr.getDbColumn(Integer.valueOf(5));
        IIndexColumn indexColumn = mgr.getFactory().createIndexColumn(mgr.getFactory().createIndex(column.getDbTable()));
        indexColumn.setColumn(column);
        assertSame(column, indexColumn.getColumn());
    }

    @Test
    public void joinsOfTheSameTablesAndColumnsHashAlike() throws Exception
    {
        // A second table-join is added after the first one, joining tables 10 and 4 on columns 11
        // and 6 under new ids 22 and 23.
        String xml = new String(getClass().getResourceAsStream("sales.xml").readAllBytes(), "UTF-8").replace("</table-join>",
            "</table-join><table-join left-multiple='1' left-table-id='10' right-multiple='*' right-table-id='4' table-join-id='22'>"
            + "<column-join column-join-id='23' left-column-id='11' operator='eq' right-column-id='6'/></table-join>");
        IDbMeta model = DbMetaHelper.readFromString(new DbMetaMgrXml() {}, xml);
        Object first = model.getTableJoins().get(0);
        Object second = model.getTableJoins().get(1);
        // Equal joins must also hash alike, so a set holding the first join must report that it
        // contains the second.
        assertEquals(first, second);
        assertTrue(new HashSet<Object>(Arrays.asList(first)).contains(second));
    }

    @Test
    public void aTagWithItsIdsSwappedFailsTheLoad() throws Exception
    {
        // Swapping the two ids points the tag's semantic-id at 4 and its taggable-id at 30, and
        // the load must then fail with DbMetaException.
        String xml = new String(getClass().getResourceAsStream("sales.xml").readAllBytes(), "UTF-8")
            .replace("semantic-id=\"30\" tag-id=\"31\" taggable-id=\"4\"", "semantic-id=\"4\" tag-id=\"31\" taggable-id=\"30\"");
        try
        {
            DbMetaHelper.readFromString(new DbMetaMgrXml() {}, xml);
            fail("the tag's semantic-id names a table");
        }
        catch (DbMetaException expected)
        {
        }
    }

    /**
     * The runtime hands an element's attributes to its handler as attribute events
     * (consumeAttribute), as the dbmeta handler does with a link's id.
     */
    @Test
    public void aCrossStructureLinkTakesItsAttributesAsAttributeEvents() throws Exception
    {
        // A handler context is built directly on the runtime unmarshaller with null as its second
        // argument, and the link's own handler is pushed as the current content handler.
        SAXUnmarshallerHandlerImpl context = new SAXUnmarshallerHandlerImpl((UnmarshallerImpl) jc.createUnmarshaller(), null);
        context.startDocument();
        CrossStructureLinkTypeImpl link = new CrossStructureLinkTypeImpl();
        context.pushContentHandler(link.createUnmarshaller(context), 0);
        AttributesImpl atts = new AttributesImpl();
        atts.addAttribute("", "cross-structure-link-id", "cross-structure-link-id", "CDATA", "44");
        atts.addAttribute("", "name", "name", "CDATA", "Sales to itself");
        atts.addAttribute("", "primary-structure-element-id", "primary-structure-element-id", "CDATA", "41");
        atts.addAttribute("", "primary-structure-id", "primary-structure-id", "CDATA", "40");
        // The four attributes are pushed as one set, and the loop below makes one consumeAttribute
        // call per attribute.
        context.pushAttributes(atts, false);
        for (int i = 0; i < 4; i++)
            context.consumeAttribute(0);
        // The string values "41" and "40" must arrive on the link as BigInteger ids.
        assertEquals(BigInteger.valueOf(41), link.getPrimaryStructureElementId());
        assertEquals(BigInteger.valueOf(40), link.getPrimaryStructureId());
    }

    @Test
    public void tableWithoutColumnsIsRefused() throws Exception
    {
        // A schema with one db-table that has no db-column child, which the schema does not allow.
        String xml = "<dbmeta lastgenerated-id='1' name='x'><schema schema-id='2' schema-name='S'>"
            + "<db-table label='T' plural='Ts' table-id='3' table-name='T'/></schema></dbmeta>";
        final List<ValidationEvent> events = new ArrayList<ValidationEvent>();
        Unmarshaller u = jc.createUnmarshaller();
        u.setValidating(true);
        // add on an ArrayList returns true, and "&& false" makes the handler return false. A false
        // return stops unmarshalling, so the call below throws UnmarshalException after recording
        // the event.
        u.setEventHandler(event -> events.add(event) && false);
        try
        {
            u.unmarshal(new ByteArrayInputStream(xml.getBytes("UTF-8")));
            fail("a db-table needs a db-column");
        }
        catch (UnmarshalException expected)
        {
        }
        // Only one event is raised before the stop, and its message must name the missing
        // db-column.
        assertEquals(1, events.size());
        assertTrue(events.get(0).getMessage(), events.get(0).getMessage().contains("db-column"));
    }
}
