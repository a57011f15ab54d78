/*
 * A JAXB UnmarshallerHandler that also accepts a ValidationEvent together with a flag saying
 * whether parsing can recover.
 */
package com.pribedex.tap.system.dbmeta.jaxb.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

public interface SAXUnmarshallerHandler extends UnmarshallerHandler
{
    void handleEvent(ValidationEvent event, boolean canRecover)
        throws SAXException;
}
