package com.pribedex.tap.component.system.querybuilder.output.impl;

import com.pribedex.tap.component.system.querybuilder.enum_.ColumnTypeCode;
import com.pribedex.tap.component.system.querybuilder.enum_.QbColumnTypeCode;
import com.pribedex.tap.component.system.querybuilder.output.IQbResultColumn;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Column entry in the result set of the Query Builder that contains a column name, a string representation
 * of an expression used to calculate the column value, column type, column length, column decimals and one
 * extra attribute.<br>
 * Data type codes are predefined in {@link ColumnTypeCode}.
 */

public class QbResultColumn implements IQbResultColumn {

  private static final long serialVersionUID = 1L;

  /**
   * Column name.
   * <ul>
   * <li>Use column name to store the symbolic column name.</li>
   * <li>A <code>null</code> value is read back as an empty string.</li>
   * </ul>
   */
  private String _name;

  /**
   * Column type.
   * <ul>
   * <li>Use column type to set and/or retrieve the column type as effective type code.</li>
   * <li>Valid values are defined in {@link ColumnTypeCode}.</li>
   * </ul>
   */
  private ColumnTypeCode _type;

  /**
   * Query Builder column type.
   * <ul>
   * <li>Use Query Builder column type to set and/or retrieve the column type as effective type code
   * known to the Query Builder.</li>
   * <li>Valid values are defined in {@link QbColumnTypeCode}.</li>
   * </ul>
   */
  private QbColumnTypeCode _qbType;

  /**
   * String representation of an expression that contributes to the result column value.
   * <ul>
   * <li>Use column expression string to store the expression used to construct the column value.</li>
   * <li>A <code>null</code> value is read back as an empty string.</li>
   * </ul>
   */
  private String _expressionString;

  /**
   * Column length.
   * <ul>
   * <li>Use column length to set and/or retrieve the maximum length of the column.</li>
   * <li>Negative values are stored as <code>0</code>.</li>
   * </ul>
   */
  private int _length;

  /**
   * Column decimal places.
   * <ul>
   * <li>Use column decimals to set and/or retrieve the number of decimal places for the column.</li>
   * <li>Stored values are limited to the range 0 to 18.</li>
   * </ul>
   */
  private int _decimals;

  /**
   * One extra attribute.
   * <ul>
   * <li>Use tag to attach any additional attribute to the column.</li>
   * </ul>
   */
  private Object _tag;

  /**
   * Clears state of the object.
   */
  public void clear() {

    // Field order does not matter because every setter here stands alone; tag is reset to null so
    // a cleared column reports isEmpty as true.
    setName("");
    setExpressionString("");
    setType(ColumnTypeCode.UNKNOWN);
    setQbType(QbColumnTypeCode.Unknown);
    setLength(0);
    setDecimals(0);
    setTag(null);

  }

  /**
   * Check whether object is empty. Object is considered to be empty if all of its attributes are
   * at their default values.
   *
   * @return <code>true</code> if object is empty; <code>false</code> otherwise
   */
  public boolean isEmpty() {

    boolean retVal;

    // Reads go through the getters, so null name, expression or type codes compare as their
    // defaults and a fresh column counts as empty.
    retVal = getName().equals("") &&
             getExpressionString().equals("") &&
             getType() == ColumnTypeCode.UNKNOWN &&
             getQbType() == QbColumnTypeCode.Unknown &&
             getLength() == 0 && getDecimals() == 0 &&
             getTag() == null;

    return retVal;

  }

  /**
   * Compares supplied object with this object for equality. Ojects are considered to be equal if all of
   * their attributes are equal.<br>
   * Overriden method is used to compare two columns deeply, taking into account all column attributes:
   * name, string expression, type codes, length, decimals and tag.
   *
   * @param obj object to compare with this object
   * @return <code>true</code> if object is equal to this object; <code>false</code> otherwise
   */
  public boolean equals(Object obj) {

    boolean retVal;

    if (this == obj) {

      retVal = true;

    } else if (obj == null || !getClass().equals(obj.getClass())) {

      retVal = false;

    } else {

      QbResultColumn col = (QbResultColumn) obj;

      // The getters map null strings to "" and null type codes to UNKNOWN, so a column holding
      // null and one holding the default compare equal, matching hashCode below.
      retVal = getName().equals(col.getName()) &&
          getExpressionString().equals(col.getExpressionString()) &&
          getType() == col.getType() &&
          getQbType() == col.getQbType() &&
          getLength() == col.getLength() &&
          getDecimals() == col.getDecimals() &&
          (getTag() == null ? col.getTag() == null : getTag().equals(col.getTag()));

    }

    return retVal;

  }

