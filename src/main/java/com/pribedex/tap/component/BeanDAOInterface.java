package com.pribedex.tap.component;

import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.security.ACL;

import java.util.Vector;

/**
 * Data access contract for value objects; every operation reports failure as DataAccessException,
 * and objects are addressed by an Object id whose type each implementation chooses.
 */
public interface BeanDAOInterface {

    /**
     * Looks for an object by its unique identifier, id.
     */
    public VOInterface getVOById(Object id) throws DataAccessException;
    
    /**
     * Retrieves all objects of a particular type in a Vector.
     * @throws com.pribedex.tap.system.persistence.DataAccessException
     */
    public Vector getAllVO(ACL acl) 
        throws DataAccessException;
    	
    /**
     * Retrieves all objects of a particular type that 
     * match fieldList in a Vector. 
     * @param fieldList
     * @return Vector
     * @throws com.pribedex.tap.system.persistence.DataAccessException
     */
    public Vector getAllVO(String[] fieldList) 
        throws DataAccessException;
     
    /**
     * Inserts the given object with the given acl.
     */
    public void insertVO(VOInterface vo, ACL acl) 
        throws DataAccessException;
        		
    /**
     * Updates the given object.
     * @param vo object to be updated
     */
    public void updateVO(VOInterface vo) 
    	throws DataAccessException;
    
	/**
	 * Updates vo and assigns acl to it.
	 * 	 @param vo object to be UPDATED
	 * 	 @param acl ACL to be set for updated vo
	 */
	public void updateVO(VOInterface vo, ACL acl) 
		throws DataAccessException;
    
    /**
     * Deletes the given object.
     */
    public void deleteVO(VOInterface vo) 
        throws DataAccessException;
    
    /**
     * Deletes the Object with the given id.
     */
    public void deleteVOById(Object id) 
        throws DataAccessException;

}
