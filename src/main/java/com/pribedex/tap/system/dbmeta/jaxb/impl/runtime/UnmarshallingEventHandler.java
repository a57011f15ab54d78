/*
 * Takes parse events one call at a time: element entry and exit with SAX Attributes, text,
 * attribute entry and exit, and leaving a child with an int state. owner() returns the object the
 * handler belongs to, and every event method may throw SAXException.
 */
package com.pribedex.tap.system.dbmeta.jaxb.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface UnmarshallingEventHandler
{
    Object owner();

    void enterElement(String uri, String localName, String qName, Attributes attributes)
        throws SAXException;

    void leaveElement(String uri, String localName, String qName)
        throws SAXException;

    void text(String text)
        throws SAXException;

    void enterAttribute(String uri, String localName, String qName)
        throws SAXException;

    void leaveAttribute(String uri, String localName, String qName)
        throws SAXException;

    void leaveChild(int nextState)
        throws SAXException;
}
