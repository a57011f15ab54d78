/*
 * Declares getter and setter pairs for left and right structure element ids, the link's own id,
 * its order and description, all BigInteger or String, plus the boolean completor flag.
 */
package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;

public interface StructureElementLinkType {

    BigInteger getRightStructureElementId();

    void setRightStructureElementId(BigInteger value);

    boolean isCompletor();

    void setCompletor(boolean value);

    BigInteger getLeftStructureElementId();

    void setLeftStructureElementId(BigInteger value);

    String getDescription();

    void setDescription(String value);

    BigInteger getOrder();

    void setOrder(BigInteger value);

    BigInteger getStructureElementLinkId();

    void setStructureElementLinkId(BigInteger value);

}
