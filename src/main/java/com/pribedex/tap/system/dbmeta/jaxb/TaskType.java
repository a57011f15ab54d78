package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;

public interface TaskType {

    /** 
     * Getter method for <code>type</code>.
     */
    java.lang.String getType();
    /** 
     * Setter method for <code>type</code>.
     */
    void setType(java.lang.String value);

    /** 
     * Getter method for <code>wild-card</code>.
     */
    java.lang.String getWildCard();
    /** 
     * Setter method for <code>wild-card</code>.
     */
    void setWildCard(java.lang.String value);

    /** 
     * Getter method for <code>task-id</code>.
     */
    BigInteger getTaskId();
    /** 
     * Setter method for <code>task-id</code>.
     */
    void setTaskId(BigInteger value);

}
