package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;
import java.util.List;

public interface StructureType {

    /** 
     * List getter method for <code>link</code>.
     */
    List getLink();

    /** 
     * Getter method for <code>structure-id</code>.
     */
    BigInteger getStructureId();
    /** 
     * Setter method for <code>structure-id</code>.
     */
    void setStructureId(BigInteger value);

    /** 
     * Getter method for <code>description</code>.
     */
    java.lang.String getDescription();
    /** 
     * Setter method for <code>description</code>.
     */
    void setDescription(java.lang.String value);

    /** 
     * List getter method for <code>element</code>.
     */
    List getElement();

    /** 
     * Getter method for <code>name</code>.
     */
    java.lang.String getName();
    /** 
     * Setter method for <code>name</code>.
     */
    void setName(java.lang.String value);

}
