package com.pribedex.tap.system.folder.ui.action;

import com.pribedex.tap.system.folder.FolderDelegateInterface;
import com.pribedex.tap.system.folder.FolderDelegateRemote;
import com.pribedex.tap.system.folder.FolderException;
import com.pribedex.tap.system.folder.FolderMetaId;
import com.pribedex.tap.system.folder.FolderPermissionsSettings;
import com.pribedex.tap.system.folder.FolderPermissionsSpecification;
import com.pribedex.tap.system.util.TAPRuntimeException;

import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action for one folder's permissions. prepare() picks a command from the "cmd" parameter
 * and forward() routes on the resulting "error_message" attribute. The delegate and resource
 * bundle are held in fields, so each request overwrites rb before any message is looked up.
 */
public class FolderPermProcessorAction extends FolderPermAction
{

    // The different keys that are stored in the request
    private static final String SELECTED_USER = "user_or_role_name";
    /**
     * Request attribute holding the list from FolderUtil.getUserAndRoleListNames(), refreshed on
     * every render.
     */
    private static final String USER_AND_ROLE_NAMES = "user_and_role_names";
    /**
     * Read as a request parameter and copied back as an attribute so the next page keeps the same
     * folder.
     */
    private static final String FOLDER_ID = "CurrentFolderId";
    private static final String PATH_NAME = "CurrentPathName";

    private FolderDelegateInterface fdelegate = null;

    private FolderUtil folderUtil = new FolderUtil();
    private Logger logger = Logger.getLogger (FolderPermProcessorAction.class);
    private ResourceBundle rb;

    //
    // FolderPermProcessorAction
    //  needs FolderDelegateRemote
    //      to do the setting, retrieving and removing of permissions
    //

    /**
    * Performs the setting of permissions for the specified user
    *
    * @param request   Http request that was made to call this. Should contains
    *                  that the permissions settings inside it
    */ 
    protected void processSetCommand (HttpServletRequest request)
            throws FolderException
    {
        // Starts empty so the finally block can still render a blank form when validation fails
        // before createSettings runs.
        FolderPermissionsSettings permSettings = new FolderPermissionsSettings ();
        String userOrRoleName = null;

        try
        {
            // Each command re-reads the folder id from the request rather than from a field,
            // because the action object is shared between requests.
            String folderMetaIdStr = request.getParameter (FOLDER_ID);
            if(folderMetaIdStr == null) {
                throw new FolderException("CurrentFolderId not set");
            }
            logger.debug("folderMetaIdStr: " + folderMetaIdStr);
            FolderMetaId folderMetaId = new FolderMetaId (folderMetaIdStr);           

            // "UserOrRoleList" is the form field name, which differs from the SELECTED_USER
            // attribute key written back in the finally block.
            userOrRoleName = request.getParameter ("UserOrRoleList");
            if (userOrRoleName == null || userOrRoleName.equals (""))
            {
                throw new FolderException ("A name must be selected from the list");
            }
            logger.debug("userOrRoleName: " + userOrRoleName);

            // the settings
            permSettings = createSettings (request);

            // determine a settings already existed
            boolean hasExistingSettings = hasPermissions (folderMetaId, userOrRoleName);

            // This check must come before setPermissions, otherwise every successful set would
            // look like a replacement.
            try
            {
                // set the permissions
                getFolderDelegate ().setPermissions (folderMetaId, permSettings, userOrRoleName);
                String infoMessageKey = FolderSecurityMessageResourceInterface.PERMS_STORED;
                if (hasExistingSettings)
                    infoMessageKey = FolderSecurityMessageResourceInterface.PERMS_REPLACED;
                // rb was set in prepare() for this request's locale.
                request.setAttribute ("information_message", rb.getString (infoMessageKey));
            }
            catch (FolderException fe)
            {
                logger.error ("Could not set permissions", fe);
                // The bundle text ends with two spaces, so the delegate's message reads as a
                // second sentence after it.
                throw new FolderException (
                        rb.getString(FolderSecurityMessageResourceInterface.COULD_NOT_SET_PERMISSIONS) + fe.getMessage(), fe);
            }
        }
        finally
        {
            // This runs even when validation throws, so the JSP keeps the chosen name (possibly
            // null) and the user list. A FolderException from renderPermissions here would replace
            // the original exception.
            request.setAttribute (SELECTED_USER, userOrRoleName);
            renderPermissions (request, permSettings);
        }

        // clear the error message
        request.setAttribute ("error_message", "");
    }

