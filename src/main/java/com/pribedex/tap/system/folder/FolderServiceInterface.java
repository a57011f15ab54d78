package com.pribedex.tap.system.folder;

import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;

import java.util.List;

/**
 * Provides access to the folder-resource system of the TAP platform. This service assumes that the folder-resource system 
 * has been completely initialized.
 */
public interface FolderServiceInterface
{

    /**
     * Gets the root folder.
     */
    Folder getFolder()
    throws FolderException;

    /**
     * Gets a folder based on its unique name.
     */
    Folder getFolder(String folderName)
    throws FolderException;

    /**
     * Gets a folder based on its unique <code>FolderMetaId</code> object.
     *
     * @param folderId A FolderMetaId object representing the id of a folder
     */
    Folder getFolder(FolderMetaId folderId)
            throws FolderException;

    /**
     * Returns an instance of a class implementing
     * <code>java.io.Serializable</code> identifying the object as given by
     * the <code>ResourceId</code>. The parameter <code>resourceId</code> is
     * assumed to be a valid <code>ResourceId</code> object. Otherwise, an
     * exception is thrown.
     * <p>
     *
     * @param resourceId A valid ResourceId object
     */
    Object getObjectId(ResourceId resourceId)
    throws FolderException;

    /**
     * Adds a new folder to the folder designated by
     * <code>parentFolderMetaId</code>.
     *
     * @param parentFolderId <code>FolderMetaId</code> object of the parent folder under which the new folder is added.
     * @param name Name of the new folder which must be unique inside the parent folder
     * @param description Description for the new folder. Must conform to the requirements on a description string as specified for the property <code>description</code> of interface <code>FolderMeta</code>
     */
    void addFolder(FolderMetaId parentFolderId, String name, String description)
    throws FolderException;

    /**
     * Adds a new folder to the folder designated by
     * parentFolderMetaId.
     * Returns the just created and saved folder.
     *
     * @param parentFolderId <code>FolderMetaId</code> object of the parent folder under which the new folder is added
     * @param name Name of the new folder which must be unique inside the parent folder
     * @param description Description for the new folder. Must conform to the requirements on a description string as specified for the property <code>description</code> of interface <code>FolderMeta</code>
     */
    Folder addFolderRefresh(FolderMetaId parentFolderId, String name, 
        String description)
    throws FolderException;

    /**
     * Adds the given resource object to the designated folder.
     * <p>
     * Returns the corresponding <code>ResourceId</code>, if the operation is
     * successful. Otherwise an exception is thrown.
     *
     * @param folderId FolderMetaId object of the folder to which the resource is added
     * @param resource Resource to be added
     * @param name Name of the resource which must be unique inside the designated folder
     * @param description Description of the new resource. Must conform to the requirements on a description string as specified for the property <code>description</code> of interface <code>FolderMeta</code>
     */
    ResourceId add(FolderMetaId folderId, Resource resource, 
        String name, String description)
    throws FolderException;

    /**
     * Deletes the folder designated by the given FolderMetaId object.
     *
     * @param folderId A FolderMetaId object representing the folder which is to be deleted
     */
    void deleteFolder(FolderMetaId folderId)
    throws FolderException;

    /**
     * Deletes the folder designated by the given
     * <code>FolderMetaId</code> object, and returns the parent folder of the deleted folder.
     *
     * @param folderId A FolderMetaId object representing the folder which is to be deleted
     */
    Folder deleteFolderRefresh(FolderMetaId folderId)
    throws FolderException;

    /**
     * Deletes the resource in the folder designated by the given
     * <code>ResourceId</code> object, and returns the containing folder.
     *
     * @param resourceId A ResourceId object representing the resource which is to be deleted
     */
    Object delete(ResourceId resourceId)
    throws FolderException;

    /**
     * Moves the designated folder to the target folder.
     *
     * @param sourceFolderId <code>FolderMetaId</code> of the folder to be moved
     * @param targetFolderId <code>FolderMetaId</code> of the target folder to which the source folder is moved
     */
    void move(FolderMetaId sourceFolderId, FolderMetaId targetFolderId)
    throws FolderException;

