package com.pribedex.tap.system.guide.xml.impl.runtime;

import com.sun.xml.bind.JAXBObject;

import org.xml.sax.SAXException;

/**
 * extends JAXBObject with serialization callbacks.
 */
public interface XMLSerializable extends JAXBObject {
    /**
     * serialization routine for nested items.
     */
    void serializeBody( XMLSerializer context ) throws SAXException;
    
    /**
     * serialization routine for attributes.
     * 
     * Must be executed immediately after the serialization of element.
     */
    void serializeAttributes( XMLSerializer context ) throws SAXException;
    
    /**
     * serialization routine that writes namespace declarations in the
     * current context. Those prefixes are declared as preferred names,
     * thus they may not appear on the document.
     */
    void serializeURIs( XMLSerializer context )
        throws SAXException;
}
