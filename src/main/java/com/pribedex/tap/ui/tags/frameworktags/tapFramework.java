package com.pribedex.tap.ui.tags.frameworktags;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * This class is our Tap Tag. It represents the initial interface that the tags have with TAP<BR>
 *
 */
public class tapFramework extends BodyTagSupport {


    /*
    * Member variables referencing the tag's attributes
    */
    private String title = "TAP Page";
    private String css = "";
    private String javascript = "";
    private boolean includeTapForm = true;
    private boolean autoSubmit = false;
    private String metaheader = "";
    private boolean rigthtoleft = false;
    private String username = "";

    /*
     * non-persistant class variables
     */
    private String HTMLBeforeVariable = ""; // This string holds all of the dynamic HTML to be added before any tag content
    private String HTMLAfterVariable = ""; // This string holds all of the dynamic HTML to be added after any tag content

    /**
     * Extra content written out in doEndTag
     */
    private StringBuffer output;

    private int index;

    public tapFramework() {
        output = new StringBuffer();
    }

    /**
     * Returns the Script tag value
     * @return Script The script value.
     */
    public String getScript() {
        return javascript;
    }

    /**
     * Sets the Script tag value
     * @param script The value to set the script to
     * @return void
     */
    public void setScript(String script) {
        javascript = script;
    }

    /**
     * Returns the css tag value
     * @return String The css value.
     */
    public String getCss() {
        return css;
    }

    /**
     * Sets the css tag value
     * @param css The value to set the css to
     * @return void
     */
    public void setCss(String css) {
        this.css = css;
    }

    /**
     * Returns the IncludeTapForm  tag value
     * @return boolean True if it should be included, false otherwise.
     */
    public boolean getIncludeTapForm() {
        return includeTapForm;
    }

    /**
     * Sets the IncludeTapForm  tag value
     * @param includeTapForm true or false. Should the Tap Form be Included.
     * @return void
     */
    public void setIncludeTapForm(boolean includeTapForm) {
        this.includeTapForm = includeTapForm;
    }

    /**
     * GetAutoSubmit  tag value
     * @return boolean True if it should be auto submiited, false otherwise.
     */
    public boolean getAutoSubmit() {
        return autoSubmit;
    }

    /**
     * Sets autosubmit  the autoSubmit tag value
     * @param autoSubmit true or false. Should the Tap Form be auto submited.
     * @return void
     */
    public void setAutoSubmit(boolean autoSubmit) {
        this.autoSubmit = autoSubmit;
    }

    /**
     * Gets the metaheader value.
     * @return String and metaheader tag value
     */
    public String getMetaheader() {
        return metaheader;
    }

    /**
     * Sets the metaheader tag value
     * @param metaheader The meta header to be included in the title page.
     * @return void
     */
    public void setMetaheader(String metaheader) {
        this.metaheader = metaheader;
    }

