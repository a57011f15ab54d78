package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

/**
 * Composite key made of a metadata id and a schema id. Both parts are used in equality.
 */
public class SchemaID
implements Serializable {
    /**
     * Package-private, so code in this package can change either part directly. That carries the
     * same hash risk as setDbMetaId.
     */
    Object _dbMetaId;
    Object _schemaId;

    public SchemaID(Object dbMetaId, Object schemaId) {
        this._dbMetaId = dbMetaId;
        this._schemaId = schemaId;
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

    public Object getSchemaId() {
        return this._schemaId;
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
            retVal = this._dbMetaId.equals(((SchemaID)obj).getDbMetaId()) && this._schemaId.equals(((SchemaID)obj).getSchemaId());
        }
        return retVal;
    }

    /**
     * Both fields must be non-null, or this throws NullPointerException.
     */
    public int hashCode() {
        // The order of the parts matters. Part hashes 2 and 5 give 31*2+5 = 67, while swapped they
        // give 31*5+2 = 157. Overflow wraps silently.
        return 31 * this._dbMetaId.hashCode() + this._schemaId.hashCode();
    }
}
