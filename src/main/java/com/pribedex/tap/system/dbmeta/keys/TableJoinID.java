package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

/**
 * Composite key made of a metadata id and a table join id. Both parts are used in equality.
 */
public class TableJoinID
implements Serializable {
    Object _dbMetaId;
    Object _tableJoinId;

    public TableJoinID(Object dbMetaId, Object tableJoinId) {
        this._dbMetaId = dbMetaId;
        this._tableJoinId = tableJoinId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getTableJoinId() {
        return this._tableJoinId;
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
            retVal = this._dbMetaId.equals(((TableJoinID)obj).getDbMetaId()) && this._tableJoinId.equals(((TableJoinID)obj).getTableJoinId());
        }
        return retVal;
    }

    /**
     * Both fields must be non-null, or this throws NullPointerException.
     */
    public int hashCode() {
        return 31 * this._dbMetaId.hashCode() + this._tableJoinId.hashCode();
    }
}
