package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

/**
 * Composite key made of a metadata id and a table defined condition id. Both parts are used in equality.
 */
public class TableDefinedConditionID
implements Serializable {
    Object _dbMetaId;
    Object _tableDefinedConditionId;

    public TableDefinedConditionID(Object dbMetaId, Object tableDefinedConditionId) {
        this._dbMetaId = dbMetaId;
        this._tableDefinedConditionId = tableDefinedConditionId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getTableDefinedConditionId() {
        return this._tableDefinedConditionId;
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
            retVal = this._dbMetaId.equals(((TableDefinedConditionID)obj).getDbMetaId()) && this._tableDefinedConditionId.equals(((TableDefinedConditionID)obj).getTableDefinedConditionId());
        }
        return retVal;
    }

    /**
     * Both fields must be non-null, or this throws NullPointerException.
     */
    public int hashCode() {
        return 31 * this._dbMetaId.hashCode() + this._tableDefinedConditionId.hashCode();
    }
}
