/*
 * Handles a folder page on which a user or role is granted, revoked or queried for the permission
 * to change permissions on one folder. prepare picks a command from the cmd parameter, loads the
 * request locale's resource bundle into rb and calls one process method. Each process method reads
 * the folder id and the chosen name, calls the folder delegate, stores a localized info message
 * and re-renders the page data in a finally block. A FolderException from any step ends up in
 * error_message, and forward then picks the failed mapping instead of success.
 */
package com.pribedex.tap.system.folder.ui.action;

import com.pribedex.tap.component.system.role.RemoteRoleBeanHelper;
import com.pribedex.tap.system.folder.ChangeFolderPermissionsSettings;
import com.pribedex.tap.system.folder.FolderDelegateInterface;
import com.pribedex.tap.system.folder.FolderDelegateRemote;
import com.pribedex.tap.system.folder.FolderException;
import com.pribedex.tap.system.folder.FolderMetaId;
import com.pribedex.tap.system.folder.FolderPermissionsSpecification;
import com.pribedex.tap.system.user.User;
import com.pribedex.tap.system.user.UserDelegateInterface;
import com.pribedex.tap.system.user.UserDelegateRemote;
import com.pribedex.tap.system.user.UserException;
import com.pribedex.tap.system.util.TAPRuntimeException;
import com.pribedex.tap.ui.action.ActionUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * An Action class.
 */
public class FolderPermPermProcessorAction extends ActionUtil
{
  /**
   * Request attribute that sends the submitted name back to the page; it is set even when the
   * command fails.
   */
  private static final String SELECTED_USER = "user_or_role_name";
  private static final String USER_AND_ROLE_NAMES = "user_and_role_names";
  /**
   * Used both as the request parameter holding the folder id and as the attribute that
   * renderPermissions copies it into; PATH_NAME is passed back the same way.
   */
  private static final String FOLDER_ID = "CurrentFolderId";
  private static final String PATH_NAME = "CurrentPathName";

  private static final String INFO_MESSAGE = "information_message";
  //indicate if folder permissions are explicitly set for the user
  private static final String EXPLICIT_SETTINGS = "explicit_settings";
  //value used in page for checkbox when a permission setting is set
  private static final String TRUE = "true";
  //value used in page for checkbox when a permission setting is not
  //set
  private static final String FALSE = "false";
  //error message to be displayed to user
  private static final String ERROR_MESSAGE = "error_message";

  private Logger logger = Logger.getLogger(FolderPermPermProcessorAction.class);

  /**
   * Created on first use by getRoleHelper and then reused for later calls.
   */
  private RemoteRoleBeanHelper roleHelper = null;

  /**
   * Created on first use by getFolderDelegate and then reused for later calls.
   */
  private FolderDelegateInterface fdelegate = null;

  /**
   * Holds the messages for the current request's locale; prepare assigns it before any process
   * method reads it, so those methods depend on prepare running first.
   */
  private ResourceBundle rb;

  protected void processGrantCommand(HttpServletRequest request) throws FolderException
  {
    // A newly constructed settings object, with whatever its constructor sets, is what gets
    // granted; nothing else from the request goes into it.
    ChangeFolderPermissionsSettings permSettings = new ChangeFolderPermissionsSettings();
    String userOrRoleName = null;
    try
    {
      String folderMetaIdStr = request.getParameter(FOLDER_ID);
      // Only a missing id is rejected here; an empty string is passed on to the FolderMetaId
      // constructor.
      if (folderMetaIdStr == null) {
        throw new FolderException("CurrentFolderId not set");
      }
      logger.debug("folderMetaIdStr: " + folderMetaIdStr);
      userOrRoleName = request.getParameter("UserOrRoleList");
      if(userOrRoleName == null || userOrRoleName.equals("")) throw new FolderException("A name must be selected from the list");
      logger.debug("userOrRoleName: " + userOrRoleName);
      try {
        getFolderDelegate().setPermissions(new FolderMetaId(folderMetaIdStr), permSettings, userOrRoleName);
        request.setAttribute(INFO_MESSAGE, rb.getString("GRANTED_PERM_TO_CHANGE_PERM"));
      } catch(FolderException fe) {
    	  logger.error("Could not grant permissions",fe);
    	  // The delegate's message is appended to the localized prefix, and prepare shows the
    	  // result in error_message.
    	  throw new FolderException(rb.getString("COULD_NOT_GRANT_PERMISSIONS") + fe.getMessage());
      }
    }
    finally
    {
      // Runs on success and failure alike, so the page keeps the selection and the name list; if
      // renderPermissions throws here, its exception is the one that leaves the method.
      request.setAttribute(SELECTED_USER, userOrRoleName);
      renderPermissions(request);
    }
    // Reached only when no exception was thrown; renderPermissions has already cleared the
    // message, so this keeps it empty.
    request.setAttribute(ERROR_MESSAGE,"");
  }

