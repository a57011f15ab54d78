/*
 * Holds one flag that tells QbSqlResult.getSql whether to put the lock statements in front of the
 * SQL. Both the constructor and clear set the flag to true, so the default is to include the lock
 * statements. isEmpty reports that default state, and clone copies through reset and assign like
 * the other result classes.
 */
package com.pribedex.tap.component.system.querybuilder.output.impl;

import com.pribedex.tap.component.system.querybuilder.output.IQbSqlResultControlFlags;

public class QbSqlResultControlFlags implements IQbSqlResultControlFlags {
  /**
	 * Default serial version id for the serialized object.
	 */
	private static final long serialVersionUID = 1L;

private boolean _lockStmtsInc;

  public QbSqlResultControlFlags() {
    setLockStmtsInc(true);
  }

  public void clear() {
    setLockStmtsInc(true);
  }

  /**
   * Empty means the default state, so this returns true while lock statements are included and
   * false only after setLockStmtsInc(false).
   */
  public boolean isEmpty() {
    return isLockStmtsInc();
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if ( (obj == null) || !getClass().equals(obj.getClass())) {
      return false;
    } else {
      QbSqlResultControlFlags ctrl = (QbSqlResultControlFlags) obj;
      return isLockStmtsInc() == ctrl.isLockStmtsInc();
    }
  }

  public int hashCode() {
    return isLockStmtsInc() ? 1 : 0;
  }

  public IQbSqlResultControlFlags cloneToSqlResultControlFlags() {
    return (QbSqlResultControlFlags) clone();
  }

  public Object clone() {
    try {
      QbSqlResultControlFlags ctrl = (QbSqlResultControlFlags) super.clone();
      // reset has nothing to detach here, because the only field is a primitive that super.clone
      // already copied; assign then copies it again.
      ctrl.reset();
      ctrl.assign(this);
      return ctrl;
     } catch (CloneNotSupportedException Ex) {
      return null;
    }
  }

  protected void reset() {
  }

  public void assign(Object obj) {
    // Clearing first means a null or foreign argument leaves the flag back at true.
    clear();
    if (obj instanceof QbSqlResultControlFlags) {
      QbSqlResultControlFlags ctrl = (QbSqlResultControlFlags) obj;
      setLockStmtsInc(ctrl.isLockStmtsInc());
    }
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    if (isLockStmtsInc())
      sb.append("<IncLockStmts>");
    else
      sb.append("<NoLockStmts>");
    return sb.toString();
  }

  public boolean isLockStmtsInc() {
    return _lockStmtsInc;
  }
  public void setLockStmtsInc(boolean lockStmtsInc) {
    _lockStmtsInc = lockStmtsInc;
  }
}
