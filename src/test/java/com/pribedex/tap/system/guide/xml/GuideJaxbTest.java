/*
 * Reads the sample guide.xml through the package's JAXB binding with validation switched on, and
 * checks its pages, actions and related links field by field. It then writes the tree back to XML,
 * reads that output again and repeats the same checks, so reading and writing must agree. A second
 * test builds a nested page type through the ObjectFactory. A third test feeds in a page that has
 * no Actions element and expects validation to stop at that error.
 */
package com.pribedex.tap.system.guide.xml;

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

public class GuideJaxbTest
{
    private final JAXBContext jc;

    public GuideJaxbTest() throws Exception
    {
        // One JAXBContext for the binding package serves every unmarshaller, marshaller and
        // validator these tests create.
        jc = JAXBContext.newInstance("com.pribedex.tap.system.guide.xml");
    }

    private Guide read(InputStream in) throws Exception
    {
        Unmarshaller u = jc.createUnmarshaller();
        // With validation on, a document that breaks the schema fails while it is being read, not
        // later.
        u.setValidating(true);
        return (Guide) u.unmarshal(in);
    }

    /**
     * The shared assertions that both the sample file and its written-back copy must pass; the raw
     * lists of the binding need a cast for each element.
     */
    private static void check(Guide doc)
    {
        assertEquals("g1", doc.getGuideID());
        assertEquals("First steps", doc.getGuideTitle());
        assertEquals(2, doc.getPage().size());
        GuideType.PageType first = (GuideType.PageType) doc.getPage().get(0);
        assertEquals("p1", first.getPageID());
        assertEquals("Welcome", first.getPageText());
        assertEquals("intro.html", first.getInstruction().getLinkToContent());
        assertEquals("actions.html", first.getActions().getLinkToContent());
        // Index 1 is the second action of the first page.
        GuideType.PageType.ActionsType.ActionType action =
            (GuideType.PageType.ActionsType.ActionType) first.getActions().getAction().get(1);
        assertEquals("folder.do", action.getUrl());
        assertEquals("Open a folder", action.getUrltext());
        assertEquals("p2", first.getNextPage().getPageID());
        // The first page has a next page but no previous one, and the second page is the other way
        // round.
        assertNull(first.getPrevPage());
        GuideType.PageType second = (GuideType.PageType) doc.getPage().get(1);
        // The second page leaves out its page text, which reads back as null.
        assertNull(second.getPageText());
        assertEquals("p1", second.getPrevPage().getPageID());
        GuideType.RelatedLinksType links = doc.getRelatedLinks();
        assertEquals("Help", ((GuideType.RelatedLinksType.HelpLinkType) links.getHelpLink().get(0)).getLinktext());
        assertEquals("g2", ((GuideType.RelatedLinksType.GuideLinkType) links.getGuideLink().get(0)).getGuideID());
    }

    @Test
    public void sampleIsReadValidatedWrittenAndReadAgain() throws Exception
    {
        Guide doc = read(getClass().getResourceAsStream("guide.xml"));
        check(doc);
        // Besides the check made while reading, the whole in-memory tree is validated again before
        // it is written out.
        assertTrue(jc.createValidator().validate(doc));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The marshalled bytes go through read(), so the written form must itself pass validation.
        jc.createMarshaller().marshal(doc, out);
        Guide again = read(new ByteArrayInputStream(out.toByteArray()));
        check(again);
        assertTrue(jc.createValidator().validate(again));
    }

    @Test
    public void factoryMakesNestedTypes() throws Exception
    {
        // The factory is asked for a nested class by its Class object, not through a typed create
        // method.
        Object page = new ObjectFactory().newInstance(GuideType.PageType.class);
        assertTrue(page instanceof GuideType.PageType);
    }

    @Test
    public void pageWithoutActionsIsRefused() throws Exception
    {
        // The page has an Instruction but no Actions element.
        String xml = "<Guide><Page pageID='p1'><Instruction/></Page></Guide>";
        final List<ValidationEvent> events = new ArrayList<ValidationEvent>();
        Unmarshaller u = jc.createUnmarshaller();
        u.setValidating(true);
        // events.add always returns true, so the handler always answers false; that stops
        // unmarshalling at the first event and surfaces as an UnmarshalException.
        u.setEventHandler(event -> events.add(event) && false);
        try
        {
            u.unmarshal(new ByteArrayInputStream(xml.getBytes("UTF-8")));
            fail("a page needs its actions");
        }
        catch (UnmarshalException expected)
        {
        }
        // Because reading stops at the first event, exactly one is recorded, and its message must
        // name the missing Actions element.
        assertEquals(1, events.size());
        assertTrue(events.get(0).getMessage(), events.get(0).getMessage().contains("Actions"));
    }
}
