/*
 * Renders a role-filtered navigation tree as nested HTML tables and divs, built from the
 * "MenuInfo" vector in the servlet context. doStartTag resets the counters and calls
 * setHTMLVariable, which walks the vector once. That walk collects script and stylesheet tags into
 * strScptCSS and tree markup into HTMLVariable, and doStartTag then prints both in that order and
 * clears the attributes through release. getUserRole decides which items the current user sees,
 * and isLastItem looks ahead among visible items to choose connector icons. The status attribute
 * is a string of '0'/'1' characters that decides which folders show a minus icon and which
 * MenuDIV_ blocks start visible.
 */
package com.pribedex.tap.ui.tags.render;

import com.pribedex.tap.component.system.application.MenuLanguages;

import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * This class builds the application main navigation tree.
 *
 */
public class UINavigationBuilderTag extends TagSupport implements MenuLanguages {
    /**
     * Defines width of icon image.
     */
    private static final String imgWidth = "19";

    /**
     * Defines height of icon image.
     */
    private static final String imgHeight = "16";

    private String type = null;

    /**
     * Expansion string set by the page. Its character at position n, counting from 1 because both
     * counters are incremented before reading, marks folder icon n or div n as expanded when it is
     * '1'.
     */
    private String status = null;

    private String itemindex = null;

    private String user = null;

    private String[] arrStatus;

    private String[] arrItemIndex;

    private static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();

    /**
     * Tree icon file names under menuImg/, picked by index. 0 and 1 are level 0 plus/minus; 2 to 5
     * are the plus/minus for level 1 and 2 rows in middle and end forms; 6 and 7 are non-folder
     * branches; 8 is the vertical connector; 9 is the level 0 non-folder icon; 10 is the blank
     * spacer, also the default item image.
     */
    private static final String[] arrMenuImgs = new String[] { "plus.gif", "minus.gif", "plusmiddle.gif",
            "plusline.gif", "minusmiddle.gif", "minusline.gif", "link.gif", "lastlink.gif", "line.gif", "base.gif",
            "space.gif" };

    /**
     * Tree markup built by setHTMLVariable and printed by doStartTag. It is emptied at the start
     * of each build, so output from an earlier rendering is not repeated.
     */
    private String HTMLVariable = "";

    /**
     * Script and stylesheet tags gathered from visible items and printed ahead of the tree. An
     * item path shared by several items is written once per item.
     */
    private String strScptCSS = "";

    /**
     * Number of visible items processed so far, starting at 1 for the first. Each item's value
     * becomes its menuspan_ id suffix and the argument of its saveIndex call.
     */
    int iItemCrt = 0;

    /**
     * Count of folder items seen so far, used as the status position for the plus/minus icon of
     * the current folder.
     */
    int plusMinusIndex = 0;

    /**
     * Count of MenuDIV_ blocks opened so far. It is both the div id suffix and the status position
     * that decides whether the block starts shown.
     */
    int divIndex = 0;

    public void setType(String type) {
        this.type = type;

    }

    public void setStatus(String status) {
        this.status = status;

    }

    public void setItemindex(String itemindex) {
        this.itemindex = itemindex;

    }

    public void setUser(String user) {
        this.user = user;

    }

    /**
     * All three counters are reset before building, so every rendering numbers spans, divs and
     * status positions from 1 again.
     */
    public int doStartTag() throws JspException {

        pageContext.getRequest();
        iItemCrt = 0;
        divIndex = 0;
        plusMinusIndex = 0;
        try {
            setHTMLVariable();
            // The collected script and style tags go out first so the tree's onClick handlers can
            // refer to what they load.
            pageContext.getOut().println(strScptCSS);
            pageContext.getOut().println(HTMLVariable);

        } catch (IOException e) {
            // An IOException while printing is only written to standard output; the tag still
            // releases its attributes and returns normally.
            System.out.println("IOException in UINavigationBuilderTag.doStartTag " + e);

        }
        // Release tag's local resources
        this.release();
        return EVAL_PAGE;

    }

