package com.pribedex.tap.system.guide.xml.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Receives the SAX events of an element being unmarshalled.
 */
public interface UnmarshallingEventHandler {
    /**
     * Returns the object this handler is unmarshalling into.
     */
    Object owner(); // belongs to.
    
    /**
     * Element events arrive in document order, with each enter matched by a leave.
     */
    void enterElement( String nsUri, String localName, String qName, Attributes atts )
        throws SAXException;
    void leaveElement( String nsUri, String localName, String qName )
        throws SAXException;
    /**
     * Receives character data of the current element.
     */
    void text(String s) throws SAXException;
    
    /**
     * adapter for the runtime validator.
     */
    void enterAttribute( String nsUri, String localName, String qName )
        throws SAXException;
    /**
     * Ends the attribute opened by the matching enterAttribute.
     */
    void leaveAttribute( String nsUri, String localName, String qName )
        throws SAXException;
    
    /**
     * Called when a child handler finishes, with the state this handler resumes in.
     */
    void leaveChild( int nextState )
        throws SAXException;    
}