    /**
     * Moves the designated folder to the target folder.
     * Returns the moved folder.
     *
     * @param sourceFolderId <code>FolderMetaId</code> of the folder to be moved
     * @param targetFolderId <code>FolderMetaId</code> of the target folder to which the source folder is moved
     */
    Folder moveRefresh(FolderMetaId sourceFolderId, FolderMetaId targetFolderId)
    throws FolderException;

    /**
     * Gets the <code>FolderMeta</code> object for the designated folder
     * based on a <code>FolderMetaId</code> object pointing to that folder.
     *
     * @param folderId A FolderMetaId object representing either a folder or a resource
     */
    FolderMeta getFolderMeta(FolderMetaId folderId)
    throws FolderException;

    /**
     * Gets the <code>FolderMeta</code> object of the designated resource
     * based on a <code>ResourceId</code> object pointing to that resource.
     *
     * @param resourceId A ResourceId object representing the resource for which meta data should be retrieved
     */
    FolderMeta getFolderMeta(ResourceId resourceId)
    throws FolderException;

    /**
     * Update the <code>FolderMeta</code> object of the designated folder
     * and/or resource
     *
     * @param folderMeta A FolderMeta object representing the folder/resource to be updated
     */
    void updateMeta(FolderMeta folderMeta)
    throws FolderException;

    /**
     * Updates the <code>FolderMeta</code> object of the designated folder (folder and/or resource)
     * and returns the parent folder.
     *
     * @param folderMeta A <code>FolderMeta</code> object representing the folder/resource for which meta data should be updated
     */
    Folder updateMetaRefresh(FolderMeta folderMeta)
    throws FolderException;

    /**
     *  Updates the resource and resource meta data in the folder of the given <code>ResourceId</code> object
     *
     * @param resourceId A ResourceId object representing the resource which should be updated
     */
    void update(ResourceId resourceId)
    throws FolderException;

    /**
     * Searches the specified folder including subfolders. The search specification is part of the given <code>folderSearchSpecification</code> parameter.
     * <br>
     *
     * @param folderSearchSpecification A FolderSearchSpecification object specifying the necessary parameters
     */
    FolderSearchResult searchFolders(FolderSearchSpecification folderSearchSpecification)
    throws FolderException;

    /**
     * Get collection of folder entries previously saved on the server.<p>
     * @param cacheHandle     the cache handle
     * @param startIndex      the start index of cache entries to be returned
     * @param entriesToReturn number of entries to be returned
     * @return                collection of entries from the folder content cache starting at the given index position
     */
    List getCachedEntries(Object cacheHandle, int startIndex, int entriesToReturn)
    throws FolderException;

    /**
     * Delete cache on server side.
     * @param cacheHandle     the cache handle
     */
    void deleteCache(Object cacheHandle)
    throws FolderException;

    /**
     * Returns the resource id for the resource which is specified by the given arguments
     * @param objectType      the object type of the resource which is searched for.
     * @param context         additional context information (which is used in conjunction for example with metric
     *          and DAF resources)
     * @param resourceName    the name of the resource which is searched for
     * @param parentId        the id of the parent folder from which the resource is searched for
     */
    ResourceId getResourceId(String objectType, Object context, String resourceName, long parentId)
    throws FolderException;

