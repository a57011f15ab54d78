/*
 * Adds namespace declaration, taking a preferred prefix and a prefix-required flag, to the
 * standard NamespaceContext lookups.
 */
package com.pribedex.tap.system.guide.xml.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * Extension to NamespaceContext
 */
public interface NamespaceContext2 extends NamespaceContext {
    String declareNamespace( String namespaceURI, String preferedPrefix,
    		boolean requirePrefix );
}
