/*
 * Gives form-control tags the component they display and the validation state kept on the request.
 * setViewerObject stores whatever the webflow manager's viewNextWebflowComponent returns;
 * getComponent reads that field and release clears it. The error helpers read the "uierrors"
 * request attribute, plus per-field lists of submitted values stored on the request under the
 * field name. setErrorMessage passes a field's first error message up to an enclosing
 * PropertyRowRenderTag.
 */
package com.pribedex.tap.ui.tags.htmlcontrols;

import com.pribedex.tap.ui.UIManager;
import com.pribedex.tap.ui.action.errors.UIErrorList;
import com.pribedex.tap.ui.action.errors.UIFormErrors;
import com.pribedex.tap.ui.action.webflow.WebflowManager;
import com.pribedex.tap.ui.tags.render.PropertyRowRenderTag;

import java.util.ArrayList;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * The DataBoundHTMLControls class should be extended by all tags that will output
 * an HTML form element and where the data to be displayed is bound to a component
 * value via a property name. For example, the value to be output in an input field
 * will usually involve the invoking of a property on the session's collection of
 * components.
 */
public class DataBoundHTMLControls extends HTMLControlBaseTag {

    /**
     * Null until setViewerObject finds a webflow manager, and cleared in release so a reused tag
     * instance holds no component from an earlier use.
     */
    private Object component = null;

    protected void setViewerObject() throws JspException {

        WebflowManager webflowMgr = UIManager.getWebflowManager(pageContext);
        // Without a webflow manager the field keeps its current value, which is null after
        // release.
        if (webflowMgr != null) {
            component = webflowMgr.viewNextWebflowComponent();
        }
    }

    public Object getComponent() {
        return component;
    }

    public Object getBindList(String action) {
        // The session key is "bindlist" followed by the action, so action "save" reads
        // "bindlistsave".
        return pageContext.getSession().getAttribute("bindlist" + action);
    }

    public boolean hasErrors() {
        boolean retVal = false;

        // Errors count as present as soon as the attribute exists, even if it holds no error
        // lists.
        if (getUIFormErrors() != null)
            retVal = true;

        return retVal;
    }

    public UIFormErrors getUIFormErrors() {
        return (UIFormErrors) pageContext.getRequest().getAttribute("uierrors");
    }

    public String getErrorValue(String name) {
        // The attribute must be an ArrayList, or the cast throws ClassCastException; an empty list
        // makes get(0) throw IndexOutOfBoundsException.
        ArrayList list = (ArrayList) pageContext.getRequest().getAttribute(name);
        String retVal = null;

        if (list != null) {
            String val = (String) list.get(0);
            // Only the first entry is used, and an empty string is returned as null so callers can
            // fall back to other sources.
            if (val != null && val.length() > 0) {
                retVal = val;
            }
        }

        return retVal;
    }

    public ArrayList getErrorValues(String name) {
        ArrayList retVal = null;

        retVal = (ArrayList) pageContext.getRequest().getAttribute(name);

        return retVal;
    }

    public boolean isValid(String name) {
        boolean retVal = true;
        UIFormErrors errors = getUIFormErrors();

        // A field counts as invalid only when both the error set and its list exist and the list
        // reports errors.
        if (errors != null) {
            UIErrorList list = errors.getUIErrorList(name);
            if (list != null) {
                if (list.hasUIErrors()) {
                    retVal = false;
                }
            }
        }
        return retVal;
    }

    public void setErrorMessage(String name) {

        if( hasErrors() ) {
            UIFormErrors errors = getUIFormErrors();
            UIErrorList list = errors.getUIErrorList( name );
            if( list != null && list.hasUIErrors() ) {
                ArrayList myList = list.getUIErrors();
                // Only the first message is forwarded, even when the field has several errors.
                String message = (String)myList.get(0);

                // The class is looked up once and cached in the static field. With no enclosing
                // PropertyRowRenderTag, the message is dropped.
                Tag parentTag = 
                    findAncestorWithClass( this, 
                                           propertyRowRenderTagClass == null ? 
                                               propertyRowRenderTagClass = loadClass("com.pribedex.tap.ui.tags.render.PropertyRowRenderTag"):
                                               propertyRowRenderTagClass );

                if( parentTag != null ) {
                    PropertyRowRenderTag propTag = (PropertyRowRenderTag)parentTag;
                    propTag.setErrorMessage( message );
                }
            }
        }
    }

    public void release() {
        super.release();
        component = null;
    }

    private static Class propertyRowRenderTagClass;
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrown as an Error, so callers need not declare it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
