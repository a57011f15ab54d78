/*
 * Adds to NamespaceContext a method that declares a namespace URI with a preferred prefix and a
 * flag, returning a String.
 */
package com.pribedex.tap.system.dbmeta.jaxb.impl.runtime;

import javax.xml.namespace.NamespaceContext;

public interface NamespaceContext2 extends NamespaceContext
{
    String declareNamespace(String namespaceUri, String preferredPrefix, boolean requirePrefix);
}
