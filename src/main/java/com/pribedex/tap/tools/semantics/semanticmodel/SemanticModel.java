/*
 * Joins the Element marker with SemanticModelType, giving the element the model name and the
 * table, column and algorithm-parameter lists.
 */
package com.pribedex.tap.tools.semantics.semanticmodel;

import javax.xml.bind.Element;

public interface SemanticModel
    extends Element, SemanticModelType
{


}
