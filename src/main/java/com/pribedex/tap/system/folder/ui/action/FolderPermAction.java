package com.pribedex.tap.system.folder.ui.action;

import com.pribedex.tap.system.folder.FolderPermissionsSettings;
import com.pribedex.tap.ui.action.ActionUtil;

import javax.servlet.http.HttpServletRequest;

/**
 * Base for folder permission actions: converts FolderPermissionsSettings to and from request
 * attributes and checkbox parameters, keyed by the permission names below.
 */
public class FolderPermAction extends ActionUtil
{
  /**
   * These names serve as both request parameter names read by createSettings and attribute names
   * written by renderSettings, so the page must use the same strings in both directions.
   */
  protected static final String FOLDER_CREATE_PERM = "FolderCreatePerm";
  protected static final String FOLDER_DELETE_PERM = "FolderDeletePerm";
  protected static final String FOLDER_NAME_VIEW_PERM = "FolderNameViewPerm";
  protected static final String FOLDER_READ_PERM = "FolderReadPerm";
  protected static final String FOLDER_RENAME_PERM = "FolderRenamePerm";
  protected static final String OBJECT_WRITE_PERM = "ObjectWritePerm";

  //information message to be displayed to user
  protected static final String INFO_MESSAGE = "information_message";
  //indicate if folder permissions are explicitly set for the user
  protected static final String EXPLICIT_SETTINGS = "explicit_settings";
  //error message to be displayed to user
  protected static final String ERROR_MESSAGE = "error_message";

  //value used to determine if checkbox is set
  protected static final String SET_VALUE = "on";
  //value used in page for checkbox when a permission setting is set
  protected static final String TRUE = "true";
  //value used in page for checkbox when a permission setting is not
  //set
  protected static final String FALSE = "false";

  /**
   * Render the permission settings on a servlet request.
   * @param request servlet request to render the permission settings into
   * @param settings The permission settings
   */
  protected void renderSettings(HttpServletRequest request,
                                FolderPermissionsSettings settings)
  {
    // Attributes hold the strings "true"/"false", not Boolean objects, so the page compares them
    // as text.
    request.setAttribute(FOLDER_READ_PERM, getBooleanValue(settings.getFolderRead()));
    request.setAttribute(OBJECT_WRITE_PERM, getBooleanValue(settings.getObjectWrite()));
    request.setAttribute(FOLDER_DELETE_PERM, getBooleanValue(settings.getFolderDelete()));
    request.setAttribute(FOLDER_CREATE_PERM, getBooleanValue(settings.getFolderCreate()));
    request.setAttribute(FOLDER_RENAME_PERM, getBooleanValue(settings.getFolderRename()));
    request.setAttribute(FOLDER_NAME_VIEW_PERM, getBooleanValue(settings.getFolderNameView()));
  }

  /**
   * Create a FolderPermissionsSettings object from a servlet request.
   * @param request servlet request to get the permission settings from
   * @return the permission settings in a FolderPermissionsSettings object
   */
  protected FolderPermissionsSettings createSettings(HttpServletRequest request)
  {
    // A browser omits an unchecked checkbox, so a missing parameter yields null and the matching
    // setting becomes false; only the exact value "on" sets it true.
    FolderPermissionsSettings permSettings = new FolderPermissionsSettings();
    permSettings.setFolderCreate(SET_VALUE.equals(request.getParameter(FOLDER_CREATE_PERM)));
    permSettings.setFolderDelete(SET_VALUE.equals(request.getParameter(FOLDER_DELETE_PERM)));
    permSettings.setFolderNameView(SET_VALUE.equals(request.getParameter(FOLDER_NAME_VIEW_PERM)));
    permSettings.setFolderRead(SET_VALUE.equals(request.getParameter(FOLDER_READ_PERM)));
    permSettings.setFolderRename(SET_VALUE.equals(request.getParameter(FOLDER_RENAME_PERM)));
    permSettings.setObjectWrite(SET_VALUE.equals(request.getParameter(OBJECT_WRITE_PERM)));
    return permSettings;
  }

  /**
   * Return the string representation for a boolean value.
   * @param val boolean value
   * @return <code>TRUE</code> if <code>val</code> is <code>true</code>,
   *         otherwise <code>FALSE</code>
   */
  private String getBooleanValue(boolean val)
  {
    // Example: true becomes "true" and false becomes "false".
    return val ? TRUE : FALSE;
  }
}
