package com.pribedex.tap.system.dbmeta.keys;

import java.io.Serializable;

/**
 * Composite key made of a metadata id and a task id. Both parts are used in equality.
 */
public class TaskID
implements Serializable {
    Object _dbMetaId;
    Object _taskId;

    public TaskID(Object dbMetaId, Object taskId) {
        this._dbMetaId = dbMetaId;
        this._taskId = taskId;
    }

    public Object getDbMetaId() {
        return this._dbMetaId;
    }

    public void setDbMetaId(Object id) {
        this._dbMetaId = id;
    }

    public Object getTaskId() {
        return this._taskId;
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
            retVal = this._dbMetaId.equals(((TaskID)obj).getDbMetaId()) && this._taskId.equals(((TaskID)obj).getTaskId());
        }
        return retVal;
    }

    /**
     * Both fields must be non-null, or this throws NullPointerException.
     */
    public int hashCode() {
        return 31 * this._dbMetaId.hashCode() + this._taskId.hashCode();
    }
}
