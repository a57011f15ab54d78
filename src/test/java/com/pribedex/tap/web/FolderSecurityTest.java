/*
 * Tests in which tapadmin posts to the folder security processors and the effect is checked
 * through other users' sessions and by counting TAP_POLICY rows joined to TAP_PERMISSION. Setting
 * defaults turns folder security on, and deleting them turns it off and drops every folder
 * permission, explicit grants included. Explicit permissions are set on a folder for a user
 * ("tapuser") and for a role ("tap.tapuser"). The right to change those permissions is granted and
 * revoked separately and counted under CH.FOLDER.TYPE. Folders and saved queries get
 * nanoTime-suffixed names so runs do not collide.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The admin turns folder security on, sets a user's and a role's permissions on a folder,
 * grants and revokes the permission to change them; the user is refused the folder.
 */
public class FolderSecurityTest extends WebTestSupport
{
    /**
     * Counts the policies of one role name and one permission object type; the two parameters go
     * in that order.
     */
    private static final String POLICIES_OF = "SELECT COUNT(*) FROM TAP_POLICY p JOIN TAP_PERMISSION m ON p.Permission_Id = m.Permission_Id"
        + " WHERE p.Role_Name = ? AND m.Obj_Type = ?";

    @Test
    public void aUserIsRefusedAFolderItMayNotRead() throws Exception
    {
        Browser tapuser = new Browser().login("tapuser", "tapuser");
        Browser admin = new Browser().login("tapadmin", "tapadmin");
        // Defaults with every permission on; the reply must report folder security as enabled.
        String defaults = admin.post("/foldersecurityadminprocessor.do", "cmd", "set", "FolderReadPerm", "on", "FolderNameViewPerm", "on",
            "FolderCreatePerm", "on", "FolderDeletePerm", "on", "FolderRenamePerm", "on", "ObjectWritePerm", "on");
        assertTrue(defaults, defaults.contains("Folder Security is ENABLED."));

        String name = "Secret" + System.nanoTime();
        admin.post("/finderprocessor.do", "cmd", "add", "FolderName", name, "FolderDescription", "for the admins");
        // The new folder's id is read from TAP_FOLDER_META by its path, because the add reply is
        // not parsed for it.
        String secret = JobSupport.value("SELECT Folder_Meta_Id FROM TAP_FOLDER_META WHERE Path_Name = ?", "/" + name);
        JobSupport.openFolder(admin, secret);
        JobSupport.saveQuery(admin, "Plans", "inside");

        // The same name-view-only permission is set for the user and for the role.
        for (String userOrRole : new String[] {"tapuser", "tap.tapuser"})
        {
            String set = admin.post("/folderpermprocessor.do", "cmd", "set", "CurrentFolderId", secret, "CurrentPathName", "/" + name,
                "UserOrRoleList", userOrRole, "FolderNameViewPerm", "on");
            // An empty errorMessage paragraph is how a successful set shows in the reply.
            assertTrue(set, set.contains("id=\"errorMessage\"></p>"));
        }
        // The user's policy is stored with the user name in Role_Name.
        assertTrue(JobSupport.count(POLICIES_OF, "tapuser", "FOLDER.PERM.TYPE") > 0);
        String shown = admin.post("/folderpermprocessor.do", "cmd", "retrieve", "CurrentFolderId", secret, "CurrentPathName", "/" + name,
            "UserOrRoleList", "tapuser");
        assertTrue(shown, shown.contains("id=\"explicitSettings\">true<"));
        assertTrue(shown, shown.contains("name=\"FolderNameViewPerm\" checked"));
        // FolderReadPerm was not posted, so the explicit settings leave it unchecked even though
        // the defaults have it on.
        assertFalse(shown, shown.contains("name=\"FolderReadPerm\" checked"));

        JobSupport.openFolder(tapuser, secret);
        // Without read, the saved query inside the folder is hidden from tapuser while tapadmin
        // still sees it.
        assertFalse(tapuser.get("/findercontentlist.do?selected_action=action_name&selected_text=Plans").contains(">Plans<"));
        assertTrue(admin.get("/findercontentlist.do?selected_action=action_name&selected_text=Plans").contains(">Plans<"));

        // The count is taken first rather than assumed to be zero, since earlier runs may have
        // left grants for tapdev.
        int granted = JobSupport.count(POLICIES_OF, "tapdev", "CH.FOLDER.TYPE");
        admin.post("/folderpermpermprocessor.do", "cmd", "grant", "CurrentFolderId", secret, "CurrentPathName", "/" + name, "UserOrRoleList", "tapdev");
        assertEquals(granted + 1, JobSupport.count(POLICIES_OF, "tapdev", "CH.FOLDER.TYPE"));
        String revoked = admin.post("/folderpermpermprocessor.do", "cmd", "revoke", "CurrentFolderId", secret, "CurrentPathName", "/" + name,
            "UserOrRoleList", "tapdev");
        assertTrue(revoked, revoked.contains("id=\"errorMessage\"></p>"));
        // Revoking must bring the count back to exactly its value before the grant.
        assertEquals(granted, JobSupport.count(POLICIES_OF, "tapdev", "CH.FOLDER.TYPE"));

        for (String userOrRole : new String[] {"tapuser", "tap.tapuser"})
        {
            // Deleting the explicit settings for both the user and the role puts tapuser back
            // under the defaults, which include read.
            admin.post("/folderpermprocessor.do", "cmd", "delete", "CurrentFolderId", secret, "CurrentPathName", "/" + name, "UserOrRoleList", userOrRole);
        }
        assertTrue(tapuser.get("/findercontentlist.do?selected_action=action_name&selected_text=Plans").contains(">Plans<"));
    }

