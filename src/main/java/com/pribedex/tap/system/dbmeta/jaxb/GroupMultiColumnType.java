package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;

/**
 * Binding interface for a named group that multi-column conditions reference by id.
 */
public interface GroupMultiColumnType
{
  String getDescription ();

  void setDescription (String description);

  BigInteger getGroupMultiColumnId ();

  void setGroupMultiColumnId (BigInteger groupMultiColumnId);
}