    /**
     * Sets permissions for the given folder and specified user (this method is normally called only by Folder Administrator)
     * The network logon name is actually determined by the given <code>Callback</code>,
     * i.e. the name specified by <code>userName</code> parameter must correspond to the network logon name in case of the
     * MicrosoftNT, LdapMicrosoft or Unix callback. An <code>InvalidArgument</code> exception will be thrown if this assumption
     * is not true.
     * <br>
     * The effect of setting permissions must correspond to the following rules:<br>
     * <ol><li> permissions on a folder are inherited by all resources and subfolders inside the folder (unless
     * explicitly overridden)</li>
     * <li> permissions by direct user assignment have precedence over group permissions</li>
     * <li> permissions by group assignment have precedence over everyone permissions (for example if there is a "Deny" assignment for a certain
     * user in a certain group and a "Allow" assignment for "Everyone", then this results in denying access for the user)</li>
     * <li> explicit assignment to an object has precedence over inherited assignment</li>
     * <li> beside the three level hierarchy described above (i.e. everyone, group, direct user) there is no other implicit
     * hierarchy assumed (for instance if a user belongs to two groups, and permissions do not arise in the two groups in a way
     * that one permission would have precedence over the other according to the cases above, then the result is undefined)</li>
     * </ol>
     * <br>
     * Underlying assumptions for groups: The mapping of the given user to the group of the Folder Administrator must be done
     * according to the rules of the underlying Callback.
     * <br>
     * The necessary behavior for the isAssigned, isDeny and privilegeBits values for inherited permissions is described by the following table:
     * <br><br><table cellspacing="2" cellpadding="4" border="1" align="center">
     *   <tr><th></th><th colspan="5">new ancestor</th>
     *   <tr><th>new permission</th><th>allow</th><th>deny</th><th>allow</th>
     * <th>deny</th><th>nothing</th></tr>
     *   <tr><th>old permission</th><th>new ancestor</th><th>new ancestor</th><th>new permission</th>
     * <th>new permission</th><th>new ancestor</th></tr>
     * <tr><td><strong>allow</strong>&nbsp;&nbsp;&nbsp;&nbsp;</td>
     * <td align="center" valign="top"><table>
     * <tr><td>allow&nbsp;&nbsp;</td><td>new bb&nbsp;&nbsp;&nbsp;</td></tr>
     * </table></td>
     * <td align="center" valign="top"><table>
     * <tr><td>allow&nbsp;&nbsp;</td><td>new bb&nbsp;&nbsp;&nbsp;</td></tr>
     * </table></td>
     * <td align="center" valign="top"><table>
     * <tr><td>allow&nbsp;&nbsp;</td><td>new bb&nbsp;&nbsp;&nbsp;</td></tr>
     * </table></td>
     * <td align="center" valign="top"><table>
     * <tr><td>allow&nbsp;&nbsp;</td><td>new bb&nbsp;&nbsp;&nbsp;</td></tr>
     * </table></td>
     * <td align="center" valign="top"><table>
     * <tr><td>allow&nbsp;&nbsp;</td><td>old bb&nbsp;&nbsp;&nbsp;</td></tr>
     * </table></td></tr>
     * <tr><td><strong>deny</strong>&nbsp;&nbsp;&nbsp;&nbsp;</td>
     * <td align="center" valign="top"><table>
     * <tr><td>allow&nbsp;&nbsp;</td><td>old bb&nbsp;&nbsp;&nbsp;</td></tr>
     * </table></td>
     * <td align="center" valign="top"><table>
     * <tr><td>deny&nbsp;&nbsp;</td><td>new bb&nbsp;&nbsp;&nbsp;</td></tr>
     * </table></td>
     * <td align="center" valign="top"><table>
     * <tr><td>allow&nbsp;&nbsp;</td><td>old bb&nbsp;&nbsp;&nbsp;</td></tr>
     * </table></td>
     * <td align="center" valign="top"><table>
     * <tr><td>deny&nbsp;&nbsp;</td><td>old bb&nbsp;&nbsp;&nbsp;</td></tr>
     * </table></td>
     * <td align="center" valign="top"><table>
     * <tr><td>deny&nbsp;&nbsp;</td><td>new bb&nbsp;&nbsp;&nbsp;</td></tr>
     * </table></td></tr>
     * <tr><td><strong>nothing</strong>&nbsp;&nbsp;&nbsp;&nbsp;</td>
     * <td align="center" valign="top"><table>
     * <tr><td>allow&nbsp;&nbsp;</td><td>new &nbsp;&nbsp;&nbsp;</td></tr>
     * </table></td>
     * <td align="center" valign="top"><table>
     * <tr><td>deny&nbsp;&nbsp;</td><td>new &nbsp;&nbsp;&nbsp;</td></tr>
     * </table></td>
     * <td align="center" valign="top"><table>
     * <tr><td>allow&nbsp;&nbsp;</td><td>new bb&nbsp;&nbsp;&nbsp;</td></tr>
     * </table></td>
     * <td align="center" valign="top"><table>
     * <tr><td>deny&nbsp;&nbsp;</td><td>new bb&nbsp;&nbsp;&nbsp;</td></tr>
     * </table></td>
     * <td align="center" valign="top"><table>
     * <tr><td>nothing&nbsp;&nbsp;</td><td>old &nbsp;&nbsp;&nbsp;</td></tr>
     * </table></td></tr>
     * <tr><td>&nbsp;</td><td><strong>bb</strong> means bitwise or of permission bits</td><td colspan="4">&nbsp;</td></tr>
     * </table>
     *
     * @param folderId                       the id of the folder
     * @param folderPermissionsSpecification the given folderPermissionsSpecification
     * @param user                           the name of the new user
     */
    void setPermissions(FolderMetaId folderId, FolderPermissionsSpecification folderPermissionsSpecification, String user)
    throws FolderException;

