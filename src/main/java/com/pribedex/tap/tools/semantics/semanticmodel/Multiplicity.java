/*
 * Exposes the integer content of a Multiplicity element; MultiplicityImpl reads and writes it as
 * xsd:integer text.
 */
package com.pribedex.tap.tools.semantics.semanticmodel;

import java.math.BigInteger;

import javax.xml.bind.Element;

public interface Multiplicity
    extends Element
{


    java.math.BigInteger getValue();

    void setValue(java.math.BigInteger value);

}