  /**
   * Calculates a hash code for this object.<br>
   * Overriden method is used to generate hash code based on all column attributes:
   * name, string expression, type codes, length, decimals and tag.
   *
   * @return a hash code value for this object
   */
  public int hashCode() {

    // Every part used by equals is summed here, so equal columns give equal hashes; the int
    // addition may wrap, which only changes the value, not that rule.
    return getName().hashCode() + getExpressionString().hashCode() +
           getType().hashCode() + getQbType().hashCode() +
           getLength() + getDecimals() +
          (getTag() == null ? 0 : getTag().hashCode());


  }

  /**
   * Creates and returns a copy of this object.
   *
   * @return a copy of this object.
   */
  public IQbResultColumn cloneToResultColumn() {

    // The cast cannot fail for a returned column, but clone returns null when cloning is refused,
    // and that null is passed on.
    return (QbResultColumn) clone();

  }

  /**
   * Creates and returns a copy of this object.<br>
   * Overriden method is used to clone column deeply, taking into account all column attributes: name,
   * string expression, type codes, length and decimals. The tag is cloned if possible, otherwise its
   * reference is copied (see {@link #assignTag(QbResultColumn)}).
   *
   * @return a copy of this object
   */
  public Object clone() {

    QbResultColumn col;

    try {

      // super.clone copies the fields shallowly, so the tag still points at the source's tag until
      // reset and assign replace it.
      col = (QbResultColumn) super.clone();

      // Clearing the tag first keeps assign from ever touching the shared reference left by the
      // shallow copy.
      col.reset();
      col.assign(this);

    } catch (CloneNotSupportedException Ex) {

      // Callers receive null rather than an exception if the runtime refuses the clone.
      col = null;

    }

    return col;

  }

  /**
   * Resets the state of the object. Typically used by <code>clone()</code> to reset the state of clone.<br>
   * Overriden method is used to reset the tag.
   */
  protected void reset() {

    setTag(null);

  }

  /**
   * Copies state from the supplied object to this object. Resets content of this object prior to
   * copying any attribute values. If object is not of the compatible type then this object is left
   * cleared.
   *
   * @param obj supplied object of a compatible type
   */
  public void assign(Object obj) {

    // Clearing first means any field not set below keeps its default, and passing a non-column
    // leaves this object in the cleared state.
    clear();

    if (obj instanceof QbResultColumn) {

      QbResultColumn col = (QbResultColumn) obj;

      setName(col.getName());
      setExpressionString(col.getExpressionString());
      setType(col.getType());
      setQbType(col.getQbType());
      setLength(col.getLength());
      setDecimals(col.getDecimals());
      // The tag goes through assignTag so a cloneable tag is copied rather than shared between the
      // two columns.
      assignTag(col);

    }

  }

  /**
   * Assigns tag from given object to this object.
   * <ul>
   * <li>If tag is not marked as cloneable then tag references are just copied.</li>
   * <li>If tag is marked as cloneable then its public <code>clone()</code> method is called through
   * reflection; if that fails the tag reference is copied.</li>
   * </ul>
   *
   * @param col column to copy tag from.
   */
  protected void assignTag(QbResultColumn col) {

    Method m;
    boolean tagClone = false;

    // Implementing Cloneable does not guarantee a public clone method, so the call is made by
    // reflection and each failure falls through to sharing the reference.
    if (col.getTag() instanceof Cloneable) {

      try {

        m = col.getTag().getClass().getMethod("clone");
        // If the tag's clone throws, setTag is never reached and tagClone stays false, so the
        // reference is copied below.
        setTag(m.invoke(col.getTag()));
        tagClone = true;

      } catch (NoSuchMethodException e) {

      } catch (SecurityException e) {

      } catch (IllegalAccessException e) {

      } catch (IllegalArgumentException e) {

      } catch (InvocationTargetException e) {

      }

    }

    // Covers a null tag, a tag that is not Cloneable and every failed clone attempt.
    if (!tagClone) {
      setTag(col.getTag());
    }

  }

