package com.pribedex.tap.system.guide.xml.impl.runtime;

import org.xml.sax.SAXException;

/**
 * object which can register the prefix-URI mapping
 * to an implementation of NamespaceContext.
 */
public interface PrefixCallback {
    /**
     * Receives each prefix-to-URI binding that is to be registered.
     */
    void onPrefixMapping( String namespaceURI, String preferedPrefix ) throws SAXException;
}
