/*
 * Builds the search index once, before any test runs, from a temporary web folder assembled out of
 * the project's sources and indexed in English. The tests then search through the running
 * application. They check that results follow the logged-in user's roles and that repeated
 * searches do not keep opening files.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;

import com.pribedex.tap.system.search.utils.ConfigLoader;
import com.pribedex.tap.system.search.utils.IndexCreator;

/**
 * IndexCreator indexes the pages of the menu's actions into SearchServlet's index_dir
 * (web.xml: target/searchindex), and a search answers with the hits the user's roles allow.
 * IndexCreator reads a web folder laid out as tap-application.xml, WEB-INF/struts-config.xml,
 * WEB-INF/classes/*_&lt;locale&gt;.properties and the pages under jsp/ (a forward path less its
 * first four characters, "/tap"); the folder is put together from the project's files.
 */
public class SearchTest extends WebTestSupport
{
    @BeforeClass
    public static void indexThePages() throws Exception
    {
        // Uses a new temporary folder on each run, so files left from earlier runs are not
        // indexed.
        Path web = Files.createTempDirectory("tapsearch");
        copy(Paths.get("src/main/resources/tap-application.xml"), web.resolve("tap-application.xml"));
        copy(Paths.get("src/main/webapp/WEB-INF/struts-config.xml"), web.resolve("WEB-INF/struts-config.xml"));
        try (Stream<Path> resources = Files.list(Paths.get("src/main/resources")))
        {
            // Only the .properties files directly in the resources folder are copied, because
            // Files.list does not descend into subfolders.
            for (Path file : (Iterable<Path>) resources.filter(f -> f.toString().endsWith(".properties"))::iterator)
            {
                copy(file, web.resolve("WEB-INF/classes").resolve(file.getFileName()));
            }
        }
        Path pages = Paths.get("src/main/webapp/tap/jsp");
        try (Stream<Path> files = Files.walk(pages))
        {
            // Each page keeps its relative path under jsp; for example, pages/finder/Finder.jsp
            // becomes jsp/pages/finder/Finder.jsp.
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
            {
                copy(file, web.resolve("jsp").resolve(pages.relativize(file)));
            }
        }
        ConfigLoader.removeInstance();
        IndexCreator.indexFiles(web.toString(), "en", new File("target/searchindex").getAbsolutePath());
    }

    private static void copy(Path from, Path to) throws IOException
    {
        // Creates any missing parent folders first. REPLACE_EXISTING lets the copy overwrite a
        // file that is already there.
        Files.createDirectories(to.getParent());
        Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
    }

    @Test
    public void aSearchShowsOnlyThePagesOfTheUsersRoles() throws Exception
    {
        // s1Txt carries the search words.
        String admin = new Browser().login("tapadmin", "tapadmin").post("/search", "s1Txt", "folder");
        assertTrue(admin, admin.contains("/tap/jsp/pages/finder/Finder.jsp"));
        assertTrue(admin, admin.contains("/tap/jsp/pages/security/SecurityAdministration.jsp"));

        String tapuser = new Browser().login("tapuser", "tapuser").post("/search", "s1Txt", "folder");
        assertTrue(tapuser, tapuser.contains("/tap/jsp/pages/finder/Finder.jsp"));
        // tapuser's roles have to hide the security administration page.
        assertFalse(tapuser, tapuser.contains("SecurityAdministration.jsp"));
    }

    @Test
    public void repeatedSearchesOpenNoMoreIndexFiles() throws Exception
    {
        Browser admin = new Browser().login("tapadmin", "tapadmin");
        admin.post("/search", "s1Txt", "folder");
        // Counts this process's open file descriptors through /proc/self/fd, after a first search
        // has already opened the index.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++)
        {
            assertTrue(admin.post("/search", "s1Txt", "folder").contains("Finder.jsp"));
        }
        // Twenty more searches must add fewer than 20 descriptors, which means less than one new
        // open file per search.
        assertTrue("open files went from " + open + " to " + new File("/proc/self/fd").list().length,
            new File("/proc/self/fd").list().length < open + 20);
    }
}