    /**
     * Removes the permissions set for the specified user
     *
     * @param request   Http request that was made to call this. Should contains
     *                  that the permissions settings inside it
     */
    protected void processDeleteCommand (HttpServletRequest request)
            throws FolderException
    {
        // These are declared outside the try so the finally block and the message lookup after the
        // if/else can reach them.
        String userOrRoleName = null;
        String infoMessageKey;

        boolean succeeded = false;
        try
        {
            String folderMetaIdStr = request.getParameter (FOLDER_ID);
            if(folderMetaIdStr == null) {
                throw new FolderException("CurrentFolderId not set");
            }
            logger.debug("folderMetaIdStr: " + folderMetaIdStr);
            FolderMetaId folderMetaId = new FolderMetaId (folderMetaIdStr);

            // get the user's id
            userOrRoleName = request.getParameter ("UserOrRoleList");
            if (userOrRoleName == null || userOrRoleName.equals (""))
            {
                throw new FolderException ("A name must be selected from the list");
            }
            logger.debug("userOrRoleName: " + userOrRoleName);

            // A name without explicit settings is reported as NO_PERMS_TO_REMOVE instead of
            // calling removePermissions.
            boolean hasPermissions = hasPermissions (folderMetaId, userOrRoleName);
            if (hasPermissions)
            {
                try
                {
                    // do the removal of the permissions
                    getFolderDelegate ().removePermissions (folderMetaId, userOrRoleName,
                                                            "FOLDER.PERM.TYPE");

                    infoMessageKey = FolderSecurityMessageResourceInterface.PERMS_REMOVED;
                    succeeded = true;
                }
                catch (FolderException fe)
                {
                    logger.error ("Could not remove permissions", fe);
                    throw new FolderException (
                            rb.getString(FolderSecurityMessageResourceInterface.COULD_NOT_REMOVE_PERMISSIONS) + fe.getMessage(), fe);
                }
            }
            else
            {
                infoMessageKey = FolderSecurityMessageResourceInterface.NO_PERMS_TO_REMOVE;
            }

            // set the information message
            request.setAttribute ("information_message", rb.getString (infoMessageKey));
        }
        finally
        {
            request.setAttribute (SELECTED_USER, userOrRoleName);
            // Renders an empty settings object after a delete, so the form never shows the removed
            // values.
            renderPermissions (request, new FolderPermissionsSettings ());
        }
        // reset the error message
        request.setAttribute ("error_message", "");
    }

    /**
     * Retrieves the explicit permissions settings for the specified
     * user, or the inherited ones if there are no explicit settings
     */
    protected void processRetrievePermissions (HttpServletRequest request)
            throws FolderException
    {
        // If the lookup throws, this empty object is what the finally block renders.
        FolderPermissionsSettings permSettings = new FolderPermissionsSettings ();
        String userOrRoleName = null;

        try
        {
            String folderMetaIdStr = request.getParameter (FOLDER_ID);
            if(folderMetaIdStr == null) {
                throw new FolderException("CurrentFolderId not set");
            }
            logger.debug("folderMetaIdStr: " + folderMetaIdStr);

            // get the user's id
            userOrRoleName = request.getParameter ("UserOrRoleList");
            if (userOrRoleName == null || userOrRoleName.equals (""))
            {
                throw new FolderException ("A name must be selected from the list");
            }
            logger.debug("userOrRoleName: " + userOrRoleName);
            
            try
            {

                // Unlike set and delete, a bad id here fails inside the inner try, so its message
                // gets the "Could not get the permissions" prefix.
                FolderMetaId metaId = new FolderMetaId (folderMetaIdStr);

                // first see if the user/role has explicit permissions
                permSettings =
                        (FolderPermissionsSettings) getFolderDelegate ().getPermissions (
                                metaId, userOrRoleName,
                                "FOLDER.PERM.TYPE", false);
                // Explicit settings are checked first. The inherited lookup (last argument true)
                // runs only when none are stored for this folder.
                if (permSettings != null)
                {
                    request.setAttribute ("information_message",
                                          rb.getString(FolderSecurityMessageResourceInterface.CURRENT_PERMS_SETTINGS));

                    request.setAttribute ("explicit_settings", "true");
                }
                else
                {
                    // retrieve the inherited settings
                    permSettings =
                             (FolderPermissionsSettings) getFolderDelegate ().getPermissions (
                             metaId, userOrRoleName,
                             "FOLDER.PERM.TYPE", true);
                    // A null inherited result is treated as an error rather than shown as empty
                    // settings.
                    if (permSettings == null)
                    {
                        logger.error ("Could not retrieve even inherited settings!");
                        // throw an exception
                        throw new FolderException("Could not retrieve even inherited settings!");
                    }
                    else
                    {
                        request.setAttribute ("information_message",
                                          rb.getString(FolderSecurityMessageResourceInterface.INHERITED_PERMS_SETTINGS));
                        request.setAttribute ("explicit_settings", "false");
                    }
                }
            }
            catch (FolderException fe)
            {
                logger.error ("Could not get permissions", fe);
                // The original exception is not passed as a cause, so only its message is kept.
                throw new FolderException ("Could not get the permissions: " + fe.getMessage());
            }
        }
        finally
        {
            request.setAttribute (SELECTED_USER, userOrRoleName);
            renderPermissions (request, permSettings);
        }
        request.setAttribute ("error_message", "");
    }