    /**
     * Builds strScptCSS and HTMLVariable in one pass over the menu vector. It keeps the previous
     * visible item's level so that each new item first closes the containers the earlier items
     * left open. It then writes its own row, leaving level 0 and level 1 rows open so deeper items
     * nest inside them.
     */
    private void setHTMLVariable() throws IOException {
        String linkClass, labelClass;

        String chrExpand = "";

        // True once the current level 0 group has opened its level 1 div, and likewise once the
        // current run of level 2 items has opened its div. They make each group get exactly one
        // MenuDIV_ wrapper.
        boolean blAtFirst2LvlItem = false;
        boolean blAtFirst3LvlItem = false;

        // set for a level 1 item that is a collapsed last folder; its level 2 children get no connector line
        int lastChild = 0;

        String menuItemName = "";
        String strPreviousNodeLvl = "";
        String strUrlLink, strLinkEnd;
        String expandedItem = "";
        // Only used to record an IOException raised while writing the fallback message.
        Logger logger = Logger.getLogger(UINavigationBuilderTag.class);

        strScptCSS = "";
        HTMLVariable = "";

        try {

            // Each element is one menu item as a "~"-delimited string. If the attribute is absent,
            // a plain message is written into the page instead of a tree.
            Vector menuVector = (Vector) pageContext.getServletContext().getAttribute("MenuInfo");
            if (menuVector != null) {

                // Process every menu item
                for (int i = 0; i < menuVector.size(); i++) {

                    // Field order: level, expandable flag, last-item flag, label, image, link,
                    // tag, roles, scripts, styles, target. Level is "-1" for a standalone item, or
                    // "0", "1" or "2" for tree depth.
                    String itemFields[] = ((String) menuVector.elementAt(i)).split("~");
                    String strNodeLvl = itemFields[0];
                    String expandable = itemFields[1];
                    String isLastItem = itemFields[2];
                    String itemLabel = itemFields[3];
                    String itemImg = itemFields[4];
                    String itemLink = itemFields[5];
                    String itemTag = itemFields[6];
                    String itemRole = itemFields[7];
                    String itemScripts = itemFields[8];
                    String itemStyles = itemFields[9];
                    String itemTarget = itemFields[10];

                    // Hidden items skip everything below, including the counter and
                    // strPreviousNodeLvl, so nesting, numbering and closing are decided over
                    // visible items only.
                    if (getUserRole(itemRole)) {
                        // An item may have a "null" link.
                        if (itemLink == null || itemLink.equals("null")) {
                            itemLink = "";
                        }
                        // Defaulting image, it may be "null" or empty.
                        if (itemImg == null || itemImg != null
                                && (itemImg.trim().equals("") || itemImg.equals("null"))) {
                            itemImg = "menuImg/" + arrMenuImgs[10];
                        }

                        // The script field may list several paths separated by ';'. Each becomes
                        // its own SCRIPT tag prefixed with /tap/.
                        if (itemScripts != null && !itemScripts.equals("") && !itemScripts.equals("null")) {
                            String[] scrpts = itemScripts.split(";");
                            for (int l = 0; l < scrpts.length; l++) {
                                strScptCSS += "\t\t<SCRIPT language=\"Javascript\" src=\"/tap/" + scrpts[l]
                                        + "\"></SCRIPT>\n";
                            }
                        }
                        if (itemStyles != null && !itemStyles.equals("") && !itemStyles.equals("null")) {
                            String[] styles = itemStyles.split(";");
                            for (int k = 0; k < styles.length; k++) {
                                strScptCSS += "\t\t<link rel=\"stylesheet\" type=\"text/css\" href=\"/tap/"
                                        + styles[k] + "\" />\n";
                            }
                        }

                        // A level 1 or 2 item marked "1" is promoted to "2" when no visible
                        // sibling follows before a shallower visible item. For example, a level 2
                        // item followed only by a visible level 1 item becomes "2" and is drawn
                        // with end-of-branch icons. An item that is the final vector element keeps
                        // its field value.
                        if ((strNodeLvl.equals("1") || strNodeLvl.equals("2")) && isLastItem.equals("1")
                                && i < (menuVector.size() - 1)) {
                            if (isLastItem(menuVector, strNodeLvl, i)) {
                                isLastItem = "2";
                            }
                        }

                        iItemCrt++;

                        if (!strNodeLvl.equals("-1")) {

                            // Close the containers left open by the previous item when returning to level 0
                            if ((!strPreviousNodeLvl.equals(strNodeLvl) && !strPreviousNodeLvl.equals("")
                                    && !strPreviousNodeLvl.equals("-1") && strNodeLvl.equals("0"))) {

                                // A level 1 predecessor leaves its own row, the level 1 div and
                                // the level 0 row open, so all of them are closed. A level 2
                                // predecessor closes its div and the level 1 row here, and the
                                // block below closes the level 1 div and the level 0 row.
                                if ((!strPreviousNodeLvl.equals(strNodeLvl) && strPreviousNodeLvl.equals("1"))) {
                                    blAtFirst3LvlItem = false;
                                    HTMLVariable += " </td>\n</tr>\n</table>\n</div>\n</td>\n</tr>\n</table>\n ";
                                } else {
                                    HTMLVariable += " </div>\n</td>\n</tr>\n</table>\n ";

                                }
                            }
                            // Leaving level 2 closes its div
                            if ((!strPreviousNodeLvl.equals(strNodeLvl) && strPreviousNodeLvl.equals("2"))) {
                                blAtFirst3LvlItem = false;
                                // Closes the level 2 div and the enclosing level 1 row. This runs
                                // both when returning to level 1 and, together with the block
                                // above, when returning to level 0.
                                HTMLVariable += " </div>\n</td>\n</tr>\n</table>\n ";

                            }

                            // Consecutive level 1 items close the previous row
                            if ((strPreviousNodeLvl.equals(strNodeLvl) && strPreviousNodeLvl.equals("1"))) {
                                // A level 1 row stays open after it is written, so it is closed
                                // only once the next visible item turns out to be another level 1
                                // item.
                                HTMLVariable += " </td>\n</tr>\n</table>\n ";
                            }

                            linkClass = "class=\"" + "tapNavMenuText" + "\"";

                            menuItemName = Integer.toString(iItemCrt);
                            // a-tag html
                            if (!itemLink.equals("")) {

                                labelClass = linkClass;

                                // Links are prefixed with /tap/ and call saveIndex with this
                                // item's visible number. The target attribute is added only when
                                // the target field is non-empty and not "null".
                                strUrlLink = "<a  href=\"/tap/" + itemLink + "\"  onClick=\"saveIndex(" + iItemCrt
                                        + ");\">";

                                if (itemTarget != null && !itemTarget.equals("") && !itemTarget.equals("null")) {
                                    strUrlLink = "<a  href=\"/tap/" + itemLink + "\"  onClick=\"saveIndex(" + iItemCrt
                                            + ");\""
                                            + " target=\"" + itemTarget + "\">";

                                }
                                strLinkEnd = "</a>";
                            } else {
                                strUrlLink = "";
                                strLinkEnd = "";
                                labelClass = linkClass;
                            }

                            // An expandable field of "false" in any letter case marks a folder
                            // that gets plus/minus icons. Any other value gets branch or base
                            // icons.
                            if (expandable.equalsIgnoreCase("false")) {

                                // the expanded state of the folder is read from the status string
                                char cStatus;
                                // The counter is incremented before reading. With status "0101",
                                // the first folder reads position 1 ('1', expanded) and the second
                                // reads position 2 ('0', collapsed). A null or too-short status
                                // gives collapsed.
                                plusMinusIndex++;
                                if (status != null && plusMinusIndex < status.length()) {
                                    cStatus = status.charAt(plusMinusIndex);
                                } else {
                                    cStatus = '0';
                                }
                                if (status != null && cStatus == '1') {
                                    // expanded folder
                                    if (strNodeLvl.equals("0")) {
                                        expandedItem = arrMenuImgs[1];
                                    } else {

                                        // Last-item "1" selects the middle variant. "2", or any
                                        // other value, selects the line variant used where the
                                        // branch ends.
                                        if (isLastItem.equals("1")) {
                                            expandedItem = arrMenuImgs[4];
                                        } else {
                                            expandedItem = arrMenuImgs[5];
                                        }
                                    }
                                } else {
                                    // collapsed folder
                                    if (strNodeLvl.equals("0")) {
                                        expandedItem = arrMenuImgs[0];
                                    } else {

                                        if (isLastItem.equals("1")) {
                                            expandedItem = arrMenuImgs[2];
                                        } else {
                                            expandedItem = arrMenuImgs[3];
                                        }
                                    }
                                }
                            } else {
                                // the item opens no subtree 
                                if (strNodeLvl.equals("0")) {
                                    // A level 0 non-folder shows the base icon. Deeper non-folders
                                    // show link.gif when marked "1" and lastlink.gif otherwise.
                                    expandedItem = arrMenuImgs[9];
                                } else {

                                    if (isLastItem.equals("1")) {
                                        expandedItem = arrMenuImgs[6];
                                    } else {
                                        // the last item in the list
                                        expandedItem = arrMenuImgs[7];
                                    }
                                }

                            }

                            // Only level 1 items set lastChild; level 2 items read it. Under a
                            // level 1 folder marked "2", its level 2 children get no vertical
                            // connector, because nothing follows it at level 1.
                            if (!strNodeLvl.equals("0")) {
                                if (strNodeLvl.equals("1")) {
                                    if (expandable.equalsIgnoreCase("false") && isLastItem.equals("2")) {
                                        lastChild = 1;
                                    } else {
                                        lastChild = 0;
                                    }
                                }
                            }
                            // plus/minus images toggle their subtree
                            String cllopsText1 = "";
                            String cllopsText2 = "";
                            // Every icon whose name contains PLUS or MINUS is wrapped in an anchor
                            // calling CollapseExpand. Branch and base icons are left plain.
                            if (expandedItem.toUpperCase().indexOf("MINUS") != -1
                                    || expandedItem.toUpperCase().indexOf("PLUS") != -1) {
                                cllopsText1 = "<a onClick=\"CollapseExpand(this)\">";
                                cllopsText2 = "</a>";
                            }

                            if (strNodeLvl.equals("0")) {

                                blAtFirst2LvlItem = false;
                                blAtFirst3LvlItem = false;
                                // A new outer table is opened only when entering level 0 from
                                // another level or at the first visible item.
                                if (!strNodeLvl.equals(strPreviousNodeLvl)) {
                                    HTMLVariable += " <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\"> ";
                                }
                                // The cell and row are left open so that a following level 1 div
                                // is placed inside this level 0 cell. The closing code above or
                                // after the loop ends them.
                                HTMLVariable += " <tr><td class=\"" + "tapNavMenuText" + "\" NOWRAP>"
                                        + cllopsText1 + "<img src=\"/tap/tap/image/menuImg/" + expandedItem + "\""
                                        + " width=\"" + imgWidth + "\"" + " height=\"" + imgHeight + "\"" + " ALIGN=ABSMIDDLE>"
                                        + cllopsText2 + "<img src=\"/tap/tap/image/"
                                        + itemImg + "\"" + " width=\"" + imgWidth + "\"" + " height=\"" + imgHeight + "\""
                                        + " ALIGN=ABSMIDDLE>" + strUrlLink + "<span id=\"" + "menuspan_" + menuItemName
                                        + "\" "
                                        + labelClass + " >" + itemLabel + "</span>" + strLinkEnd;
                            } else if (strNodeLvl.equals("1")) {

                                blAtFirst3LvlItem = false;
                                // Only the first level 1 item after a level 0 item opens a div.
                                // Later level 1 siblings share it until the next level 0 item
                                // resets the flag.
                                if (!blAtFirst2LvlItem) {
                                    divIndex++;
                                    blAtFirst2LvlItem = true;
                                    char cStatus;
                                    // hide the level 1 block unless the status marks it expanded
                                    if (status != null && divIndex < status.length()) {
                                        cStatus = status.charAt(divIndex);
                                    } else {
                                        cStatus = '0';
                                    }
                                    if (status != null && cStatus == '1') {
                                        chrExpand = "block;";
                                    } else {
                                        chrExpand = "none;";

                                    }
                                    // With status "0110" and this being the first div, divIndex 1
                                    // reads '1' and the block starts with display:block. The
                                    // second div reads '1' too; a third reads '0' and is hidden.
                                    HTMLVariable += " <div id=\"MenuDIV_" + divIndex + "\"" + " style=\"display:"
                                            + chrExpand + "\">";
                                }

                                // This level 1 table, with its spacer cell, is left open so that
                                // level 2 items can nest in its text cell.
                                HTMLVariable += " <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">";

                                HTMLVariable += " <tr><td width=\"" + imgWidth + "\" " + " height=\"" + imgHeight
                                        + "\"><img src=\"/tap/tap/image/menuImg/"
                                        + arrMenuImgs[10]
                                        + "\" width=\""
                                        + imgWidth
                                        + "\" height=\""
                                        + imgHeight
                                        + "\"></td>"
                                        + "<td class=\""
                                        + "tapNavMenuText" + "\" NOWRAP> ";

                                HTMLVariable += cllopsText1 + "<img src=\"/tap/tap/image/menuImg/" + expandedItem
                                        + "\"" + " width=\"" + imgWidth + "\"" + " height=\"" + imgHeight + "\" ALIGN=ABSMIDDLE>"
                                        + cllopsText2 + "<img src=\"/tap/tap/image/"
                                        + itemImg + "\"" + " width=\"" + imgWidth + "\"" + " height=\"" + imgHeight
                                        + "\" ALIGN=ABSMIDDLE>"
                                        + strUrlLink + "<span  id=\"" + "menuspan_" + menuItemName + "\" " + labelClass + " >"
                                        + itemLabel + "</span>" + strLinkEnd;
                            } else if (strNodeLvl.equals("2")) {

                                // The connector image keeps the vertical line running beside the
                                // children of a level 1 folder that has a later sibling.
                                String spcImg = "";
                                if (lastChild == 0) {
                                    spcImg = "<img src=\"/tap/tap/image/menuImg/" + (arrMenuImgs[8])
                                            + "\" ALIGN=ABSMIDDLE>";
                                }
                                // The first level 2 item of a run opens its div. The flag is
                                // cleared by any level 0 or level 1 item, and by leaving level 2.
                                if (!blAtFirst3LvlItem) {
                                    divIndex++;
                                    blAtFirst3LvlItem = true;
                                    char cStatus;
                                    // hide the level 2 block unless the status marks it expanded
                                    if (status != null && divIndex < status.length()) {
                                        cStatus = status.charAt(divIndex);
                                    } else {
                                        cStatus = '0';
                                    }
                                    if (status != null && cStatus == '1') {
                                        chrExpand = "block;";

                                    } else {
                                        chrExpand = "none;";

                                    }
                                    HTMLVariable += " <div id=\"MenuDIV_" + divIndex + "\"" + " style=\""
                                            + "display:"
                                            + chrExpand + "\">";
                                }

                                HTMLVariable += " <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">";
                                HTMLVariable += " <tr><td width=\"" + imgWidth + "\">" + spcImg + " </td>\n";
                                HTMLVariable += "<td class=\"" + "tapNavMenuText" + "\" NOWRAP>";
                                HTMLVariable += cllopsText1 + "<img src=\"/tap/tap/image/menuImg/" + expandedItem
                                        + "\"" + " width=\"" + imgWidth + "\"" + " height=\"" + imgHeight + "\" ALIGN=ABSMIDDLE>"
                                        + cllopsText2
                                        + "<img src=\"/tap/tap/image/" + itemImg + "\""
                                        + " width=\"" + imgWidth + "\"" + " height=\"" + imgHeight + "\" ALIGN=ABSMIDDLE>"
                                        + strUrlLink + "<span id=\"" + "menuspan_" + menuItemName + "\" " + labelClass + " >"
                                        + itemLabel + "</span>" + strLinkEnd;
                                // Level 2 rows are closed immediately, since nothing nests below
                                // level 2. Only the div opened for the run stays open.
                                HTMLVariable += " </td>\n</tr>\n</table>\n";

                            }

                        } //END IF LEVEL = "-1" 
                        else {
                            // A standalone item first closes whatever the previous tree items left
                            // open, except right after another standalone item or at the first
                            // visible item. After level 0 only the level 0 row is closed; after
                            // level 1 the level 1 row and div are also closed; after level 2 both
                            // divs and the level 1 row are also closed.
                            if (!strPreviousNodeLvl.equals("-1") && iItemCrt > 1) {
                                if (!strPreviousNodeLvl.equals("0")) {
                                    if (strPreviousNodeLvl.equals("1")) {
                                        HTMLVariable += " </td></tr></table>";
                                        HTMLVariable += " </div>";
                                    } else {
                                        HTMLVariable += " </div></td></tr></table>";
                                        HTMLVariable += " </div>";
                                    }
                                }

                                HTMLVariable += "</td>";
                                HTMLVariable += "</tr>";
                                HTMLVariable += "</table>";
                                blAtFirst3LvlItem = false;
                            }

                            linkClass = "class=\"" + "tapNavMenuText" + "\"";
                            menuItemName = Integer.toString(iItemCrt);
                            if (!itemLink.equals("")) {

                                labelClass = linkClass;

                                strUrlLink = "<a href=\"/tap/" + itemLink + "\"" +
                                        "  onClick=\"saveIndex(" + iItemCrt + ");\">";
                                if (!itemTarget.equals("") && !itemTarget.equals("null")) {
                                    strUrlLink = "<a  href=\"/tap/" + itemLink + "\"" +
                                            "  onClick=\"saveIndex(" + iItemCrt + ");\""
                                            + " target=\""
                                            + itemTarget
                                            + "\">";

                                }
                                strLinkEnd = "</a>";

                            } else {
                                strUrlLink = "";
                                strLinkEnd = "";
                                labelClass = linkClass;
                            }

                            // A standalone item is written as a complete one-row table, with a
                            // spacer icon in place of plus/minus, so it leaves nothing open.
                            HTMLVariable += " <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n ";

                            HTMLVariable += " <tr>\n";

                            HTMLVariable += " <td class=\"" + "tapNavMenuText" + "\" NOWRAP>"
                                    + "<img src=\"/tap/tap/image/menuImg/"
                                    + arrMenuImgs[10]
                                    + "\" width=\"" + imgWidth + "\"" + " height=\"" + imgHeight + "\""
                                    + " ALIGN=ABSMIDDLE><img src=\"/tap/tap/image/"
                                    + itemImg + "\"" + " width=\"" + imgWidth + "\"" + " height=\"" + imgHeight + "\""
                                    + " ALIGN=ABSMIDDLE>" + strUrlLink + "<span id=\"" + "menuspan_" + menuItemName + "\" " +
                                    labelClass + " >" + itemLabel + "</span>\n" + strLinkEnd;

                            HTMLVariable += " </td>\n</tr>\n</table>\n";

                        }

                        // Updated only for visible items. The next visible item compares against
                        // this to decide what to close.
                        strPreviousNodeLvl = strNodeLvl;

                    } // END isDisplayed
                } //END FOR

                // close what the last item left open
                if (!strPreviousNodeLvl.equals("-1")) {
                    // After the last visible item, the same closing rules as for a standalone item
                    // end the containers still open, unless the last item was itself standalone.
                    if (!strPreviousNodeLvl.equals("0")) {
                        if (strPreviousNodeLvl.equals("1")) {
                            HTMLVariable += " </td></tr></table>";
                            HTMLVariable += " </div>";
                        } else {
                            HTMLVariable += " </div></td></tr></table>";
                            HTMLVariable += " </div>";

                        }
                    }

                    HTMLVariable += "</td>";
                    HTMLVariable += "</tr>";
                    HTMLVariable += "</table>";
                }

            } else {
                // Written straight into the page output in place of the tree.
                pageContext.getOut().println("Unable to create application tree");
            }

        } catch (IOException e) {
            logger.error("UINavigationBuilderTag (createMenuTree): IOException.", e);
        } //END TRY/CATCH BLOCK

    }