    /**
     * Returns The value of the Title tag
     * @return String Title of the page.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the title tag value
     * @param title The title of the page to be displyed
     * @return void
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public int doStartTag() throws JspTagException {

        try {
            pageContext.getSession();
            // Only the language part of the request locale decides right-to-left layout.
            String languagePreferences = pageContext.getRequest().getLocale().getLanguage();
            if(languagePreferences != null)
                rigthtoleft = checkRightToLeft(languagePreferences);

            setHTMLBeforeVariable(pageContext.getOut());
        } catch (IOException e) {
            System.out.println("IOException in taoFramework.doStartTag "+e);
        }
        return EVAL_BODY_BUFFERED;
    }

    public int doAfterBody() throws JspTagException {
        BodyContent bodyContent = getBodyContent();
        try {
            // The body is copied to the enclosing writer, then cleared, so a repeated evaluation
            // does not write the same content twice.
            bodyContent.getEnclosingWriter().write(bodyContent.getString());
            bodyContent.clear();
        } catch (IOException ex) {
            throw new JspTagException("Fatal IO error");
        }
        return SKIP_BODY;
    }

    public int doEndTag() throws JspTagException {

        // The closing markup is rebuilt on every end tag. It must mirror what
        // setHTMLBeforeVariable opened.
        setHTMLAfterVariable();

        try {
            bodyContent.getEnclosingWriter().write(output.toString());
            pageContext.getOut().println(HTMLAfterVariable);
        } catch (IOException ex) {
            throw new JspTagException("Fatal IO error");
        }
        return EVAL_PAGE;
    }

    /**
     * This method writes the HTML that goes before the tag body: the page head,
     * the included resources, the header, the menu and the start of the
     * application space.
     *
     * @param  out the writer the HTML is written to
     * @return void
     */
    private void setHTMLBeforeVariable(JspWriter out) throws IOException {

        // Add the standard HTML header
        HTMLBeforeVariable = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n";

        if(rigthtoleft)
            HTMLBeforeVariable += "<HTML dir='RTL'>\n";
        else
            HTMLBeforeVariable += "<HTML>\n";

        HTMLBeforeVariable += "<!--  \n"
                            + " Copyright 2004-2005 by Example Vendor Inc.\n"
                            + " All Rights Reserved.\n"
                            + " EXAMPLE VENDOR CONFIDENTIAL AND TRADE SECRET\n"
                            + "-->\n";

        // Add the HEAD section of the HTML page
        HTMLBeforeVariable += "<HEAD>\n";

        // Add Page Title
        HTMLBeforeVariable += "\t<TITLE> " + title + "</TITLE>\n";

        // Add a list of meta tags
        HTMLBeforeVariable += " <META HTTP-EQUIV=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\n"
                            + "\t<META NAME=\"Generator\" CONTENT=\"Sample Portal Suite\">\n"
                            + "\t<META NAME=\"Keywords\" CONTENT=\"TAP\">\n";
        // Add the users metaheader in the top of the page
        HTMLBeforeVariable += metaheader;

        // We write the HEAD info to the page and now need to add our style sheet includes
        try {
            // Each piece is printed before the next include. pageContext.include writes straight
            // to the response, so text kept unprinted in the string would come out after the
            // included content.
            out.println(HTMLBeforeVariable);
        } catch (Exception ex) {
            throw new IOException("Fatal IO error");
        }
        // We insert the page custom css and script
        try {
            HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
            pageContext.include("/tap/jsp/initTaglib.jsp");
            pageContext.include("/tap/jsp/framework/jsIncludes.jsp");
            pageContext.include("/tap/jsp/framework/cssIncludes.jsp");
        } catch (Exception ex) {
            throw new IOException("Fatal IO error");
        }
        //We add the user css and script
        HTMLBeforeVariable = "";
        String[] CssIncludes;
        // Stylesheets are split only when a ';' appears after the first character. "a.css;b.css"
        // gives two links, and "a.css;" gives one because split drops the trailing empty item. A
        // single name with no ';' adds nothing.
        if(css.indexOf(";") > 0) {
            CssIncludes = css.split(";");
            for(int i = 0; i< CssIncludes.length; i++){
                HTMLBeforeVariable += "\t\t<link rel=\"stylesheet\" type=\"text/css\" href=\"/tap/tap/"+CssIncludes[i]+"\" />\n";
            }
        }

        String[] JScriptIncludes;
        // Script includes are split like the css list, but a single name with no ';' adds one script tag.
        if(javascript.length() > 0 && javascript.indexOf(";") != 0){
            JScriptIncludes = javascript.split(";");
            for(int i = 0; i< JScriptIncludes.length; i++){
                HTMLBeforeVariable += "\t\t<SCRIPT language=\"Javascript\" src=\"/tap/tap/"+JScriptIncludes[i]+"\"></SCRIPT>\n";
            }
        }

        // The body event handlers call functions that are expected to come from the script
        // includes above. autoSubmit is printed as true or false.
        HTMLBeforeVariable += "\n"
                            + "</HEAD>\n"
                            + "<BODY scroll=\"no\" onload=\"tapOnLoad();tap_homeViewHeight();\" onunload=\"tapOnUnload("+autoSubmit+");\" onresize=\"tapOnResize();\">\n";

        try {
            out.println(HTMLBeforeVariable);
        } catch (Exception ex) {
            throw new IOException("Fatal IO error");
        }
        try {
            HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
            pageContext.include("/tap/jsp/framework/calendar.jsp");
        } catch (Exception ex) {
            throw new IOException("Fatal IO error");
        }

        HTMLBeforeVariable = "";
        // The form opened here is closed in setHTMLAfterVariable under the same flag.
        // includeTapForm must not change between the start and end tags, or the tags will not
        // balance.
        if (includeTapForm) {
            HTMLBeforeVariable += "<FORM name=\"tapForm\">\n";
        }

        try {
            out.println(HTMLBeforeVariable);
        } catch (Exception ex) {
            throw new IOException("Fatal IO error");
        }
        /*
         * We insert the page header
         */
        try {
            HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
            pageContext.include("/tap/jsp/framework/header.jsp");
            // The username is read after the header include. A missing principal throws here and
            // is reported as an IOException. The value is later placed in the events iframe URL.
            username = request.getUserPrincipal().getName();
        } catch (Exception ex) {
            throw new IOException("Fatal IO error");
        }
        HTMLBeforeVariable = "";
        // Opens the table, row and cell that setHTMLAfterVariable closes.
        HTMLBeforeVariable += "<TABLE class='tapBodyShell' id=\"tapAppSpace\">\n";
        HTMLBeforeVariable += "<TR>\n";
        HTMLBeforeVariable += "\t\t<TD>\n";
        try {
            out.println(HTMLBeforeVariable);
        } catch (Exception ex) {
            throw new IOException("Fatal IO error");
        }
        try {
            HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
            pageContext.include("/tap/jsp/framework/menu.jsp");
        } catch (Exception ex) {
            throw new IOException("Fatal IO error");
        }

        HTMLBeforeVariable = "";
        HTMLBeforeVariable += "<!-- Begin Application Space -->\n";
        HTMLBeforeVariable += "<td style=\"width:100%;height:100%;\">\n";

        try {
            out.println(HTMLBeforeVariable);
        } catch (Exception ex) {
            throw new IOException("Fatal IO error");
        }

    }

