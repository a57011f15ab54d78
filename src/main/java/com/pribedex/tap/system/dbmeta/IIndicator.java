/*
 * Declares a typed value attached to an ISemantic, with a data-type string and an integer order.
 */
package com.pribedex.tap.system.dbmeta;

public interface IIndicator
{
    Object getIndicatorId();

    String getType();

    void setType(String type);

    String getValue();

    void setValue(String value);

    String getDataType();

    void setDataType(String dataType);

    int getOrder();

    void setOrder(int order);

    ISemantic getSemantic();
}
