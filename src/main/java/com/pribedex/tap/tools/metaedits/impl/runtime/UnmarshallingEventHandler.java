package com.pribedex.tap.tools.metaedits.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Interface implemented by the default implementation classes and used by the
 * unmarshaller in a cooperative way.
 * <p>
 * This interface defines a set of SAX-like event methods, to which
 * the unmarshaller delegates actual handling of events. The implementation
 * of this interface delegates appears to act like the <code>DefaultHandler</code>.
 * 
 * <h2>Ownership of Unmarshaller Objects</h2>
 * 
 * During unmarshalling, each event handler may be given the ownership of
 * unmarshalling objects. For example, when given the ownership of object X,
 * an instance of U unmarshalls all XML from the element that starts X.
 * Events after that event will be delivered to V, and until an event that
 * closes X is delivered to U, U is responsible for the unmarshalling of X.
 * In addition, U will be responsible for the unmarshalling of all objects
 * created under X AND only if those objects did not specify another handlers
 * as their owners.
 * 
 * <h2>Lifecycle of the Unmarshal-Delegation</h2>
 * 
 * When the processing of a complex object starts, a new instance of unmarshal
 * delegate is always created. So this object has a shorter life than the
 * implementation object itself. An instance of this delegate never gets
 * reused.
 * 
 * 
 */
public interface UnmarshallingEventHandler {
    
    /**
     * Returns the owner object that will be associated with the object
     * currently being parsed.
     */
    Object owner();
    
    // depending on UnmarshallingContext APIs to expose indirect reference to
    // the previous handler and this handler.
    // perhaps this restriction rules out the possibility in some JIT
    // optimization environment. oh well... I'll worry when the time comes.
    
    /**
     * Receives the notification of the beginning of an element except
     * the root element, that is, the event of the form &lt;x>.
     * 
     * <p>
     * Note that during each method call, the previous state transits
     * to the next state specified, so there is no need to modify 
     * the state unless the object wants to go into completely
     * different direction (for example, { return this; } if the treeLeft
     * state is not important).
     * 
     * @param uri
     *      namespace URI of the element
     * @param local
     *      localname of the element
     * @param qname
     *      QName from which the localname is derived.
     *      For the attribute event, this will be the "" literal
     * @param atts
     *      List of attributes of this start element.
     *      This parameter is only for the enterElement event, and
     *      therefore set to null for the enterAttribute event.
     * 
     * @throws SAXException
     *      When the event handler let an event go and there is a backend 
     *      exception, it can throw that here.
     * @throws ForkException
     *      When an event handler wants to cede unmarshalling to a new
     *      handler.
     */
    void enterElement( String uri, String local, String qname,
                                Attributes atts )
        throws SAXException;
    
    /**
     * Receives the notification of the end of an element except
     * the root element, that is, the event of the form &lt;/x>.
     * 
     * @param uri
     *      namespace URI of the element
     * @param local
     *      localname of the element
     * @param qname
     *      QName from which the localname is derived.
     *      For the attribute event, this will be the "" literal
     * @throws SAXException
     *      When the event handler let an event go and there is a backend 
     *      exception, it can throw that here.
     * @throws ForkException
     *      When an event handler wants to cede unmarshalling to a new
     *      handler.
     */
    void leaveElement( String uri, String local, String qname )
        throws SAXException;
    
    /**
     * Receives the notification of the text components of an element.
     * 
     * <p>
     * Note that if the schema binding is language friendly, then this
     * event will also be notified with the ignorable whitespaces. The
     * implementation needs to deal accordingly.
     * 
     * @param value
     *      last text token.
     * @throws SAXException
     *      When the event handler let an event go and there is a backend 
     *      exception, it can throw that here.
     * @throws ForkException
     *      When an event handler wants to cede unmarshalling to a new
     *      handler.
     */
    void text( String value ) 
        throws SAXException;
    
    /**
     * Receives the notification of the beginning of an attribute.
     * So an implementation is only responsible for marshalling
     * AttributeExp.get_1_Child(). Since the sub-state is no
     * longer needed until this attribute ends, return value 
     * is set to null.
     * 
     * @param uri
     *      namespace URI of the attribute
     * @param local
     *      localname of the element
     * @param qname
     *      QName from which the localname is derived.
     *      For the attribute event, this will be the "" literal
     * @throws SAXException
     *      When the event handler let an event go and there is a backend 
     *      exception, it can throw that here.
     */
    void enterAttribute( String uri, String local, String qname)
        throws SAXException;
    
    /**
     * Receives the notification of the end of an attribute.
     * So an implementation is only responsible for marshalling
     * AttributeExp.get_1_Child(). This event notifies that state
     * transit back to the main state.
     * 
     * @param uri
     *      namespace URI of the attribute
     * @param local
     *      localname of the element
     * @param qname
     *      QName from which the localname is derived.
     *      For the attribute event, this will be the "" literal
     * @throws SAXException
     *      When the event handler let an event go and there is a backend 
     *      exception, it can throw that here.
     */
    void leaveAttribute( String uri, String local, String qname)
        throws SAXException;
    
    /**
     * Indicates that unmarshalling for a child object,
     * which is forked by the enter(U|B)Element or
     * enterAttribute method, is completed.
     * 
     * @param nextState
     *      See the main documentation of the ForkException class.
     * @throws SAXException
     *      When the event handler let an event go and there is a backend 
     *      exception, it can throw that here.
     */
    void leaveChild( int nextState ) throws SAXException;
}
