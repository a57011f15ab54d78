/*
 * Two-part key joining a db meta id with a category condition id, both stored as plain Objects.
 * The no-argument constructor leaves both null, and equals and hashCode can then throw
 * NullPointerException.
 */
package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

public class CategoryConditionID
implements Serializable {
    Object _dbMetaId;
    Object _catConditionId;

    public CategoryConditionID() {
    }

    public CategoryConditionID(Object dbMetaId, Object actionId) {
        this._dbMetaId = dbMetaId;
        this._catConditionId = actionId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getCategoryConditionId() {
        return this._catConditionId;
    }

    public void setCategoryConditionId(Object id) {
        this._catConditionId = id;
    }

    /**
     * Only the exact same class can match, so subclass instances are never equal; a null part on
     * this key throws NullPointerException.
     */
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (this == obj) {
            retVal = true;
        } else if (obj == null || !(this.getClass().equals(obj.getClass()))) {
            retVal = false;
        } else {
            retVal = this._dbMetaId.equals(((CategoryConditionID)obj).getDbMetaId()) && this._catConditionId.equals(((CategoryConditionID)obj).getCategoryConditionId());
        }
        return retVal;
    }

    /**
     * Java keeps only the low five bits of the shift distance, so ids 3 and 10 give 3 << (34 & 31)
     * = 12.
     */
    public int hashCode() {
        // '+' binds tighter than '<<', so the shift distance is 24 + id
        return ((Integer)this._dbMetaId).intValue() << 24 + ((Integer)this._catConditionId).intValue();
    }
}
