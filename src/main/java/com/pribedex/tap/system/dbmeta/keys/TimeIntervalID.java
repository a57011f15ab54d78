package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

/**
 * Composite key made of a metadata id and a time interval id. Both parts are used in equality.
 */
public class TimeIntervalID
implements Serializable {
    Object _dbMetaId;
    Object _timeIntervalId;

    public TimeIntervalID(Object dbMetaId, Object timeIntervalId) {
        this._dbMetaId = dbMetaId;
        this._timeIntervalId = timeIntervalId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getTimeIntervalId() {
        return this._timeIntervalId;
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
            retVal = this._dbMetaId.equals(((TimeIntervalID)obj).getDbMetaId()) && this._timeIntervalId.equals(((TimeIntervalID)obj).getTimeIntervalId());
        }
        return retVal;
    }

    /**
     * Both fields must be non-null, or this throws NullPointerException.
     */
    public int hashCode() {
        return 31 * this._dbMetaId.hashCode() + this._timeIntervalId.hashCode();
    }
}
