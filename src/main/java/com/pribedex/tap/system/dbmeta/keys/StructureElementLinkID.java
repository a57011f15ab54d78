package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

/**
 * Composite key made of a metadata id and a structure element link id. Both parts are used in equality.
 */
public class StructureElementLinkID
implements Serializable {
    /**
     * Package-private, so code in this package can change either part directly. A change made
     * while the key is in a hashed collection loses the entry.
     */
    Object _dbMetaId;
    Object _structureElementLinkId;

    public StructureElementLinkID(Object dbMetaId, Object structureElementLinkId) {
        this._dbMetaId = dbMetaId;
        this._structureElementLinkId = structureElementLinkId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    /**
     * Changing the id while this key is held in a HashMap or HashSet changes its hash code, and
     * the entry can no longer be found.
     */
    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getStructureElementLinkId() {
        return this._structureElementLinkId;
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
            retVal = this._dbMetaId.equals(((StructureElementLinkID)obj).getDbMetaId()) && this._structureElementLinkId.equals(((StructureElementLinkID)obj).getStructureElementLinkId());
        }
        return retVal;
    }

    /**
     * Both fields must be non-null, or this throws NullPointerException.
     */
    public int hashCode() {
        // The order of the parts matters. Part hashes 2 and 9 give 31*2+9 = 71, while swapped they
        // give 31*9+2 = 281. Overflow wraps silently.
        return 31 * this._dbMetaId.hashCode() + this._structureElementLinkId.hashCode();
    }
}
