package com.pribedex.tap.system.folder;

import com.pribedex.tap.system.persistence.search.Criterion;
import com.pribedex.tap.system.persistence.search.SortOrder;
import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;

import java.util.Collection;

/**
 * The common interface for FolderDAO
 */

public interface FolderDAOInterface {

    /**
     * Must be called before the other methods of this interface are used.
     */
    void init() throws FolderException;

    /**
     * Closes all folder data access objects
     * @throws FolderException
     *
     */
    void close() throws FolderException;



    /**
     * Retrieves folder based on the path
     *
     * @param path
     * @throws FolderException
     */
    Folder getFolder(String path)
            throws FolderException;

    /**
     * Retrieves folder based on folderId
     *
     * @param folderMetaId
     * @throws FolderException
     */
    Folder getFolder(FolderMetaId folderMetaId)
            throws FolderException;

    /**
     * Retrieves folder based on the internal folder id
     *
     * @param id
     * @throws FolderException
     */
    Folder getFolder(long id) 
            throws FolderException;

    /**
     * Retrieves folder Metadata based on folderId
     *
     * @param folderMetaId
     * @throws FolderException
     */
    FolderMeta getFolderMeta(FolderMetaId folderMetaId)
            throws FolderException;

    /**
     * Retrieves folder Metadata based on resourceId
     *
     * @param resourceId
     * @throws FolderException
     */
    FolderMeta getFolderMeta(ResourceId resourceId)
            throws FolderException;

    /**
     * Retrieves folder Metadata based on the path
     *
     * @param path
     * @throws FolderException
     */
    FolderMeta getFolderMeta(String path)
            throws FolderException;

    /**
     * Retrieve the FolderMeta for the parent of the folder or resource identified by 
     * the passed childMeta.
     * @param childMeta The meta of the folder or resource whose parent is wanted
     * @return The FolderMeta for the parent of the specified child
     */
    FolderMeta getParentMeta(FolderMeta childMeta)
        throws FolderException;

    /**
     * Retrieve the object id of the resource identified by the passed objectId.
     * @param objectId The id of the resource
     * @return The object id of the resource
     */
    Object getObjectId(ResourceId objectId)
        throws FolderException;

    /**
     * Persists a Folder object with the metadata information.
     *
     * @param folder
     * @throws FolderException
     */
    void saveFolder(Folder folder)
            throws FolderException;

    /**
     * Persists FolderMeta object into the database.
     *
     * @param folderMeta
     * @throws FolderException
     */
    void saveFolderMeta(FolderMeta folderMeta)
        throws FolderException;    
    
    /**
     * Persists a resource object into the database directly
     *
     * @param resource
     * @throws FolderException
     */
    void saveResource(Resource resource)
            throws FolderException;

    /**
     * Updates folder Metadata details given the Metadata object
     *
     * @param folderMeta
     * @throws FolderException
     */
    void updateFolderMeta(FolderMeta folderMeta) throws FolderException;

    /**
     * Deletes the folder from the database.
     *
     * @param folder
     * @throws FolderException
     */
    void deleteFolder(Folder folder)
            throws FolderException;

    /**
     * Deletes the folder metadata from the database
     *
     * @param folderMeta
     * @throws FolderException
     */
    void deleteFolderMeta(FolderMeta folderMeta)
            throws FolderException;

    
    /**
     * Returns the folder metas that match the criterion, sorted by the given orders.
     */
    Collection getFolderMetasByCriterion(Criterion criterion,SortOrder[] orders)
            throws FolderException;

    /**
     * Returns the id of the resource that matches the criterion.
     */
    ResourceId getResourceIdByCriterion(Criterion criterion)
            throws FolderException;

}
