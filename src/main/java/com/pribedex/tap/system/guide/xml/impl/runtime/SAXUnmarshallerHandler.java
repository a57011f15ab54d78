package com.pribedex.tap.system.guide.xml.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * Enhanced version of UnmarshallingHandler that accepts fragments
 * and has SAXUnmarshaller view.
 *
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler {
    /**
     * Reports a validation event; canRecover tells whether parsing may go on after it.
     */
    void handleEvent( ValidationEvent ve, boolean canRecover ) throws SAXException;
}
