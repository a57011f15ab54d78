package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;

/**
 * Binding interface for an indicator value with its data type and order.
 */
public interface IndicatorType
{
  String getType ();

  void setType (String type);

  String getValue ();

  void setValue (String value);

  String getDataType ();

  void setDataType (String dataType);

  BigInteger getOrder ();

  void setOrder (BigInteger order);

  BigInteger getIndicatorId ();

  void setIndicatorId (BigInteger indicatorId);
}