  protected void processRevokeCommand(HttpServletRequest request) throws FolderException
  {
    String userOrRoleName = null;
    try
    {
      String folderMetaIdStr = request.getParameter(FOLDER_ID);
      if (folderMetaIdStr == null) {
        throw new FolderException("CurrentFolderId not set");
      }
      logger.debug("folderMetaIdStr: " + folderMetaIdStr);
      FolderMetaId folderMetaId = new FolderMetaId(folderMetaIdStr);

      userOrRoleName = request.getParameter("UserOrRoleList");
      if(userOrRoleName == null || userOrRoleName.equals("")) throw new FolderException("A name must be selected from the list");
      logger.debug("userOrRoleName: " + userOrRoleName);
      // Removal happens only when hasPermissions finds an entry. Because hasPermissions returns
      // false on a FolderException, a failed lookup also produces the not-granted message rather
      // than an error.
      boolean hasExistingPermission = hasPermissions(folderMetaId, userOrRoleName);

      if(hasExistingPermission)
      {
        try {
          getFolderDelegate().removePermissions(folderMetaId, userOrRoleName,"CH.FOLDER.TYPE");
          request.setAttribute(INFO_MESSAGE, rb.getString("REVOKED_PERM_TO_CHANGE_PERM"));
        } catch(FolderException fe) {
        	logger.error("Could not revoke permissions",fe);
        	throw new FolderException(rb.getString("COULD_NOT_REVOKE_PERMISSIONS") + fe.getMessage());
        }
      } else {
          request.setAttribute(INFO_MESSAGE, rb.getString("WAS_NOT_GRANTED_PERM_TO_CHANGE_PERM"));
      }

    }
    finally
    {
      request.setAttribute(SELECTED_USER, userOrRoleName);
      renderPermissions(request);
    }
    request.setAttribute(ERROR_MESSAGE,"");
  }

  protected void processRetrievePermissions(HttpServletRequest request) throws FolderException
  {
    ChangeFolderPermissionsSettings permSettings = new ChangeFolderPermissionsSettings();
    String userOrRoleName = null;
    try
    {
      String folderMetaIdStr = request.getParameter(FOLDER_ID);
      if (folderMetaIdStr == null) {
        throw new FolderException("CurrentFolderId not set");
      }
      logger.debug("folderMetaIdStr: " + folderMetaIdStr);

      userOrRoleName = request.getParameter("UserOrRoleList");
      if(userOrRoleName == null || userOrRoleName.equals(""))
      {
        throw new FolderException("A name must be selected from the list");
      }
      logger.debug("userOrRoleName: " + userOrRoleName);
      try {
        FolderMetaId metaId = new FolderMetaId(folderMetaIdStr);
        // A non-null result from the lookup with false sets EXPLICIT_SETTINGS to true. Otherwise a
        // second lookup with true chooses between the inherited message and the no-permission
        // message, both with EXPLICIT_SETTINGS false. The returned settings are only checked for
        // null.
        permSettings = (ChangeFolderPermissionsSettings)getFolderDelegate().getPermissions(metaId, userOrRoleName,"CH.FOLDER.TYPE", false);
        if(permSettings != null)
        {
          request.setAttribute(INFO_MESSAGE, rb.getString("HAS_BEEN_GRANTED_PERM_TO_CHANGE_PERM"));
          request.setAttribute(EXPLICIT_SETTINGS, TRUE);
        } else {
            permSettings = (ChangeFolderPermissionsSettings)getFolderDelegate().getPermissions(metaId, userOrRoleName,"CH.FOLDER.TYPE", true);
            if(permSettings != null)
            {
                request.setAttribute(INFO_MESSAGE, rb.getString("HAS_INHERITED_PERM_TO_CHANGE_PERM"));
                request.setAttribute(EXPLICIT_SETTINGS, FALSE);
            } else {
                request.setAttribute(INFO_MESSAGE, rb.getString("DOES_NOT_HAVE_PERM_TO_CHANGE_PERM"));
                request.setAttribute(EXPLICIT_SETTINGS, FALSE);
            }
        }
      } catch(FolderException fe) {
    	  logger.error("Could not retrieve permissions settings",fe);
    	  // This prefix is fixed English text, while grant and revoke take theirs from the bundle.
    	  throw new FolderException("Could not retrieve the permissions settings: " + fe.getMessage());
      }
    }
    finally
    {
      request.setAttribute(SELECTED_USER, userOrRoleName);
      renderPermissions(request);
    }
    request.setAttribute(ERROR_MESSAGE,"");

  }

  /**
   * Used by every command, including after failures, to rebuild the name list and clear
   * error_message.
   */
  protected void renderPermissions(HttpServletRequest request) throws FolderException
  {
    request.setAttribute(USER_AND_ROLE_NAMES, getUserAndRoleListNames());
    request.setAttribute(ERROR_MESSAGE,"");
    // Copies the parameters into attributes so the page shows the same folder after a post; a
    // missing parameter gives a null value, which removes the attribute.
    request.setAttribute(FOLDER_ID, request.getParameter(FOLDER_ID));
    request.setAttribute(PATH_NAME, request.getParameter(PATH_NAME));
  }

