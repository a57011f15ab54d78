package com.pribedex.tap.system.guide;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerLocal;
import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.util.ServiceLocator;

import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Eagerly created singleton; the persistence manager is fetched once when the class loads and
 * shared by all callers.
 */
public class GuidePersistenceDAO implements GuideDAOInterface {

    private Logger logger = Logger.getLogger(GuidePersistenceDAO.class);

	private PersistenceManagerLocal pm;
    private static GuidePersistenceDAO dao = new GuidePersistenceDAO();

    private GuidePersistenceDAO(){

        pm = ServiceLocator.getInstance().getLocalPersistenceManager();
    }

    public static GuidePersistenceDAO getInstance() {
    	
        return dao;
    }

    /**
     * Gets the guide Java Vo by Class and Id.
     */
    public TAPIdentifierInterface getManagedObjectById(Class klass, Object id) throws DataAccessException {

        return (TAPIdentifierInterface)pm.getObjectById(klass, id);
    }

    /**
     * Insert new guide.
     */
    public TAPIdentifierInterface addManagedObject(TAPIdentifierInterface object) throws DataAccessException {

        return (TAPIdentifierInterface)pm.insertObject(object);
    }

    /**
     * Delete guide based on object ID and Class
     */
    public void deleteManagedObjectById(Class klass, Object id) throws DataAccessException {

        pm.deleteObjectById(klass, id);
    }

    /**
     * Delete guide based on specified Java Vo.
     */
    public void deleteManagedObject(TAPIdentifierInterface obj) throws DataAccessException {

        pm.deleteObject(obj);
    }

    /**
     * Update given Java V.O.
     */
    public void updateManagedObject(TAPIdentifierInterface object) throws DataAccessException {

        pm.updateObject(object);
    }

    public Collection getAllGuides() throws DataAccessException{

        Collection guides = pm.getCollection(TAPGuideVO.class);
        logger.debug("All guides: " + guides);

        return guides;
    }

    /**
     * A null name is concatenated as the text null, matching an application literally called that
     * rather than rows with no name.
     */
    public Collection getAllGuidesByAppName(String name) throws DataAccessException{

        // quotes are doubled so the name stays inside the string literal
        String escapedName = name == null ? null : name.replace("'", "''");
        String query = "from TAPGuideVO as x where x.appName='" + escapedName + "'";

        Collection guides = pm.getCollectionByQuery(query);
        logger.debug("All Guides for appName: " + name + " : " + guides);

        return guides;
    }

	/**
	 * Loads every Resource of the guide type and compares ids in memory. objectType is not used,
	 * and objectId must read as a whole number or new Long throws NumberFormatException. With no
	 * match, null is returned.
	 */
	public Resource getResourceByObjectId(Object objectId, String objectType) throws DataAccessException {

        String query = "from Resource as x where x.objectType='com.pribedex.tap.system.guide.TAPGuideVO'";

        Collection col = pm.getCollectionByQuery(query);
	
        Iterator i = col.iterator();
        Resource resource = null;
        while(i.hasNext()){

            resource = (Resource) i.next();
            if(resource.getObjectId().equals(new Long(objectId.toString()))){

                return resource;
            }
        }
        return null;
	}
}
