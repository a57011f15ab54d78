/*
 * Holds a task entry that belongs to a schema: a composite key (TaskID) built from the root
 * metadata id plus a task id, and two columns, type and wildcard. An instance is built either from
 * a JAXB TaskType, which fills the key and the columns, or from a parent schema and a raw id.
 * createJaxbObject does the reverse and writes the same three values back to a new TaskType. The
 * parent must be set before the key is built, because the root id is read through the parent
 * schema's own parent.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.keys.TaskID;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class Task extends DbMetaBase implements ITask, Serializable {
    Schema _parent;
    TaskID _pkId;

    //-- columns
    String _wildCard;
    String _type;
    //------------

    static Class taskClass;
    /**
     * The Class object is cached in taskClass on first use; if the lookup fails, classForName
     * turns the ClassNotFoundException into a NoClassDefFoundError during class initialization.
     */
    private static transient Logger logger = Logger.getLogger( (taskClass == null) ? (taskClass = classForName("com.pribedex.tap.system.dbmeta.Task")) : taskClass);

    /**
     * Constructor
     */
    //*****************************************************************************
    //                               constructors
    //*****************************************************************************

    public Task() {
    }

    /**
     * The parent is assigned first because hydrating calls getRootId. With a null parent, the
     * NullPointerException is caught and logged inside hydrateJaxbObject, which leaves the key and
     * the columns null.
     */
    protected Task(Schema parent, com.pribedex.tap.system.dbmeta.jaxb.TaskType obj) {
        _parent = parent;
        hydrateJaxbObject(obj);
    }

    protected Task(Schema parent, Object objId) {
        // When IdGenerator rejects the id, neither the parent nor the key is set, so the task is
        // left with both null.
        if (IdGenerator.isValid(objId)) {
            _parent = parent;
            _pkId = new TaskID(getRootId(), objId);
        }
    }
    //*****************************************************************************
    //                               public mathods
    //*****************************************************************************

    public TaskID getPkId() {
        return _pkId;
    }

    public void setPkId(TaskID pkId) {
        _pkId = pkId;
    }

    public Object getDbMetaId() {
        if (_pkId == null) return null;
        return _pkId.getDbMetaId();
    }

    public Object getTaskId() {
        if (_pkId == null) return null;
        return _pkId.getTaskId();
    }

    public Schema getParent() {
        return _parent;
    }

    public void setParent(Schema parent) {
        _parent = parent;
    }

    public boolean equals(Object obj) {
        boolean retVal = false;

        if (this == obj) {
            retVal = true;
        } else
        if (getPkId() == null || obj == null || !getClass().equals(obj.getClass())) {
            retVal = false;
        } else {
            retVal = getPkId().equals(((Task) obj).getPkId());
        }
        return retVal;
    }

    public int hashCode() {
        if(getTaskId() != null) {
            // The task id must be an Integer for this cast to succeed; a task without an id hashes
            // to -1.
            return (Integer)getTaskId();
        }
        return -1;
    }

    public String getType() {
        return _type;
    }

    public String getWildCard() {
        return _wildCard;
    }

    public void setType(String value) {
        _type = value;
    }

    public void setWildCard(String value) {
        _wildCard = value;
    }

    public String toString() {
        return new StringBuffer().append("Type: ").append(_type).append(" WildCard: ").append(_wildCard).toString();
    }

    //------- utility methods --------------------------------------------
    private void hydrateJaxbObject(com.pribedex.tap.system.dbmeta.jaxb.TaskType jaxbObj) {
        if (jaxbObj == null) return;

        try {
            // The XML id is converted from BigInteger before it is combined with the root id into
            // the key.
            Object taskId = Convertor.convertBigIntToInteger(jaxbObj.getTaskId());
            _pkId = new TaskID(getRootId(), taskId);

            //--- columns....
            _wildCard = jaxbObj.getWildCard();
            _type = jaxbObj.getType();
        } catch (Exception e) {
            logger.error(e);
        }

    }

    com.pribedex.tap.system.dbmeta.jaxb.TaskType createJaxbObject() {
        com.pribedex.tap.system.dbmeta.jaxb.TaskType jaxbObj = null;
        try {
            jaxbObj = new ObjectFactory().createTaskType();
            // The task id is converted back to BigInteger; type and wildcard are copied unchanged.
            jaxbObj.setTaskId(Convertor.convertIntegerToBigInt(getTaskId()));
            jaxbObj.setType(_type);
            jaxbObj.setWildCard(_wildCard);
        } catch (javax.xml.bind.JAXBException je) {
            // If the factory throws, the error is logged and null is returned, so callers must
            // handle a null result.
            logger.error(je);
        }

        return jaxbObj;
    }

    private Object getRootId() {
        // The root id sits two levels up: the parent schema's parent supplies the metadata id.
        return _parent.getParent().getDbMetaId();
    }

    public IDbMetaMgr getDbMetaMgr() {
        if (_parent == null) return null;
        return _parent.getDbMeta().getDbMetaMgr();
    }

    public ISchema getSchema() {
        return _parent;
    }

    public void setRootId(Object rootId) {
        // Requires an existing key; only the root-id part of the key is replaced.
        _pkId.setDbMetaId(rootId);
    }

    void iterate(IAction action) {
        if (action == null) return;

        // The action is applied to this task alone; a task has no children to visit.
        action.perform(this);
    }


    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
