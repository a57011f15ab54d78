package com.pribedex.tap.tools.metaedits.impl.runtime;

import org.xml.sax.SAXException;

/**
 * This interface allows an XMLSerializer to pull out data from an object.
 *
 * The serializer may also call back to reflect the fact that this object can
 * actually produce better infoset than what it could be produced from this
 * outside serialization interface.
 * 
 */
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject
{
    /**
     * Serialize the body of this object as a string.
     * XMLSerializer will only call this method when it needs to pull out
     * data from an object.
     */
    void serializeBody( XMLSerializer serializer )
        throws SAXException;
    /**
     * Serializes the attributes of this objects.
     * This method only applies for elements.
     */
    void serializeAttributes( XMLSerializer serializer )
        throws SAXException;
    /**
     * Serializes the namespace binding events.
     * This method only applies for elements.
     */
    void serializeURIs( XMLSerializer serializer )
        throws SAXException;
}
