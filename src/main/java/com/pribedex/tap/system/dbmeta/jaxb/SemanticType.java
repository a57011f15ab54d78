/*
 * Declares getter and setter pairs for order, display order, semantic id, owner app, name and
 * description, plus an indicator list that has a getter but no setter.
 */
package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;
import java.util.List;

public interface SemanticType {

    BigInteger getOrder();

    void setOrder(BigInteger value);

    String getOwnerApp();

    void setOwnerApp(String value);

    BigInteger getDisplayOrder();

    void setDisplayOrder(BigInteger value);

    BigInteger getSemanticId();

    void setSemanticId(BigInteger value);

    List getIndicator();

    String getDescription();

    void setDescription(String value);

    String getName();

    void setName(String value);

}
