/*
 * Finds, inserts, updates and deletes Folder, FolderMeta and Resource objects. Each call gets the
 * local persistence manager from ServiceLocator. Query lookups bind one named parameter through
 * setParams, and most of them turn a null result into a not-found exception. Each
 * DataAccessException goes through dataAccessException, which reports a duplicate name when it
 * finds that SQL error in the cause chain and otherwise wraps the exception as a general
 * FolderException. close removes the persistence manager bean, and init does nothing.
 */
package com.pribedex.tap.system.folder;

import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerLocal;
import com.pribedex.tap.system.persistence.search.Criterion;
import com.pribedex.tap.system.persistence.search.SortOrder;
import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.util.ServiceLocator;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

/**
 * DAO implementation for Folder using the persistence manager <br>
 * 
 */
public class FolderPersistenceDAO implements FolderDAOInterface
{
    /**
     * The logger's class comes from the same lazily filled static cache that the lookups use.
     */
    private Logger log = Logger.getLogger(folderPersistenceDAOClass == null ? (folderPersistenceDAOClass = loadClass("com.pribedex.tap.system.folder.FolderPersistenceDAO")) : folderPersistenceDAOClass);

    public FolderPersistenceDAO()
    {
    }

    public Folder getFolder(String path) throws FolderException
    {
        Folder folder = null;
        // The path belongs to the folder's meta, so the query reaches it through folderMeta.path
        // and returns the Folder that owns that meta.
        String query = "from Folder as x where x.folderMeta.path=:path";
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        try
        {
            folder = (Folder) pm.getObjectByQuery(query, setParams("path", path));
            if (folder == null)
                throw new FolderObjectNotFoundException("Folder not found with path=" + path);
        }
        catch (DataAccessException e)
        {
            throw dataAccessException(e);
        }
        return folder;
    }

    public Folder getFolder(FolderMetaId folderMetaId) throws FolderException
    {
        Folder folder = null;
        String query = "from Folder as x where x.folderMeta.id=:id";
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        try
        {
            // Queries Folder through its meta's id instead of loading the FolderMeta by key.
            folder = (Folder) pm.getObjectByQuery(query, setParams("id", folderMetaId.getId()));
            if (folder == null)
                throw ExceptionUtil.notFound(log, "Folder not found with folderMetaId=" + folderMetaId);
        }
        catch (DataAccessException dae)
        {
            log.debug("getFolder(): Error accessing database. ", dae);
            throw dataAccessException(dae);
        }
        return folder;
    }

    public Folder getFolder(long folderId) throws FolderException
    {
        Folder folder = null;
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        try
        {
            // Loads by primary key; the long id is boxed to Long for the persistence call.
            folder = (Folder) pm.getObjectById(folderClass == null ? (folderClass = loadClass("com.pribedex.tap.system.folder.Folder")) : folderClass, new Long(folderId));
        }
        catch (DataAccessException e)
        {
            throw dataAccessException(e);
        }
        return folder;
    }

    public FolderMeta getFolderMeta(FolderMetaId folderMetaId) throws FolderException
    {
        FolderMeta meta = null;
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        try
        {
            // Unlike getFolder(FolderMetaId), this loads the FolderMeta directly by its primary
            // key.
            meta = (FolderMeta) pm.getObjectById(folderMetaClass == null ? (folderMetaClass = loadClass("com.pribedex.tap.system.folder.FolderMeta")) : folderMetaClass, folderMetaId.getId());
            if (meta == null)
                throw ExceptionUtil.notFound(log, "FolderMeta not found with id=" + folderMetaId.getId());
        }
        catch (DataAccessException e)
        {
            throw dataAccessException(e);
        }
        return meta;
    }

    public FolderMeta getFolderMeta(ResourceId resourceId) throws FolderException
    {
        FolderMeta meta = null;
        String query = "from FolderMeta as x where x.resource.id=:id";
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        try
        {
            // Finds the meta whose linked resource has the given resource id.
            meta = (FolderMeta) pm.getObjectByQuery(query, setParams("id", resourceId.getId()));
            if (meta == null)
                throw ExceptionUtil.notFound(log, "Resource not found with resourceId=" + resourceId);
        }
        catch (DataAccessException e)
        {
            throw dataAccessException(e);
        }
        return meta;
    }

    public FolderMeta getFolderMeta(String path) throws FolderException
    {
        FolderMeta meta = null;
        String query = "from FolderMeta as x where x.path=:path";
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        try
        {
            meta = (FolderMeta) pm.getObjectByQuery(query, setParams("path", path));
            if (meta == null)
                throw ExceptionUtil.notFound(log, "FolderMeta not found with path=" + path);
        }
        catch (DataAccessException e)
        {
            throw dataAccessException(e);
        }
        return meta;
    }

    public FolderMeta getParentMeta(FolderMeta folderMeta) throws FolderException
    {
        FolderMeta parentMeta = null;
        // The parent id is a Folder id, not a FolderMeta id, so the query selects the meta of that
        // Folder. Example: a meta with parent id 12 returns Folder 12's folderMeta.
        Long id = new Long(folderMeta.getParentId());
        String query = "select x.folderMeta from Folder as x where x.id=:id";
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        try
        {
            parentMeta = (FolderMeta) pm.getObjectByQuery(query, setParams("id", id));
            if (parentMeta == null)
                throw ExceptionUtil.notFound(log, "Parent folder not found for folder: " + folderMeta.getPath());
        }
        catch (DataAccessException e)
        {
            throw dataAccessException(e);
        }
        return parentMeta;
    }

