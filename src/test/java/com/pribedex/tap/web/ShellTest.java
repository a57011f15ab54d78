/*
 * Runs against the application started by WebTestSupport and logs in through Browser as the sample
 * users. It checks the shell page and its menu, and a favorite saved while another user opens the
 * shell. It also checks that a non-admin's attempt to set the default folder permissions is
 * refused and leaves TAP_POLICY unchanged.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import org.junit.Test;

/** The shell after logging in; and an admin action refused to a non-admin. */
public class ShellTest extends WebTestSupport
{
    @Test
    public void theShellShowsTheMenuAndLoadsTheHomePageFavoritesRecentAndGuideFrames() throws Exception
    {
        Browser admin = new Browser().login("tapadmin", "tapadmin");
        String shell = admin.get("/home.do");
        assertEquals(200, admin.status);
        assertTrue(shell, shell.contains("Welcome, tapadmin."));
        assertTrue(shell, shell.contains("Folder security"));
        // The shell embeds each frame by its full path under the /tap context, so each URL must
        // appear verbatim in the page.
        for (String frame : new String[] {"/tap/homepage.do", "/tap/favorite.do", "/tap/recent.do", "/tap/displayGuide.do", "/tap/showevents?username=tapadmin"})
        {
            assertTrue(frame, shell.contains(frame));
        }
        String homePage = admin.get("/homepage.do");
        assertTrue(homePage, homePage.contains("Logged in as tapadmin."));
    }

    @Test
    public void anotherUserOpeningTheShellKeepsTheFavoriteUrlBeingSaved() throws Exception
    {
        // The nanoTime suffix gives this run's favorite a name no other test's row has, so the
        // query at the end matches only this row.
        String name = "Fav" + System.nanoTime();
        Browser admin = new Browser().login("tapadmin", "tapadmin");
        // Opens the favorite form for the URL, encoded so its own query string stays inside the
        // curUrl parameter.
        admin.get("/favoritepropertyrender.do?curUrl=" + java.net.URLEncoder.encode("/tap/finder.do?display=workspace", "ISO-8859-1"));
        // A second user's shell request falls between the admin's render and save. The assertion
        // checks that the admin's saved favorite still holds the URL from the render step.
        new Browser().login("tapuser", "tapuser").get("/home.do");
        admin.post("/favoriteprocessor.do", "command", "add", "webflowid",
            "com.pribedex.tap.component.system.favorite.ui.action.FavoritePropertyRender", "favoriteName", name);
        assertEquals("/tap/finder.do?display=workspace",
            JobSupport.value("SELECT Favorite_Url FROM TAP_FAVORITE WHERE Favorite_Name = ? AND Create_User = 'tapadmin'", name));
    }

    @Test
    public void theMenuShowsOnlyTheEntriesOfTheUsersRoles() throws Exception
    {
        // tapuser sees the Finder entry but not the Folder security entry that the admin's menu
        // shows.
        String shell = new Browser().login("tapuser", "tapuser").get("/home.do");
        assertTrue(shell, shell.contains("Finder"));
        assertFalse(shell, shell.contains("Folder security"));
    }

    @Test
    public void aNonAdminIsRefusedTheDefaultFolderPermissions() throws Exception
    {
        String policies = "SELECT COUNT(*) FROM TAP_POLICY WHERE Role_Name = 'tap.admin'";
        // The count before and after the refused post shows that no admin policy row was added or
        // removed.
        int before = JobSupport.count(policies);
        String page = new Browser().login("tapuser", "tapuser")
            .post("/foldersecurityadminprocessor.do", "cmd", "set", "FolderReadPerm", "on");
        assertTrue(page, page.contains("Could not set permissions"));
        assertEquals(before, JobSupport.count(policies));
    }
}
