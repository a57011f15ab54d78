/*
 * Grid column tag that draws a checkbox in each row. It must sit inside a DBGridTag: doStartTag
 * checks this, and doEndTag hands the parent a new copy of itself. Rendering happens later, when
 * the grid calls renderDetail on that copy. A copy is needed because the JSP container may reuse
 * this handler instance for the next tag.
 */
package com.pribedex.tap.ui.tags.htmlcontrols.grid;

import java.util.HashMap;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;

public final class ControlColumnTag
    extends ColumnTag {

    // Private fields
    private String mstrId;

    private boolean multiSelect;

    // Properties
    public String getMId() {
        return mstrId;
    }

    public boolean getMultiSelect() {
        return multiSelect;
    }

    public void setMId(String pstrId) {
        mstrId = pstrId;
    }

    public void setMultiSelect(boolean pblnMultiSelect) {
        multiSelect = pblnMultiSelect;
    }

    // Tag methods
    public int doEndTag() throws JspException {
        DBGridTag objParent = null;
        try {
            // doStartTag has already checked the parent type; a failed cast here is still wrapped
            // as a JspException.
            objParent = (DBGridTag) (getParent());
            // Create a copy of the column tag and give it to the parent for rendering
            objParent.addColumn(getCopy());
        }
        catch (java.lang.ClassCastException CCEx) {
            throw new JspException(
                "Error: ClassCastException in doEndTag() method of ControlColumnTag class",
                CCEx);
        }
        finally {
            if (objParent != null) {
                objParent = null;
            }
        }
        return EVAL_PAGE;
    }

    public int doStartTag() throws JspException {
        // The tag body is skipped because all settings come from the tag's attributes.
        if (! (getParent() instanceof DBGridTag)) {
            throw new JspException(
                "Error: Column tag needs to be a child of DBGridTag!");
        }
        else {
            return SKIP_BODY;
        }
    }

    // Public functions
    public void renderDetail(Object pobjValue) throws JspException {
        DBGridTag objParent = null;
        HashMap rowSelMap = null;
        try {
            pageContext.getSession();
            ServletRequest request = pageContext.getRequest();
            objParent = (DBGridTag) (getParent());
            // Save reference to this object
            request.setAttribute("controlObj", this);
            // Name of the checkbox
            request.setAttribute("name", objParent.getId() + "chbRow");
            // Value of the checkbox
            request.setAttribute("controlColumnPobjValue",
                                 pobjValue.toString());
            pageContext.include(
                "/tap/jsp/global/htmlcontrols/grid/ControlColumn.jsp");

        }
        catch (Exception ex) {
            throw new JspException(
                "Error: Exception while writing to client in renderDetail() method of ControlColumnTag class",
                ex);
        }
    }

    /**
     * Besides the base attributes, the copy gets multiSelect, the tag id, the page context and the
     * parent, so that renderDetail can reach the request and DBGridTag after this handler is
     * reused.
     */
    private ControlColumnTag getCopy() {
        ControlColumnTag objRet = null;

        objRet = new ControlColumnTag();
        super.copyAttributesTo(objRet);
        // Copy properties from ControlColumnTag
        objRet.setMultiSelect(multiSelect);
        //Set the id property of the TagSupport
        objRet.setId(getId());
        // Set the pageContext and parent
        objRet.setPageContext(pageContext);
        objRet.setParent(getParent());

        return objRet;
    }
}
