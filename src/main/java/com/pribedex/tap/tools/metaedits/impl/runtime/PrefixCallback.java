package com.pribedex.tap.tools.metaedits.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Callback interface from the marshaller to prefix-to-namespace manager.
 * 
 * 
 */
public interface PrefixCallback
{
    /**
     * @param prefix
     *      A prefix to be mapped. Never null.
     *      If the user wants to map the default namespace,
     *      user must return "".
     * @param uri
     *      Namespace URI which prefix maps to.
     *      Never be null.
     * 
     * @exception SAXException
     *      If anything goes wrong in processing,
     *      user can propagate exceptions through this.
     */
    void onPrefixMapping( String prefix, String uri )
        throws SAXException;
}