    /**
     * Render the permissions inside the request in preparation for going to
     * the JSP
     * Stores the folders's id and the name of the specified folder.
     * Stores the names of the users/groups in this database
     * Stores the specified permissions settings
     * 
     * @params request
     * @params settings
     */
    protected void renderPermissions (HttpServletRequest request,
                                      FolderPermissionsSettings settings)
            throws FolderException
    {
        // set both the user and the role name for use in the JSP
        request.setAttribute (USER_AND_ROLE_NAMES, folderUtil.getUserAndRoleListNames ());
        // clear the error message
        request.setAttribute ("error_message", "");

        // render the settings
        renderSettings (request, settings);

        // get the folder id and pathname and put them in the request in order to
        // preserve the folder on the next time around
        request.setAttribute (FOLDER_ID, request.getParameter (FOLDER_ID));
        // PATH_NAME is copied the same way, even though only this method reads it.
        request.setAttribute (PATH_NAME, request.getParameter (PATH_NAME));
    }

    //=========================================================================
    // * Implementation specific methods
    //=========================================================================
    
    protected void prepare (HttpServletRequest request,
                            HttpServletResponse response) throws ServletException
    {
        // Get the command from the request
        String sCmd = request.getParameter ("cmd");
        // An empty or missing cmd falls back to "permissions", which only renders a blank form.
        // Unrecognised commands do nothing and are forwarded as success.
        logger.debug ("FolderPermProcessorAction: cmd = " + sCmd);
        if ( (sCmd == null) || (sCmd.length () == 0))
        {
            sCmd = "permissions";
        }
        
        // This must be set before any process method runs, because they look up message text
        // through rb.
        rb = FolderUtil.getResourceBundleForLocaleInRequest (request);
        
        try
        {
            // Determine what action to take
            if (sCmd.equals ("set"))
            {
                processSetCommand (request);
            }
            else if (sCmd.equals ("delete"))
            {
                processDeleteCommand (request);
            }
            else if (sCmd.equals ("permissions"))
            {
                renderPermissions (request, new FolderPermissionsSettings ());
            }
            else if (sCmd.equals ("retrieve"))
            {
                processRetrievePermissions (request);
            }
        }
        catch (FolderException e)
        {
            // A FolderException never escapes. Its message becomes the error_message attribute
            // that forward() tests. This overwrites the empty string set during rendering in the
            // finally blocks.
            request.setAttribute ("error_message", e.getMessage ());
        }
    }

    /**
     * If there is no error then permissions was successfully executed so forward to "success",
     * otherwise forward to "failed"
     * 
     * @return ActionForward
     */
    public ActionForward forward (ActionMapping mapping,
                                  ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response) throws ServletException
    {
        // Null or empty means success. A non-empty attribute routes to "failed".
        String ErrorMessage = ( (String) request.getAttribute ("error_message"));
        if (ErrorMessage != null && ErrorMessage.length () != 0)
        {
            return (mapping.findForward ("failed"));
        }

        return (mapping.findForward ("success"));
    }

    //-- convenience/helper methods

    /**
     * Returns true if this user has permissions settings (explicit) set for the
     * specified folder
     * 
     * @return      true if the user has settings
     */
    private boolean hasPermissions (FolderMetaId folderMetaId, String userOrRoleName)
    {
        // A lookup failure is logged at info level and counted as "no explicit settings", so set
        // reports "stored" and delete reports "nothing to remove".
        boolean hasExistingSettings = false;
        try
        {
            // see if there is a settings
            FolderPermissionsSpecification settings = getFolderDelegate ()
                    .getPermissions (folderMetaId, userOrRoleName,
                                     "FOLDER.PERM.TYPE", false);
            hasExistingSettings = (settings != null);
        }
        catch (FolderException fe)
        {
            logger.info ("while checking if user/role has existing settings caught " + fe, fe);
        }
        
        return hasExistingSettings;
    }

    /**
     * lazyInit approach to getting an instance
     */
    private FolderDelegateInterface getFolderDelegate ()
    {
        // The first call creates the remote delegate and later calls reuse it. Failure becomes an
        // unchecked TAPRuntimeException, which prepare() does not catch.
        if (fdelegate == null)
        {
            try
            {
                fdelegate = new FolderDelegateRemote ();
            }
            catch (FolderException fe)
            {
                logger.error ("Could not get a FolderDelegateRemote", fe);
                throw new TAPRuntimeException ("Could not get a FolderDelegateRemote", fe);
            }
        }
        return fdelegate;
    }

}
