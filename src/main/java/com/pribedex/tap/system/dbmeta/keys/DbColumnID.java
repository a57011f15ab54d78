/*
 * Key pairing a db meta id with a column id, both Objects. The empty constructor leaves them null
 * until the setters run, and equals and hashCode need them set.
 */
package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

public class DbColumnID
implements Serializable {
    Object _dbMetaId;
    Object _columnId;

    public DbColumnID() {
    }

    public DbColumnID(Object dbMetaId, Object columnId) {
        this._dbMetaId = dbMetaId;
        this._columnId = columnId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getColumnId() {
        return this._columnId;
    }

    public void setColumnId(Object id) {
        this._columnId = id;
    }

    /**
     * Equal only to an instance of exactly DbColumnID whose db meta id and column id both match.
     */
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (this == obj) {
            retVal = true;
        } else if (obj == null || !(this.getClass().equals(obj.getClass()))) {
            retVal = false;
        } else {
            retVal = this._dbMetaId.equals(((DbColumnID)obj).getDbMetaId()) && this._columnId.equals(((DbColumnID)obj).getColumnId());
        }
        return retVal;
    }

    /**
     * Ids 4 and 9 give distance 33, reduced to 1 by Java's five-bit mask, so the hash is 8; parts
     * that are not Integer throw ClassCastException.
     */
    public int hashCode() {
        // '+' binds tighter than '<<', so the shift distance is 24 + id
        return ((Integer)this._dbMetaId).intValue() << 24 + ((Integer)this._columnId).intValue();
    }
}
