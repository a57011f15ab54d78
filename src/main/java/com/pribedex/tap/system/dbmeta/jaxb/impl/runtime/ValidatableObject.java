/*
 * XMLSerializable objects that also build an MSV DocumentDeclaration and name their primary
 * interface Class.
 */
package com.pribedex.tap.system.dbmeta.jaxb.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

public interface ValidatableObject extends XMLSerializable
{
    DocumentDeclaration createRawValidator();

    Class getPrimaryInterface();
}
