package com.pribedex.tap.web;

import static org.junit.Assert.*;

import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.dbmeta.util.DbMetaConstants;
import com.pribedex.tap.system.util.PropertiesLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Database metadata. A metadata file of the test's own is imported, opened, edited, saved and
 * exported; the ER diagram, a form error and the file-name check.
 */
public class DbMetaTest extends WebTestSupport
{
    private static String mode;
    private static String path;
    private static int providerMode;

    /**
     * The pages keep the metadata in the repository: import, the list and the stored copy work in
     * the relational mode only, while the tools (ToolsTest) need the XML mode of the
     * test dbmeta.properties. DbMetaProvider reads the mode once into a static field, so the test
     * sets it there as well and puts it back afterwards. Uploaded files go to a folder of this run.
     */
    @BeforeClass
    public static void storeMetadataInTheRepository() throws Exception
    {
        providerMode = providerMode().getInt(null);
        providerMode().setInt(null, DbMetaConstants.Mode.RELATIONAL_MODE);
        PropertiesLoader settings = PropertiesLoader.getLoader("dbmeta.properties");
        mode = settings.getProperty("dbmetamode");
        path = settings.getProperty("dbmetapath");
        settings.putProperty("dbmetamode", "REL");
        settings.putProperty("dbmetapath", Files.createTempDirectory("dbmeta").toString());
    }

    @AfterClass
    public static void restoreSettings() throws Exception
    {
        PropertiesLoader settings = PropertiesLoader.getLoader("dbmeta.properties");
        settings.putProperty("dbmetamode", mode);
        settings.putProperty("dbmetapath", path);
        providerMode().setInt(null, providerMode);
    }

    private static Field providerMode() throws Exception
    {
        Field field = DbMetaProvider.class.getDeclaredField("mode");
        field.setAccessible(true);
        return field;
    }

    @Test
    public void anImportedFileIsEditedSavedAndExportedWithTheEdits() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        String id = importAndOpen(browser, "metaedit");

        String table = browser.post("/displaytables.do", "command", "save", "tableid", "4", "tablelabel", "Orders edited");
        assertTrue(table, table.contains("value=\"Orders edited\""));
        String column = browser.post("/columncategory.do", "command", "save", "tableid", "4", "columnid", "13",
            "columnlabel", "Sales region", "hideable", "yes");
        assertTrue(column, column.contains("value=\"Sales region\""));

