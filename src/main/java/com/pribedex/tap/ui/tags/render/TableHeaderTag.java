package com.pribedex.tap.ui.tags.render;

import java.util.ResourceBundle;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * The TableHeaderTag is used to place a label above a particular column.  It is used within the ListRenderTag.
 */
public class TableHeaderTag extends TagSupport {

    // Local Storage
    private String label = null;
    private String propertyName = null;
 private boolean editable = false;
 
 /** This is the internal Resource Bundle.*/
    private ResourceBundle labels = null;


    /**
     * Sets the label attribute which is the descriptive column name
     * @param label the String value of the label
     */
    public void setLabel(String label) {
        this.label = label;
    }
    
    /**
     * Sets the propertyName attribute which specifies the variable name to pull out
     * of the business object snapshot.
     * @param propertyName the property name
     */
    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }
    
    /**
     * Returns the String value of the label
     * @return the String value of the label
     */
    public String getLabel() {
        return this.label;
    }
    
    /**
     * Returns the String value of the property name
     * @return the String value of the property name
     */
    public String getPropertyName() {
        return this.propertyName;
    }
    
    /**
     * Once the doEndTag method is called, the header and column evaluation are complete.  Now all
     * the necessary information needs to be passed to the tag's parent, the ListRenderTag, which
     * completes the header portion of the evaluation.
     * @return EVAL_PAGE to continue JSP processing
     */
    public int doEndTag() throws JspException {

     Logger.getLogger("TableHeaderTag.java");
        java.util.Locale currentLocale = null;

     HttpSession session  = pageContext.getSession();
        currentLocale=(java.util.Locale)session.getAttribute("locale");
        if (currentLocale == null) {
            currentLocale = pageContext.getRequest().getLocale();
        }

           labels = ResourceBundle.getBundle("messages", currentLocale);
        // The label attribute is a bundle key and is replaced by its translation; a missing key
        // throws MissingResourceException out of this method, and without a session locale the
        // request locale is used.
        label = labels.getString(label);
 
        // The header must be nested, at any depth, inside a ListRenderTag, which collects the
        // headers.
        Tag parent = findAncestorWithClass(this, ListRenderTag.class );

        if( parent == null ) {
            throw new JspException( "The header action is not enclosed by a supported action type." );        
        }
 
        ListRenderTag list = (ListRenderTag)parent;
        // The parent receives this handler itself, not a copy, so it must read the label and
        // property name before release() below clears them.
        list.addTableHeader( this );
        
        release();
        return Tag.EVAL_PAGE;
    }
    
    /**
     * Release all non-static conatained references
     */
    public void release() {
        super.release();
        label = null;
        // editable is not reset here, so a reused handler keeps the previous value unless the
        // attribute is set again.
        propertyName = null;
    }
    /**
     * @return Returns the Editable.
     */
    public boolean isEditable() {
        return editable;
    }
    /**
     * @param editable The editable to set.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