    /**
     * Closes the application-space table, the form and the body in reverse order of opening. It
     * then adds the hidden frames that load the home page, events, favorites, recent links and the
     * guide.
     */
    private void setHTMLAfterVariable() {

        HTMLAfterVariable = "";

        HTMLAfterVariable += "\t\t\t</TD>\n";
        HTMLAfterVariable += "\t\t</TR>\n";
        HTMLAfterVariable += "\t\t</TABLE>\n";
        HTMLAfterVariable += "\t</TD>\n";
        HTMLAfterVariable += "\t<!-- End Application Space -->\n";
        HTMLAfterVariable += "</TR>\n";
        HTMLAfterVariable += "</TABLE>\n";

        if (includeTapForm) {
            HTMLAfterVariable += "</FORM>";
        }

        HTMLAfterVariable += "<div id=\"tooltip2\" style=\"position:absolute;visibility:hidden;width:250px;z-index:10\"></div>\n";

        HTMLAfterVariable += "<DIV ID=tipBox></DIV>\n";

        HTMLAfterVariable += "<iframe id=appFrame name=\"TapFrame\" width=0 height=0 style=\"display: none\" src=\"/tap/homepage.do\" onload=\"tap_showApp();\"> </iframe>\n";

        // username is set only during doStartTag. If that step failed, this uses the initial empty
        // string.
        HTMLAfterVariable += "<iframe id=updEvNotifications name=\"updEvNotifications\" width=0 height=0 style=\"display: none\" src=\"/tap/showevents?username="+username+"&cmd=hasnew\"></iframe>\n";

        HTMLAfterVariable += "<iframe id=favUrlList name=\"favLinkList\" width=0 height=0  style=\"display: none\" src=\"/tap/favorite.do\" onload=\"tap_refreshFav();\"></iframe>\n";
        HTMLAfterVariable += "<iframe id=recUrlList name=\"recLinkList\" width=0 height=0 style=\"display: none\" src=\"/tap/recent.do\" onload=\"tap_refreshRec();\"></iframe>\n";
        HTMLAfterVariable += "<iframe id=guide name=\"guide\" width=0 height=0 style=\"display: none\" src=\"/tap/displayGuide.do\" onload=\"tap_refreshGuide();\"></iframe>\n";

        /*
         * Generate HTML tags that close the documents.
         */
        HTMLAfterVariable += "</BODY>\n";
        HTMLAfterVariable += "</HTML>\n";



    }

    /**
     * Method to check if the Language should display the pages from right to left
     * @param language
     * @return boolean
     */
    public boolean checkRightToLeft(String language) {
        // This is a substring search over the list. "ar" or "he" return true and "en" returns
        // false.
        int index = "ar,he,fa,ur,iw".indexOf(language);

        if(index > -1)
            return true;
        else
            return false;
    }

}
