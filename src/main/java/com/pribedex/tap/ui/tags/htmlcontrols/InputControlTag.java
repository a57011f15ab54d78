/*
 * Renders one input field. It first resolves the field's value, then sets that value and the
 * display settings as request attributes, then includes InputControl.jsp to read them. The value
 * comes from the first source that gives one: the submitted value kept after failed validation,
 * the stored UI values, or the bound component's property. If the result is still empty, the
 * request parameter of the same name is used. The command type decides whether the control is
 * disabled and whether a hidden input is flagged. doStartTag calls setViewerObject before
 * rendering and release afterwards.
 */
package com.pribedex.tap.ui.tags.htmlcontrols;

import com.pribedex.tap.ui.UIManager;
import com.pribedex.tap.ui.tags.HTMLTagConstants;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class InputControlTag extends DataBoundHTMLControls implements HTMLTagConstants {

    private String type = null;
    /**
     * release restores this default of 25. A maxlength of -1 is passed on as the string "-1".
     */
    private int size = 25;
    private int maxlength = -1;
    private boolean disableOnEdit = false;

    public int doStartTag() throws JspException {
        try {
            setViewerObject();
            createTextControl();
            // Attributes are cleared after every render, so each use must set them again.
            release();
        } catch (ServletException se) {
            throw new JspException(se);
        } catch (IOException ioe) {
            throw new JspException(ioe);
        }
        return Tag.EVAL_BODY_INCLUDE;
    }

    public void setType(String ptype) {
        this.type = ptype;
    }

    public void setSize(int psize) {
        this.size = psize;
    }

    public void setMaxlength(int pmaxlength) {
        this.maxlength = pmaxlength;
    }

    public void setDisableOnEdit(boolean disable) {
        disableOnEdit = disable;
    }

    private void createTextControl() throws ServletException, IOException, JspException {
        // Reset on every render so an earlier "invalid" class does not carry over; any styleClass
        // set on the tag is replaced.
        styleClass = "";
        if (hasErrors()) {
            // When the form has errors, the value comes from what the user submitted rather than
            // from the component.
            value = getErrorValue(name);
            if (value == null) {
                value = "";
            }

            if (!isValid(name)) {
                styleClass = "invalid";

                setErrorMessage(name);
            }
        } else {
            if (UIManager.hasStoredUIValues(pageContext)) {
                value = UIManager.getStoredValue(pageContext, name);
                if (value == null) {
                    value = "";
                }
            } else {
                Object viewerObj = getComponent();
                if (viewerObj != null) {
                    Object obj = getProperty(viewerObj, name);
                    String strVal = UIManager.getObjectValue(obj);
                    // In add mode a property value of "-1" counts as unset. A new record whose id
                    // is -1 then shows the tag's value attribute, or blank.
                    if (UIManager.isCommandType(pageContext, "add")) {
                        if ((strVal != null) && (strVal.equals("-1"))) {
                            strVal = null;
                        }
                    }
                    // A null property keeps the value attribute set on the tag.
                    value = (strVal == null) ? value : strVal;
                    if (value == null) {
                        value = "";
                    }
                } else {
                    value = "";
                }
            }
        }
        // An empty result from any branch falls back to the request parameter with the same name,
        // and then to "".
        if (value == null || value.length() == 0) {
            value = pageContext.getRequest().getParameter(name);
            if (value == null) {
                value = "";
            }
        }

        pageContext.getRequest().setAttribute("Name", name);
        pageContext.getRequest().setAttribute("Type", type);
        pageContext.getRequest().setAttribute("Value", value);
        pageContext.getRequest().setAttribute("Maxlength", new Integer(maxlength).toString()); // NO I18N 

        // Edit mode disables the control only when disableOnEdit or disabled is set. View mode
        // disables it every time. Other modes never disable it, whatever the attributes say.
        if ((disableOnEdit || disabled) && UIManager.isCommandType(pageContext, "edit")) {
            pageContext.getRequest().setAttribute("DisabledControl", "true");
        } else if (UIManager.isCommandType(pageContext, "view")) {
            pageContext.getRequest().setAttribute("DisabledControl", "true");
        } else {
            pageContext.getRequest().setAttribute("DisabledControl", "false");
        }

        pageContext.getRequest().setAttribute("StyleClass", styleClass);

        if (tabIndex != null) {
            pageContext.getRequest().setAttribute("TabIndex", tabIndex);
            pageContext.getRequest().setAttribute("IsTabIndex", "true");
        } else {
            pageContext.getRequest().setAttribute("IsTabIndex", "false");
        }

        pageContext.getRequest().setAttribute("Size", new Integer(size).toString());

        // Uses the same edit-mode condition as the disabled flag, but not the view-mode case.
        if ((disableOnEdit || disabled) && UIManager.isCommandType(pageContext, "edit")) {
            pageContext.getRequest().setAttribute("IncludeHiddenInput", "true");
        } else {
            pageContext.getRequest().setAttribute("IncludeHiddenInput", "false");
        }

        pageContext.include("/tap/jsp/global/htmlcontrols/InputControl.jsp");
    }

    /**
     * super.release resets the shared attributes; this resets the input-specific ones to the same
     * defaults the fields start with.
     */
    public void release() {
        super.release();
        type = null;
        size = 25;
        maxlength = -1;
        disableOnEdit = false;
    }
}
