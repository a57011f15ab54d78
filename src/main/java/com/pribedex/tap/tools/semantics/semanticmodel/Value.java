/*
 * Exposes the string content of a Value element through getValue and setValue.
 */
package com.pribedex.tap.tools.semantics.semanticmodel;

import javax.xml.bind.Element;

public interface Value
    extends Element
{


    String getValue();

    void setValue(String value);

}
