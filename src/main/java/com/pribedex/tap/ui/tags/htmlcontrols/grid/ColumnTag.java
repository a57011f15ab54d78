/*
 * Abstract JSP tag base for one grid column that holds the column's display attributes as set from
 * tag attributes. renderHeader and renderBlank draw output by placing values in request attributes
 * and then including a JSP page that produces the markup. Subclasses supply renderDetail for data
 * cells. copyAttributesTo copies these values onto another column object so a copy can be rendered
 * later.
 */
package com.pribedex.tap.ui.tags.htmlcontrols.grid;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public abstract class ColumnTag extends TagSupport
    implements ColumnTagInterface {
    /**
     * Width, height and border start at -1 until a setter is called, and copyAttributesTo passes
     * that -1 on unchanged.
     */
    protected int width = -1;

    protected int height = -1;

    protected int border = -1;

    protected String mstrName;

    protected String bgColor;

    protected String foreColor;

    protected String cssClass;

    protected String halign;

    protected String valign;

    protected String mstrHeaderText;

    protected String dataField;

    protected boolean sortable;
    protected String toolTip;

    // Properties
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBorder() {
        return border;
    }

    public String getName() {
        return mstrName;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getForeColor() {
        return foreColor;
    }

    public String getCssClass() {
        return cssClass;
    }

    public String getHalign() {
        // Lowercasing happens only on read, so copyAttributesTo hands over the raw value and the
        // copy lowercases it again when read; null stays null.
        if (halign != null) {
            return halign.toLowerCase();
        }
        return null;
    }

    public String getValign() {
        if (valign != null) {
            return valign.toLowerCase();
        }
        return null;
    }

    public String getHeaderText() {
        return mstrHeaderText;
    }

    public String getDataField() {
        return dataField;
    }

    public boolean getSortable() {
        return sortable;
    }

    public String getToolTip() {
        return toolTip;
    }

    public void setWidth(int pintWidth) {
        width = pintWidth;
    }

    public void setHeight(int pintHeight) {
        height = pintHeight;
    }

    public void setBorder(int pintBorder) {
        border = pintBorder;
    }

    public void setName(String pstrName) {
        mstrName = pstrName;
    }

    public void setBgColor(String pstrColor) {
        bgColor = pstrColor;
    }

    public void setForeColor(String pstrColor) {
        foreColor = pstrColor;
    }

    public void setCssClass(String pstrCssClass) {
        cssClass = pstrCssClass;
    }

    public void setHalign(String pstrHAlign) {
        halign = pstrHAlign;
    }

    public void setValign(String pstrVAlign) {
        valign = pstrVAlign;
    }

    public void setHeaderText(String pstrHdrText) {
        mstrHeaderText = pstrHdrText;
    }

    public void setDataField(String pstrDataField) {
        dataField = pstrDataField;
    }

    public void setSortable(boolean pblnSortable) {
        sortable = pblnSortable;
    }

    public void setToolTip(String pstrToolTip) {
        toolTip = pstrToolTip;
    }

    // Public functions
    public void renderHeader() throws JspException {
        String strTxt = null;
        String strHeaderText = null;
        try {
            // These request attributes are what the included page can read; each call overwrites
            // the values left by the previous column under the same keys.
            ServletRequest request = pageContext.getRequest();
            // Save the column tag
            request.setAttribute("columnTag", this);
            // Save the parent tag
            request.setAttribute("dbGridTag", getParent());
            Internationlization i18N = new Internationlization();
            // A null header from the lookup is replaced by a non-breaking space entity, so the
            // header cell still gets content.
            strHeaderText = i18N.getHeader(request, mstrHeaderText);
            if (strHeaderText == null) {
                strTxt = "&nbsp;";
            }
            else {
               strTxt = strHeaderText;
            }
            request.setAttribute("strTxt", strTxt);
            // The included page's output is written into the current response at this point, after
            // the attributes above are set.
            pageContext.include(
                "/tap/jsp/global/htmlcontrols/grid/Header.jsp");
        }
        catch (Exception ex) {
            // Any failure, from the lookup or from the include, is rethrown as a JspException that
            // keeps the original exception as its cause.
            throw new JspException(
                "Error: Exception while writing to client in renderHeader() method of ColumnTag class -->" +
                ex, ex);
        }
    }

    public void renderBlank() throws JspException {
        try {
            ServletRequest request = pageContext.getRequest();
            // Unlike renderHeader, only this column is exposed to the blank-cell page; no header
            // text or parent tag is set.
            request.setAttribute("blankCol", this);
            pageContext.include(
                "/tap/jsp/global/htmlcontrols/grid/BlankColumn.jsp");
        }
        catch (Exception ex) {
            throw new JspException(
                "Error: Exception while writing to client in renderBlank() method of ColumnTag class--->" +
                ex, ex);
        }
    }

    /**
     * Copies raw field values only, so the case of the alignments is kept; the tag id, page
     * context, parent and any subclass fields are not copied here and must be set by the caller.
     */
    public void copyAttributesTo(ColumnTagInterface pobjDest) {
        pobjDest.setBgColor(bgColor);
        pobjDest.setBorder(border);
        pobjDest.setCssClass(cssClass);
        pobjDest.setDataField(dataField);
        pobjDest.setForeColor(foreColor);
        pobjDest.setHalign(halign);
        pobjDest.setHeaderText(mstrHeaderText);
        pobjDest.setHeight(height);
        pobjDest.setName(mstrName);
        pobjDest.setSortable(sortable);
        pobjDest.setToolTip(toolTip);
        pobjDest.setValign(valign);
        pobjDest.setWidth(width);
    }

}
