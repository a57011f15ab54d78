package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;

/**
 * Binding interface for one column entry of an index.
 */
public interface IndexColumnType
{
  BigInteger getColumnId ();

  void setColumnId (BigInteger columnId);

  BigInteger getIndexColumnId ();

  void setIndexColumnId (BigInteger indexColumnId);
}
