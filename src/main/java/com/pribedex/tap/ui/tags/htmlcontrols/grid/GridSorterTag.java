/*
 * A JSP tag that must sit directly inside a DBGridTag and hands that grid its sorting settings:
 * the sort columns, the ascending flag, the multi-sort flag, and the image paths for ascending and
 * descending. The page sets these through the attribute setters. doStartTag checks the parent and
 * skips the body. doEndTag then passes the parent a new handler object that carries the same
 * values.
 */
package com.pribedex.tap.ui.tags.htmlcontrols.grid;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public final class GridSorterTag extends TagSupport {

    private String[] mstrSortColumns;
    private boolean mblnSortAscending;
    private boolean mblnMultiSort;

    private String mstrImgAsc;
    private String mstrImgDes;

    public String[] getSortColumns() {
        return this.mstrSortColumns;
    }

    public boolean getSortAscending() {
        return this.mblnSortAscending;
    }

    public boolean getMultiSort() {
        return this.mblnMultiSort;
    }

    public String getImageAscending() {
        return this.mstrImgAsc;
    }

    public String getImageDescending() {
        return this.mstrImgDes;
    }

    public void setSortColumns(String[] pstrSortCols) {
        this.mstrSortColumns = pstrSortCols;
    }

    public void setSortAscending(boolean pblnSortAsc) {
        this.mblnSortAscending = pblnSortAsc;
    }

    public void setMultiSort(boolean pblnMultiSort) {
        this.mblnMultiSort = pblnMultiSort;
    }

    public void setImageAscending(String pstrImgAsc) {
        this.mstrImgAsc = pstrImgAsc;
    }

    public void setImageDescending(String pstrImgDes) {
        this.mstrImgDes = pstrImgDes;
    }

    public int doEndTag() throws JspException {
        DBGridTag objParent = null;
        try {
            // getParent returns the enclosing tag handler. If it is not a DBGridTag, the cast
            // fails and the error is rethrown as a JspException.
            objParent = (DBGridTag)this.getParent();
            objParent.setSorter(this.getCopy());
        } catch (ClassCastException CCEx) {
            throw new JspException("Error: ClassCastException in doEndTag() method of GridSorterTag class", CCEx);
        } finally {
            if (objParent != null) {
                objParent = null;
            }
        }
        // EVAL_PAGE lets the container go on rendering the rest of the page after this tag.
        return EVAL_PAGE;
    }

    public int doStartTag() throws JspException {
        // The instanceof test is also false for a null parent, so a sorter placed outside any tag
        // fails here.
        if (!(this.getParent() instanceof DBGridTag)) {
            throw new JspException("Error: GridSorter tag needs to be a child of DBGridTag!");
        }

        // Any body content is never processed, so all settings must arrive as attributes.
        return SKIP_BODY;
    }

    /**
     * The copy gets its own field values, but the sort-column array is passed by reference, so
     * both objects share one array.
     */
    private GridSorterTag getCopy() {
        GridSorterTag objRet = null;

        objRet = new GridSorterTag();
        objRet.setId(this.getId());
        objRet.setImageAscending(this.mstrImgAsc);
        objRet.setImageDescending(this.mstrImgDes);
        objRet.setPageContext(this.pageContext);
        objRet.setParent(this.getParent());
        objRet.setSortColumns(this.mstrSortColumns);
        objRet.setSortAscending(this.mblnSortAscending);
        objRet.setMultiSort(this.mblnMultiSort);

        return objRet;
    }
}
