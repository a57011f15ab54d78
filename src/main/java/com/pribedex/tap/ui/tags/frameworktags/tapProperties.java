package com.pribedex.tap.ui.tags.frameworktags;

import java.io.IOException;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Body tag that wraps its content in the properties panel markup: a title bar with a minimize
 * button, then a content div whose style comes from the tag attributes.
 */
public class tapProperties extends BodyTagSupport {

	private String title = "Properties";
	/**
	 * -1 means no height is written; any value of 0 or more becomes a height style.
	 */
	private int height = -1;
	private boolean scroll = true;
	private boolean visible = true;
	private boolean hideToolbar = false;

	private String HTMLBeforeVariable="";
	private String HTMLAfterVariable="";

	/**
	 * Buffered content written to the enclosing writer at the end tag.
	 */
	private StringBuffer output=new StringBuffer();

	/**
	 * Tap Properties Tag constructor.
	 *
	 */
	public tapProperties() {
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
	 * Returns the height.
	 * @return int
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * Sets the height.
	 * @param height The height to set
	 */
	public void setHeight(int height) {
		this.height = height;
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
	 * Returns the visible.
	 * @return boolean
	 */
	public boolean getVisible() {
		return visible;
	}

	/**
	 * Sets the visible.
	 * @param visible The visible to set
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * Returns the hideToolbar.
	 * @return boolean
	 */
	public boolean getHideToolbar() {
		return hideToolbar;
	}

	/**
	 * Sets the hideToolbar.
	 * @param hideToolbar The hideToolbar to set
	 */
	public void setHideToolbar(boolean hideToolbar) {
		this.hideToolbar = hideToolbar;
	}

	/**
	 * Used to process the start tag of tapProperties tag
	 */
	public int doStartTag() throws JspTagException 
	{
		// Build the HTML that opens the tap properties segment
		setHTMLBeforeVariable();

		// Write the opening HTML of the tap properties segment
		try {
			// The opening markup is written before the body is evaluated, so it always comes
			// before the body content.
			pageContext.getOut().println(HTMLBeforeVariable);
		}
		catch (IOException e) {
			// A write failure here is only logged and the tag still goes on to its body, unlike
			// the other two handlers, which throw.
			System.out.println("IOException in tapProperties.doStartTag " + e);
		}

		return(EVAL_BODY_BUFFERED);
	}

	/**
	 * Used to process the body content of tapProperties tag
	 */
	public int doAfterBody() throws JspTagException {
		BodyContent bodyContent = getBodyContent();
		try {
			JspWriter out = bodyContent.getEnclosingWriter();
			// Body content is passed straight through to the enclosing writer and then cleared, so
			// each body pass is written once.
			out.write(bodyContent.getString());
			bodyContent.clear();
		}
		catch(IOException ex) {
			throw new JspTagException("Fatal IO error");
		}
		return(SKIP_BODY);
	}

	/**
	 * Used to process the end tag of tapProperties tag
	 */
	public int doEndTag() throws JspTagException {
		setHTMLAfterVariable();

		try {
			// Write the buffered output to the enclosing writer
			JspWriter out = bodyContent.getEnclosingWriter();
			// output is never appended to in this class, so this writes an empty string.
			out.write(output.toString());
			
			// Write the closing HTML of the tap properties segment
			pageContext.getOut().println(HTMLAfterVariable);

		}
		catch(IOException ex) {
			throw new JspTagException("Fatal IO error");
		}

		return(EVAL_PAGE);
	}

	/**
	 * Used to create the <div> window for the tap properties segment, and build the HTML beginning
	 *
	 */
	public void setHTMLBeforeVariable() {

		String styleString="";
		
		// hideToolbar only hides the title bar table; the content div's visibility is set
		// separately by visible.
		if (hideToolbar)styleString=styleString + "display:none;";
		else styleString=styleString + "display:block;";
		
		HTMLBeforeVariable="<div id=\"divTapPropertiesShell\">"; 
		HTMLBeforeVariable=HTMLBeforeVariable+"<table class=\"tapPropShell\" id=\"tapProperties\" style=\"" + styleString + "\">\n";
		HTMLBeforeVariable=HTMLBeforeVariable+"\t<tr>\n";
		// title is inserted as is, with no HTML escaping.
		HTMLBeforeVariable=HTMLBeforeVariable+"\t\t\t<td id=\"tapPropTitle\">"+ title + "</td><td id=\"tapPropTitleImage\"><button class=\"tapButtonImage\" onclick=\"setPropView();\"><img src=\"/tap/tap/image/minimize.gif\" height=\"18\" width=\"18\" ></button></td>\n";
		HTMLBeforeVariable=HTMLBeforeVariable+"\t</tr>\n";
		HTMLBeforeVariable=HTMLBeforeVariable+"\t</table>\n";
		HTMLBeforeVariable=HTMLBeforeVariable+"\t<table class=\"tapPropShell\">\n";
		HTMLBeforeVariable=HTMLBeforeVariable+"\t<tr>\n";
		HTMLBeforeVariable=HTMLBeforeVariable+"\t\t<td id=\"tapPropContent\" colspan=2>\n";

		//=============================================================
		styleString="";
		if (visible)styleString=styleString + "display:block;";
		else styleString=styleString + "display:none;";
		if (scroll)styleString=styleString + "overflow:auto;";
		// The height is written with no unit and no trailing semicolon, e.g. height 200 gives
		// "display:block;overflow:auto;height:200".
		if (height>-1)styleString=styleString + "height:" + height;
		
		HTMLBeforeVariable=HTMLBeforeVariable+"\t\t\t<div id=\"divTapProperties\" style=\"" + styleString + "\">\n";
	}
	
	/**
	 * Used to create the </div> window end tag for the tap properties segment, and create the HTML end
	 * @return String
	 */
	public String setHTMLAfterVariable(){
		
		String propString="";
		
		propString=propString+"\t\t\t</div>\n";
		propString=propString+"\t\t</td>\n";
		propString=propString+"\t</tr>\n";
		propString=propString+"</table>\n";
		propString=propString+"</div>\n";
		HTMLAfterVariable=propString;
		return(propString);
	}
}
