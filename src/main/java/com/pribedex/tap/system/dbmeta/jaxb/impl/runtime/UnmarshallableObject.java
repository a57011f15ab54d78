/*
 * Objects that create an UnmarshallingEventHandler for a given UnmarshallingContext.
 */
package com.pribedex.tap.system.dbmeta.jaxb.impl.runtime;

public interface UnmarshallableObject
{
    UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);
}
