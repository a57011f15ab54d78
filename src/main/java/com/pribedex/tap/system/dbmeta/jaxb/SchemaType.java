/*
 * Declares getter and setter pairs for a schema name, BigInteger id and description, plus task and
 * database table lists reached only through getters.
 */
package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;
import java.util.List;

public interface SchemaType {

    String getSchemaName();

    void setSchemaName(String value);

    List getTask();

    BigInteger getSchemaId();

    void setSchemaId(BigInteger value);

    String getDescription();

    void setDescription(String value);

    List getDbTable();

}
