/*
 * Callback given a prefix and namespace URI pair, which may throw SAXException.
 */
package com.pribedex.tap.system.dbmeta.jaxb.impl.runtime;

import org.xml.sax.SAXException;

public interface PrefixCallback
{
    void onPrefixMapping(String prefix, String namespaceUri)
        throws SAXException;
}
