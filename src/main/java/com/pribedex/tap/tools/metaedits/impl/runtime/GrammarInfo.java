/*
 * Declares lookups that the runtime makes against a grammar, keyed by an element's namespace URI
 * and local name: a handler to unmarshal the element, its root class, and whether it is
 * recognized. It also maps interfaces to default implementation classes, exposes the MSV grammar,
 * and casts objects to the runtime serializable and validatable types.
 */
package com.pribedex.tap.tools.metaedits.impl.runtime;

public interface GrammarInfo {
    
    com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallingEventHandler createUnmarshaller(
                                                                                               java.lang.String namespaceUri,
                                                                                               java.lang.String localName, 
                                                                                               com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallingContext context);

    Class getRootElement(String namespaceURI, String localName);
    
    String[] getProbePoints();
    
    boolean recognize(String namespaceURI, String localName);
    
    Class getDefaultImplementation(Class interfaceType);
    
    /**
     * Can throw JAXBException, so callers must handle a failure to obtain the grammar.
     */
    com.sun.msv.grammar.Grammar getGrammar() throws javax.xml.bind.JAXBException;
    
    XMLSerializable castToXMLSerializable(Object impl);
    
    ValidatableObject castToValidatableObject(Object impl);
}
