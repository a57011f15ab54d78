/*
 * Metaedit element binding, joining javax.xml.bind.Element with MetaeditType's dbschema list.
 */
package com.pribedex.tap.tools.metaedits;

public interface Metaedit extends javax.xml.bind.Element, MetaeditType {
}
