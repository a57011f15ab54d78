/*
 * Walks the "folders" sample guide through displayGuide.do as tapuser. Each move posts the target
 * page along with from_guideid and from_pageid and the ticked boxes of the page being left, which
 * are named actionid_<guide>_<page>_<index>; returning to a page must show its earlier ticks
 * checked.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import org.junit.Test;

/** The sample guide listed, its pages followed, the ticked actions kept. */
public class GuideTest extends WebTestSupport
{
    @Test
    public void theSampleGuideIsListedAndItsPagesFollowed() throws Exception
    {
        Browser user = new Browser().login("tapuser", "tapuser");
        String list = user.get("/displayGuide.do");
        assertTrue(list, list.contains("displayGuide.do?guideid=folders"));
        assertTrue(list, list.contains("Organize your work in folders"));

        String first = user.get("/displayGuide.do?guideid=folders");
        assertTrue(first, first.contains("The finder shows the folders of TAP as a tree."));
        assertTrue(first, first.contains("Open the finder"));

        // Moves from page 1 to page 2 with action 0 of page 1 ticked; "on" is what a ticked
        // checkbox sends.
        String second = user.post("/displayGuide.do", "guideid", "folders", "pageid", "2",
            "from_guideid", "folders", "from_pageid", "1", "actionid_folders_1_0", "on");
        assertTrue(second, second.contains("To make a new folder"));
        assertTrue(second, second.contains("name=\"actionid_folders_2_1\""));

        // Returns to page 1 without ticking anything on page 2, yet the tick sent earlier for page
        // 1 must still be drawn as checked.
        String back = user.post("/displayGuide.do", "guideid", "folders", "pageid", "1", "from_guideid", "folders", "from_pageid", "2");
        assertTrue(back, back.contains("name=\"actionid_folders_1_0\" checked"));
    }

    @Test
    public void aPageTheGuideDoesNotHoldShowsTheFirstPage() throws Exception
    {
        // Page 99 is not in the guide, and the answer falls back to its first page.
        String page = new Browser().login("tapuser", "tapuser").get("/displayGuide.do?guideid=folders&pageid=99");
        assertTrue(page, page.contains("The finder shows the folders of TAP as a tree."));
    }
}
