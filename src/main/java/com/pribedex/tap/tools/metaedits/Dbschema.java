/*
 * Dbschema element binding, joining javax.xml.bind.Element with DbschemaType accessors.
 */
package com.pribedex.tap.tools.metaedits;

public interface Dbschema extends javax.xml.bind.Element, DbschemaType {
}
