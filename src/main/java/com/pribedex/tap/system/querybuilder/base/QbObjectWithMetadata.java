/*
 * Base class that holds one IQbMeta reference; the copy constructor takes the other object's
 * reference itself, so objects built from each other share the same metadata.
 */
package com.pribedex.tap.system.querybuilder.base;

import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;

public class QbObjectWithMetadata
{
  private IQbMeta _qbMeta;
  
  public QbObjectWithMetadata(IQbMeta qbMeta)
  {
    setQbMeta(qbMeta);
  }

  public QbObjectWithMetadata(QbObjectWithMetadata obj)
  {
    this (obj.getQbMeta());
  }

  protected IQbMeta getQbMeta()
  {
    return _qbMeta;
  }
  protected void setQbMeta(IQbMeta qbMeta)
  {
    _qbMeta = qbMeta;
  }

} // end public class QbObjectWithMetadata
