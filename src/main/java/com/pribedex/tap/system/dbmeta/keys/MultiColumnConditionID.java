/*
 * Key pairing a db meta id with a multi column condition id, both plain Objects. The empty
 * constructor leaves them null, so the setters must run before equals or hashCode is used.
 */
package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

public class MultiColumnConditionID
implements Serializable {
    Object _dbMetaId;
    Object _multiColConditionId;

    public MultiColumnConditionID() {
    }

    public MultiColumnConditionID(Object dbMetaId, Object multiColConditionId) {
        this._dbMetaId = dbMetaId;
        this._multiColConditionId = multiColConditionId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getMultiColumnConditionId() {
        return this._multiColConditionId;
    }

    public void setMultiColumnConditionId(Object id) {
        this._multiColConditionId = id;
    }

    /**
     * Returns true for the same instance, and otherwise only for an object of exactly this class
     * whose two parts each equal this key's.
     */
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (this == obj) {
            retVal = true;
        } else if (obj == null || !(this.getClass().equals(obj.getClass()))) {
            retVal = false;
        } else {
            retVal = this._dbMetaId.equals(((MultiColumnConditionID)obj).getDbMetaId()) && this._multiColConditionId.equals(((MultiColumnConditionID)obj).getMultiColumnConditionId());
        }
        return retVal;
    }

    /**
     * Ids 5 and 3 give distance 27, so the hash is 5 << 27 = 671088640; parts must be Integer, or
     * ClassCastException is thrown.
     */
    public int hashCode() {
        // '+' binds tighter than '<<', so the shift distance is 24 + id
        return ((Integer)this._dbMetaId).intValue() << 24 + ((Integer)this._multiColConditionId).intValue();
    }
}
