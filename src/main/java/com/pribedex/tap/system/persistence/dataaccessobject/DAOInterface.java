/*
 * Declares the operations a DAOFactory-built object must offer: insert, read, update and delete
 * value objects, either by the object or key alone or with the value-object Class passed in.
 * Several of these operations take an ACL.
 */
package com.pribedex.tap.system.persistence.dataaccessobject;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.security.ACL;

import java.util.Vector;

public interface DAOInterface {
    
    public VOInterface insertVO(VOInterface obj, ACL acl) throws DataAccessException;    
    public void updateVO(VOInterface obj) throws DataAccessException;
    public void updateVO(VOInterface obj, ACL acl) throws DataAccessException;    
    public void deleteVO(VOInterface obj) throws DataAccessException;
    public void deleteVOById(Object key) throws DataAccessException;
    public VOInterface getVOById(Object key) throws DataAccessException;
    public Vector getAllVO(ACL acl) throws DataAccessException;   

    /**
     * These overloads name the value-object class along with the id, label or ordering attribute
     * names.
     */
    public void deleteVOById(Class klass, Object id) throws DataAccessException;
    public VOInterface getVOById(Class klass, Object id) throws DataAccessException;
    public VOInterface getVOByLabel(Class klass, String label) throws DataAccessException;
    public Vector getAllVO(Class klass, ACL acl) throws DataAccessException;
    public Vector getAllVO(Class voKlass, String[] orderAttrNames) throws DataAccessException;
    
}
