package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

/**
 * Composite key made of a metadata id and a structure element id. Both parts are used in equality.
 */
public class StructureElementID
implements Serializable {
    /**
     * Package-private, so code in this package can change either part directly. That carries the
     * same hash risk as setDbMetaId.
     */
    Object _dbMetaId;
    Object _structureElementId;

    public StructureElementID(Object dbMetaId, Object structureElementId) {
        this._dbMetaId = dbMetaId;
        this._structureElementId = structureElementId;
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

    public Object getStructureElementId() {
        return this._structureElementId;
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
            retVal = this._dbMetaId.equals(((StructureElementID)obj).getDbMetaId()) && this._structureElementId.equals(((StructureElementID)obj).getStructureElementId());
        }
        return retVal;
    }

    /**
     * Both fields must be non-null, or this throws NullPointerException.
     */
    public int hashCode() {
        // The order of the parts matters. Part hashes 1 and 7 give 31*1+7 = 38, while swapped they
        // give 31*7+1 = 218. Overflow wraps silently.
        return 31 * this._dbMetaId.hashCode() + this._structureElementId.hashCode();
    }
}
