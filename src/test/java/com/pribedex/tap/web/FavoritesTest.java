/*
 * Tests that drive the favorite and recent-page pages through Browser sessions of seeded users,
 * then check both the returned HTML and the TAP_FAVORITE rows, where Object_Type 'F' marks a
 * favorite and 'R' a recent page. A favorite is saved in two steps: a GET of the property render
 * carrying curUrl, then a POST to the processor with command add. The post never sends a URL, yet
 * the stored URL equals curUrl, so the server must keep it from the earlier GET and the two calls
 * must come in that order. Each test suffixes its names with System.nanoTime so reruns against the
 * same database do not collide.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Saving, editing and deleting a favorite and recording a recent page. */
public class FavoritesTest extends WebTestSupport
{
    /**
     * The webflowid value posted with every favorite add, naming the render that built the form.
     */
    private static final String FAVORITE_FORM = "com.pribedex.tap.component.system.favorite.ui.action.FavoritePropertyRender";
    private static final String RECENT_FORM = "com.pribedex.tap.component.system.favorite.ui.action.RecentPropertyRender";

    @Test
    public void aPageIsSavedAsAFavoriteAndListed() throws Exception
    {
        // The unique name makes the single-value lookup below match only the row this test saves.
        String name = "Fav" + System.nanoTime();
        Browser admin = new Browser().login("tapadmin", "tapadmin");
        // curUrl is URL-encoded so that its own ? and = reach the server as one parameter value
        // rather than as extra parameters.
        String form = admin.get("/favoritepropertyrender.do?curUrl=" + java.net.URLEncoder.encode("/tap/finder.do?display=workspace", "ISO-8859-1"));
        assertTrue(form, form.contains("favoriteName"));
        String list = admin.post("/favoriteprocessor.do", "command", "add", "webflowid", FAVORITE_FORM, "favoriteName", name);
        assertTrue(list, list.contains(name));
        // The stored URL must equal the curUrl of the dialog, since the post carried none.
        assertEquals("/tap/finder.do?display=workspace",
            JobSupport.value("SELECT Favorite_Url FROM TAP_FAVORITE WHERE Favorite_Name = ? AND Object_Type = 'F' AND Create_User = 'tapadmin'", name));
        assertTrue(admin.get("/favorite.do").contains(name));
    }

    @Test
    public void twoUsersOpeningTheFavoriteDialogAtOnceEachSaveTheirOwnPage() throws Exception
    {
        String name = "Fav" + System.nanoTime();
        Browser admin = new Browser().login("tapadmin", "tapadmin");
        Browser user = new Browser().login("tapuser", "tapuser");
        admin.get("/favoritepropertyrender.do?curUrl=" + java.net.URLEncoder.encode("/tap/finder.do?display=workspace", "ISO-8859-1"));
        user.get("/favoritepropertyrender.do?curUrl=" + java.net.URLEncoder.encode("/tap/queryretrylist.do?page=2", "ISO-8859-1"));
        admin.post("/favoriteprocessor.do", "command", "add", "webflowid", FAVORITE_FORM, "favoriteName", name);
        user.post("/favoriteprocessor.do", "command", "add", "webflowid", FAVORITE_FORM, "favoriteName", name);
        assertEquals("/tap/finder.do?display=workspace",
            JobSupport.value("SELECT Favorite_Url FROM TAP_FAVORITE WHERE Favorite_Name = ? AND Object_Type = 'F' AND Create_User = 'tapadmin'", name));
        assertEquals("/tap/queryretrylist.do?page=2",
            JobSupport.value("SELECT Favorite_Url FROM TAP_FAVORITE WHERE Favorite_Name = ? AND Object_Type = 'F' AND Create_User = 'tapuser'", name));
    }

