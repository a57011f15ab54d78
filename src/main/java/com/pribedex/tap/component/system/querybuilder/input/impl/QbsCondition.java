package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.QbNameList;
import com.pribedex.tap.component.system.querybuilder.enum_.CondOpCode;
import com.pribedex.tap.component.system.querybuilder.enum_.CondResCode;
import com.pribedex.tap.component.system.querybuilder.enum_.OuterTableProtectCode;
import com.pribedex.tap.component.system.querybuilder.enum_.SubQryResCode;
import com.pribedex.tap.component.system.querybuilder.enum_.TableJoinCode;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColumn;
import com.pribedex.tap.component.system.querybuilder.input.IQbsCondInput;
import com.pribedex.tap.component.system.querybuilder.input.IQbsCondition;
import com.pribedex.tap.component.system.querybuilder.input.IQbsFormulaColumn;
import com.pribedex.tap.component.system.querybuilder.input.IQbsJoinTableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Native implementation of IQbsCondInput and IQbsCondition.
 */
public class QbsCondition implements IQbsCondition, IQbConstants
{
  /**
   * Lazily created members are rebuilt by the getters, so a null field reads the same as an empty
   * one everywhere below.
   */
  private static final long serialVersionUID = 1L;

  // ---------------------------------------------------------------- constants

  protected static QbsFactory qbsFactory = QbsFactory.getInstance();

  // ------------------------------------------------------------- constructors

  /**
   * Constructor.
   */
  protected QbsCondition()
  {
  }

  // ---------------------------------------------------------- typical methods

  /**
   * Clear the object to its initial empty state.
   */
  public void clear()
  {
    // The column is cleared in place rather than replaced, so the hidden flag it holds is not
    // reset here.
    getColumn().clear();
    getFormulaColumn().clear();
    setOperator(CondOpCode.Unknown);
    getValueList().clear();
    // Nulling is enough because getColumnValue() creates a fresh empty column on the next access.
    setColumnValue(null); // always null!
    setColumnValue2(null); // always null!
    setFormulaColumnValue(null); // always null
    setFormulaColumnValue2(null); // always null
    setOuterTableProtect(OuterTableProtectCode.None);
    // isEmpty(), equals() and hashCode() call methods on this string, and the getter also turns
    // null into "".
    setOuterTableProtectCoalesceValue(""); // initial value shall be empty, not null
    setConstraintLocation(CondResCode.Default);
    setValueConstraintLocation(CondResCode.Default);
    setSubQryLocation(SubQryResCode.Default);
    getJoinAs().clear();
    getDirectJoinResolutionNames().clear();
    setJoinType(TableJoinCode.Normal);
    setJoinTypeExtended(false);
    // Integer.MAX_VALUE is the "not a star join center" marker that isStarJoinCenter() tests for.
    setStarJoinLevel(Integer.MAX_VALUE);
  }

  /**
   * Determine if object is empty (in its initial state).
   *
   * @return boolean result.
   */
  public boolean isEmpty()
  {
    // This goes through the lazy getters, so fields that are still null count as empty. It must
    // list the same fields and defaults that clear() sets.
    return getColumn().isEmpty()
      && getFormulaColumn().isEmpty()
      && getOperator() == CondOpCode.Unknown
      && getValueList().isEmpty()
      && getColumnValue().isEmpty()
      && getColumnValue2().isEmpty()
      && getFormulaColumnValue().isEmpty()
      && getFormulaColumnValue2().isEmpty()
      && getOuterTableProtect() == OuterTableProtectCode.None
      && getOuterTableProtectCoalesceValue().equals("")
      && getConstraintLocation() == CondResCode.Default
      && getValueConstraintLocation() == CondResCode.Default
      && getSubQryLocation() == SubQryResCode.Default
      && getJoinAs().isEmpty()
      && getDirectJoinResolutionNames().isEmpty()
      && getJoinType() == TableJoinCode.Normal
      && ! isJoinTypeExtended()
      && getStarJoinLevel() == Integer.MAX_VALUE;
  }

