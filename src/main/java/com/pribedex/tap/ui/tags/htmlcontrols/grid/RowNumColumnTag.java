package com.pribedex.tap.ui.tags.htmlcontrols.grid;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
 * Grid column showing the number of each row; it has no data field and is never sorted on.
 */
public final class RowNumColumnTag
    extends ColumnTag {

    // Tag methods
    public int doEndTag() throws JspException {
        DBGridTag objParent = null;
        try {
            // doStartTag already refuses any other parent, but the cast is guarded too; a
            // ClassCastException comes out as a JspException with the cause attached.
            objParent = (DBGridTag) (getParent());
            // Create a copy of the column tag and give it to the parent for rendering
            objParent.addColumn(getCopy());
        }
        catch (java.lang.ClassCastException CCEx) {
            throw new JspException(
                "Error: ClassCastException in doEndTag() method of RowNumColumnTag class",
                CCEx);
        }
        return EVAL_PAGE;
    }

    public int doStartTag() throws JspException {
        if (! (getParent() instanceof DBGridTag)) {
            throw new JspException(
                "Error: Column tag needs to be a child of DBGridTag!");
        }
        // The tag has no body to evaluate; the column is only registered with the grid in
        // doEndTag.
        return SKIP_BODY;
    }

    // Public functions
    /**
     * Writes the cell of one row; pobjValue is the row number the grid JSP passes.
     */
    public void renderDetail(Object pobjValue) throws JspException {
        try {
            JspWriter out = pageContext.getOut();
            out.print("<td");
            if (cssClass != null) {
                out.print(" class=\"" + cssClass + "\"");
            }
            if (getHalign() != null) {
                out.print(" align=\"" + getHalign() + "\"");
            }
            if (getValign() != null) {
                out.print(" valign=\"" + getValign() + "\"");
            }
            // A width of -1 means none was given, and then no width attribute is written.
            if (width != -1) {
                out.print(" width=\"" + width + "\"");
            }
            if (bgColor != null) {
                out.print(" bgcolor=\"" + bgColor + "\"");
            }
            out.print(">");
            // print(Object) goes through String.valueOf, so a null value shows as the text "null".
            out.print(pobjValue);
            out.print("</td>");
        }
        catch (Exception ex) {
            throw new JspException(
                "Error: Exception while writing to client in renderDetail() method of RowNumColumnTag class",
                ex);
        }
    }

    /**
     * The copy carries the shared attributes, id, pageContext and parent so it can render later
     * on its own.
     */
    private RowNumColumnTag getCopy() {
        // JSP containers may reuse a tag handler for the next tag, so the grid keeps this copy
        // rather than this instance.
        RowNumColumnTag objRet = new RowNumColumnTag();
        super.copyAttributesTo(objRet);
        objRet.setId(getId());
        objRet.setPageContext(pageContext);
        objRet.setParent(getParent());
        return objRet;
    }
}
