/*
 * Renders a search text field followed by a submit button when the tag ends, writing one HTML
 * fragment to the page's JspWriter. The JSP container fills the attribute fields through the
 * setters before doEndTag runs. doEndTag reads each field through its getter. The button label is
 * the exception: getBtnValue resolves it per request locale from the "messages" bundle, needing
 * pageContext, so it only works while the tag is being rendered.
 */
package com.pribedex.tap.ui.tags.search;

import java.io.IOException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Tag that renders a search text field followed by a submit button.
 *
 */
public class SearchBoxTag extends TagSupport {

	private String name = "";
	private String id = "";
	private String txtValue = "(Enter Search Terms)";
	/**
	 * Holds a bundle key, not display text; getBtnValue looks it up to produce the label.
	 */
	private String btnValue = "tap.search.button.label"; //Search
	private String txtStyle = "";
	private String btnStyle = "";
	private String styleClass = "";
	private String txtTooltip = "Enter Search Text";
	private String btnTooltip = "Click To Search";
	
	
	public String getBtnTooltip() {
		return btnTooltip;
	}
	public void setBtnTooltip(String btnTooltip) {
		this.btnTooltip = btnTooltip;
	}
	/**
	 * Tries the configured key, then the default key, then the literal "Search"; e.g. a key "x.y"
	 * absent from the bundle falls through to the default key's text.
	 */
	public String getBtnValue() {
		
       HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
		Locale objLocale = req.getLocale();
		ResourceBundle objResourceBundle = ResourceBundle.getBundle("messages", objLocale);
		String strBtnValue = null;
		try {
			// getString signals an absent key by throwing, so strBtnValue stays null and the null
			// checks below drive the fallbacks.
			strBtnValue = objResourceBundle.getString(btnValue);
		} catch (MissingResourceException e) {
			// fall back to the default label below
		}
		
		if (strBtnValue == null) {
			try {
				strBtnValue =  objResourceBundle.getString("tap.search.button.label");
			} catch (MissingResourceException e) {
				// fall back to the literal label below
			}
		}

		if (strBtnValue == null)
			strBtnValue = "Search";		
		
		return strBtnValue;
		
	}
	public void setBtnValue(String btnValue) {
		this.btnValue = btnValue;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTxtStyle() {
		return txtStyle;
	}
	public void setTxtStyle(String txtStyle) {
		this.txtStyle = txtStyle;
	}
	public String getBtnStyle() {
		return btnStyle;
	}
	public void setBtnStyle(String btnStyle) {
		this.btnStyle = btnStyle;
	}
	public String getStyleClass() {
		return styleClass;
	}
	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}
	public String getTxtTooltip() {
		return txtTooltip;
	}
	public void setTxtTooltip(String txtTooltip) {
		this.txtTooltip = txtTooltip;
	}
	public String getTxtValue() {
		return txtValue;
	}
	public void setTxtValue(String txtValue) {
		this.txtValue = txtValue;
	}


	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.Tag#doEndTag()
	 */
	public int doEndTag() {

		// init
		JspWriter out = pageContext.getOut();
		
		String strTxtId,strBtnId;
		
		// A null or empty id writes no id attribute; id "find" yields id=findTxt and id=findBtn.
		strTxtId = ((getId() != null && !getId().equals("")) ? "id="+getId()+"Txt" : "");
		strBtnId = ((getId() != null && !getId().equals("")) ? "id="+getId()+"Btn" : "");

		try {
			
			// The name gets "Txt" and "Btn" suffixes, so name "q" submits fields qTxt and qBtn;
			// styleClass applies only to the text field.
			out.println("<input type=\"text\" "+strTxtId+" name=\""+getName()+
					"Txt\" value=\""+getTxtValue()+
					"\" style=\""+getTxtStyle()+
					"\" class=\""+getStyleClass()+
					"\" title=\""+getTxtTooltip()+"\"/>"+
					"<input type=\"submit\" name=\""+getName()+
					"Btn\" "+strBtnId+
					" title=\""+getBtnTooltip()+
					"\" value=\""+getBtnValue()+
					"\" style=\""+getBtnStyle()+
					"\"/>");
		} catch (IOException e) {
			// A write failure is only printed, and the page still continues.
			e.printStackTrace();
		}
		

		return EVAL_PAGE;
	}
}
