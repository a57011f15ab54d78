package com.pribedex.tap.tools.metaedits.impl.runtime;

/**
 * Part of the run-time code, used from the implementation classes.
 */
public interface UnmarshallableObject
{
    /**
     * Creates an event handler that unmarshals this object.
     * 
     * @param parentContext
     *      This handler will unmarshal this object as a children of the given context.
     */
    UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext parentContext );
}
