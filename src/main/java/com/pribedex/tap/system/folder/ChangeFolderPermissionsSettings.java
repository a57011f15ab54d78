/*
 * Holds the permission type string that ChangeFolderPermissions passes to its superclass.
 */
package com.pribedex.tap.system.folder;

public class ChangeFolderPermissionsSettings extends FolderPermissionsSpecification {

    public static final String PERMISSION_TYPE ="CH.FOLDER.TYPE";

}
