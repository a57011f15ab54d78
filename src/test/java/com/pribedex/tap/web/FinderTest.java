/*
 * Drives the finder pages over HTTP as logged-in users and checks both the pages and the folder
 * rows in the database. A folder's id is read from TAP_FOLDER_META by its path and handed to
 * JobSupport.openFolder, which sets the finder's current-folder cookie, so later adds, query saves
 * and deletes act on that folder. Names carry System.nanoTime() so that repeated runs against the
 * same database do not collide.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import org.junit.Test;

/** Browsing folders, adding and deleting one, listing, filtering and sorting a folder's objects. */
public class FinderTest extends WebTestSupport
{
    /**
     * Finds a folder by its full path, such as "/Projects123/Archive" for a subfolder;
     * JobSupport.value returns null when no folder has that path, which the delete check at the
     * end relies on.
     */
    private static final String ID_OF = "SELECT Folder_Meta_Id FROM TAP_FOLDER_META WHERE Path_Name = ?";

    @Test
    public void aFolderIsAddedItsObjectsListedFilteredAndSortedAndAFolderDeleted() throws Exception
    {
        // The nanoTime suffix keeps the top-level name unique, so the path lookup matches only
        // this run's folder.
        String name = "Projects" + System.nanoTime();
        Browser admin = new Browser().login("tapadmin", "tapadmin");
        String finder = admin.post("/finderprocessor.do", "cmd", "add", "FolderName", name, "FolderDescription", "Work in progress");
        assertTrue(finder, finder.contains(">" + name + "<"));
        String folderId = JobSupport.value(ID_OF, "/" + name);
        assertNotNull(folderId);

        // With the new folder current, the Archive subfolder and both queries are created inside
        // it, which is why Archive's path is "/" + name + "/Archive".
        JobSupport.openFolder(admin, folderId);
        admin.post("/finderprocessor.do", "cmd", "add", "FolderName", "Archive", "FolderDescription", "old work");
        JobSupport.saveQuery(admin, "Alpha report", "first");
        JobSupport.saveQuery(admin, "Beta report", "second");
        // Sorted by name descending, "Beta report" must come before "Alpha report" on the page;
        // beta >= 0 also makes sure it is listed at all.
        String content = admin.get("/findercontentlist.do?sort_column=name&sort_ascending=false");
        assertTrue(content, content.contains("/" + name));
        int alpha = content.indexOf(">Alpha report<");
        int beta = content.indexOf(">Beta report<");
        assertTrue(content, beta >= 0 && alpha > beta);
        // "secon" is part of Beta's description "second" and does not occur in Alpha's "first", so
        // only Beta may remain.
        content = admin.get("/findercontentlist.do?selected_action=action_description&selected_text=secon");
        assertTrue(content, content.contains(">Beta report<"));
        assertFalse(content, content.contains(">Alpha report<"));

        JobSupport.openFolder(admin, JobSupport.value(ID_OF, "/" + name + "/Archive"));
        // The delete names no folder, so it acts on the current folder from the cookie, which is
        // Archive here.
        finder = admin.post("/finderprocessor.do", "cmd", "delete");
        assertFalse(finder, finder.contains(">Archive<"));
        assertNull(JobSupport.value(ID_OF, "/" + name + "/Archive"));
    }

    @Test
    public void theChosenCreatorFiltersTheObjects() throws Exception
    {
        String label = "Admin report " + System.nanoTime();
        JobSupport.saveQuery(new Browser().login("tapadmin", "tapadmin"), label, "by the administrator");
        // The query was saved by tapadmin, but it is listed to tapuser once the creator filter
        // names tapadmin.
        String content = new Browser().login("tapuser", "tapuser").post("/findercontentlist.do",
            "selected_action", "action_created_by", "selected_create_userId", "tapadmin");
        assertTrue(content, content.contains(">" + label + "<"));
    }

    @Test
    public void aCreatedDateInAnotherFormatStillListsTheObjects() throws Exception
    {
        String label = "Dated report " + System.nanoTime();
        Browser admin = new Browser().login("tapadmin", "tapadmin");
        JobSupport.saveQuery(admin, label, "dated");
        // The date is given as yyyy-MM-dd; the query just saved must still be listed under this
        // filter.
        String content = admin.get("/findercontentlist.do?selected_action=action_created&selected_date=2024-01-05");
        assertTrue(content, content.contains(">" + label + "<"));
    }

    @Test
    public void aFolderWithoutANameIsRefused() throws Exception
    {
        // The post carries no FolderName field at all.
        String page = new Browser().login("tapadmin", "tapadmin").post("/finderprocessor.do", "cmd", "add", "FolderDescription", "no name");
        assertTrue(page, page.contains("Name is a required field."));
    }
}
