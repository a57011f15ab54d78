package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;
import java.util.List;

/**
 * Binding interface for an index and its columns.
 */
public interface IndexType
{
  String getIndexName ();

  void setIndexName (String indexName);

  boolean isUnique ();

  void setUnique (boolean unique);

  /**
   * There is no setter for this list. Callers change its contents through the returned list.
   */
  List getIndexColumn ();

  BigInteger getIndexId ();

  void setIndexId (BigInteger indexId);

  String getIndexQualifier ();

  void setIndexQualifier (String indexQualifier);
}
