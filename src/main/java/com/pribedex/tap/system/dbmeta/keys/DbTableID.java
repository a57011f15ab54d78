/*
 * Composite key of a db meta id and a table id held as Objects; equals compares both, and hashCode
 * casts both to Integer.
 */
package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

public class DbTableID
implements Serializable {
    Object _dbMetaId;
    Object _tableId;

    public DbTableID() {
    }

    public DbTableID(Object dbMetaId, Object tableId) {
        this._dbMetaId = dbMetaId;
        this._tableId = tableId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getTableId() {
        return this._tableId;
    }

    public void setTableId(Object id) {
        this._tableId = id;
    }

    /**
     * The exact-class test makes subclass keys unequal; a null part on this key throws
     * NullPointerException during comparison.
     */
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (this == obj) {
            retVal = true;
        } else if (obj == null || !(this.getClass().equals(obj.getClass()))) {
            retVal = false;
        } else {
            retVal = this._dbMetaId.equals(((DbTableID)obj).getDbMetaId()) && this._tableId.equals(((DbTableID)obj).getTableId());
        }
        return retVal;
    }

    /**
     * Ids 6 and 10 give 6 << (34 & 31) = 6 << 2 = 24, so table ids 10 and 42 hash the same.
     */
    public int hashCode() {
        // '+' binds tighter than '<<', so the shift distance is 24 + id
        return ((Integer)this._dbMetaId).intValue() << 24 + ((Integer)this._tableId).intValue();
    }
}
