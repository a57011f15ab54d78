package com.pribedex.tap.ui.tags.frameworktags;

import java.io.IOException;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Body tag that wraps its content in the workspace panel markup: a title row with an optional
 * icon, a toolbar with help, print and four view buttons, then a scrolling content div.
 */
public class tapWorkspace extends BodyTagSupport {

	private String title = "";
	private String iconUrl="";
	private boolean scroll = true;

	private String HTMLBeforeVariable="";
	private String HTMLAfterVariable="";

	/**
	 * Buffered content written to the enclosing writer at the end tag.
	 */
	private StringBuffer output=new StringBuffer();

	/**
	 * Constructor for tapWorkspace.
	 */
	public tapWorkspace() {
		super();
	}

	/**
	 * Returns the title.
	 * @return String
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the title.
	 * @param title The title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Returns the iconUrl.
	 * @return String
	 */
	public String getIconUrl() {
		return iconUrl;
	}

	/**
	 * Sets the iconUrl.
	 * @param iconUrl The iconUrl to set
	 */
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	/**
	 * Returns the scroll.
	 * @return boolean
	 */
	public boolean getScroll() {
		return scroll;
	}

	/**
	 * Sets the scroll.
	 * @param scroll The scroll to set
	 */
	public void setScroll(boolean scroll) {
		this.scroll = scroll;
	}

	/**
	 * Used to process the start tag of tapWorkspace tag
	 */
	public int doStartTag() throws JspTagException {
		// Build the HTML that opens the tap workspace segment
		setHTMLBeforeVariable();

		// Write the opening HTML of the tap workspace segment
		try {
			pageContext.getOut().println(HTMLBeforeVariable);
		}
		catch (IOException e) {
			// The logged message names tapProperties even though the failure is in this tag.
			System.out.println("IOException in tapProperties.doStartTag " + e);
		}

		return(EVAL_BODY_BUFFERED);
	}

	/**
	 * Used to process the body content of tapWorkspace tag
	 */
	public int doAfterBody() throws JspTagException {
		BodyContent bodyContent = getBodyContent();
		try {
			JspWriter out = bodyContent.getEnclosingWriter();
			out.write(bodyContent.getString());
			bodyContent.clear();
		}
		catch(IOException ex) {
			throw new JspTagException("Fatal IO error");
		}
		return(SKIP_BODY);
	}

	/**
	 * Used to process the end tag of tapWorkspace tag
	 */
	public int doEndTag() throws JspTagException {

		setHTMLAfterVariable();

		try {
			// Write the buffered output to the enclosing writer
			JspWriter out = bodyContent.getEnclosingWriter();
			// output is never appended to in this class, so this writes an empty string.
			out.write(output.toString());

			// Write the closing HTML of the tap workspace segment
			pageContext.getOut().println(HTMLAfterVariable);
		}
		catch(IOException ex) {
			throw new JspTagException("Fatal IO error");
		}

		return(EVAL_PAGE);
	}

