package com.pribedex.tap.system.guide.xml.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

/**
 * Provides a bridge from runtime implementation to the annotation-processing
 * time package that has an actual access to grammar tables.
 */
public interface GrammarInfo {
    /**
     * creates a new UnmarshallingEventHandler that parses an element.
     */
    UnmarshallingEventHandler createUnmarshaller( String nsUri, 
        String localName, UnmarshallingContext context );
    
    /**
     * gets the bean that represents a root element of the given name.
     */
    Class getRootElement( String nsUri, String localName );
    
    /**
     * remembers a "probe" to see what point it can examine the given grammar.
     * 
     * @return
     *      a string that points to the given element in the XML namespace.
     */
    String[] getProbePoints();
    

    /**
     * Returns whether this grammar knows the element with the given namespace URI and local name.
     */
    boolean recognize( String namespaceUri, String localPart );

    /**
     * the RawGrammars we need + LocatorImpl.
     */
    Grammar getGrammar() throws JAXBException;
    
    /**
     * Does unsafe cast.
     */
    XMLSerializable castToXMLSerializable( Object o );
    /**
     * Performs the same unchecked cast as castToXMLSerializable, to ValidatableObject.
     */
    ValidatableObject castToValidatableObject( Object o );
    
    /**
     * gets the default implementation.
     * 
     * this class needs the constructor.
     */
    public Class getDefaultImplementation( Class interfaceType );
}
