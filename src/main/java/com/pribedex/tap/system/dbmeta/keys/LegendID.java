/*
 * Key made of a db meta id and a legend id, both Objects, set by the constructor or setters; equal
 * keys with Integer parts produce equal hashes.
 */
package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

public class LegendID
implements Serializable {
    Object _dbMetaId;
    Object _legendId;

    public LegendID() {
    }

    public LegendID(Object dbMetaId, Object legendId) {
        this._dbMetaId = dbMetaId;
        this._legendId = legendId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getLegendId() {
        return this._legendId;
    }

    public void setLegendId(Object id) {
        this._legendId = id;
    }

    /**
     * Only an instance of exactly LegendID can match; null parts on this key throw
     * NullPointerException.
     */
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (this == obj) {
            retVal = true;
        } else if (obj == null || !(this.getClass().equals(obj.getClass()))) {
            retVal = false;
        } else {
            retVal = this._dbMetaId.equals(((LegendID)obj).getDbMetaId()) && this._legendId.equals(((LegendID)obj).getLegendId());
        }
        return retVal;
    }

    /**
     * Ids 1 and 0 give 1 << 24 = 16777216, and ids 1 and 6 give 1 << 30 = 1073741824; non-Integer
     * parts throw ClassCastException.
     */
    public int hashCode() {
        // '+' binds tighter than '<<', so the shift distance is 24 + id
        return ((Integer)this._dbMetaId).intValue() << 24 + ((Integer)this._legendId).intValue();
    }
}
