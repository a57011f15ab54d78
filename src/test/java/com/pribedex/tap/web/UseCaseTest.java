/*
 * Drives the use-case demo pages through Browser as the admin. It covers the list, the add and
 * edit forms, and nested steps inside one webflow. It also covers a post the processor refuses and
 * the chart page. Add and edit forms carry a webflow key that webflowId reads from the page, and
 * valid builds the post that goes back with it. A successful save answers with the list, so each
 * save is checked by looking for a listed object's label.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The use-case demo over HTTP: the list, the property page with every control kind, the
 * processor's checks, and the chart page whose images come from the DisplayChart servlet.
 */
public class UseCaseTest extends WebTestSupport
{
    @Test
    public void theDemoObjectsAreListed() throws Exception
    {
        String page = admin().get("/uclistrender.do");
        assertTrue(page, page.contains("UC Value Object_0"));
        assertTrue(page, page.contains("Use Case Value Object 9"));
    }

    @Test
    public void aDemoObjectIsAddedWithEveryControlKind() throws Exception
    {
        Browser browser = admin();
        // The add form must render one control of each kind: text field, textarea, checkbox,
        // radio, select and the boolean field.
        String page = browser.get("/ucpropertyrender.do?command=add");
        assertTrue(page, page.contains("name=\"label\""));
        assertTrue(page, page.contains("<textarea"));
        assertTrue(page, page.contains("type=\"checkbox\" name=\"checkboxCommand\""));
        assertTrue(page, page.contains("type=\"radio\" name=\"radioCommand\""));
        assertTrue(page, page.contains("name=\"selectCommand\""));
        assertTrue(page, page.contains("name=\"booleanField\""));
        // The save answers with the list page, so finding the first demo object's label there
        // shows the add went through.
        page = browser.post("/ucprocessor.do", valid("add", webflowId(page), "A new demo object"));
        assertTrue(page, page.contains("UC Value Object_0"));
    }

    @Test
    public void aDemoObjectIsEdited() throws Exception
    {
        Browser browser = admin();
        String page = browser.get("/ucpropertyrender.do?command=edit&viewerobjectid=uc_id1");
        assertTrue(page, page.contains("value=\"Use Case Value Object\""));
        page = browser.post("/ucprocessor.do", valid("edit", webflowId(page), "An edited object"));
        assertTrue(page, page.contains("UC Value Object_0"));
    }

    @Test
    public void aChildDeletedInAFlowLeavesTheParentToSave() throws Exception
    {
        Browser browser = admin();
        // Each later request reuses this flow key, so the edit, the delete and the final save are
        // steps of one webflow.
        String flow = webflowId(browser.get("/ucpropertyrender.do?command=add"));
        // Opens uc_id1 as a nested step of the add flow, with webflowaction naming the page to
        // return to.
        browser.get("/ucpropertyrender.do?command=edit&viewerobjectid=uc_id1&webflowid=" + flow + "&webflowaction=ucpropertyrender.do");
        browser.post("/ucprocessor.do", "command", "delete", "viewerobjectid", "uc_id1", "webflowid", flow);
        // The parent is saved after its child was deleted inside the same flow, and reaching the
        // list shows the save succeeded.
        String page = browser.post("/ucprocessor.do", valid("add", flow, "The parent object"));
        assertTrue(page, page.contains("UC Value Object_0"));
    }

    @Test
    public void aCancelAfterARepeatedStepRestoresTheParentValues() throws Exception
    {
        Browser browser = admin();
        String flow = webflowId(browser.get("/ucpropertyrender.do?command=add"));
        // Both posts reuse one flow and one action, so the add step repeats, first with label
        // Parent and then with Child.
        browser.post("/ucpropertyrender.do", "command", "add", "webflowid", flow, "webflowaction", "ucpropertyrender.do", "label", "Parent");
        browser.post("/ucpropertyrender.do", "command", "add", "webflowid", flow, "webflowaction", "ucpropertyrender.do", "label", "Child");
        // Cancelling must bring back the form with the parent's label rather than the child's.
        String page = browser.get("/ucpropertyrender.do?command=cancel&webflowid=" + flow);
        assertTrue(page, page.contains("value=\"Parent\""));
    }

    @Test
    public void valuesOutOfRangeAreRefusedWithTheFormErrors() throws Exception
    {
        Browser browser = admin();
        String page = browser.get("/ucpropertyrender.do?command=add");
        String[] values = valid("add", webflowId(page), "ab");
        // Replaces the doubleField value, the last element of valid's array, with 99. The label is
        // the two-character "ab".
        values[values.length - 1] = "99";
        page = browser.post("/ucprocessor.do", values);
        // Refused input shows no list. Instead the form renders again with the entered label kept.
        assertFalse(page, page.contains("UC Value Object_0"));
        assertTrue(page, page.contains("name=\"label\""));
        assertTrue(page, page.contains("value=\"ab\""));
    }

    @Test
    public void theChartPageDrawsItsChartsThroughDisplayChart() throws Exception
    {
        Browser browser = admin();
        String page = browser.get("/ucchartrender.do");
        // Captures each chart image's src, which already starts with the /tap context path.
        Matcher m = Pattern.compile("<img src=\"(/tap/servlet/DisplayChart\\?filename=[^\"]+)\"").matcher(page);
        List images = new ArrayList();
        while (m.find())
        {
            images.add(m.group(1));
        }
        // The chart page must reference exactly six DisplayChart images.
        assertEquals(page, 6, images.size());
        // Every chart's image map has areas, so each of the six was drawn from its data.
        m = Pattern.compile("<MAP NAME=\"[^\"]+\">\\s*<AREA").matcher(page);
        int drawn = 0;
        while (m.find())
        {
            drawn++;
        }
        assertEquals(page, 6, drawn);
        for (int i = 0; i < images.size(); i++)
        {
            String png = browser.get(base.substring(0, base.length() - 4) + images.get(i));
            assertEquals(200, browser.status);
            assertTrue(png.startsWith("\u0089PNG"));
        }
    }

    private static Browser admin() throws Exception
    {
        return new Browser().login("tapadmin", "tapadmin");
    }

    /** The webflow key the property page's form carries. */
    private static String webflowId(String page)
    {
        // Takes the first hidden webflowid field. The assertion fails the test with the page as
        // its message if the form carries none.
        Matcher m = Pattern.compile("name=\"webflowid\" value=\"([^\"]*)\"").matcher(page);
        assertTrue(page, m.find());
        return m.group(1);
    }

    /** The fields of a valid demo object; the last value is the double field. */
    private static String[] valid(String command, String webflowId, String label)
    {
        // Alternating names and values for Browser.post. checkboxCommand appears twice, sending
        // two ticked boxes. doubleField stays last so a caller can overwrite values[values.length
        // - 1].
        return new String[] {"command", command, "webflowid", webflowId, "label", label,
            "description", "A description of the demo object", "checkboxCommand", "1",
            "checkboxCommand", "3", "radioCommand", "2", "selectCommand", "0", "booleanField", "1",
            "byteField", "3", "shortField", "12", "intField", "7", "longField", "9",
            "floatField", "2.5", "doubleField", "30.5"};
    }
}
