/*
 * Exposes the string content of an Operand2 element through getValue and setValue.
 */
package com.pribedex.tap.tools.semantics.semanticmodel;

import javax.xml.bind.Element;

public interface Operand2
    extends Element
{


    String getValue();

    void setValue(String value);

}