    @Test
    public void aFavoriteIsEditedAndDeletedFromTheList() throws Exception
    {
        String name = "Fav" + System.nanoTime();
        Browser admin = new Browser().login("tapadmin", "tapadmin");
        admin.get("/favoritepropertyrender.do?curUrl=" + java.net.URLEncoder.encode("/tap/finder.do?display=workspace", "ISO-8859-1"));
        String list = admin.post("/favoriteprocessor.do", "command", "add", "webflowid", FAVORITE_FORM, "favoriteName", name);
        // The edit link is looked up inside this favorite's row of the returned list.
        String form = admin.get(link(list, name, "favoritepropertyrender.do?command=edit"));
        // viewerobjectid and webflowid are echoed from the edit form so the server updates this
        // same favorite.
        list = admin.post("/favoriteprocessor.do", "command", "edit", "viewerobjectid", JobSupport.field(form, "viewerobjectid"),
            "webflowid", JobSupport.field(form, "webflowid"), "favoriteName", name + " renamed");
        // The delete link is searched under the new name, which also proves the rename was saved.
        list = admin.get(link(list, name + " renamed", "favoriteprocessor.do?command=delete"));
        // The renamed entry contains the base name, so this one check covers both the old and the
        // new name.
        assertFalse(list, list.contains(name));
    }

    @Test
    public void aPageWithoutAQueryIsSavedAsTheHomePageAfterAnotherFavorite() throws Exception
    {
        String name = "Fav" + System.nanoTime();
        Browser admin = new Browser().login("tapadmin", "tapadmin");
        admin.get("/favoritepropertyrender.do?curUrl=" + java.net.URLEncoder.encode("/tap/finder.do?display=workspace", "ISO-8859-1"));
        admin.post("/favoriteprocessor.do", "command", "add", "webflowid", FAVORITE_FORM, "favoriteName", name);
        // This curUrl has no query string; the test expects it stored as home.do rather than as
        // given.
        admin.get("/favoritepropertyrender.do?command=add&curUrl=" + java.net.URLEncoder.encode("/tap/favorite.do", "ISO-8859-1"));
        admin.post("/favoriteprocessor.do", "command", "add", "webflowid", FAVORITE_FORM, "favoriteName", name + " again");
        assertEquals("home.do",
            JobSupport.value("SELECT Favorite_Url FROM TAP_FAVORITE WHERE Favorite_Name = ? AND Object_Type = 'F' AND Create_User = 'tapadmin'", name + " again"));
    }

    /** The link starting with start in the list entry of the favorite named name. */
    private static String link(String list, String name, String start)
    {
        // The search starts at the first occurrence of name and takes the first href after it that
        // begins with start; for start "favoriteprocessor.do?command=delete" it captures
        // everything up to the closing quote, such as the ids after &amp;. If name is absent,
        // indexOf gives -1 and substring throws.
        Matcher m = Pattern.compile("href=\"(" + Pattern.quote(start) + "[^\"]*)\"").matcher(list.substring(list.indexOf(name)));
        assertTrue(list, m.find());
        // &amp; from the HTML attribute is turned back into & and a leading slash is added, giving
        // a path that Browser.get takes.
        return "/" + m.group(1).replace("&amp;", "&");
    }

    @Test
    public void aVisitedPageIsRecordedAsRecent() throws Exception
    {
        Browser tapdev = new Browser().login("tapdev", "tapdev");
        // The page is visited first so the recent dialog has a page to record.
        tapdev.get("/finder.do?display=workspace");
        String form = tapdev.get("/recentpropertyrender.do");
        assertTrue(form, form.contains("recentprocessor.do"));
        String list = tapdev.post("/recentprocessor.do", "command", "add", "webflowid", RECENT_FORM);
        // Finder is the title the list shows for the visited page; the count below checks the same
        // title in the table.
        assertTrue(list, list.contains(">Finder<"));
        assertTrue(JobSupport.count("SELECT COUNT(*) FROM TAP_FAVORITE WHERE Favorite_Title = 'Finder' AND Object_Type = 'R' AND Create_User = 'tapdev'") > 0);
    }
}