    @Test
    public void removingTheDefaultsRemovesEveryFolderPermissionAtOnce() throws Exception
    {
        Browser tapuser = new Browser().login("tapuser", "tapuser");
        Browser tapdev = new Browser().login("tapdev", "tapdev");
        Browser admin = new Browser().login("tapadmin", "tapadmin");
        // Defaults with only name view, so nobody gets read by default.
        admin.post("/foldersecurityadminprocessor.do", "cmd", "set", "FolderNameViewPerm", "on");
        String name = "Shut" + System.nanoTime();
        admin.post("/finderprocessor.do", "cmd", "add", "FolderName", name, "FolderDescription", "for the admins");
        String shut = JobSupport.value("SELECT Folder_Meta_Id FROM TAP_FOLDER_META WHERE Path_Name = ?", "/" + name);
        JobSupport.openFolder(admin, shut);
        JobSupport.saveQuery(admin, "Plans", "inside");
        // tapuser gets read explicitly, while tapdev stays on the defaults and cannot list the
        // query.
        admin.post("/folderpermprocessor.do", "cmd", "set", "CurrentFolderId", shut, "CurrentPathName", "/" + name,
            "UserOrRoleList", "tapuser", "FolderNameViewPerm", "on", "FolderReadPerm", "on");
        JobSupport.openFolder(tapuser, shut);
        JobSupport.openFolder(tapdev, shut);
        String plans = "/findercontentlist.do?selected_action=action_name&selected_text=Plans";
        assertTrue(tapuser.get(plans).contains(">Plans<"));
        assertFalse(tapdev.get(plans).contains(">Plans<"));

        // without defaults folder security is off, and tapuser's grant is gone with the rest
        String removed = admin.post("/foldersecurityadminprocessor.do", "cmd", "delete");
        assertTrue(removed, removed.contains("Folder Security is NOT ENABLED"));
        assertTrue(tapdev.get(plans).contains(">Plans<"));
        // Security is turned back on with the same defaults; tapuser's explicit read is not
        // restored, so the query stays hidden.
        admin.post("/foldersecurityadminprocessor.do", "cmd", "set", "FolderNameViewPerm", "on");
        assertFalse(tapuser.get(plans).contains(">Plans<"));
    }
}
