package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;
import java.util.List;

public interface TableJoinType {

    /** 
     * Getter method for <code>right-multiple</code>.
     */
    java.lang.String getRightMultiple();
    /** 
     * Setter method for <code>right-multiple</code>.
     */
    void setRightMultiple(java.lang.String value);

    /** 
     * Getter method for <code>table-join-id</code>.
     */
    BigInteger getTableJoinId();
    /** 
     * Setter method for <code>table-join-id</code>.
     */
    void setTableJoinId(BigInteger value);

    /** 
     * Getter method for <code>description</code>.
     */
    java.lang.String getDescription();
    /** 
     * Setter method for <code>description</code>.
     */
    void setDescription(java.lang.String value);

    /** 
     * Getter method for <code>left-table-id</code>.
     */
    BigInteger getLeftTableId();
    /** 
     * Setter method for <code>left-table-id</code>.
     */
    void setLeftTableId(BigInteger value);

    /** 
     * Getter method for <code>cost</code>.
     */
    double getCost();
    /** 
     * Setter method for <code>cost</code>.
     */
    void setCost(double value);

    /** 
     * Getter method for <code>left-multiple</code>.
     */
    java.lang.String getLeftMultiple();
    /** 
     * Setter method for <code>left-multiple</code>.
     */
    void setLeftMultiple(java.lang.String value);

    /** 
     * Getter method for <code>left-explicit-join</code>.
     */
    boolean isLeftExplicitJoin();
    /** 
     * Setter method for <code>left-explicit-join</code>.
     */
    void setLeftExplicitJoin(boolean value);

    /** 
     * Getter method for <code>right-table-id</code>.
     */
    BigInteger getRightTableId();
    /** 
     * Setter method for <code>right-table-id</code>.
     */
    void setRightTableId(BigInteger value);

    /** 
     * List getter method for <code>column-join</code>.
     */
    List getColumnJoin();

    /** 
     * Getter method for <code>right-explicit-join</code>.
     */
    boolean isRightExplicitJoin();
    /** 
     * Setter method for <code>right-explicit-join</code>.
     */
    void setRightExplicitJoin(boolean value);

}
