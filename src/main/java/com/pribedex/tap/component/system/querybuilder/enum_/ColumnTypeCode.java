package com.pribedex.tap.component.system.querybuilder.enum_;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Specifications of enum-like constants used to specify the column data types
 */

public class ColumnTypeCode implements Serializable
{
  /**
   * Only _ordinal is written to the stream, so this id covers that single field; the constant
   * tables may grow without changing it as long as existing ordinals keep their positions.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constant used as the max numbers of decimals defined for both float and numeric/decimal types
   */
  public static final int MAX_DECIMALS = 18;

  /**
   * Constant used for the default precision value used for a float column
   */
  public static final int FLOAT_LENGTH = 18;

  /**
   * Unknown Column type code
   */
  public static final ColumnTypeCode UNKNOWN  = new ColumnTypeCode (0,"UNKNOWN");

  /**
   * 1-byte signed integer
   */
  public static final ColumnTypeCode BYTEINT = new ColumnTypeCode (1,"BYTEINT");

  /**
   * Small Integer type
   */
  public static final ColumnTypeCode SMALLINT = new ColumnTypeCode (2,"SMALLINT");

  /**
   * Integer data type
   */
  public static final ColumnTypeCode INTEGER = new ColumnTypeCode (3,"INTEGER", new String[] {"INT"});

  /**
   * Numeric/decimal data type
   */
  public static final ColumnTypeCode NUMERIC = new ColumnTypeCode (4,"NUMERIC", new String[] {"DECIMAL", "DEC"});

  /**
   * Float or real data type
   */
  public static final ColumnTypeCode FLOAT = new ColumnTypeCode(5,"FLOAT" , new String[] {"REAL","DOUBLE PRECISION"});

  /**
   * Date type
   */
  public static final ColumnTypeCode DATE = new ColumnTypeCode(6,"DATE" );

  /**
   * Time type code
   */
  public static final ColumnTypeCode TIME = new ColumnTypeCode(7,"TIME");

  /**
   * Timestamp type code
   */
  public static final ColumnTypeCode TIMESTAMP = new ColumnTypeCode(8,"TIMESTAMP");

  /**
   * Char type
   */
  public static final ColumnTypeCode CHAR = new ColumnTypeCode(9,"CHAR", new String[] {"CHARACTER", "GRAPHIC"});

  /**
   * VarChar type
   */
  public static final ColumnTypeCode VARCHAR = new ColumnTypeCode(10,"VARCHAR", new String[] {"CHARACTER VARYING","CHAR VARYING","VARGRAPHIC"});

  /**
   * Long VarChar type
   */
  public static final ColumnTypeCode LONGVARCHAR = new ColumnTypeCode(11,"LONGVARCHAR", new String[] {"LONG VARCHAR","LONG VARGRAPHIC"});

  /**
   * Byte type
   */
  public static final ColumnTypeCode BYTE = new ColumnTypeCode(12,"BYTE");

  /**
   * VarByte type
   */
  public static final ColumnTypeCode VARBYTE = new ColumnTypeCode(13,"VARBYTE");

  /**
   * Array of all Column Type Codes for transparent serialization
   */
  private static final ColumnTypeCode [] ColumnTypeArray =
  {
    UNKNOWN,
    BYTEINT, SMALLINT, INTEGER, NUMERIC, FLOAT,
    DATE, TIME, TIMESTAMP,
    CHAR, VARCHAR, LONGVARCHAR,
    BYTE, VARBYTE
  };

  /**
   * Define the array that associates Column Type Codes with Qb Column Type Codes
   */
  private static final QbColumnTypeCode[] AssociatedQbColumnTypeArray =
  {
    QbColumnTypeCode.Unknown,
    QbColumnTypeCode.Numeric, QbColumnTypeCode.Numeric, QbColumnTypeCode.Numeric, QbColumnTypeCode.Numeric, QbColumnTypeCode.Numeric,
    QbColumnTypeCode.DateTime, QbColumnTypeCode.DateTime,  QbColumnTypeCode.DateTime,
    QbColumnTypeCode.Character, QbColumnTypeCode.Character, QbColumnTypeCode.Character,
    QbColumnTypeCode.Character, QbColumnTypeCode.Character
  };

  /**
   * Define an array list that contains all the Column Type Codes in the correct order
   */
  public static final List ColumnTypeCodes = Collections.unmodifiableList(Arrays.asList(ColumnTypeArray));

  /**
   * Position within a specific list
   */
  private int _ordinal;

  /**
   * descriptive string field used for debugging and display purposes
   */
  private transient String _str;

  /**
   * Alternate form name strings used for parsing user input
   */
  private transient String[] _strs;

  /**
   * ColumnTypeCode instance constructor
   * @param ordinal  Ordinality within the array
   * @param str  String representation of the Column Type Code used within code
   */
  private ColumnTypeCode( int ordinal, String str )
  {
    // The ordinal must equal this constant's index in ColumnTypeArray and
    // AssociatedQbColumnTypeArray, because readResolve and toQbColumnTypeCode both index by it.
    _ordinal = ordinal;
    _str = str;
    // The standard name alone still goes into an array, so toStrings never returns null or an
    // empty array.
    _strs = new String[] { str };
  }

  /**
   * ColumnTypeCode instance constructor
   * @param ordinal  Ordinality within the array
   * @param str  String representation of the Column Type Code used within code
   * @param strs  Alternate form names, stored after the standard name
   */
  private ColumnTypeCode( int ordinal, String str, String [] strs )
  {
    _ordinal = ordinal;
    _str = str;
    // The standard name sits at index 0 and the alternates follow in order; INTEGER, for example,
    // yields {"INTEGER", "INT"}.
    _strs = new String[strs.length +1];
    _strs[0] = str;
    for( int i= 1; i < _strs.length; i++)
    {
      _strs[i] = strs[i-1];
    }
  }

  /**
   * The transient properties "_str" and "_strs" are not
   * initialized when an object is read in through the Serializable API,
   * so the deserialized instance is replaced by the statically
   * allocated constant with the same ordinal.
   *
   * @return  A reference to the corresponding statically allocated enum-like object.
   * @throws ObjectStreamException - not thrown during processing.
   */
  private Object readResolve()
      throws java.io.ObjectStreamException
  {
    // An ordinal outside the array, which can only come from a stream not written by these
    // constants, throws ArrayIndexOutOfBoundsException here.
    return ColumnTypeArray[_ordinal];
  }

  @Override
  public String toString()
  {
    // Returns null on an instance that bypassed readResolve, because _str is transient.
    return _str;
  }

  /**
   * Converts the current column Type Code into a Qb column Type Code.
   *
   * @return QB Column Type Code corresponding to the Column Type Code.
   */
  public QbColumnTypeCode toQbColumnTypeCode()
  {
    // This works only while AssociatedQbColumnTypeArray lists its entries in the same order as
    // ColumnTypeArray; adding a type means adding to both arrays at the same index.
    return AssociatedQbColumnTypeArray[_ordinal];
  }

  /**
   * Helper method to access list of parsing string forms of this enum constant.
   *
   * @return   List of standard and alternate form strings
   */
  public String[] toStrings()
  {
    // The internal array itself is returned, so any change a caller makes to it also changes this
    // constant's parse forms.
    return _strs;
  }
}
