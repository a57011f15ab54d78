package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

/**
 * Composite key made of a metadata id and a tag id. Both parts are used in equality.
 */
public class TagID
implements Serializable {
    Object _dbMetaId;
    Object _tagId;

    public TagID(Object dbMetaId, Object tagId) {
        this._dbMetaId = dbMetaId;
        this._tagId = tagId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getTagId() {
        return this._tagId;
    }

    /**
     * Both fields must be non-null, or this throws NullPointerException. Only objects of exactly
     * the same class can be equal.
     */
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (this == obj) {
            retVal = true;
        } else if (obj == null || !(this.getClass().equals(obj.getClass()))) {
            retVal = false;
        } else {
            retVal = this._dbMetaId.equals(((TagID)obj).getDbMetaId()) && this._tagId.equals(((TagID)obj).getTagId());
        }
        return retVal;
    }

    /**
     * Both fields must be non-null, or this throws NullPointerException.
     */
    public int hashCode() {
        return 31 * this._dbMetaId.hashCode() + this._tagId.hashCode();
    }
}
