/*
 * Composite key of a db meta id and an indicator id, both stored as Objects; equals compares both,
 * and hashCode requires both to be Integer.
 */
package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

public class IndicatorID
implements Serializable {
    Object _dbMetaId;
    Object _indicatorId;

    public IndicatorID() {
    }

    public IndicatorID(Object dbMetaId, Object indicatorId) {
        this._dbMetaId = dbMetaId;
        this._indicatorId = indicatorId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getIndicatorId() {
        return this._indicatorId;
    }

    public void setIndicatorId(Object id) {
        this._indicatorId = id;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass key is never equal; a null part on this
     * key throws NullPointerException.
     */
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (this == obj) {
            retVal = true;
        } else if (obj == null || !(this.getClass().equals(obj.getClass()))) {
            retVal = false;
        } else {
            retVal = this._dbMetaId.equals(((IndicatorID)obj).getDbMetaId()) && this._indicatorId.equals(((IndicatorID)obj).getIndicatorId());
        }
        return retVal;
    }

    /**
     * Ids 7 and 12 give distance 36, masked to 4, so the hash is 7 << 4 = 112.
     */
    public int hashCode() {
        // '+' binds tighter than '<<', so the shift distance is 24 + id
        return ((Integer)this._dbMetaId).intValue() << 24 + ((Integer)this._indicatorId).intValue();
    }
}