	/**
	 * Used to create the <div> window for the tap workspace segment, and build the table / header for the beginning
	 *
	 */
	private void setHTMLBeforeVariable(){
		String prtTitle="Click to Print";
		String helpTitle="Click for Help";
		String WV="Click to Show Workspace Only";
		String WVM="Click to Show Workspace and Application Menu";
		String WVMP="Click to Show Workspace, Properties and Application Menu";
		String WVP="Click to Show Workspace and Properties";

		HTMLBeforeVariable="<div id=\"divTapWorkspaceShell\">"; 
		HTMLBeforeVariable=HTMLBeforeVariable+"\t<table class=\"tapAppSpaceShell\">\n";
		HTMLBeforeVariable=HTMLBeforeVariable+"\t\t<tr>\n";
		// An empty iconUrl leaves out the icon cell completely, so the title becomes the first
		// cell in the row.
		if (!"".equals(iconUrl)){
			HTMLBeforeVariable=HTMLBeforeVariable+"\t\t\t<td id=\"tapAppSpaceTitleIcon\">\n";
			HTMLBeforeVariable=HTMLBeforeVariable+"\t\t\t\t<img src=\"" + iconUrl + "\">&nbsp;</td>\n";
		}
		// title and iconUrl are inserted as is, with no HTML escaping.
		HTMLBeforeVariable=HTMLBeforeVariable+"\t\t\t<td id=\"tapAppSpaceTitle\">"+ title + "</td>\n";

		//============================================================================
		//		Begin Workspace Toolbar Section
		//============================================================================

		HTMLBeforeVariable=HTMLBeforeVariable+"<!-- Begin Workspace Toolbar -->";
		HTMLBeforeVariable=HTMLBeforeVariable+"<td id=\"tapAppSpaceTitleToolbar\">";

		// The help button starts hidden; page script must make it visible.
		HTMLBeforeVariable=HTMLBeforeVariable+"\t<button id=\"tapHelpButton\" onclick=\"tapOnShowHelp();\" style=\"visibility:hidden;\"><img src=\"/tap/tap/image/help.gif\" title=\"" + helpTitle + "\"/></button>";
		HTMLBeforeVariable=HTMLBeforeVariable+"\t<button onclick=\"tapOnPrint();\" style=\"margin-right:10px;\"><img src=\"/tap/tap/image/print.gif\" title=\"" + prtTitle + "\"/></button>";

		HTMLBeforeVariable=HTMLBeforeVariable+"\tViews:";

		// Each view button and image id follows the pattern tapView_<view>_Button and
		// tapView_<view>_Image, and the onclick passes the same view name, so page script can look
		// them up from the view name alone.
		HTMLBeforeVariable=HTMLBeforeVariable+"\t<button id=\"tapView_WSM_Button\" onclick=\"setCurrentTapView('View_WSM');\"><img id=\"tapView_WSM_Image\" src=\"/tap/tap/image/View_WSM.gif\" title=\"" + WVM +"\"/></button>";
		HTMLBeforeVariable=HTMLBeforeVariable+"\t<button id=\"tapView_WS_Button\" onclick=\"setCurrentTapView('View_WS');\"><img id=\"tapView_WS_Image\" src=\"/tap/tap/image/View_WS.gif\" title=\"" + WV + "\"/></button>";
		HTMLBeforeVariable=HTMLBeforeVariable+"\t<button id=\"tapView_WSMP_Button\" onclick=\"setCurrentTapView('View_WSMP');\"><img id=\"tapView_WSMP_Image\" src=\"/tap/tap/image/View_WSMP.gif\" title=\"" + WVMP + "\"/></button>";
		HTMLBeforeVariable=HTMLBeforeVariable+"\t<button id=\"tapView_WSP_Button\" onclick=\"setCurrentTapView('View_WSP');\"><img id=\"tapView_WSP_Image\" src=\"/tap/tap/image/View_WSP.gif\" title=\"" + WVP + "\"/></button>";

		HTMLBeforeVariable=HTMLBeforeVariable+"</td>";
		HTMLBeforeVariable=HTMLBeforeVariable+"<!-- End Workspace Toolbar -->";

		//============================================================================
		//		End Workspace Toolbar Section
		//============================================================================

		HTMLBeforeVariable=HTMLBeforeVariable+"\t\t</tr>\n";
		HTMLBeforeVariable=HTMLBeforeVariable+"\t</table>\n";
		HTMLBeforeVariable=HTMLBeforeVariable+"\t<table class=\"tapAppSpaceShell\">\n";
		HTMLBeforeVariable=HTMLBeforeVariable+"\t\t<tr>\n";
		HTMLBeforeVariable=HTMLBeforeVariable+"\t\t\t<td id=\"tapAppSpaceContent\">\n";

		//=============================================================

		String styleString="";

		// Unlike the properties panel, the workspace content div is always shown and has no height
		// setting.
		styleString="display:block;";
		if (scroll)styleString=styleString + "overflow:auto;";
		HTMLBeforeVariable=HTMLBeforeVariable+"\t\t\t<div id=\"divTapWorkspace\" style=\"" + styleString + "\" >\n";
	}

	/**
	 * Used to end the <div> window for the tap workspace segment, and create the table / html end
	 *
	 */
	public void setHTMLAfterVariable(){
		
		HTMLAfterVariable="";

		// The empty string assigned just before this is replaced straight away; the closing markup
		// starts with a newline.
		HTMLAfterVariable="\n";
		
		HTMLAfterVariable=HTMLAfterVariable+"\t\t\t\t</div>\n";
		// The help popup div sits inside the content cell, after the workspace div is closed, so
		// it is not part of the scrolling area.
		HTMLAfterVariable=HTMLAfterVariable+"\t\t\t<div id=\"tapHelpPopup\"></div>\n";
		HTMLAfterVariable=HTMLAfterVariable+"\t\t\t</td>\n";
		HTMLAfterVariable=HTMLAfterVariable+"\t\t</tr>\n";
		HTMLAfterVariable=HTMLAfterVariable+"\t</table>\n";

		HTMLAfterVariable=HTMLAfterVariable+"\t</div>\n";

	}
}
