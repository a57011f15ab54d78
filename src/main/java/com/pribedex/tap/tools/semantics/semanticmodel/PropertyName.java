/*
 * Exposes the string content of a PropertyName element through getValue and setValue.
 */
package com.pribedex.tap.tools.semantics.semanticmodel;

import javax.xml.bind.Element;

public interface PropertyName
    extends Element
{


    String getValue();

    void setValue(String value);

}
