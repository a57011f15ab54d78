package com.pribedex.tap.tools.metaedits.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * NamespaceContext with namespace-binding-creation capability.
 * <p>
 * This interface is used solely by serializers for now. So in that # sense I'd love to call this interface
 * <code>NamespacePrefixList</code>. How ever I can't do that because there is the "NamespaceContext" interface
 * in J2SE. So let me call it "NamespaceContext2".
 *  
 */
public interface NamespaceContext2 extends NamespaceContext
{
    /**
     * Declares a namespace URI.
     * 
     * @param uri
     *      The namespace URI for which prefix needs to be assigned.
     * @param preferedPrefix
     *      If the caller wishes to suggest a prefix name, that can be given here.
     *      If null, then the callee can use any name he/she likes.
     * @return
     *      A prefix bound to the specified URI. If there is already a prefix bound to this URI,
     *      then it must be returned (even if it conflicts '_prefix'). This feature provides
     *      preferable output in case of templatized marshalling. IF the specified URI is "" or null,
     *      then empty string must be returned. 
     *      If there's no prefix bound to it yet, then a new prefix must be declared and returned 
     *      (in that case the '_prefix' name cannot be used.
     * @exception IllegalArgumentException
     *      If the designated namespace URI is already bound to different prefix,
     *      an exception will be thrown.
     */
    String declareNamespace( String uri, String preferedPrefix, boolean requirePrefix );
}
