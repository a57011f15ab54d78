/*
 * Wraps one ResultStatusCode for a query result, with Unknown as the empty state. The no-argument
 * constructor and clear both set Unknown. getStatusFlag turns a null field, such as one left by
 * the one-argument constructor or setStatusFlag given null, into Unknown, so equals, hashCode and
 * toString never see null. Cloning runs super.clone, an empty reset and then assign, which copies
 * the code reference.
 */
package com.pribedex.tap.component.system.querybuilder.output.impl;

import com.pribedex.tap.component.system.querybuilder.enum_.ResultStatusCode;
import com.pribedex.tap.component.system.querybuilder.output.IQbSqlResultStatus;

public class QbSqlResultStatus implements IQbSqlResultStatus {
  /**
	 * Default serial version id for the serialized object.
	 */
	private static final long serialVersionUID = 1L;

private ResultStatusCode _statusFlag;

  public QbSqlResultStatus() {
    setStatusFlag(ResultStatusCode.Unknown);
  }

  public QbSqlResultStatus(ResultStatusCode resultStatus) {
    setStatusFlag(resultStatus);
  }

  public void clear() {
    setStatusFlag(ResultStatusCode.Unknown);
  }

  public boolean isEmpty() {
    return getStatusFlag() == ResultStatusCode.Unknown;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if ( (obj == null) || !getClass().equals(obj.getClass())) {
      return false;
    } else {
      QbSqlResultStatus stat = (QbSqlResultStatus) obj;
      return getStatusFlag() == stat.getStatusFlag();
    }
  }

  public int hashCode() {
    return getStatusFlag().hashCode();
  }

  public IQbSqlResultStatus cloneToSqlResultStatus() {
    return (QbSqlResultStatus) clone();
  }

  public Object clone() {
    try {
      QbSqlResultStatus stat = (QbSqlResultStatus) super.clone();
      stat.reset();
      stat.assign(this);
      return stat;
    } catch (CloneNotSupportedException Ex) {
      return null;
    }
  }

  protected void reset() {
  }

  public void assign(Object obj) {
    // Clearing first means assigning null or any object that is not a QbSqlResultStatus leaves
    // this status at Unknown.
    clear();
    if (obj instanceof QbSqlResultStatus) {
      QbSqlResultStatus stat = (QbSqlResultStatus) obj;
      setStatusFlag(stat.getStatusFlag());
    }
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    // Unknown prints as a placeholder instead of the code's own text, matching how QbSqlResult
    // shows empty parts.
    if (getStatusFlag() == ResultStatusCode.Unknown)
      sb.append("<Status>");
    else
      sb.append(getStatusFlag().toString());
    return sb.toString();
  }

  public ResultStatusCode getStatusFlag() {
    if (_statusFlag == null)
      _statusFlag = ResultStatusCode.Unknown;
    return _statusFlag;
  }
  public void setStatusFlag(ResultStatusCode statusFlag) {
    // Null is stored as given and becomes Unknown on the next getStatusFlag call.
    _statusFlag = statusFlag;
  }
}