    /**
     * Removes permissions for the specified user for the given folder (this method is normally called by Folder Administrator only).
     * @param folderId the id of the folder
     * @param user    the user name
     * @param domain    the user domain
     */
    void removePermissions(FolderMetaId folderId, String user, String domain)
    throws FolderException;

    /**
     * Gets the permissions of the specified user for the given folder (this method is normally called by Folder Administrator only).
     * The implementation has following underlying rules (speaking about 3 level hierarchy, i.e. one must first check method
     * reference on <code>setPermissions</code>)<br>
     * <ol><li> The target of the returned <code>FolderPermissionsSpecification</code> object is the given user</li>
     * <li> the token entries are for groups not being of type 'Everyone' that the user belongs to (if <code>inherited</code>
     * parameter is true) as well as for the user itself and for 'Everyone'</li>
     * <li> entries in the <code>FolderPermissionsSpecification</code> list are only returned for user and groups having explicit
     * assignments, except when the returned entry has isDeny() value false but with the rule that an entry for group
     * 'Everyone' need only be returned if it was assigned explicitly or if there are other group assignments or if there are
     * deny permissions anywhere, or if the inherited parameter appears (since hierarchy then becomes empty)</li>
     * <li> for each token the list of other permissions is not summed up, i.e. only the rules in the description of
     * <code>setPermissions</code> are applied, so that the effective permissions could be different, and even empty.</li>
     * </ol>
     * <p>
     * In the user case, the network logon name is actually determined by the given <code>Callback</code>, i.e.
     * the name specified by the <code>userName</code> parameter must correspond to the network logon name in case
     * of the MicrosoftNT, LdapMicrosoft or Unix callback. An <code>InvalidArgument</code> exception will be
     * thrown if this assumption is not true.
     *
     * @param folderId the id of the folder
     * @param user    the user name
     * @param domain    the user domain
     * @param inherited          shall inherited permissions be determined
     */
    FolderPermissionsSpecification getPermissions(FolderMetaId folderId,  String user, String domain, boolean inherited)
    throws FolderException;

    /**
     * Permissions on a resource are determined from permissions of its containing folder.
     * <br>
     * For the calculation of the permissions of the given user rules
     * 1,3 and 4 of <code>getPermissions</code> do apply, but not rule 5
     * i.e. <br><br>
     * following sources are to be considered for the given user: <br>
     * one entry for each group the user belongs to (if there is any assignment anywhere for any of
     * the groups), an entry for 'Everyone' (if there is any assignment anywhere for 'Everyone') as
     * well the entry for the individual user, if any<br>
     * <ul>
     *   <li>If there is an assignment for the user then all group and everyone assignments are to be ignored.
     *   <li>Else if there is a deny bit set anywhere from some of the sources then deny unconditionally
     *       and allow in all remaining cases
     *   <li>Otherwise the cumulated allow bits of all sources have to be present as permissions
     * </ul>
     * @param folderId           the id of the folder
     * @param permissions the permission privilege bits
     * @param user      the user
     */
    boolean hasPermissions(FolderMetaId folderId,  FolderPermissionsSpecification permissions, String user)
    throws FolderException;

    /**
     * Determines if folder security is enabled.
     */
    boolean isFolderSecurityEnabled();
}
