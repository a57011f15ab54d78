/*
 * Checks the HTML that the list and form tags render on the use-case sample pages, fetched as
 * tapuser and matched against literal markup. The assertions compare exact attribute order,
 * spacing and escaping (for example &amp; in the edit link), so any change in how the tags write
 * their output breaks these tests even when the page still works.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The tag fragments as the pages use them: the list rows and buttons (ListRenderStart/End), the
 * edit form's hidden state (FormRender) with its bound controls, and the form's buttons by command.
 */
public class FragmentsTest extends WebTestSupport
{
    @Test
    public void aListDrawsEachRowWithItsSelectionAndItsEditLink() throws Exception
    {
        // The row for uc_id7 must carry its selection value, an edit link with command=edit, its
        // description cell, and the add button's tapSubmit call, while the delete button's id must
        // not appear.
        String page = new Browser().login("tapuser", "tapuser").get("/uclistrender.do");
        assertTrue(page, page.contains("name=\"tapListSelection\" value=\"uc_id7\""));
        assertTrue(page, page.contains("href=\"ucpropertyrender.do?command=edit&amp;viewerobjectid=uc_id7\">UC Value Object_7</a>"));
        assertTrue(page, page.contains("<td>Use Case Value Object 7</td>"));
        assertTrue(page, page.contains("tapSubmit('tapListForm', 'ucpropertyrender.do', 'add')"));
        assertFalse(page, page.contains("id=\"tapListDelete\""));
    }

    @Test
    public void anEditFormKeepsTheCommandAndTheObjectAndShowsItsValues() throws Exception
    {
        // The command and the object id posted here must come back as hidden inputs, so that the
        // next submit of the form carries them again.
        String page = new Browser().login("tapuser", "tapuser")
            .post("/ucpropertyrender.do", "command", "edit", "viewerobjectid", "uc_id3");
        assertTrue(page, page.contains("<input type=\"hidden\" name=\"command\" value=\"edit\"/>"));
        assertTrue(page, page.contains("<input type=\"hidden\" name=\"viewerobjectid\" value=\"uc_id3\"/>"));
        assertTrue(page, page.contains("name=\"label\" id=\"label\" value=\"Use Case Value Object\""));
        assertTrue(page, page.contains(">Use Case Value Object Description</textarea>"));
    }

    @Test
    public void aViewFormHasNoSaveButtonAndItsControlsAreDisabled() throws Exception
    {
        String page = new Browser().login("tapuser", "tapuser")
            .post("/ucpropertyrender.do", "command", "view", "viewerobjectid", "uc_id3");
        // In view mode the label input keeps its value, size and maxlength but is disabled; Cancel
        // is drawn and Save is not.
        assertTrue(page, page.contains("name=\"label\" id=\"label\" value=\"Use Case Value Object\" size=\"35\" maxlength=\"35\" disabled=\"disabled\"/>"));
        assertTrue(page, page.contains("id=\"tapCancel\""));
        assertFalse(page, page.contains("id=\"tapSave\""));
    }
}
