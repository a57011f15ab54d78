package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;

public interface TagType {

    /** 
     * Getter method for <code>taggable-id</code>.
     */
    BigInteger getTaggableId();
    /** 
     * Setter method for <code>taggable-id</code>.
     */
    void setTaggableId(BigInteger value);

    /** 
     * Getter method for <code>order</code>.
     */
    BigInteger getOrder();
    /** 
     * Setter method for <code>order</code>.
     */
    void setOrder(BigInteger value);

    /** 
     * Getter method for <code>semantic-id</code>.
     */
    BigInteger getSemanticId();
    /** 
     * Setter method for <code>semantic-id</code>.
     */
    void setSemanticId(BigInteger value);

    /** 
     * Getter method for <code>tag-id</code>.
     */
    BigInteger getTagId();
    /** 
     * Setter method for <code>tag-id</code>.
     */
    void setTagId(BigInteger value);

}
