/*
 * Tests the JAXB binding of the metaedits package, with one shared context building every
 * unmarshaller, marshaller and validator. The sample test reads a resource, checks its content,
 * validates it, marshals it to bytes and reads those bytes back, so check runs on both the first
 * and the round-tripped tree. A second test gives a column without a name to a validating
 * unmarshaller and collects what it reports. A third builds a tree through the ObjectFactory
 * without setting any action and reads the marshalled output back to see which action comes out.
 */
package com.pribedex.tap.tools.metaedits;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;

import org.junit.Test;

public class MetaeditsJaxbTest
{
    /**
     * Created in the constructor. JUnit 4 makes a new instance for each test method, so each test
     * gets its own context.
     */
    private final JAXBContext jc;

    public MetaeditsJaxbTest() throws Exception
    {
        jc = JAXBContext.newInstance("com.pribedex.tap.tools.metaedits");
    }

    private Metaedit read(InputStream in) throws Exception
    {
        Unmarshaller u = jc.createUnmarshaller();
        // Turns on schema checking while unmarshalling, so each document read here is validated as
        // it is read, including the round-tripped bytes.
        u.setValidating(true);
        return (Metaedit) u.unmarshal(in);
    }

    private static void check(Metaedit doc)
    {
        // The generated lists must be cast. The checks assume the first schema, the first table
        // and that table's first two columns in this order, so the sample must keep them there.
        DbschemaType schema = (DbschemaType) doc.getDbschema().get(0);
        assertEquals("SALES", schema.getSchemaName());
        TableType table = (TableType) schema.getTable().get(0);
        assertEquals("ORDERS", table.getTableName());
        assertEquals("edit", table.getAction());
        ColumnType id = (ColumnType) table.getColumn().get(0);
        assertEquals("ORDER_ID", id.getColumnName());
        assertTrue(id.isIsPrimaryKey());
        assertFalse(id.isIsForeignKey());
        ColumnType customer = (ColumnType) table.getColumn().get(1);
        assertFalse(customer.isIsPrimaryKey());
        assertTrue(customer.isIsForeignKey());
    }

    @Test
    public void sampleIsReadValidatedWrittenAndReadAgain() throws Exception
    {
        Metaedit doc = read(getClass().getResourceAsStream("metaedits.xml"));
        check(doc);
        // Validates the whole tree on demand, separately from the checks made while unmarshalling.
        assertTrue(jc.createValidator().validate(doc));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        jc.createMarshaller().marshal(doc, out);
        Metaedit again = read(new ByteArrayInputStream(out.toByteArray()));
        check(again);
        assertTrue(jc.createValidator().validate(again));
    }

    @Test
    public void columnWithoutNameIsRefused() throws Exception
    {
        String xml = "<metaedit><dbschema schemaName='S'><table tableName='T' action='edit'>"
            + "<column action='edit'/></table></dbschema></metaedit>";
        final List<ValidationEvent> events = new ArrayList<ValidationEvent>();
        Unmarshaller u = jc.createUnmarshaller();
        u.setValidating(true);
        // ArrayList.add returns true, so the handler records the event and then returns false.
        // Returning false makes the unmarshaller stop at that first event and throw
        // UnmarshalException, which is why exactly one event is expected.
        u.setEventHandler(event -> events.add(event) && false);
        try
        {
            u.unmarshal(new ByteArrayInputStream(xml.getBytes("UTF-8")));
            fail("a column needs a columnName");
        }
        catch (UnmarshalException expected)
        {
        }
        assertEquals(1, events.size());
        assertTrue(events.get(0).getMessage(), events.get(0).getMessage().contains("columnName"));
    }

    @Test
    public void aTableAndColumnWhoseActionWasNeverSetAreWrittenWithTheDefaultAction() throws Exception
    {
        // Neither the table nor the column gets an action. The later asserts expect "edit" after
        // marshalling and reading back, so the binding must fill that value in.
        ObjectFactory factory = new ObjectFactory();
        Column column = factory.createColumn();
        column.setColumnName("CUST_ID");
        column.setIsForeignKey(true);
        Table table = factory.createTable();
        table.setTableName("ORDERS");
        table.getColumn().add(column);
        Dbschema schema = factory.createDbschema();
        schema.setSchemaName("SALES");
        schema.getTable().add(table);
        Metaedit doc = factory.createMetaedit();
        doc.getDbschema().add(schema);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        jc.createMarshaller().marshal(doc, out);
        Metaedit again = read(new ByteArrayInputStream(out.toByteArray()));
        // The tree was built from Table and Column, but reading it back gives elements that are
        // cast to the TableType and ColumnType types.
        TableType read = (TableType) ((DbschemaType) again.getDbschema().get(0)).getTable().get(0);
        assertEquals("edit", read.getAction());
        assertEquals("edit", ((ColumnType) read.getColumn().get(0)).getAction());
    }
}