  protected void prepare(HttpServletRequest request, HttpServletResponse response) throws ServletException
  {
    String sCmd = request.getParameter("cmd");
    logger.debug("FolderPermPermProcessorAction: cmd = " + sCmd);
    // A missing or empty cmd falls through to rendering the page only.
    if(sCmd == null || sCmd.length() == 0)
    {
      sCmd = "grantchangeperm";
    }
    rb = FolderUtil.getResourceBundleForLocaleInRequest(request);
    try
    {
      // An unknown cmd matches no branch and leaves error_message unset, so forward goes to
      // success.
      if (sCmd.equals("grant")) {
        processGrantCommand(request);
      }
      else if (sCmd.equals("revoke")) {
        processRevokeCommand(request);
      }
      else if (sCmd.equals("grantchangeperm")) {
        renderPermissions(request);
      }
      else if (sCmd.equals("retrieve")) {
        processRetrievePermissions(request);
      }
    }
    catch (FolderException e) {
      // Only FolderException becomes a page error; the unchecked TAPRuntimeException from
      // getFolderDelegate passes through this catch.
      request.setAttribute(ERROR_MESSAGE, e.getMessage());
    }
  }

  public ActionForward forward(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
  throws ServletException
  {
    // Example: null or "" gives "success", while "A name must be selected from the list" gives
    // "failed".
    String ErrorMessage = (String)request.getAttribute(ERROR_MESSAGE);
    if (ErrorMessage == null || ErrorMessage.length()==0) {
      return mapping.findForward("success");
    }
    return mapping.findForward("failed");
  }

  /**
   * Builds one comma-separated string: roles first as value;label pairs, then user names sorted.
   * Example: roles tap.admin and editors with users bob and Alice give "editors;editors
   * role,Alice,bob".
   */
  private String getUserAndRoleListNames() throws FolderException
  {
    try
    {
      StringBuffer sb = new StringBuffer();
      String[] roleNames = getRoleHelper().getRoleNames();
      for (int i = 0; i < roleNames.length; i++)
      {
        //tap.admin is not expected to be in this list
        if("tap.admin".equals(roleNames[i])) continue;
        // A comma is written only before entries after the first, so the string has no leading or
        // trailing separator.
        if (sb.length() > 0)
          sb.append(',');
        sb.append(roleNames[i]).append(';').append(roleNames[i]).append(" role");
      }

      UserDelegateInterface userDelegate = new UserDelegateRemote();
      Collection users = userDelegate.getAllUsers();
      Iterator it = users.iterator();

      ArrayList list = new ArrayList(users.size());
      while (it.hasNext())
      {
        User user = (User) it.next();
        list.add(user.getUserName());
      }
      // Collator.getInstance uses the default locale, so users are ordered by its rules rather
      // than by raw character codes.
      Collections.sort(list,Collator.getInstance());
      it = list.iterator();
      while (it.hasNext())
      {
        String user = (String) it.next();
        if (sb.length() > 0)
          sb.append(',');
        sb.append(user);
      }
      return sb.toString();
    } catch(UserException ue) {
    	logger.error("Could not retrieve the users",ue);
    	// Only UserException is wrapped here, so a user lookup failure reaches the page as a
    	// FolderException.
    	throw new FolderException("Could not retrieve the users",ue);
    }
  }

  private RemoteRoleBeanHelper getRoleHelper()
  {
    if (roleHelper == null) {
	    roleHelper = new RemoteRoleBeanHelper();
    	}
    return roleHelper;
  }

  /**
   * Checks only with the flag set to false, the same lookup that marks explicit settings in
   * processRetrievePermissions. Any FolderException is logged at info level and counted as no
   * entry.
   */
  private boolean hasPermissions(FolderMetaId folderMetaId, String userOrRoleName)
  {
    boolean hasExistingSettings = false;
    try {
        FolderPermissionsSpecification settings = getFolderDelegate().getPermissions(folderMetaId,userOrRoleName,"CH.FOLDER.TYPE", false);
        hasExistingSettings = settings != null;
    } catch(FolderException fe) {
        logger.info("while checking if user/role has existing settings caught " + fe, fe);
    }
    return hasExistingSettings;
  }

  private FolderDelegateInterface getFolderDelegate()
  {
    if(fdelegate == null) {
      try {
        fdelegate = new FolderDelegateRemote();
      } catch(FolderException fe) {
        logger.error("Could not get a FolderDelegateRemote",fe);
        // TAPRuntimeException is unchecked, since this method declares no exceptions, so it
        // escapes the FolderException handlers in the process methods and in prepare.
        throw new TAPRuntimeException("Could not get a FolderDelegateRemote",fe);
      }
    }
    return fdelegate;
  }

}
