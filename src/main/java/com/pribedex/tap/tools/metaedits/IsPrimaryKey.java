/*
 * Standalone isPrimaryKey element holding one boolean, read by isValue, set by setValue.
 */
package com.pribedex.tap.tools.metaedits;

public interface IsPrimaryKey extends javax.xml.bind.Element {


    boolean isValue();


    void setValue( boolean value );

}