  /**
   * Compare two objects for equality.
   *
   * @param obj Other object to compare.
   * @return True if both objects are equal, false otherwise.
   */
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    // Classes must match exactly, so a subclass instance is never equal to a plain QbsCondition,
    // even with the same fields.
    if (obj == null || ! getClass().equals(obj.getClass())) {
      return false;
    }
    QbsCondition cond = (QbsCondition) obj;
    // Join tables and resolution names are compared with equalElements/equalNames, not equals().
    // The other members use equals() or identity on the enum codes.
    return getColumn().equals(cond.getColumn())
      && getFormulaColumn().equals(cond.getFormulaColumn())
      && getOperator() == cond.getOperator()
      && getValueList().equals(cond.getValueList())
      && getColumnValue().equals(cond.getColumnValue())
      && getColumnValue2().equals(cond.getColumnValue2())
      && getFormulaColumnValue().equals(cond.getFormulaColumnValue())
      && getFormulaColumnValue2().equals(cond.getFormulaColumnValue2())
      && getOuterTableProtect() == cond.getOuterTableProtect()
      && getOuterTableProtectCoalesceValue().equals(cond.getOuterTableProtectCoalesceValue())
      && getConstraintLocation() == cond.getConstraintLocation()
      && getValueConstraintLocation() == cond.getValueConstraintLocation()
      && getSubQryLocation() == cond.getSubQryLocation()
      && getJoinAs().equalElements(cond.getJoinAs())
      && getDirectJoinResolutionNames().equalNames(cond.getDirectJoinResolutionNames())
      && getJoinType() == cond.getJoinType()
      && isJoinTypeExtended() == cond.isJoinTypeExtended()
      && getStarJoinLevel() == cond.getStarJoinLevel()
      ;
  }

  /**
   * Return hash code for object.
   *
   * @return Hash code of contained object fields.
   */
  public int hashCode()
  {
    // The terms are summed, so overflow wraps silently. For a condition with no star join,
    // Integer.MAX_VALUE alone is one of the terms.
    return getColumn().hashCode()
      + getFormulaColumn().hashCode()
      + getOperator().hashCode()
      + getValueList().hashCode()
      + getColumnValue().hashCode()
      + getColumnValue2().hashCode()
      + getFormulaColumnValue().hashCode()
      + getFormulaColumnValue2().hashCode()
      + getOuterTableProtect().hashCode()
      + getOuterTableProtectCoalesceValue().hashCode()
      + getConstraintLocation().hashCode()
      + getValueConstraintLocation().hashCode()
      + getSubQryLocation().hashCode()
      + getJoinAs().hashCode()
      + getDirectJoinResolutionNames().hashCode()
      + getJoinType().hashCode()
      + (isJoinTypeExtended() ? 1 : 0)
      + getStarJoinLevel()
      ;
  }

  /**
   * Clone object to a new instance.
   *
   * @return Cloned Object.
   */
  public IQbsCondInput cloneToCondInput()
  {
    // If clone() returns null, this cast also yields null.
    return (IQbsCondInput) clone();
  }

  /**
   * Clone object to a new instance.
   *
   * @return Cloned Object.
   */
  public IQbsCondition cloneToCondition()
  {
    return (QbsCondition) clone();
  }

  /**
   * Clone object to a new instance.
   *
   * @return Cloned Object.
   */
  public Object clone()
  {
    // super.clone() leaves every member shared with this object. reset() must run before assign(),
    // because assign() starts with clear(). Without it, clear() would empty the source's column,
    // value list and join lists through the shared references.
    QbsCondition cond;
    try {
      // Perform shallow copy of all fields
      cond = (QbsCondition) super.clone();
      // Null-out shared references before assignment
      cond.reset();
      cond.assign(this);
      return cond;
    }
    catch (CloneNotSupportedException Ex) {
      // Returns null instead of throwing, so callers of the cloneTo* methods may receive null.
      return null;
    }
  }

  /**
   * Force nulling of references in a new unassigned clone so that it
   * does not share the source object's members.
   */
  protected void reset()
  {
    // Only reference-typed members that assign() replaces are nulled. The enums, string and
    // primitives are immutable or copied by value.
    setColumn(null);
    setFormulaColumn(null);
    setValueList(null);
    setColumnValue(null);
    setColumnValue2(null);
    setFormulaColumnValue(null);
    setFormulaColumnValue2(null);
    setJoinAs(null);
    setDirectJoinResolutionNames(null);
  }

  /**
   * Assign object contents from another object of like type.
   *
   * @param obj Source object.
   */
  public void assign(Object obj)
  {
    // Any argument that is not a QbsCondition, including null, leaves this object cleared.
    clear();
    if (obj instanceof QbsCondition) {
      QbsCondition cond = (QbsCondition) obj;
      // The column must be set before the value columns. setColumnValue() copies isHidden(), which
      // is read from this column, so the value columns get the source's hidden flag.
      setColumn(cond.getColumn().cloneToColumn());
      setFormulaColumn(cond.getFormulaColumn().cloneToFormulaColumn());
      setOperator(cond.getOperator());
      for (int i = 0; i < cond.numberOfValues(); ++i) {
        // Strings are immutable, so copying the element references gives an independent value
        // list.
        addValue(cond.getValue(i));
      }
      setColumnValue(cond.getColumnValue().cloneToColumn());
      setColumnValue2(cond.getColumnValue2().cloneToColumn());
      setFormulaColumnValue(cond.getFormulaColumnValue().cloneToFormulaColumn());
      setFormulaColumnValue2(cond.getFormulaColumnValue2().cloneToFormulaColumn());
      setOuterTableProtect(cond.getOuterTableProtect());
      setOuterTableProtectCoalesceValue(cond.getOuterTableProtectCoalesceValue());
      setConstraintLocation(cond.getConstraintLocation());
      setValueConstraintLocation(cond.getValueConstraintLocation());
      setSubQryLocation(cond.getSubQryLocation());
      setJoinAs(cond.getJoinAs().cloneToJoinTableList());
      setDirectJoinResolutionNames(cond.getDirectJoinResolutionNames().cloneToNameList());
      setJoinType(cond.getJoinType());
      setJoinTypeExtended(cond.isJoinTypeExtended());
      setStarJoinLevel(cond.getStarJoinLevel());
    }
  }

  /**
   * Return a string representation of the object.
   *
   * @return String representation of the object.
   */
  public String toString()
  {
    // Produces one comma-separated summary line. Placeholders such as <col> or <op> mark unset
    // parts. After it come indented multi-line dumps of each non-empty column member.
    StringBuffer sb = new StringBuffer();
    // Condition
    if (getColumn().getColumnName().equals("")) {
      sb.append("<col>");
    }
    else {
      sb.append(getColumn().getColumnName());
    }
    sb.append(",");
    if (getOperator() == CondOpCode.Unknown) {
      sb.append("<op>");
    }
    else {
      sb.append(getOperator().toString());
    }
    sb.append(",");
    if (numberOfValues() == 0) {
      sb.append("<values>");
    }
    else {
      for (int i=0; i < numberOfValues(); ++i) {
        sb.append("[").append(getValue(i)).append("]");
      }
    }
    sb.append(",");
    if (getColumnValue().getColumnName().equals("")) {
      sb.append("<colVal>");
    }
    else {
      sb.append(getColumnValue().getColumnName());
    }
    sb.append(",");
    if (getColumnValue2().getColumnName().equals("")) {
      sb.append("<colVal2>");
    }
    else {
      sb.append(getColumnValue2().getColumnName());
    }
    sb.append(",<otp=").append(getOuterTableProtect().toString());
    // The coalesce value is printed only for CoalesceNulls, although the getter's doc allows it
    // for any code other than None.
    if (getOuterTableProtect() == OuterTableProtectCode.CoalesceNulls) {
      sb.append("(").append(getOuterTableProtectCoalesceValue()).append(")");
    }
    sb.append(">");
    sb.append(isHidden() ? ",<hidden>" : ",<visible>");
    sb.append(",condLoc=").append(getConstraintLocation().toString());
    sb.append(",valCondLoc=").append(getValueConstraintLocation().toString());
    sb.append(",subQryLoc=").append(getSubQryLocation().toString());
    sb.append(",");
    if (getJoinAs().isEmpty()) {
      sb.append("<joinAs>");
    }
    else {
      sb.append("[").append(getJoinAs().toString()).append("]");
    }
    sb.append(",");
    if (getDirectJoinResolutionNames().isEmpty()) {
      sb.append("<directJoinRes>");
    }
    else {
      sb.append(getDirectJoinResolutionNames().toString());
    }
    sb.append(",joinType=");
    sb.append(getJoinType().toString());
    if (isJoinTypeExtended()) {
      sb.append("(ext)");
    }
    else {
      sb.append("(std)");
    }
    sb.append(",");
    if (isStarJoinCenter()) {
      sb.append("starJoin=").append(getStarJoinLevel());
    }
    else {
      sb.append("noStar");
    }
    if (! getColumn().isEmpty()) {
      sb.append("\n  <<column>>");
      // Nested line breaks are re-indented, so a child dump sits under its <<column>> heading.
      String sCol = getColumn().toString().replaceAll("\n", "\n    ");
      if (! sCol.equals("")) {
        sb.append("\n    ").append(sCol);
      }
    }
    if (! getFormulaColumn().isEmpty()) {
      sb.append("\n  <<formulaColumn>>");
      String sCol = getFormulaColumn().toString().replaceAll("\n", "\n    ");
      if (! sCol.equals("")) {
        sb.append("\n    ").append(sCol);
      }
    }
    if (! getColumnValue().isEmpty()) {
      sb.append("\n  <<columnValue>>");
      String sVal = getColumnValue().toString().replaceAll("\n", "\n    ");
      if (! sVal.equals("")) {
        sb.append("\n    ").append(sVal);
      }
    }
    if (! getFormulaColumnValue().isEmpty()) {
      sb.append("\n  <<formulaColumnValue>>");
      String sVal = getFormulaColumnValue().toString().replaceAll("\n", "\n    ");
      if (! sVal.equals("")) {
        sb.append("\n    ").append(sVal);
      }
    }
    if (! getColumnValue2().isEmpty()) {
      sb.append("\n  <<columnValue2>>");
      String sVal = getColumnValue2().toString().replaceAll("\n", "\n    ");
      if (! sVal.equals("")) {
        sb.append("\n    ").append(sVal);
      }
    }
    if (! getFormulaColumnValue2().isEmpty()) {
      sb.append("\n  <<formulaColumnValue2>>");
      String sVal = getFormulaColumnValue2().toString().replaceAll("\n", "\n    ");
      if (! sVal.equals("")) {
        sb.append("\n    ").append(sVal);
      }
    }
    return sb.toString();
  }

  // ------------------------------------------------- IQbsCondition accessors

  /**
   * Get the source column for the comparison condition.
   * <p>
   * Defines the left side of a comparison condition.
   *
   * @return IQbsColumn array/column reference.
   */
  public IQbsColumn getColumn()
  {
    if (_column == null) {
      // Created on first access, so this getter never returns null. The same is true after
      // setColumn(null).
      _column = qbsFactory.createColumn();
    }
    return _column;
  }

  /**
   * Set the source column for the comparison condition.
   * <p>
   * Sets the left side of a comparison condition and takes over its hidden flag.
   *
   * @param column IQbsColumn array/column reference.
   */
  public void setColumn(IQbsColumn column)
  {
    _column = column;
    if (_column != null) {
      // A non-null column also pushes its hidden flag onto both value columns through setHidden().
      // A null column leaves the flags unchanged.
      setHidden(_column.isHidden());
    }
  }

  private IQbsColumn _column;

  /**
   * Get the source formula column for the comparison condition.
   * <p>
   * Defines the left side of a comparison condition.
   *
   * @return IQbsColumn formula column reference.
   */
  public IQbsFormulaColumn getFormulaColumn()
  {
    if (_formulaColumn == null) {
      _formulaColumn = qbsFactory.createFormulaColumn();
    }
    return _formulaColumn;
  }

  /**
   * Set the source formula column for the comparison condition.
   * <p>
   * Defines the left side of a comparison condition.
   *
   * @param formulaColumn IQbsColumn formula column reference.
   */
  public void setFormulaColumn(IQbsFormulaColumn formulaColumn)
  {
    _formulaColumn = formulaColumn;
  }

  /**
   * Indicate if this is a formula column situation, i.e., the condition column
   * is empty but the formula column is not.
   *
   * @return boolean result.
   */
  public boolean isFormulaColumn()
  {
    // A non-empty column always wins over a formula column. Both must be checked before the
    // formula side is used.
    return getColumn().isEmpty() && ! getFormulaColumn().isEmpty();
  }

  private IQbsFormulaColumn _formulaColumn;

  /**
   * Get the operator for the comparison condition.
   * <p>
   * Defaults to CondOpCode.Unknown.
   *
   * @return CondOpCode operator code enumerated type.
   */
  public CondOpCode getOperator()
  {
    if (_operator == null) {
      _operator = CondOpCode.Unknown;
    }
    return _operator;
  }

  /**
   * Set the operator for the comparison condition.
   *
   * @param operator CondOpCode operator code enumerated type.
   */
  public void setOperator(CondOpCode operator)
  {
    _operator = operator;
  }

  private CondOpCode _operator;

  /**
   * Get first value to compare in the comparison condition.
   *
   * @return Value string.
   */
  public String getValue()
  {
    // Returns "" instead of throwing when no value exists yet.
    return getValue(0);
  }

  /**
   * Set first value to compare in the comparison condition.
   *
   * @param value String value.
   * @return Value string.
   */
  public String setValue(String value)
  {
    // Returns the value itself on an empty list, but the previous value when one is replaced. See
    // setValue(int, String).
    return setValue(0, value);
  }

  /**
   * Get second value to compare in the comparison condition.
   *
   * @return Value string.
   */
  public String getValue2()
  {
    return getValue(1);
  }

  /**
   * Set second value to compare in the comparison condition. If the value list
   * is empty then an empty first value is added before it.
   *
   * @param value String value.
   * @return Value string.
   */
  public String setValue2(String value)
  {
    return setValue(1, value);
  }

  /**
   * Get n-th value to compare in the comparison condition.
   *
   * @param index Index to get element.
   * @return Value string.
   */
  public String getValue(int index)
  {
    // Reading exactly one past the end yields "". With no values, index 1 also yields "".
    // Examples: with 1 value, getValue(1) is ""; with 0 values, getValue(0) and getValue(1) are
    // "". Any other out-of-range index throws IndexOutOfBoundsException.
    if (index == numberOfValues() || (index == 1 && numberOfValues() == 0)) {
      return "";
    }
    return (String) getValueList().get(index);
  }

  /**
   * Set n-th value to compare in the comparison condition.
   *
   * @param index Index to set element.
   * @param value String value.
   * @return Set string.
   */
  public String setValue(int index, String value)
  {
    // Pads slot 0 with "" so that value 2 can exist without value 1. For example, setValue2("x")
    // on an empty list gives ["", "x"].
    if (index == 1 && numberOfValues() == 0) {
      addValue("");
    }
    if (index == numberOfValues()) {
      // Setting one past the end appends and returns the new value. Inside the list, the return
      // value is the value it replaced. Beyond size()+1 the call throws.
      return addValue(value);
    }
    return (String) getValueList().set(index, value);
  }

  /**
   * Append a value to compare in the comparison condition.
   *
   * @param value String value
   * @return value String.
   */
  public String addValue(String value)
  {
    getValueList().add(value);
    return value;
  }

  /**
   * Remove n-th value used to compare in the comparison condition.
   *
   * @param index Index to remove element.
   * @return Value string.
   */
  public String removeValue(int index)
  {
    // Later values shift down, so a former value 2 becomes value 1.
    return (String) getValueList().remove(index);
  }

  /**
   * Get number of values to compare in the comparison condition.
   *
   * @return int result.
   */
  public int numberOfValues()
  {
    return getValueList().size();
  }

  /**
   * Append a string list to the Values to compare list.
   *
   * @param valueList List of values to copy.
   */
  public void addValues(List valueList)
  {
    for (int i = 0; i < valueList.size(); ++i) {
      // Each element is stored by its toString() form. A null element throws NullPointerException.
      addValue(valueList.get(i).toString());
    }
  }

  /**
   * Remove all values to compare in the comparison condition.
   */
  public void removeAllValues()
  {
    getValueList().clear();
  }

  protected List getValueList()
  {
    if (_valueList == null) {
      _valueList = new ArrayList(0);
    }
    return _valueList;
  }

  protected void setValueList(List valueList)
  {
    _valueList = valueList;
  }

  private List _valueList;

  /**
   * Get the source column for the value of the comparison condition.
   * <p>
   * Defines the value of a comparison condition.
   *
   * @return IQbsColumn array/column reference.
   */
  public IQbsColumn getColumnValue()
  {
    if (_columnValue == null) {
      _columnValue = qbsFactory.createColumn();
    }
    return _columnValue;
  }

  /**
   * Set the source column for the value the comparison condition.
   * <p>
   * Defines the value of a comparison condition. The column takes over the
   * hidden flag of this condition.
   *
   * @param columnValue  IQbsColumn array/column reference.
   */
  public void setColumnValue(IQbsColumn columnValue)
  {
    _columnValue = columnValue;
    if (_columnValue != null) {
      // The value column is given this condition's hidden flag, which comes from the condition
      // column.
      _columnValue.setHidden(isHidden());
    }
  }

  private IQbsColumn _columnValue;

  /**
   * Get the source second column for the value of the comparison condition if any.
   * <p>
   * Defines the second value of a comparison condition.
   *
   * @return IQbsColumn array/column reference.
   */
  public IQbsColumn getColumnValue2()
  {
    if (_columnValue2 == null) {
      _columnValue2 = qbsFactory.createColumn();
    }
    return _columnValue2;
  }

  /**
   * Set the second source column for the value the comparison condition.
   * <p>
   * Defines the second value of a comparison condition. The column takes over
   * the hidden flag of this condition.
   *
   * @param columnValue2  IQbsColumn array/column reference.
   */
  public void setColumnValue2(IQbsColumn columnValue2)
  {
    _columnValue2 = columnValue2;
    if (_columnValue2 != null) {
      _columnValue2.setHidden(isHidden());
    }
  }

  private IQbsColumn _columnValue2;

  /**
   * Get the source formula column for the value of the comparison condition.
   * <p>
   * Defines the value of a comparison condition.
   *
   * @return IQbsFormulaColumn formula column reference.
   */
  public IQbsFormulaColumn getFormulaColumnValue()
  {
    if (_formulaColumnValue == null) {
      _formulaColumnValue = qbsFactory.createFormulaColumn();
    }
    return _formulaColumnValue;
  }

  /**
   * Set the source formula column for the value of the comparison condition.
   * <p>
   * Defines the value of a comparison condition.
   *
   * @param formulaColumn IQbsFormulaColumn formula column reference.
   */
  public void setFormulaColumnValue(IQbsFormulaColumn formulaColumn)
  {
    _formulaColumnValue = formulaColumn;
  }

  /**
   * Indicate if this is a formula column value situation, i.e., the condition
   * column value is empty but the formula column value is not.
   *
   * @return boolean result.
   */
  public boolean isFormulaColumnValue()
  {
    return getColumnValue().isEmpty() && ! getFormulaColumnValue().isEmpty();
  }

  private IQbsFormulaColumn _formulaColumnValue;

  /**
   * Get the source formula column for the second value of the comparison condition if any.
   * <p>
   * Defines the second value of a comparison condition.
   *
   * @return IQbsFormulaColumn formula column reference.
   */
  public IQbsFormulaColumn getFormulaColumnValue2()
  {
    if (_formulaColumnValue2 == null) {
      _formulaColumnValue2 = qbsFactory.createFormulaColumn();
    }
    return _formulaColumnValue2;
  }

  /**
   * Set the source formula column for the second value of the comparison condition.
   * <p>
   * Defines the second value of a comparison condition.
   *
   * @param formulaColumn2 IQbsFormulaColumn formula column reference.
   */
  public void setFormulaColumnValue2(IQbsFormulaColumn formulaColumn2)
  {
    _formulaColumnValue2 = formulaColumn2;
  }

  /**
   * Indicate if this is a formula column second value situation, i.e., the
   * second column value is empty but the second formula column value is not.
   *
   * @return boolean result.
   */
  public boolean isFormulaColumnValue2()
  {
    return getColumnValue2().isEmpty() && ! getFormulaColumnValue2().isEmpty();
  }

  private IQbsFormulaColumn _formulaColumnValue2;

  /**
   * Get the type of outer table protection needed, if any.
   *
   * @return OuterTableProtectCode enumerated type. (Default is None.)
   */
  public OuterTableProtectCode getOuterTableProtect()
  {
    if (_outerTableProtect == null) {
      _outerTableProtect = OuterTableProtectCode.None;
    }
    return _outerTableProtect;
  }

  /**
   * Set the type of outer table protection needed, if any.
   *
   * @param outerTableProtect OuterTableProtectCode enumerated type.
   */
  public void setOuterTableProtect(OuterTableProtectCode outerTableProtect)
  {
    _outerTableProtect = outerTableProtect;
  }

  private OuterTableProtectCode _outerTableProtect;

  /**
   * Get the substitute value used to protect this conditions column.
   * <p>
   * Applicable if OuterTableProtect is assigned any value other than None.
   *
   * @return String substitute value.
   */
  public String getOuterTableProtectCoalesceValue()
  {
    if (_outerTableProtectCoalesceValue == null) {
      _outerTableProtectCoalesceValue = "";
    }
    return _outerTableProtectCoalesceValue;
  }

  /**
   * Set the substitute value used to protect this conditions column.
   * <p>
   * Applicable if OuterTableProtect is assigned any value other than None.
   *
   * @param outerTableProtectCoalesceValue String substitute value.
   */
  public void setOuterTableProtectCoalesceValue(String outerTableProtectCoalesceValue)
  {
    _outerTableProtectCoalesceValue = outerTableProtectCoalesceValue;
  }

  private String _outerTableProtectCoalesceValue;

  // ------------------------------------------- Additional IQbsInput accessors

  /**
   * Indicates whether the condition is hidden, as taken from the condition
   * column.
   *
   * @return boolean result.
   */
  public boolean isHidden()
  {
    // Hidden state lives only on the condition column. The condition has no flag of its own.
    return getColumn().isHidden();
  }

  /**
   * Set the hidden flag on the condition column and both value columns.
   *
   * @param hidden true if hidden.
   */
  public void setHidden(boolean hidden)
  {
    // getColumnValue2() may create an empty column just to carry the flag.
    getColumn().setHidden(hidden);
    getColumnValue().setHidden(hidden);
    getColumnValue2().setHidden(hidden);

  }

  // --------------------------------------------------- IQbsCondition accessors

  /**
   * Get where this condition is to be placed relative to an outer join.
   *
   * @return CondResCode enumerated location code.
   */
  public CondResCode getConstraintLocation()
  {
    if (_constraintLocation == null) {
      _constraintLocation = CondResCode.Default;
    }
    return _constraintLocation;
  }

  /**
   * Set where this condition is to be placed relative to an outer join.
   *
   * @param constraintLocation CondResCode enumerated location code.
   */
  public void setConstraintLocation(CondResCode constraintLocation)
  {
    _constraintLocation = constraintLocation;
  }

  private CondResCode _constraintLocation;

  /**
   * Get where the value constraint of this condition is to be placed relative
   * to an outer join.
   *
   * @return CondResCode enumerated location code.
   */
  public CondResCode getValueConstraintLocation()
  {
    if (_valueConstraintLocation == null) {
      _valueConstraintLocation = CondResCode.Default;
    }
    return _valueConstraintLocation;
  }

  /**
   * Set where the value constraint of this condition is to be placed relative
   * to an outer join.
   *
   * @param valueConstraintLocation CondResCode enumerated location code.
   */
  public void setValueConstraintLocation(CondResCode valueConstraintLocation)
  {
    _valueConstraintLocation = valueConstraintLocation;
  }

  private CondResCode _valueConstraintLocation;

  /**
   * Get where this condition involving a subquery join comparison is to be
   * placed.
   *
   * @return SubQryResCode location code.
   */
  public SubQryResCode getSubQryLocation()
  {
    if (_subQryLocation == null) {
      _subQryLocation = SubQryResCode.Default;
    }
    return _subQryLocation;
  }

  /**
   * Set where this condition involving a subquery join comparison is to be
   * placed.
   *
   * @param subQryLocation SubQryResCode location code.
   */
  public void setSubQryLocation(SubQryResCode subQryLocation)
  {
    _subQryLocation = subQryLocation;
  }

  private SubQryResCode _subQryLocation;

  /**
   * Get the table join list for this condition column.
   *
   * @return IQbsJoinTableList list reference.
   */
  public IQbsJoinTableList getJoinAs()
  {
    if (_joinAs == null) {
      _joinAs = qbsFactory.createJoinTableList();
    }
    return _joinAs;
  }

  /**
   * Set the table join list for this condition column.
   *
   * @param joinAs IQbsJoinTableList list reference.
   */
  public void setJoinAs(IQbsJoinTableList joinAs)
  {
    _joinAs = joinAs;
  }

  private IQbsJoinTableList _joinAs;

  /**
   * Get the direct join resolution name list for the condition columns.
   *
   * @return QbNameList list reference.
   */
  public QbNameList getDirectJoinResolutionNames()
  {
    if (_directJoinResolutionNames == null) {
      _directJoinResolutionNames = new QbNameList();
    }
    return _directJoinResolutionNames;
  }

  /**
   * Set the direct join resolution name list for the condition columns.
   *
   * @param directJoinResolutionNames QbNameList list reference.
   */
  public void setDirectJoinResolutionNames(QbNameList directJoinResolutionNames)
  {
    _directJoinResolutionNames = directJoinResolutionNames;
  }

  private QbNameList _directJoinResolutionNames;

  /**
   * Get the value of the joinType condition property. Defaults to Normal.
   *
   * @return TableJoinCode code.
   */
  public TableJoinCode getJoinType()
  {
    if (_joinType == null) {
      _joinType = TableJoinCode.Normal;
    }
    return _joinType;
  }

  /**
   * Set the value of the joinType condition property.
   *
   * @param joinType TableJoinCode code.
   */
  public void setJoinType(TableJoinCode joinType)
  {
    _joinType = joinType;
  }

  private TableJoinCode _joinType;

  /**
   * Get if the join type is extended.
   *
   * @return boolean extendJoinType result.
   */
  public boolean isJoinTypeExtended()
  {
    return _joinTypeExtended;
  }

  /**
   * Set if the join type is extended.
   *
   * @param extendJoinType true if the join type is extended.
   */
  public void setJoinTypeExtended(boolean extendJoinType)
  {
    _joinTypeExtended = extendJoinType;
  }

  private boolean _joinTypeExtended;

  /**
   * Get if this is a star join center condition or not.
   *
   * @return boolean a star join condition if true.
   */
  public boolean isStarJoinCenter()
  {
    // The level is in use whenever it differs from Integer.MAX_VALUE, including 0.
    return _starJoinLevel != Integer.MAX_VALUE;
  }

  /**
   * Get this level of star join center condition or Integer.MAX_VALUE if none.
   *
   * @return int value of star join level or Integer.MAX_VALUE if not.
   */
  public int getStarJoinLevel()
  {
    return _starJoinLevel;
  }

  /**
   * Mark if this is a star join center condition or not.
   *
   * @param starJoinCenter true if a star join condition. Sets level to 0 if true and
   * not yet a star join center; resets it to Integer.MAX_VALUE if false.
   */
  public void setStarJoinCenter(boolean starJoinCenter)
  {
    if (starJoinCenter) {
      // A level that is already set is kept. Only an unset one starts at 0.
      if (_starJoinLevel == Integer.MAX_VALUE) {
        _starJoinLevel = 0;
      }
    }
    else{
      _starJoinLevel = Integer.MAX_VALUE;
    }
  }

  /**
   * Set this level of star join center condition or Integer.MAX_VALUE if none.
   *
   * @param starJoinLevel -- level of star join, or Integer.MAX_VALUE or a negative value to cancel.
   */
  public void setStarJoinLevel(int starJoinLevel)
  {
    if (starJoinLevel < 0) {
      // Any negative level cancels, the same as passing Integer.MAX_VALUE. For example, -1 is
      // stored as Integer.MAX_VALUE.
      starJoinLevel = Integer.MAX_VALUE;
    }
    _starJoinLevel = starJoinLevel;
  }

  /**
   * Starts as "no star join", matching clear() and isEmpty().
   */
  private int _starJoinLevel = Integer.MAX_VALUE;

}
