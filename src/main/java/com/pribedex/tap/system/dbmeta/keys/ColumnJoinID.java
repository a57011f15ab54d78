/*
 * Composite key of a db meta id and a column join id held as Objects; equality compares both
 * parts, and hashing reads both as Integer.
 */
package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

public class ColumnJoinID
implements Serializable {
    Object _dbMetaId;
    Object _columnJoinId;

    public ColumnJoinID() {
    }

    public ColumnJoinID(Object dbMetaId, Object colJoinId) {
        this._dbMetaId = dbMetaId;
        this._columnJoinId = colJoinId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getColumnJoinId() {
        return this._columnJoinId;
    }

    public void setColumnJoinId(Object id) {
        this._columnJoinId = id;
    }

    /**
     * Returns true only for the same instance or for an object of exactly this class whose two
     * parts equal this key's; a null part here throws NullPointerException.
     */
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (this == obj) {
            retVal = true;
        } else if (obj == null || !(this.getClass().equals(obj.getClass()))) {
            retVal = false;
        } else {
            retVal = this._dbMetaId.equals(((ColumnJoinID)obj).getDbMetaId()) && this._columnJoinId.equals(((ColumnJoinID)obj).getColumnJoinId());
        }
        return retVal;
    }

    /**
     * Non-Integer parts throw ClassCastException. Example: ids 1 and 7 give distance 31, so 1 <<
     * 31 = -2147483648.
     */
    public int hashCode() {
        // '+' binds tighter than '<<', so the shift distance is 24 + id
        return ((Integer)this._dbMetaId).intValue() << 24 + ((Integer)this._columnJoinId).intValue();
    }
}
