/*
 * Exposes the BigDecimal content of a Priority element, so fractional priorities keep their exact
 * decimal value.
 */
package com.pribedex.tap.tools.semantics.semanticmodel;

import java.math.BigDecimal;

import javax.xml.bind.Element;

public interface Priority
    extends Element
{


    java.math.BigDecimal getValue();

    void setValue(java.math.BigDecimal value);

}
