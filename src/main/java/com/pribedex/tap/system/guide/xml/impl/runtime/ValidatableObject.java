package com.pribedex.tap.system.guide.xml.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * every JAXB-bound objects implement this interface.
 */
public interface ValidatableObject extends XMLSerializable {
    /**
     * Returns the generated interface that this object implements.
     */
    Class getPrimaryInterface();
    /**
     * Builds the validator used to check this object against the grammar.
     */
    DocumentDeclaration createRawValidator();
}
