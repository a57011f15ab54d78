package com.pribedex.tap.component.system.favorite;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerLocal;
import com.pribedex.tap.system.util.ServiceLocator;

import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * This is the Data Access Object class for the Service Class - FavoriteDTO.
 * It contains all the supported DAO methods for the FavoriteDTO.
 */
public final class FavoriteDAO {
	/**
	 * Stored in the objecttype column: 'R' marks a recent entry and 'F' a favorite, so both kinds
	 * share one table.
	 */
	private char m_Recent = 'R';
	private char m_Favorite = 'F';
	/**
	 * One shared instance, created on first call to getInstance.
	 */
	private static FavoriteDAO  m_DAO;

	private PersistenceManagerLocal pm;
	private Logger logger = Logger.getLogger(FavoriteDAO.class);

	/**
	 * Default constructor
	 *
	 */
	private FavoriteDAO(){
		// The persistence manager is looked up once, when the single instance is built, and then
		// reused for every call.
		pm = ServiceLocator.getInstance().getLocalPersistenceManager();
	}

    /**
    * Returns a unique instance of this class.
    *
    * @return a unique instance of FavoriteDAO
    *
    */
	public static FavoriteDAO getInstance() {
		// Creates the instance on first use; later calls return the same one.
		if (m_DAO == null) {
			m_DAO = new FavoriteDAO();
		}
		return m_DAO;
	}

   /**
    * Adds a new managed object
    *
    * @param object the new object to be added to the database
    * @return the created object
    * @exception DataAccessException
    *
    */
   public TAPIdentifierInterface addManagedObject(TAPIdentifierInterface object) throws DataAccessException {
	   // Callers should use the returned object, which is what the persistence manager hands back
	   // from the insert.
	   object = (TAPIdentifierInterface) pm.insertObject(object);
	   return object;
   }


   /**
    * Updates a managed object
    *
    * @param object the object to be updated in the database
    * @exception DataAccessException
    *
    */
   public void updateManagedObject(TAPIdentifierInterface object) throws DataAccessException {
	   pm.updateObject(object);
   }

   /**
    * Deletes a managed object
    *
    * @param object to be deleted from database
    * @exception DataAccessException
    *
    */
   public void deleteManagedObject(TAPIdentifierInterface object) throws DataAccessException {
   	pm.deleteObject(object);
   }

   /**
    * Retreives an object, given its class and TAPId
    *
    * @param theClass a database-managed class; must implement the TAPIdentifierInterface interface
    * @param objectId object id
    * @return the requested object
    * @exception DataAccessException
    *
    */
   public TAPIdentifierInterface getManagedObjectById(Class theClass, Object objectId) throws DataAccessException {
   	   return (TAPIdentifierInterface ) pm.getObjectById(theClass, objectId);
   }

   /**
    * Delete an object, given its class and TAPId
    *
    * @param theClass a database-managed class; must implement the TAPIdentifierInterface interface
    * @param objectId object id
    * @exception DataAccessException
    *
    */
   public void deleteManagedObjectById(Class theClass, Object objectId) throws DataAccessException {
	   pm.deleteObjectById(theClass, objectId);
   }

   /**
    * Get all recent
    * @return Collection of recent objects
    */
   public Collection getAllRecents() throws DataAccessException
   {
     // Sorted by descending id, so higher ids come first.
     String query = "from FavoriteDTO as x where x.objecttype='"+m_Recent+"' order by x.id desc";
     Collection recents = pm.getCollectionByQuery(query);
     logger.debug("All recent: "+recents);
     return recents;
   }

   /**
    * Get the recents stored for the given url
    *
    * @param url current url
    * @return Collection of recent objects
    */
   public Collection getSelectedRecent(String url) throws DataAccessException
   {
     // double single quotes so the url cannot break out of the string literal
     String safeUrl = (url != null) ? url.replaceAll("'", "''") : null;
     // With a null url the query compares against the text null, not a database NULL.
     String query = "from FavoriteDTO as x where x.favoriteUrl='"+safeUrl+"' and x.objecttype='"+m_Recent+"' order by x.id desc";
     Collection recents = pm.getCollectionByQuery(query);
     logger.debug("Specific: "+recents);
     return recents;
   }

   /**
    * Get all favorite
    *
    * @return Collection of favorite objects
    */
   public Collection getAllFavorites() throws DataAccessException
   {
     // Unlike the recent queries, favorites come back in no set order.
     String query = "from FavoriteDTO as x where x.objecttype='"+m_Favorite+"'";
     Collection favorite = pm.getCollectionByQuery(query);
     logger.debug("All favorite: "+favorite);
     return favorite;
   }
}
