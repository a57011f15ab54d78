package com.pribedex.tap.system.guide.xml.impl.runtime;

/**
 * implemented by JAXB beans.
 */
public interface UnmarshallableObject {
    /**
     * Returns the handler that fills this object from SAX events.
     */
    UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);
}