    public Object getObjectId(ResourceId resourceId) throws FolderException
    {
        // Returns only the objectId column of the matching Resource; a null value is reported as
        // not found.
        String query = "select x.objectId from Resource as x where x.id=:id";
        Object id = null;
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        try
        {
            id = pm.getObjectByQuery(query, setParams("id", resourceId.getId()));
            if (id == null)
                throw ExceptionUtil.notFound(log, "Resource not found with resourceId=" + resourceId);
        }
        catch (DataAccessException e)
        {
            throw dataAccessException(e);
        }
        return id;
    }

    public void saveFolder(Folder folder) throws FolderException
    {
        save(folder);
    }

    public void saveFolderMeta(FolderMeta folderMeta) throws FolderException
    {
        save(folderMeta);
    }

    public void saveResource(Resource resource) throws FolderException
    {
        save(resource);
    }

    /**
     * saveFolder, saveFolderMeta and saveResource all insert through this one path, so they share
     * the same error translation.
     */
    private void save(Object object) throws FolderException
    {
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        try
        {
            pm.insertObject(object);
        }
        catch (DataAccessException e)
        {
            throw dataAccessException(e);
        }
    }

    public void updateFolderMeta(FolderMeta folderMeta) throws FolderException
    {
        update(folderMeta);
    }

    /**
     * Only FolderMeta has a public update method; updates use the same error translation as
     * inserts and deletes.
     */
    private void update(Object object) throws FolderException
    {
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        try
        {
            pm.updateObject(object);
        }
        catch (DataAccessException e)
        {
            throw dataAccessException(e);
        }
    }

    public void deleteFolder(Folder folder) throws FolderException
    {
        delete(folder);
    }

    public void deleteFolderMeta(FolderMeta folderMeta) throws FolderException
    {
        delete(folderMeta);
    }

    public Collection getFolderMetasByCriterion(Criterion criterion, SortOrder[] sortOrders) throws FolderException
    {
        Collection results = null;
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        try
        {
            // The criterion search runs against FolderMeta with the caller's sort orders, and the
            // results are returned as the persistence manager gives them.
            results = pm.getCollectionByCriterion(folderMetaClass == null ? (folderMetaClass = loadClass("com.pribedex.tap.system.folder.FolderMeta")) : folderMetaClass, criterion, sortOrders);
        }
        catch (DataAccessException e)
        {
            throw dataAccessException(e);
        }
        return results;
    }

    public ResourceId getResourceIdByCriterion(Criterion criterion) throws FolderException
    {
        ResourceId result = null;
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        try
        {
            // No sort order is passed. When several Resources match, the first one from the
            // iterator is used; an empty or null result throws a plain FolderException.
            Collection results = pm.getCollectionByCriterion(resourceClass == null ? (resourceClass = loadClass("com.pribedex.tap.system.resource.Resource")) : resourceClass, criterion, null);
            if (results == null || results.size() == 0)
                throw new FolderException("No Resource matches criteria");
            Resource resource = (Resource) results.iterator().next();
            result = resource.getResourceId();
        }
        catch (DataAccessException e)
        {
            throw dataAccessException(e);
        }
        return result;
    }

    private void delete(Object object) throws FolderException
    {
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        try
        {
            pm.deleteObject(object);
        }
        catch (DataAccessException e)
        {
            throw dataAccessException(e);
        }
    }

    /**
     * Nothing to set up, because each method fetches the persistence manager itself.
     */
    public void init() throws FolderException
    {
    }

    public void close() throws FolderException
    {
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        try
        {
            // Removing the bean ends the persistence manager session. RemoveException and
            // EJBException are each wrapped with their own message.
            pm.remove();
        }
        catch (RemoveException e)
        {
            throw ExceptionUtil.folderException(log, "RemoveException closing PersistenceManagerLocal", e);
        }
        catch (EJBException e)
        {
            throw ExceptionUtil.folderException(log, "EJBException closing PersistenceManagerLocal", e);
        }
    }

    private FolderException dataAccessException(DataAccessException e)
    {
        // Check if this is a duplicate name problem (SQL error code 2803) anywhere in the cause chain.
        Exception cause = (Exception) e.getCause();
        // Walks the whole cause chain, not just the direct cause. Example: a DataAccessException
        // caused by a wrapper that is caused by an SQLException with that code becomes a
        // duplicate-name exception. Any other chain becomes a general FolderException wrapping the
        // original.
        while (cause != null)
        {
            if (cause instanceof SQLException)
            {
                SQLException sqlx = (SQLException) cause;
                if (sqlx.getErrorCode() == 2803)
                    return ExceptionUtil.duplicateName(log, "An object already exists with same name and object type.");
            }
            cause = (Exception) cause.getCause();
        }
        return ExceptionUtil.folderException(log, "DataAccessException", e);
    }

    private HashMap setParams(String paramName, Object value)
    {
        // The single key must match the named placeholder in the query, such as "path" for :path.
        HashMap map = new HashMap();
        map.put(paramName, value);
        return map;
    }

    /**
     * These Class caches are shared by all instances and filled on first use by the inline
     * null-check expressions.
     */
    static Class folderClass = null;

    static Class folderMetaClass = null;

    static Class resourceClass = null;

    static Class folderPersistenceDAOClass;

    static Class loadClass(String className)
    {
        try
        {
            // ClassNotFoundException becomes NoClassDefFoundError, an Error, so the inline cache
            // expressions need no throws clause.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
