/*
 * Contract for grid column objects: paired getters and setters for every display attribute, plus
 * the three render calls that draw a header, a data cell or a blank cell. copyAttributesTo lets
 * one column fill another through these setters.
 */
package com.pribedex.tap.ui.tags.htmlcontrols.grid;

import javax.servlet.jsp.JspException;

public interface ColumnTagInterface {
    int getWidth();

    int getHeight();

    int getBorder();

    String getName();

    String getBgColor();

    String getForeColor();

    String getCssClass();

    String getHalign();

    String getValign();

    String getHeaderText();

    String getDataField();

    boolean getSortable();

    String getToolTip();

    void setWidth(int pintWidth);

    void setHeight(int pintHeight);

    void setBorder(int pintBorder);

    void setName(String pstrName);

    void setBgColor(String pstrColor);

    void setForeColor(String pstrColor);

    void setCssClass(String pstrCssClass);

    void setHalign(String pstrHAlign);

    void setValign(String pstrVAlign);

    void setHeaderText(String pstrHdrText);

    void setDataField(String pstrDataField);

    void setSortable(boolean pblnSortable);

    void setToolTip(String pstrToolTip);

    /**
     * Draws the cell for one row; the value passed is the data for that cell.
     */
    void renderDetail(Object pobjValue) throws JspException;

    void renderHeader() throws JspException;

    void renderBlank() throws JspException;

    void copyAttributesTo(ColumnTagInterface pobjDest);

}
