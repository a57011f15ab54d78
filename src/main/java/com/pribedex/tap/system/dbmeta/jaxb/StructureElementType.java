package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;

public interface StructureElementType {

    /** 
     * Getter method for <code>description</code>.
     */
    java.lang.String getDescription();
    /** 
     * Setter method for <code>description</code>.
     */
    void setDescription(java.lang.String value);

    /** 
     * Getter method for <code>order</code>.
     */
    BigInteger getOrder();
    /** 
     * Setter method for <code>order</code>.
     */
    void setOrder(BigInteger value);

    /** 
     * Getter method for <code>structure-element-id</code>.
     */
    BigInteger getStructureElementId();
    /** 
     * Setter method for <code>structure-element-id</code>.
     */
    void setStructureElementId(BigInteger value);

    /** 
     * Getter method for <code>incomplete</code>.
     */
    boolean isIncomplete();
    /** 
     * Setter method for <code>incomplete</code>.
     */
    void setIncomplete(boolean value);

    /** 
     * Getter method for <code>display-order</code>.
     */
    BigInteger getDisplayOrder();
    /** 
     * Setter method for <code>display-order</code>.
     */
    void setDisplayOrder(BigInteger value);

    /** 
     * Getter method for <code>name</code>.
     */
    java.lang.String getName();
    /** 
     * Setter method for <code>name</code>.
     */
    void setName(java.lang.String value);

    /** 
     * Getter method for <code>unique-name</code>.
     */
    java.lang.String getUniqueName();
    /** 
     * Setter method for <code>unique-name</code>.
     */
    void setUniqueName(java.lang.String value);

}
