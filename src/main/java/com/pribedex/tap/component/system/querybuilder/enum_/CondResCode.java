package com.pribedex.tap.component.system.querybuilder.enum_;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Enum-like class that defines what entities may be referenced by the result
 * operand(s) of a raw condition.
 */

public class CondResCode
    implements Serializable
{
  /**
   * Only _ordinal is serialized; existing ordinals must keep their positions in CondResArray.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Indicates the result/column operand for a Condition is not specified;
   */
  public static final CondResCode Default = new CondResCode(0, "Default");

  /**
   * references a column from the main-level select query
   */
  public static final CondResCode MainQuery = new CondResCode(1, "MainQuery");

  /**
     * references a derived table/view
     */
  public static final CondResCode DerivedTable = new CondResCode(2, "DerivedTable");

  /**
     * references a subquery condition
     */
  public static final CondResCode SubQuery = new CondResCode(3, "SubQuery");

  /**
   * Array of all condition result codes for transparent serialization
   */
  private static final CondResCode [] CondResArray =
  {
    Default,
    MainQuery,
    DerivedTable,
    SubQuery
  };

  /**
   * Define an array list that contains all the condition result codes in the correct order
   */
  public static final List CondResCodes = Collections.unmodifiableList(Arrays.asList(CondResArray));

  /**
   * Position within a specific list
   */
  private int _ordinal;

  /**
   * descriptive string field used for debugging and display purposes
   */
  private transient String _str;

  /**
   * CondResCode instance constructor. Only the constants makes use of it.
   * @param ordinal  Ordinality within the array
   * @param str  String representation of the Condition Result Code used within the code
   */
  private CondResCode( int ordinal, String str )
  {
    // The ordinal must equal the constant's index in CondResArray, because readResolve looks the
    // instance up by it.
    _ordinal = ordinal;
    _str = str;
  }

  /**
   * The transient property "_str" is not initialized when an object is
   * read in through the Serializable API, so the deserialized instance
   * is replaced by the statically allocated constant with the same ordinal.
   *
   * @see ColumnTypeCode#readResolve()
   * @return  A reference to the corresponding statically allocated enum-like object.
   * @throws ObjectStreamException - not thrown during processing.
   */
  private Object readResolve()
      throws java.io.ObjectStreamException
  {
    // This keeps a single instance per code after deserialization, so identity comparison with ==
    // stays valid.
    return CondResArray[_ordinal];
  }

  @Override
  public String toString()
  {
    return _str;
  }
}
