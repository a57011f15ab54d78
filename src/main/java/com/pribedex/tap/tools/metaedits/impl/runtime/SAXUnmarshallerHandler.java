package com.pribedex.tap.tools.metaedits.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * SAX ContentHandler, which performs the run-time unmarshalling.
 * 
 * 
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler {
    
    /**
     * Receives an event that is generated during the unmarshalling.
     * 
     * <p>
     * This method can be used for reporting an error to the unmarshaller.
     * 
     * @param event
     *      Non-null valid validation event.
     * @param canRecover
     *      Indicates whether the unmarshaller can continue the unmarshalling
     *      if the user-defined event handler says "OK, continue".
     * 
     * @throws SAXException
     *      If the event handler returns false, then
     *      that's reported as a SAXException.
     */
    void handleEvent(ValidationEvent event, boolean canRecover)
    throws SAXException;
}
