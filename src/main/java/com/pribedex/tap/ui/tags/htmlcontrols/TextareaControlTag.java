/*
 * Renders a textarea bound to one property: it resolves the value, decides whether the control is
 * disabled, puts size, name, class and value into request attributes, and includes a JSP fragment
 * that reads them. The value comes from error values, then stored UI values, then the viewer
 * object's String property. doStartTag resets the fields after rendering.
 */
package com.pribedex.tap.ui.tags.htmlcontrols;

import com.pribedex.tap.ui.UIManager;
import com.pribedex.tap.ui.tags.HTMLTagConstants;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;

/**
 * The HTML TextareaControl creates a Textarea control.
 **/
public class TextareaControlTag extends DataBoundHTMLControls implements HTMLTagConstants {

    /**
     * Default size of 55 columns and 7 rows, which release restores.
     */
    private int cols = 55;
    private int rows = 7;
    private boolean disableOnEdit = false;

    public int doStartTag() throws JspException {

        try {
            setViewerObject();

            createTextareaControl();

            // Reset after rendering, so a reused instance starts its next use with the default
            // size and flags.
            release();

            return EVAL_BODY_INCLUDE;
        } catch (ServletException se) {
            throw new JspException(se);
        } catch (IOException ioe) {
            throw new JspException(ioe);
        }
    }

    /**
     * Set columns
     **/
    public void setCols(int cols) {
        this.cols = cols;
    }

    /**
     * Set rows
     **/
    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setDisableOnEdit(boolean disableOnEdit) {
        this.disableOnEdit = disableOnEdit;
    }

    /**
     * Create textarea control
     */
    private void createTextareaControl() throws IOException, ServletException, JspException {

        styleClass = "";

        if (hasErrors()) {
            value = getErrorValue(name);
            value = (value == null) ? "" : value;


            if (!isValid(name)) {
                styleClass = "invalid";
                setErrorMessage(name);
            }
        } else if (UIManager.hasStoredUIValues(pageContext)) {
            value = UIManager.getStoredValue(pageContext, name);
            value = (value == null) ? "" : value;
        } else {
            Object viewObj = getComponent();

            if (viewObj != null) {
                // The property is cast to String, so it must hold text or null.
                String viewObjValue = (String) getProperty(viewObj, name);

                // A null property keeps whatever value the field already holds, falling back to ""
                // only if that is null too.
                value = (viewObjValue == null) ? value : viewObjValue;
                value = (value == null) ? "" : value;
            } else {
                value = "";
            }
        }

        String disableControl = ((disableOnEdit && UIManager.isCommandType(pageContext, "edit") ||
                UIManager.isCommandType(pageContext, "view"))) ? "disabled" : "";

        ServletRequest request = pageContext.getRequest();
        request.setAttribute("Columns", Integer.toString(cols));
        request.setAttribute("Rows", Integer.toString(rows));
        request.setAttribute("Name", name);
        request.setAttribute("StyleClass", styleClass);
        request.setAttribute("DisableControl", disableControl);
        request.setAttribute("Value", value);

        // IncludeHidden is "true" only when the control is disabled through disableOnEdit in edit
        // mode, not in view mode. Browsers do not submit disabled form fields.
        if (disableOnEdit && UIManager.isCommandType(pageContext, "edit")) {
            request.setAttribute("IncludeHidden", "true");
        } else {
            request.setAttribute("IncludeHidden", "false");
        }

        pageContext.include("/tap/jsp/global/htmlcontrols/TextareaControl.jsp");
    }

    public void release() {
        super.release();
        cols = 55;
        rows = 7;
        disableOnEdit = false;
    }
}
