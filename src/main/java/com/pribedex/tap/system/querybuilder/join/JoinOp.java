/*
 * Checks the comparison operators allowed in a join condition and mirrors them when the two sides
 * of a join are exchanged. All of it is static and rests on two tables: a set of the six legal
 * operators and a map from each of them to its mirror. Field initializers run in textual order, so
 * the legal set exists before the swap map is built. Building the swap map asserts that its keys
 * equal the legal set, so any operator that passes verification can also be swapped.
 */
package com.pribedex.tap.system.querybuilder.join;

import com.pribedex.tap.component.system.querybuilder.common.Assert;
import com.pribedex.tap.component.system.querybuilder.enum_.CondOpCode;
import com.pribedex.tap.system.querybuilder.common.QbCondOpCodeList;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class JoinOp
  {
  protected static Set _legalOperators = createLegalOperatorSet();
  protected static Map _swapOperators = createOperatorSwapMap();

  protected JoinOp() { }

  /**
   * Only Unknown is replaced, by Equals; any other operator is returned unchanged, even one that
   * would fail verification.
   */
  public static CondOpCode defaultOperator(CondOpCode operator)
    {
    return (operator == CondOpCode.Unknown) ? CondOpCode.Equals : operator;
    }

  public static CondOpCode verifyOperator(CondOpCode operator)
    {
    verifyOperator(operator, true);

    return operator;
    }

  /**
   * An operator is legal only if it is in the six-member set; when it is not, this throws
   * QbQueryException if throwError is set and otherwise returns false.
   */
  public static boolean verifyOperator(CondOpCode operator, boolean throwError)
    {
    boolean verified = _legalOperators.contains(operator);

    if (!verified && throwError)
      {
      String err = "QbJoin.verifyOperator: Invalid operator [" + operator.toSql() + "]";

      throw new QbQueryException(err);
      }

    return verified;
    }

  public static CondOpCode[] verifyOperators(CondOpCode[] operators)
    {
    verifyOperators(operators, true);

    return operators;
    }

  public static boolean verifyOperators(CondOpCode[] operators, boolean throwError)
    {
    boolean verified = true;

    // The loop body is empty: the update clause checks element i and then advances, and the
    // condition stops at the first failure, so for [Equals, Unknown, Less] with throwError false
    // the result is false and Less is never checked; an empty array gives true.
    for (int i = 0; i < operators.length && verified; verified = verifyOperator(operators[i], throwError), i++);

    return verified;
    }

  public static QbCondOpCodeList verifyOperators(QbCondOpCodeList operators)
    {
    verifyOperators(operators, true);

    return operators;
    }

  public static boolean verifyOperators(QbCondOpCodeList operators, boolean throwError)
    {
    boolean verified = true;

    // Same short-circuit scan as the array form, reading each operator through getCondOpCode; an
    // empty list gives true.
    for (int i = 0; i < operators.size() && verified; verified = verifyOperator(operators.getCondOpCode(i), throwError), i++);

    return verified;
    }

  /**
   * Gives the operator that keeps the condition true once its operands trade places: Greater
   * becomes Less, LessEqual becomes GreaterEqual, and Equals and NotEquals map to themselves;
   * anything not in the map throws.
   */
  public static CondOpCode swapOperator(CondOpCode operator)
    {
    CondOpCode op = (CondOpCode) _swapOperators.get(operator);

    if (op == null)
      {
      String err = "QbJoin.swapOperator: Invalid operator [" + operator.toSql() + "]";

      throw new QbQueryException(err);
      }

    return op;
    }

  /**
   * Builds a new list and leaves the argument untouched; the first operator that cannot be swapped
   * throws, and the partly built list is dropped.
   */
  public static QbCondOpCodeList swapOperators(QbCondOpCodeList operators)
    {
    QbCondOpCodeList swappedOperators = new QbCondOpCodeList();

    for (int i = 0; i < operators.size(); i++)
      {
      swappedOperators.addCondOpCode(swapOperator(operators.getCondOpCode(i)));
      }

    return swappedOperators;
    }

  protected static Set createLegalOperatorSet()
    {
    Set legalOperators = new HashSet();

    legalOperators.add(CondOpCode.Equals);
    legalOperators.add(CondOpCode.NotEquals);    // non-equijoin
    legalOperators.add(CondOpCode.Greater);
    legalOperators.add(CondOpCode.GreaterEqual);
    legalOperators.add(CondOpCode.Less);
    legalOperators.add(CondOpCode.LessEqual);

    return legalOperators;
    }

  protected static Map createOperatorSwapMap()
    {
    Map swapOperators = new HashMap();

    swapOperators.put(CondOpCode.Equals, CondOpCode.Equals);
    swapOperators.put(CondOpCode.NotEquals, CondOpCode.NotEquals);    // non-equijoin
    swapOperators.put(CondOpCode.Greater, CondOpCode.Less);
    swapOperators.put(CondOpCode.GreaterEqual, CondOpCode.LessEqual);
    swapOperators.put(CondOpCode.Less, CondOpCode.Greater);
    swapOperators.put(CondOpCode.LessEqual, CondOpCode.GreaterEqual);

    // Rebuilds the legal set when it is empty, so the assertion below compares against the full
    // set.
    if (_legalOperators.size() == 0)
      {
      _legalOperators = createLegalOperatorSet();
      }

    // Keeps the swap map's keys identical to the legal set, so any operator that verifyOperator
    // accepts has a mirror.
    Assert.chk(_legalOperators.equals(swapOperators.keySet()));

    return swapOperators;
    }
  }
