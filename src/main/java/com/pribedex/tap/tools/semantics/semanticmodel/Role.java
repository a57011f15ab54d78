/*
 * Exposes the content of a Role element as a primitive int.
 */
package com.pribedex.tap.tools.semantics.semanticmodel;

import javax.xml.bind.Element;

public interface Role
    extends Element
{


    int getValue();

    void setValue(int value);

}
