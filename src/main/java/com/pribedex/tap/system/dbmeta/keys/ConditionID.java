/*
 * Key made of a db meta id and a condition id, both Objects, set by the constructor or setters and
 * read by equals and hashCode.
 */
package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

public class ConditionID
implements Serializable {
    Object _dbMetaId;
    Object _conditionId;

    public ConditionID() {
    }

    public ConditionID(Object dbMetaId, Object conditionId) {
        this._dbMetaId = dbMetaId;
        this._conditionId = conditionId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getConditionId() {
        return this._conditionId;
    }

    public void setConditionId(Object id) {
        this._conditionId = id;
    }

    /**
     * The getClass test rejects subclasses as well as other types; both parts are compared with
     * their own equals.
     */
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (this == obj) {
            retVal = true;
        } else if (obj == null || !(this.getClass().equals(obj.getClass()))) {
            retVal = false;
        } else {
            retVal = this._dbMetaId.equals(((ConditionID)obj).getDbMetaId()) && this._conditionId.equals(((ConditionID)obj).getConditionId());
        }
        return retVal;
    }

    /**
     * Only the low five bits of the distance count: ids 2 and 8 give 32 & 31 = 0, so the hash is
     * just 2, and condition ids 32 apart hash alike.
     */
    public int hashCode() {
        // '+' binds tighter than '<<', so the shift distance is 24 + id
        return ((Integer)this._dbMetaId).intValue() << 24 + ((Integer)this._conditionId).intValue();
    }
}
