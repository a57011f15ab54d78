package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;

public interface TimeIntervalType {

    /** 
     * Getter method for <code>base-interval</code>.
     */
    boolean isBaseInterval();
    /** 
     * Setter method for <code>base-interval</code>.
     */
    void setBaseInterval(boolean value);

    /** 
     * Getter method for <code>table-definition-code</code>.
     */
    java.lang.String getTableDefinitionCode();
    /** 
     * Setter method for <code>table-definition-code</code>.
     */
    void setTableDefinitionCode(java.lang.String value);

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
     * Getter method for <code>number-of-base-intervals</code>.
     */
    BigInteger getNumberOfBaseIntervals();
    /** 
     * Setter method for <code>number-of-base-intervals</code>.
     */
    void setNumberOfBaseIntervals(BigInteger value);

    /** 
     * Getter method for <code>time-interval-id</code>.
     */
    BigInteger getTimeIntervalId();
    /** 
     * Setter method for <code>time-interval-id</code>.
     */
    void setTimeIntervalId(BigInteger value);

    /** 
     * Getter method for <code>display-order</code>.
     */
    BigInteger getDisplayOrder();
    /** 
     * Setter method for <code>display-order</code>.
     */
    void setDisplayOrder(BigInteger value);

    /** 
     * Getter method for <code>time-interval-cd</code>.
     */
    java.lang.String getTimeIntervalCd();
    /** 
     * Setter method for <code>time-interval-cd</code>.
     */
    void setTimeIntervalCd(java.lang.String value);

    /** 
     * Getter method for <code>name</code>.
     */
    java.lang.String getName();
    /** 
     * Setter method for <code>name</code>.
     */
    void setName(java.lang.String value);

    /** 
     * Getter method for <code>db-jump-function</code>.
     */
    java.lang.String getDbJumpFunction();
    /** 
     * Setter method for <code>db-jump-function</code>.
     */
    void setDbJumpFunction(java.lang.String value);

    /** 
     * Getter method for <code>current</code>.
     */
    boolean isCurrent();
    /** 
     * Setter method for <code>current</code>.
     */
    void setCurrent(boolean value);

}
