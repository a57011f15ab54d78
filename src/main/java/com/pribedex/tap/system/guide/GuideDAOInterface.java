package com.pribedex.tap.system.guide;

import com.pribedex.tap.system.beansupport.dao.DAOManagedObjectInterface;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.resource.Resource;

import java.util.Collection;

/**
 * DAO interface for Guide component.
 */
public interface GuideDAOInterface extends DAOManagedObjectInterface{

    /**
     * Finds all Guide objects.
     * 
     * @return Collection a collection of Guide objects
     * 
     * @throws DataAccessException when
     *             there are problems in executing query.
     */
    Collection getAllGuides() throws DataAccessException;
    
    /**
     * Finds all Guide objects for given name of Application  
     * 
     * @param appName the application name String object 
     * @return Collection a collection of Guide objects
     * 
     * @throws DataAccessException when
     *             there are problems in executing query.
     */
    Collection getAllGuidesByAppName(String appName) throws DataAccessException;

    /**
     * Gets the resource of specified type by object id.
     * 
     * @param resourceObjectId the object id of the resource to be retrieved
     * @param resourceObjectType the object type of the resource to be retrieved.
     * 
     * @return Resource The resource object in database. 
     * 
     * @throws DataAccessException when
     *             there are problems in executing query.
     */
    public Resource getResourceByObjectId(Object resourceObjectId, String resourceObjectType) 
    						throws DataAccessException ;
}
