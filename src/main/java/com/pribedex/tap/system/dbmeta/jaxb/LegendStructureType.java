package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;

/**
 * Binding interface pairing a primary structure element with a secondary one for a legend.
 */
public interface LegendStructureType
{
  BigInteger getPrimaryStructureElementId ();

  void setPrimaryStructureElementId (BigInteger primaryStructureElementId);

  String getDescription ();

  void setDescription (String description);

  BigInteger getSecondaryStructureElementId ();

  void setSecondaryStructureElementId (BigInteger secondaryStructureElementId);

  BigInteger getLegendStructureId ();

  void setLegendStructureId (BigInteger legendStructureId);

  BigInteger getSecondaryStructureId ();

  void setSecondaryStructureId (BigInteger secondaryStructureId);

  BigInteger getPrimaryStructureId ();

  void setPrimaryStructureId (BigInteger primaryStructureId);

  /**
   * Id of a time interval entry, as listed in DbmetaType.getTimeInterval.
   */
  BigInteger getTimeIntervalId ();

  void setTimeIntervalId (BigInteger timeIntervalId);

  String getName ();

  void setName (String name);
}
