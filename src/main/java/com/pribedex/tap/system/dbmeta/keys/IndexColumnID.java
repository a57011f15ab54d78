/*
 * Composite key of a db meta id and an index column id, held as Objects and compared part by part;
 * hashCode reads both as Integer.
 */
package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

public class IndexColumnID
implements Serializable {
    Object _dbMetaId;
    Object _indexColId;

    public IndexColumnID() {
    }

    public IndexColumnID(Object dbMetaId, Object indexColId) {
        this._dbMetaId = dbMetaId;
        this._indexColId = indexColId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getIndexColumnId() {
        return this._indexColId;
    }

    public void setIndexColumnId(Object id) {
        this._indexColId = id;
    }

    /**
     * A subclass instance never equals this key because the classes must match exactly; null parts
     * here throw NullPointerException.
     */
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (this == obj) {
            retVal = true;
        } else if (obj == null || !(this.getClass().equals(obj.getClass()))) {
            retVal = false;
        } else {
            retVal = this._dbMetaId.equals(((IndexColumnID)obj).getDbMetaId()) && this._indexColId.equals(((IndexColumnID)obj).getIndexColumnId());
        }
        return retVal;
    }

    /**
     * Ids 2 and 7 give distance 31, and 2 << 31 = 0 because the set bit shifts out; a db meta id
     * of 0 always hashes to 0.
     */
    public int hashCode() {
        // '+' binds tighter than '<<', so the shift distance is 24 + id
        return ((Integer)this._dbMetaId).intValue() << 24 + ((Integer)this._indexColId).intValue();
    }
}