        String xml = browser.get("/dbmetaexport.do?viewerobjectid=" + id);
        assertTrue(xml, xml.contains("label=\"Orders edited\"") && xml.contains("label=\"Sales region\"")
            && xml.contains("hideable=\"true\""));
    }

    @Test
    public void aSavedCategoryKeepsItsNewLabel() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        String id = importAndOpen(browser, "metacategory");
        browser.post("/categoryprocessor.do", "command", "save", "tableid", "4", "columnid", "6", "categoryid", "7",
            "categorylabel", "Open orders", "categorysemantic", "Order");
        String xml = browser.get("/dbmetaexport.do?viewerobjectid=" + id);
        assertTrue(xml, xml.contains("description=\"Open orders\""));
    }

    @Test
    public void theErDiagramIsAJpegImage() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        importAndOpen(browser, "metadiagram");
        HttpURLConnection image = open(browser, "/erjpeg");
        assertEquals("image/jpeg", image.getContentType());
        byte[] jpeg = image.getInputStream().readAllBytes();
        assertNotNull(ImageIO.read(new ByteArrayInputStream(jpeg)));

        // The encoder's streams are done with the image: a finalizer must not write into the next
        // page that the same connection serves.
        System.gc();
        System.runFinalization();
        String list = browser.get("/dbmetalistrender.do");
        assertTrue(list, list.contains(">metadiagram</td>"));
    }

    @Test
    public void anEditWithoutTheRequiredNameShowsTheFormError() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        importAndOpen(browser, "metaerror");
        String page = browser.post("/timeinterval.do", "command", "edit", "timeintervalid", "50", "txttiorder", "1",
            "txttidisplayorder", "1", "txtnumberofbase", "1");
        assertTrue(page, page.contains("id=\"formerror\""));
    }

    @Test
    public void theFileNameCheckAnswersForAKnownAndAnUnknownName() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        importAndOpen(browser, "metacheck");
        assertTrue(browser.get("/dbmetafilenamevalidator?file=metacheck.xml").contains("<existsDB>"));
        assertEquals("", browser.get("/dbmetafilenamevalidator?file=metaunknown.xml"));
    }

    @Test
    public void aReimportedFileReplacesTheStoredOne() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        String id = importAndOpen(browser, "metaagain");
        byte[] edited = new String(metadata("metaagain"), "UTF-8").replace("label=\"Orders\"", "label=\"Orders again\"").getBytes("UTF-8");
        String answer = upload(browser, "metaagain.xml", edited, "true");
        assertTrue(answer, answer.contains("'metaagain.xml' was successfully imported"));
        assertTrue(browser.get("/dbmetaexport.do?viewerobjectid=" + id).contains("label=\"Orders again\""));
    }

    @Test
    public void aDeletedFileCanBeImportedAgain() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        String id = importAndOpen(browser, "metagone");
        String answer = upload(browser, "metagone.xml", metadata("metagone"), "true");
        assertTrue(answer, answer.contains("'metagone.xml' was successfully imported"));
        String list = browser.post("/dbmetaprocessor.do", "command", "delete", "viewerobjectid", id);
        assertFalse(list, list.contains(">metagone</td>"));
        importAndOpen(browser, "metagone");
    }

    /** Imports the test's metadata file under the given name, then opens it; returns its id. */
    private static String importAndOpen(Browser browser, String name) throws Exception
    {
        String answer = upload(browser, name + ".xml", metadata(name), "false");
        assertTrue(answer, answer.contains("'" + name + ".xml' was successfully imported"));
        String list = browser.get("/dbmetalistrender.do");
        Matcher row = Pattern.compile("name=\"id\\d+\" value=\"(\\d+)\"/>" + name + "</td>").matcher(list);
        assertTrue(list, row.find());
        String elements = browser.get("/displayelements.do?viewerobjectid=" + row.group(1));
        assertTrue(elements, elements.contains("<h2 id=\"dbmetaname\">" + name + "</h2>"));
        return row.group(1);
    }

    /** The test's metadata file, named as given. */
    private static byte[] metadata(String name) throws Exception
    {
        try (InputStream in = DbMetaTest.class.getResourceAsStream("testmeta.xml"))
        {
            String xml = new String(in.readAllBytes(), "UTF-8");
            return xml.replace("testmeta", name).getBytes("UTF-8");
        }
    }

    /** Posts a file to the import form as a browser does (multipart), replacing a stored one or not. */
    private static String upload(Browser browser, String fileName, byte[] content, String replace) throws Exception
    {
        String boundary = "formboundary";
        HttpURLConnection post = open(browser, "/dbmetaimport.do");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream body = post.getOutputStream())
        {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file1\"; filename=\"" + fileName
                + "\"\r\nContent-Type: text/xml\r\n\r\n").getBytes("ISO-8859-1"));
            body.write(content);
            body.write(("\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"replacefile1\"\r\n\r\n" + replace + "\r\n--"
                + boundary + "--\r\n").getBytes("ISO-8859-1"));
        }
        try (InputStream answer = post.getInputStream())
        {
            return new String(answer.readAllBytes(), "ISO-8859-1");
        }
    }

    /**
     * A request in the browser's session, for what Browser does not offer: a multipart post, the
     * content type of the answer.
     */
    private static HttpURLConnection open(Browser browser, String path) throws Exception
    {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setRequestProperty("Cookie", browser.cookies());
        return connection;
    }
}