  /**
   * Get string representation of the object.<br>
   * Overriden method is used to convert state of the column entry into string representation. Object
   * attributes are placed in this order: name, string expression, type, Query Builder type, length
   * and decimals.
   *
   * @return string representation of the object.
   */
  public String toString() {

    StringBuffer sb;

    sb = new StringBuffer();

    if (getName().equals("")) {
      sb.append("<outputName>");
    } else {
      sb.append(getName());
    }

    sb.append(",[");
    if (getExpressionString().equals("")) {
      sb.append("<colExpr>");
    } else {
      sb.append(getExpressionString());
    }
    sb.append("]");

    sb.append(",");
    if (getType() == ColumnTypeCode.UNKNOWN) {
      sb.append("<dbType>");
    } else {
      sb.append(getType().toString());
    }

    sb.append(",");
    if (getQbType() == QbColumnTypeCode.Unknown) {
      sb.append("<qbType>");
    } else {
      sb.append(getQbType().toString());
    }

    sb.append(",");
    // Length is never stored negative, so the placeholder here stands for exactly 0.
    if (getLength() <= 0) {
      sb.append("<len>");
    } else {
      sb.append(getLength());
    }

    sb.append(",");
    // Decimals are held in 0 to 18, so the placeholder marks only 0; for example 2 decimals print
    // as "2".
    if (getDecimals() <= 0) {
      sb.append("<dec>");
    } else {
      sb.append(getDecimals());
    }

    return sb.toString();

  }

  // Implementation of IQbResultColumn

  /**
   * Get column name.<br>
   * See description of this field for full details.
   *
   * @return column name.
   */
  public String getName() {

    // The null is replaced on read, so a getter can change the field even though it returns
    // nothing new to the caller.
    if (_name == null) {
      _name = "";
    }
    return _name;

  }

  /**
   * Set column name.<br>
   * See description of this field for full details.
   *
   * @param name column name.
   */
  public void setName(String name) {

    _name = name;

  }

  /**
   * Get string expression.<br>
   * See description of this field for full details.
   *
   * @return string expression.
   */
  public String getExpressionString() {

    if (_expressionString == null) {
      _expressionString = "";
    }
    return _expressionString;

  }

  /**
   * Set string expression.<br>
   * See description of this field for full details.
   *
   * @param expressionString string expression.
   */
  public void setExpressionString(String expressionString) {
    _expressionString = expressionString;
  }

  /**
   * Get type code.<br>
   * <ul>
   * <li>See {@link ColumnTypeCode} documentation for full details.</li>
   * <li>When getting type code, methods makes sure that type always points to defined value.</li>
   * </ul>
   *
   * @return type code.
   */
  public ColumnTypeCode getType() {

    if (_type == null) {
      _type = ColumnTypeCode.UNKNOWN;
    }
    return _type;

  }

  /**
   * Set type code.<br>
   * See {@link ColumnTypeCode} documentation for full details.
   *
   * @param type type code.
   */
  public void setType(ColumnTypeCode type) {

    _type = type;

  }

  /**
   * Get Query Builder type code.<br>
   * <ul>
   * <li>See {@link QbColumnTypeCode} documentation for full details.</li>
   * <li>When getting type code, methods makes sure that type always points to defined value.</li>
   * </ul>
   *
   * @return type code.
   */
  public QbColumnTypeCode getQbType() {

    if (_qbType == null) {
      _qbType = QbColumnTypeCode.Unknown;
    }
    return _qbType;

  }

  /**
   * Set Query Builder type code.<br>
   * See {@link QbColumnTypeCode} documentation for full details.
   *
   * @param qbType Query Builder type code.
   */
  public void setQbType(QbColumnTypeCode qbType) {

    _qbType = qbType;

  }

  /**
   * Get column length.
   *
   * @return column length
   */
  public int getLength() {

    return _length;

  }

  /**
   * Set column length. If negative value is attmepted to be stored, then <code>0</code> is actually
   * stored.
   *
   * @param length column length
   */
  public void setLength(int length) {

    // A length of -5 is stored as 0; positive values have no upper limit.
    if (length < 0) {
      length = 0;
    }

    _length = length;

  }

  /**
   * Get number of decimal places.<br>
   * See description of this field for full details.
   *
   * @return decimal places
   */
  public int getDecimals() {

    return _decimals;

  }

  /**
   * Set number of decimal places.<br>
   * See description of this field for full details.
   *
   * @param decimals decimal places
   */
  public void setDecimals(int decimals) {

    // For example -1 is stored as 0 and 25 as 18; 7 is kept as given.
    if (decimals < 0) {
      decimals = 0;
    } else if (decimals > ColumnTypeCode.MAX_DECIMALS) {
      decimals = ColumnTypeCode.MAX_DECIMALS;
    }

    _decimals = decimals;

  }

  /**
   * Get arbitrary object associated with the entry.
   *
   * @return object associated with the entry.
   */
  public Object getTag() {

    return _tag;

  }

  /**
   * Set arbitrary object associated with the entry.
   *
   * @param tag object associated with the entry.
   */
  public void setTag(Object tag) {

    _tag = tag;

  }

}
