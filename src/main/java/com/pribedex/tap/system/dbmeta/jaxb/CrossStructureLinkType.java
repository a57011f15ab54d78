package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;

/**
 * Binding interface linking an element of a primary structure to an element of a secondary
 * structure.
 */
public interface CrossStructureLinkType
{
  String getLinkTypeCd ();

  void setLinkTypeCd (String linkTypeCd);

  BigInteger getCrossStructureLinkId ();

  void setCrossStructureLinkId (BigInteger crossStructureLinkId);

  BigInteger getPrimaryStructureElementId ();

  void setPrimaryStructureElementId (BigInteger primaryStructureElementId);

  String getDescription ();

  void setDescription (String description);

  BigInteger getSecondaryStructureElementId ();

  void setSecondaryStructureElementId (BigInteger secondaryStructureElementId);

  /**
   * Ordering among links, separate from getDisplayOrder.
   */
  BigInteger getOrder ();

  void setOrder (BigInteger order);

  BigInteger getSecondaryStructureId ();

  void setSecondaryStructureId (BigInteger secondaryStructureId);

  boolean isSupportsOuterJoin ();

  void setSupportsOuterJoin (boolean supportsOuterJoin);

  BigInteger getPrimaryStructureId ();

  void setPrimaryStructureId (BigInteger primaryStructureId);

  /**
   * Id of a time interval entry, as listed in DbmetaType.getTimeInterval.
   */
  BigInteger getTimeIntervalId ();

  void setTimeIntervalId (BigInteger timeIntervalId);

  BigInteger getDisplayOrder ();

  void setDisplayOrder (BigInteger displayOrder);

  String getName ();

  void setName (String name);
}
