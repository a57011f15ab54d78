/*
 * Table element binding, joining javax.xml.bind.Element with TableType's name, action and column
 * accessors.
 */
package com.pribedex.tap.tools.metaedits;

public interface Table extends javax.xml.bind.Element, TableType {
}
