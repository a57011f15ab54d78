/*
 * Holds the attributes shared by form-control tags: name, value, disabled, style class, tab index
 * and label. Subclasses read these protected fields while rendering. release resets them to their
 * defaults so a reused instance starts clean. The class also offers a strict ancestor lookup that
 * throws when no enclosing tag of the given class exists, and a bean property reader that turns
 * reflection failures into JspException. The base doStartTag renders nothing.
 */
package com.pribedex.tap.ui.tags.htmlcontrols;

import com.pribedex.tap.ui.action.webflow.WebflowActionConstants;
import com.pribedex.tap.ui.tags.HTMLTagConstants;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * The HTMLControlBaseTag class should be extended by all tags that will output
 * an HTML form element such as textbox, checkbox, etc.
 */
public class HTMLControlBaseTag extends TagSupport implements HTMLTagConstants, WebflowActionConstants {

    /**
     * In subclasses this is both the bean property to read and the key for request parameters and
     * attributes.
     */
    protected String name = null;
    protected String value = null;
    protected boolean disabled = false;
    protected String styleClass = null;
    protected String tabIndex = null;
    protected String label = null;

    /**
     * Returns SKIP_BODY.
     */
    public int doStartTag() throws JspException {
        // should be overridden by inheriting classes
        return SKIP_BODY;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String val) {
        this.value = val;
    }

    public void setDisabled(boolean s) {
        this.disabled = s;
    }

    public void setStyleClass(String theClass) {
        styleClass = theClass;
    }

    public void setTabIndex(String index) {
        tabIndex = index;
    }

    public void setLabel(String lbl) {
        this.label = lbl;
    }

    /**
     * Unlike findAncestorWithClass, a missing ancestor is an error here: it throws JspException
     * naming the child tag's class.
     */
    public static Tag getParentTag(Tag aTag, Class parentClassType) throws JspException {
        Tag parent = findAncestorWithClass(aTag, parentClassType);
        if (parent == null) {
            throw new JspException("Could not find supported parent for: " + aTag.getClass().getName()); // NO I18N
        }
        return parent;
    }

    public void release() {
        super.release();
        name = null;
        value = null;
        disabled = false;
        styleClass = null;
        tabIndex = null;
        label = null;
    }

    /**
     * @param bean
     * @param name
     * @return
     * @throws JspException
     */
    protected Object getProperty(Object bean, String name) throws JspException {
        Object val = null;
        try {

            // PropertyUtils accepts nested expressions, so "address.city" reads
            // getAddress().getCity().
            val = PropertyUtils.getProperty(bean, name);

        } catch (IllegalAccessException iae) {
            // Only the message is carried over; the original exception is not attached as the
            // cause.
            throw new JspException(iae.getMessage());
        } catch (InvocationTargetException ite) {
            throw new JspException(ite.getMessage());
        } catch (NoSuchMethodException nse) {
            throw new JspException(nse.getMessage());
        }

        return val;
    }
}
