/*
 * Exposes the string content of a PropertyDesc element through getValue and setValue.
 */
package com.pribedex.tap.tools.semantics.semanticmodel;

import javax.xml.bind.Element;

public interface PropertyDesc
    extends Element
{


    String getValue();

    void setValue(String value);

}
