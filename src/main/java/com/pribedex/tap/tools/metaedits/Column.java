/*
 * Column element binding, joining javax.xml.bind.Element with ColumnType accessors.
 */
package com.pribedex.tap.tools.metaedits;

public interface Column extends javax.xml.bind.Element, ColumnType {
}
