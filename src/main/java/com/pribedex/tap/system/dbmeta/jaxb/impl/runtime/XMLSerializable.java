/*
 * JAXB objects that write themselves to an XMLSerializer through three separate calls, for body,
 * attributes and namespace URIs; each may throw SAXException.
 */
package com.pribedex.tap.system.dbmeta.jaxb.impl.runtime;

import com.sun.xml.bind.JAXBObject;

import org.xml.sax.SAXException;

public interface XMLSerializable extends JAXBObject
{
    void serializeBody(XMLSerializer serializer)
        throws SAXException;

    void serializeAttributes(XMLSerializer serializer)
        throws SAXException;

    void serializeURIs(XMLSerializer serializer)
        throws SAXException;
}
