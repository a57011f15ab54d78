/*
 * Reads the sample semanticmodel.xml through the package's JAXB binding with validation switched
 * on, and checks its table property, column property, their rules and an algorithm parameter,
 * including the numeric types the fields bind to. The tree is then written back to XML, read again
 * and checked once more. A second test reads a column property that has no ISA element and expects
 * validation to stop at that error.
 */
package com.pribedex.tap.tools.semantics.semanticmodel;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;

import org.junit.Test;

public class SemanticModelJaxbTest
{
    private final JAXBContext jc;

    public SemanticModelJaxbTest() throws Exception
    {
        // One JAXBContext for the binding package serves every unmarshaller, marshaller and
        // validator these tests create.
        jc = JAXBContext.newInstance("com.pribedex.tap.tools.semantics.semanticmodel");
    }

    private SemanticModel read(InputStream in) throws Exception
    {
        Unmarshaller u = jc.createUnmarshaller();
        // With validation on, a document that breaks the schema fails while it is being read.
        u.setValidating(true);
        return (SemanticModel) u.unmarshal(in);
    }

    /**
     * The shared assertions that both the sample file and its written-back copy must pass; the raw
     * lists of the binding need a cast for each element.
     */
    private static void check(SemanticModel doc)
    {
        assertEquals("Retail", doc.getModelName());
        SemanticModelType.TableSemanticPropertyType table =
            (SemanticModelType.TableSemanticPropertyType) doc.getTableSemanticProperty().get(0);
        assertEquals("Customer", table.getPropertyName());
        // Multiplicity binds to BigInteger and Role to int, so each is compared with a value of
        // its own type.
        assertEquals(BigInteger.ONE, table.getMultiplicity());
        assertEquals(2, table.getRole());
        // BigDecimal.equals also compares scale, so the read value must be exactly "0.5" and not
        // "0.50".
        assertEquals(new BigDecimal("0.5"), table.getPriority());
        SemanticModelType.TableSemanticPropertyType.TableSemanticRuleType tableRule =
            (SemanticModelType.TableSemanticPropertyType.TableSemanticRuleType) table.getTableSemanticRule().get(0);
        assertEquals(BigInteger.ONE, tableRule.getTableRuletype());
        assertEquals("CUSTOMER", tableRule.getOperand1());
        assertEquals("10", tableRule.getValue());
        SemanticModelType.ColumnSemanticPropertyType column =
            (SemanticModelType.ColumnSemanticPropertyType) doc.getColumnSemanticProperty().get(0);
        assertEquals("Customer", column.getISA());
        SemanticModelType.ColumnSemanticPropertyType.ColumnSemanticRuleType columnRule =
            (SemanticModelType.ColumnSemanticPropertyType.ColumnSemanticRuleType) column.getColumnSemanticRule().get(0);
        assertEquals(BigInteger.valueOf(9), columnRule.getColumnRuleType());
        assertEquals("y", columnRule.getOperand2());
        SemanticModelType.SemanticAlgorithmParamType param =
            (SemanticModelType.SemanticAlgorithmParamType) doc.getSemanticAlgorithmParam().get(0);
        assertEquals("threshold", param.getName());
        assertEquals("3", param.getValue());
    }

    @Test
    public void sampleIsReadValidatedWrittenAndReadAgain() throws Exception
    {
        SemanticModel doc = read(getClass().getResourceAsStream("semanticmodel.xml"));
        check(doc);
        // Besides the check made while reading, the whole in-memory tree is validated again before
        // it is written out.
        assertTrue(jc.createValidator().validate(doc));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The marshalled bytes go through read(), so the written form must itself pass validation.
        jc.createMarshaller().marshal(doc, out);
        SemanticModel again = read(new ByteArrayInputStream(out.toByteArray()));
        check(again);
        assertTrue(jc.createValidator().validate(again));
    }

    @Test
    public void columnPropertyWithoutIsaIsRefused() throws Exception
    {
        // Every required element of the column property is present except ISA; the rule element is
        // empty.
        String xml = "<SemanticModel><ModelName>m</ModelName><ColumnSemanticProperty>"
            + "<PropertyName>p</PropertyName><PropertyDesc>d</PropertyDesc><Multiplicity>1</Multiplicity>"
            + "<Role>1</Role><Priority>1</Priority><ColumnSemanticRule/></ColumnSemanticProperty></SemanticModel>";
        final List<ValidationEvent> events = new ArrayList<ValidationEvent>();
        Unmarshaller u = jc.createUnmarshaller();
        u.setValidating(true);
        // events.add always returns true, so the handler always answers false; that stops
        // unmarshalling at the first event and surfaces as an UnmarshalException.
        u.setEventHandler(event -> events.add(event) && false);
        try
        {
            u.unmarshal(new ByteArrayInputStream(xml.getBytes("UTF-8")));
            fail("a column property needs its ISA");
        }
        catch (UnmarshalException expected)
        {
        }
        // Because reading stops at the first event, exactly one is recorded, and its message must
        // name the missing ISA element.
        assertEquals(1, events.size());
        assertTrue(events.get(0).getMessage(), events.get(0).getMessage().contains("ISA"));
    }
}
