package com.pribedex.tap.component.system.querybuilder.enum_;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.QbException;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Class used as enum-like representing of logical connectors which can be used to connect primitive predicates
 * and/or compound predicates within a select query.
 */
public final class LogicConnCode
  implements Serializable, IQbConstants
{
  /**
   * Only _ordinal is serialized, so existing ordinals must keep their positions in LogicConnArray.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * Unknown logical connector (no defined value)
   */
  public static final LogicConnCode Unknown = new LogicConnCode(0, "Unknown");

  /**
   * Logical connector negation. It has no logical SQL keyword, only the negation keyword.
   */
  public static final LogicConnCode NOT = new LogicConnCode(1, "Not", "", "NOT"); //$NON-NLS$

  /**
   * Logical connector And of two conditions
   */
  public static final LogicConnCode AND = new LogicConnCode(2, "And", "AND", ""); //$NON-NLS$

  /**
   * Logical connector And Not of two conditions
   */
  public static final LogicConnCode ANDNOT = new LogicConnCode(3, "AndNot", "AND", "NOT"); //$NON-NLS$

  /**
   * Logical connector Or of two conditions
   */
  public static final LogicConnCode OR = new LogicConnCode(4, "Or","OR",""); //$NON-NLS$

  /**
   * Logical connector Or Not of two conditions
   */
  public static final LogicConnCode ORNOT = new LogicConnCode(5, "OrNot","OR","NOT"); //$NON-NLS$

  /**
   * Logical connector for unified conditions for the intersection of two result sets
   */
  public static final LogicConnCode INTERSECT = new LogicConnCode(6, "Intersect","INTERSECT"); //$NON-NLS$

  /**
   * Logical connector for unified conditions for the final result set representing the minus operation of two result sets.
   */
  public static final LogicConnCode MINUS = new LogicConnCode(7, "Minus","MINUS"); //$NON-NLS$

  /**
   * Logical connector for unified conditions for the final result set representing the union of two result sets.
   */
  public static final LogicConnCode UNION = new LogicConnCode(8, "Union","UNION"); //$NON-NLS$

  /**
   * Logical connector for unified conditions for the final result set representing the unionall  of two result sets which retains duplicates.
   */
  public static final LogicConnCode UNIONALL = new LogicConnCode(9, "UnionAll","UNION ALL"); //$NON-NLS$

  /**
   * Array of all logical connector codes for transparent serialization
   */
  private static final LogicConnCode [] LogicConnArray =
  {
    Unknown,
    NOT,
    AND,
    ANDNOT,
    OR,
    ORNOT,
    INTERSECT,
    MINUS,
    UNION,
    UNIONALL
  };

  /**
   * Define an array list that contains all logical connectors in the correct order
   */
  public static final List LogicConnCodes = Collections.unmodifiableList(Arrays.asList(LogicConnArray));

  /**
   * Ordinality within the array
   */
  private int _ordinal;

  /**
   * descriptive string field used for debugging and display purposes
   */
  private transient String _str;

  /**
   * SQL keyword of the logical or set part of the connector (ex: AND for ANDNOT)
   */
  private transient String _sqlLogicStr;

  /**
   * SQL keyword of the negation part of the connector (ex: NOT for ANDNOT), or "" if there is none
   */
  private transient String _sqlNegStr;

  /**
   * LogicConnCode instance constructor.  Only the constants make use of it
   * @param ordinal  Ordinality within the array
   * @param str  String representation of the logical connector Code used within the code
   */
  private LogicConnCode( int ordinal, String str )
  {
    // Unknown gets empty strings rather than null, so the SQL accessors never return null for any
    // constant.
    _ordinal = ordinal;
    _str = str;
    _sqlLogicStr = ""; //$NON-NLS$
    _sqlNegStr = ""; //$NON-NLS$
  }

  /**
   * LogicConnCode instance constructor.  Only the constants make use of it
   * @param ordinal  Ordinality within the array
   * @param str  String representation of the logical connector Code used within the code
   * @param sqlLogicStr  SQL keyword of the logical or set part
   */
  private LogicConnCode( int ordinal, String str, String sqlLogicStr )
  {
    _ordinal = ordinal;
    _str = str;
    _sqlLogicStr = sqlLogicStr;
    _sqlNegStr = ""; //$NON-NLS$
  }

  /**
   * LogicConnCode instance constructor.  Only the constants make use of it
   * @param ordinal  Ordinality within the array
   * @param str  String representation of the logical connector Code used within the code
   * @param sqlLogicStr  SQL keyword of the logical or set part
   * @param sqlNegStr  SQL keyword of the negation part
   */
  private LogicConnCode( int ordinal, String str, String sqlLogicStr, String sqlNegStr )
  {
    _ordinal = ordinal;
    _str = str;
    _sqlLogicStr = sqlLogicStr;
    _sqlNegStr = sqlNegStr;
  }

  /**
   * The transient properties are not initialized when an object is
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
    // The static predicates below compare with ==, and that works only because this returns the
    // shared constant.
    return LogicConnArray[_ordinal];
  }

  public String toString()
  {
    return _str;
  }

  /**
   * Whether a logical connector involves NOT
   *
   * @param connector  Connector to query
   * @return true if connector involves NOT, false otherwise
   */
  public static boolean hasNot( LogicConnCode connector )
  {
    // All the static predicates throw QbException for null, or for any instance not among the
    // constants.
    if( connector == Unknown )
    {
      return false;
    }
    else if( connector == NOT )
    {
      return true;
    }
    else if( connector == AND )
    {
      return false;
    }
    else if( connector == ANDNOT )
    {
      return true;
    }
    else if( connector == OR )
    {
      return false;
    }
    else if( connector == ORNOT )
    {
      return true;
    }
    else if( connector == INTERSECT )
    {
      return false;
    }
    else if( connector == MINUS )
    {
      // MINUS counts as negated because A MINUS B is read as A AND NOT B.
      return true;
    }
    else if( connector == UNION || connector == UNIONALL )
    {
      return false;
    }
    else
    {
      throw new QbException("Invalid Logical Connector Code");
    }
  }

  /**
   * Indicates whether a connector includes AND. Note that in the special case of the MINUS set operator, this is considered
   * a logical AND, i.e where A - B is represented A AND NOT B
   *
   * @param connector  connector to be tested
   * @return true if connector joins with an AND
   */
  public static boolean isAnd( LogicConnCode connector )
  {
    if( connector == Unknown )
    {
      return false;
    }
    else if( connector == NOT )
    {
      return false;
    }
    else if( connector == AND )
    {
      return true;
    }
    else if( connector == ANDNOT )
    {
      return true;
    }
    else if( connector == OR )
    {
      return false;
    }
    else if( connector == ORNOT )
    {
      return false;
    }
    else if( connector == INTERSECT )
    {
      return true;
    }
    else if( connector == MINUS )
    {
      // MINUS counts as an AND for the same reason; INTERSECT is an AND as well.
      return true;
    }
    else if( connector == UNION || connector == UNIONALL )
    {
      return false;
    }
    else
    {
      throw new QbException("Invalid Logical Connector Code");
    }
  }

  /**
   * Indicates whether a connector includes OR. Note that in the special case of the UNION set operators, this is considered
   * a logical OR, i.e where A U B is equivalent to A OR B
   *
   * @param connector  connector to be tested
   * @return true if connector joins with an OR
   */
  public static boolean isOr( LogicConnCode connector )
  {
    if( connector == Unknown )
    {
      return false;
    }
    else if( connector == NOT )
    {
      return false;
    }
    else if( connector == AND )
    {
      return false;
    }
    else if( connector == ANDNOT )
    {
      return false;
    }
    else if( connector == OR )
    {
      return true;
    }
    else if( connector == ORNOT )
    {
      return true;
    }
    else if( connector == INTERSECT )
    {
      return false;
    }
    else if( connector == MINUS )
    {
      return false;
    }
    else if( connector == UNION || connector == UNIONALL )
    {
      // UNION and UNIONALL both count as OR, even though UNIONALL keeps duplicates.
      return true;
    }
    else
    {
      throw new QbException("Invalid Logical Connector Code");
    }
  }

  /**
   * Return whether a connector is a logical operator such as AND, ANDNOT, OR or ORNOT, but not Unknown or NOT
   *
   * @param connector  connector that may represent a logical operator
   * @return true if connector is a logical operator
   */
  public static boolean isLogicOperator( LogicConnCode connector )
  {
    if( connector == Unknown )
    {
      return false;
    }
    else if( connector == NOT )
    {
      return false;
    }
    else if( connector == AND )
    {
      return true;
    }
    else if( connector == ANDNOT )
    {
      return true;
    }
    else if( connector == OR )
    {
      return true;
    }
    else if( connector == ORNOT )
    {
      return true;
    }
    else if( connector == INTERSECT )
    {
      return false;
    }
    else if( connector == MINUS )
    {
      return false;
    }
    else if( connector == UNION )
    {
      return false;
    }
    else if( connector == UNIONALL )
    {
      return false;
    }
    else
    {
      throw new QbException("Invalid Logical Connector Code");
    }
  }

  /**
   * Return whether a connector is a set operator such as MINUS, UNION, INTERSECT, but not AND, OR, Unknown or NOT
   *
   * @param connector  connector that may represent a set operator
   * @return true if connector is a set operator but not a logical operator
   */
  public static boolean isSetOperator( LogicConnCode connector )
  {
    if( connector == Unknown )
    {
      return false;
    }
    else if( connector == NOT )
    {
      return false;
    }
    else if( connector == AND )
    {
      return false;
    }
    else if( connector == ANDNOT )
    {
      return false;
    }
    else if( connector == OR )
    {
      return false;
    }
    else if( connector == ORNOT )
    {
      return false;
    }
    else if( connector == INTERSECT )
    {
      return true;
    }
    else if( connector == MINUS )
    {
      return true;
    }
    else if( connector == UNION )
    {
      return true;
    }
    else if( connector == UNIONALL )
    {
      return true;
    }
    else
    {
      throw new QbException("Invalid Logical Connector Code");
    }
  }

  /**
   * Negates this connector if possible
   *
   * @param connector    connector that shall be (logically) negated
   * @return value of the logical connector after negation has been applied
   */
  public static LogicConnCode applyNot( LogicConnCode connector )
  {
    if( connector == Unknown )
    {
      // Unknown and NOT negate into each other, so applying this twice returns the starting value
      // for every connector it accepts.
      return NOT;
    }
    else if( connector == NOT )
    {
      return Unknown;
    }
    else if( connector == AND )
    {
      return ANDNOT;
    }
    else if( connector == ANDNOT )
    {
      return AND;
    }
    else if( connector == OR )
    {
      return ORNOT;
    }
    else if( connector == ORNOT )
    {
      return OR;
    }
    else if( connector == INTERSECT )
    {
      // INTERSECT and MINUS swap, mirroring AND and ANDNOT: A INTERSECT B becomes A MINUS B.
      return MINUS;
    }
    else if( connector == MINUS )
    {
      return INTERSECT;
    }
    else if( connector == UNION || connector == UNIONALL )
    {
      // UNION and UNIONALL have no negated set form, so they throw rather than return a value.
      throw new QbException("No set operator exists which corresponds to UNION [ALL] NOT");
    }
    else
    {
      throw new QbException("Invalid Logical Connector Code");
    }
  }

  /**
   * Converts connective code from a logic one to an equivalent set operator
   *
   * @param logicConn    logical connector to be converted to a set operator
   * @return    converted set operator
   */
  public static LogicConnCode convertToSetOperator( LogicConnCode logicConn )
  {
    if( logicConn == Unknown || logicConn == NOT )
    {
      // Unknown and NOT have no set form and are returned unchanged.
      return logicConn;
    }
    else if( logicConn == AND || logicConn == INTERSECT )
    {
      return INTERSECT;
    }
    else if( logicConn == ANDNOT || logicConn == MINUS )
    {
      return MINUS;
    }
    else if( logicConn == OR || logicConn == UNION )
    {
      return UNION;
    }
    else if( logicConn == UNIONALL )
    {
      // UNIONALL stays as it is because OR gives no duplicate-keeping distinction to map it from.
      return UNIONALL;
    }
    else if( logicConn == ORNOT )
    {
      // ORNOT has no set equivalent, so converting it throws.
      throw new QbException("No set operator exists which corresponds to OR NOT");
    }
    else
    {
      throw new QbException("Invalid Logical Connector Code");
    }
  }

  /**
   * Converts connective code from a set operator to a equivalent logical connector
   *
   * @param setConn    set operator to be converted to logical operator
   * @return    converted logical operator
   */
  public static LogicConnCode convertToLogicOperator( LogicConnCode setConn )
  {
    if( setConn == Unknown || setConn == NOT )
    {
      return setConn;
    }
    else if( setConn == INTERSECT || setConn == AND )
    {
      return AND;
    }
    else if( setConn == MINUS || setConn == ANDNOT )
    {
      return ANDNOT;
    }
    else if( setConn == OR || setConn == UNION || setConn == UNIONALL )
    {
      // Going from set to logic loses information: UNION and UNIONALL both become OR, so
      // converting OR back yields UNION, not UNIONALL.
      return OR;
    }
    else
    {
      throw new QbException("Invalid Logical Connector Code");
    }
  }

  /**
   * Displays the SQL string representation of the logical or set part of the enumeration, best used for any
   * logical connector that is placed between two or more operands.
   *
   * @return SQL keyword(s) used within SQL to express the raw logical connector value or "" if it is not used in SQL
   *
   * @see #toSqlStringNotOnly()
   */
  public String toSqlStringLogicOnly ()
  {
    // For NOT this is "", so the logic and negation parts must be emitted separately.
    return ( _sqlLogicStr );
  }

  /**
   *  Retrieves the SQL string representing the negation part of the logical connector.<br>
   *  Returns "" for connectors without a negation.
   *
   * @return SQL keyword(s) used within SQL to express the negation of the logical connector.
   */
  public String toSqlStringNotOnly ()
  {
    return ( _sqlNegStr );
  }
}
