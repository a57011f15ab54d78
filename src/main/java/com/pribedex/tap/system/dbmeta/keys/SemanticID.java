package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

/**
 * Composite key made of a metadata id and a semantic id. Both parts are used in equality.
 */
public class SemanticID
implements Serializable {
    /**
     * Package-private, so code in this package can change either part directly. That carries the
     * same hash risk as setDbMetaId.
     */
    Object _dbMetaId;
    Object _semanticId;

    public SemanticID(Object dbMetaId, Object semanticId) {
        this._dbMetaId = dbMetaId;
        this._semanticId = semanticId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    /**
     * Changing the id while this key sits in a hashed collection changes its hash code, and the
     * entry can no longer be found.
     */
    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getSemanticId() {
        return this._semanticId;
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
            retVal = this._dbMetaId.equals(((SemanticID)obj).getDbMetaId()) && this._semanticId.equals(((SemanticID)obj).getSemanticId());
        }
        return retVal;
    }

    /**
     * Both fields must be non-null, or this throws NullPointerException.
     */
    public int hashCode() {
        // The order of the parts matters. Part hashes 3 and 4 give 31*3+4 = 97, while swapped they
        // give 31*4+3 = 127. Overflow wraps silently.
        return 31 * this._dbMetaId.hashCode() + this._semanticId.hashCode();
    }
}
