/*
 * Serializable constant set of per-side join settings that joinType combines pairwise into a
 * JoinCode through a fixed 5x5 lookup table. Each constant also carries a sort rank, from Outer at
 * 0 up to Cross at 4. The two static helpers return the constants at the ends of that range.
 * readResolve restores the shared constant from the stored ordinal.
 */
package com.pribedex.tap.component.system.querybuilder.enum_;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TableJoinCode implements Serializable {

  private static final long serialVersionUID = 1L;
  public static final TableJoinCode Normal = new TableJoinCode(0, "Normal", 2);
  public static final TableJoinCode Outer = new TableJoinCode(1, "Outer", 0);
  public static final TableJoinCode NotInner = new TableJoinCode(2, "NotInner", 3);
  public static final TableJoinCode ForceInner = new TableJoinCode(3, "ForceInner", 1);
  public static final TableJoinCode Cross = new TableJoinCode(4, "Cross", 4);
  private static final TableJoinCode[] TableJoinArray = { Normal, Outer, NotInner, ForceInner, Cross, };

  // Indexed by [left ordinal][right ordinal]; Cross on either side gives a cross join
  private static final JoinCode[][] TableJoinToJoinCodeArray = {
      { JoinCode.Inner, JoinCode.RightOuter, JoinCode.LeftOuter, JoinCode.Inner, JoinCode.Cross },
      { JoinCode.LeftOuter, JoinCode.FullOuter, JoinCode.LeftOuter, JoinCode.Inner, JoinCode.Cross },
      { JoinCode.RightOuter, JoinCode.RightOuter, JoinCode.FullOuter, JoinCode.RightOuter, JoinCode.Cross },
      { JoinCode.Inner, JoinCode.Inner, JoinCode.LeftOuter, JoinCode.Inner, JoinCode.Cross },
      { JoinCode.Cross, JoinCode.Cross, JoinCode.Cross, JoinCode.Cross, JoinCode.Cross }, };

  /**
   * List order follows the ordinals, not the sort ranks.
   */
  public static final List TableJoinCodes = Collections.unmodifiableList(Arrays.asList(TableJoinArray));

  private int _ordinal;
  private transient String _str;
  private transient int _sortOrd;

  private TableJoinCode(final int ordinal, final String str, final int sortOrd) {
    _ordinal = ordinal;
    _str = str;
    _sortOrd = sortOrd;
  }

  private Object readResolve() throws ObjectStreamException {
    return TableJoinArray[_ordinal];
  }

  @Override
  public String toString() {
    return _str;
  }

  /**
   * This rank is independent of the ordinal: Normal 2, Outer 0, NotInner 3, ForceInner 1, Cross 4.
   */
  public int sortOrd() {
    return _sortOrd;
  }

  /**
   * Uses the left ordinal as the row and the right ordinal as the column. For example, Outer on
   * the left (row 1) with Normal on the right (column 0) gives LeftOuter, and Outer on both sides
   * gives FullOuter.
   */
  public static JoinCode joinType(final TableJoinCode left, final TableJoinCode right) {
    return TableJoinToJoinCodeArray[left._ordinal][right._ordinal];
  }

  /**
   * The result is hard-coded rather than computed, so it must be kept in step with the sort ranks
   * given to the constants.
   */
  public static TableJoinCode getSmallestBySortOrd() {
    return Outer;
  }

  public static TableJoinCode getLargestBySortOrd() {
    return Cross;
  }

}
