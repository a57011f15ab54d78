package com.pribedex.tap.tools.metaedits.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/***
 * Common interface for non-exposed interface of default implementation classes.
 * 
 * By using the createRawValidator method, one can access the validation state
 * of an implementation object.
 * 
 * By using it with XMLSerializer, one can perform on-demand validation
 * when the AssociativeContext is set to "Browsable".
 * 
 */
public interface ValidatableObject extends XMLSerializable
{
    /**
     * Creates an instance of RawAcceptor object that treats this object
     * as an element.
     */
    DocumentDeclaration createRawValidator();
    
    /**
     * There are bunch of classes and interfaces in each schema, but their
     * combinations are rather limited. So in practice its enough to think
     * of them as if they are either primitive object or an object with a
     * single primary interface. This method returns the primary interface
     * that this object implements. The return value always extends
     * ValidatableObject.
     */
    Class getPrimaryInterface();
}
