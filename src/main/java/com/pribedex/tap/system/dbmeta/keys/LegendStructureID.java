/*
 * Composite key of a db meta id and a legend structure id held as Objects; equality compares both
 * parts, and hashing casts both to Integer.
 */
package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

public class LegendStructureID
implements Serializable {
    Object _dbMetaId;
    Object _lgndStructureId;

    public LegendStructureID() {
    }

    public LegendStructureID(Object dbMetaId, Object lgndStructureId) {
        this._dbMetaId = dbMetaId;
        this._lgndStructureId = lgndStructureId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getLegendStructureId() {
        return this._lgndStructureId;
    }

    public void setLegendStructureId(Object id) {
        this._lgndStructureId = id;
    }

    /**
     * The getClass check rejects null, other types and subclasses; a null part on this key throws
     * NullPointerException.
     */
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (this == obj) {
            retVal = true;
        } else if (obj == null || !(this.getClass().equals(obj.getClass()))) {
            retVal = false;
        } else {
            retVal = this._dbMetaId.equals(((LegendStructureID)obj).getDbMetaId()) && this._lgndStructureId.equals(((LegendStructureID)obj).getLegendStructureId());
        }
        return retVal;
    }

    /**
     * Only the low five bits of the shift count: ids 9 and -24 give distance 0, so the hash is 9,
     * and ids 9 and 8 also give distance 0.
     */
    public int hashCode() {
        // '+' binds tighter than '<<', so the shift distance is 24 + id
        return ((Integer)this._dbMetaId).intValue() << 24 + ((Integer)this._lgndStructureId).intValue();
    }
}
