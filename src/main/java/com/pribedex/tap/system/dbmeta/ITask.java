/*
 * Declares a task of an ISchema that holds a type string and a wildcard string.
 */
package com.pribedex.tap.system.dbmeta;

public interface ITask
{
    Object getTaskId();

    String getType();

    void setType(String type);

    String getWildCard();

    void setWildCard(String wildCard);

    ISchema getSchema();
}