    /**
     * Splits the role field on single spaces and returns true at the first role the request's user
     * holds. For example, "admin clerk" is shown to a user in either role, and false is returned
     * only if none match.
     */
    private boolean getUserRole(String roles) {
        boolean isDisplayed = false;

        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

        String[] sRoles = roles.split(" ");
        for (int i = 0; i < sRoles.length; i++) {
            if (request.isUserInRole(sRoles[i])) {
                isDisplayed = true;
                break;

            }

        } //END FOR

        return isDisplayed;

    } //END GET USER ROLE    

    /**
     * Scans forward from the item at the given position over visible items only. For a level 1
     * item, a level 2 item is passed over; the next visible level 1 item means not last, and a
     * visible level 0 or -1 item means last. Level 2 items work the same way one level down.
     */
    private boolean isLastItem(Vector menuVector, String strThenItemLevel, int iThenDelimitersCounter) {
        boolean isLastItem = false;
        boolean isEncounter = false;
        // Levels are parsed as integers here, so a level that is not a number throws
        // NumberFormatException out of the build.
        int thenItemLevel = Integer.parseInt(strThenItemLevel);
        if (iThenDelimitersCounter < (menuVector.size() - 1)) {
            for (int j = iThenDelimitersCounter + 1; j < menuVector.size(); j++) {
                String nextFields[] = ((String) menuVector.elementAt(j)).split("~");
                int nextItemLevel = Integer.parseInt(nextFields[0]);
                String nextRole = nextFields[7];
                if (thenItemLevel == 1) {
                    if (getUserRole(nextRole)) {
                        if (nextItemLevel < 1) {
                            isLastItem = true;
                            isEncounter = true;
                            break;
                        } else if (nextItemLevel == 1) {
                            isLastItem = false;
                            isEncounter = true;
                            break;
                        }
                    }
                } else if (thenItemLevel == 2) {
                    if (getUserRole(nextRole)) {
                        if (nextItemLevel < 2) {
                            isLastItem = true;
                            isEncounter = true;
                            break;
                        } else if (nextItemLevel == 2) {
                            isLastItem = false;
                            isEncounter = true;
                            break;
                        }
                    }
                }
            } //end for
        } //end if
        // Reaching the end of the vector without meeting a visible sibling or shallower item also
        // counts as last.
        if (!isEncounter) {
            isLastItem = true;

        } //end if
        return isLastItem;

    } //end method

    /**
     * Releases local resources
     */
    public void release() {
        // Clears the attributes after each rendering, so a reused tag instance does not read an
        // earlier page's status string.
        type = null;
        status = null;
        itemindex = null;
        user = null;
    }

}
