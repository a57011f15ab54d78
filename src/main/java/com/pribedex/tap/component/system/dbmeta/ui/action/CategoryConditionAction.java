/*
 * Prepares and applies edits to one category condition for the category condition UI pages. Each
 * entry point reads ids from the request and resolves the column and category condition through
 * the IDbMetaMgr passed in. Results go into request attributes for the JSP to render.
 * displayDetailUI delegates to getDbMetaCategory, while processEditCommand writes form values into
 * the condition object in place.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.ICategoryCondition;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Provides subroutine and commands to manipulate a Category Condition Object.
 *
 */
public class CategoryConditionAction extends DbMetaActionUtil {
    /**
     *  Constructs CategoryConditionAction
     */
    public CategoryConditionAction() {
    }

    /**
     * Log4j logger for this class; it traces the condition loaded for the detail page.
     */
    private Logger log = Logger.getLogger(CategoryConditionAction.class);

    /**
     * Loads the column and category condition for the detail page. All three ids are required,
     * checked in the order category, table, column; only the category message comes from i18n.
     * When dbMgr is null nothing is loaded, but the ids are still published and "dbcolumn" is set
     * to null.
     */
    private void getDbMetaCategory(HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException {
        String tableId = getRequestValue(request, "tableid");
        String columnId = getRequestValue(request, "columnid");
        String categoryId = getRequestValue(request, "categoryid");
        if (categoryId == null) {
            throw new ServletException(i18n.getString("tap.missingCategoryId"));
        }
        if (tableId == null) {
            throw new ServletException("Missing Table Id");
        }
        if (columnId == null) {
            throw new ServletException("Missing Column Id");
        }

        IDbColumn dbcolumn = null;
        List columnList = new ArrayList();
        if (dbMgr != null) {
            try {
                // Both ids are parsed inside this try, so a non-numeric column or category id
                // surfaces as a ServletException wrapping the NumberFormatException.
                int intId = Integer.parseInt(columnId);
                dbcolumn = dbMgr.getDbColumn(new Integer(intId));
                ICategoryCondition catCond = dbMgr.getCategoryCondition(new Integer(categoryId));
                log.debug("catCond from getDbMetaCategory()::" + catCond);
                request.setAttribute("categorycondition",catCond);
            } catch (NumberFormatException e) {
                throw new ServletException(e);
            }
        }
        request.setAttribute("dbcolumn", dbcolumn);
        request.setAttribute("columnid", columnId);
        request.setAttribute("tableid", tableId);
        request.setAttribute("categoryid", categoryId);
    }

    /**
     * Publishes one column's category conditions under "dbcategories". Column and table ids are
     * required, as judged by isNull; when dbMgr is null the attribute is an empty list, not null.
     */
    private void getDbMetaCategories(HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException {
        List categoryList = new ArrayList();
        IDbColumn colObj = null;
        colObj = null;
        List columnList = new ArrayList();
        String tableId = getRequestValue(request, "tableid");
        String columnId = getRequestValue(request, "columnid");
        if (isNull(columnId)) {
            throw new ServletException("Missing column id");
        }
        if (isNull(tableId)) {
            throw new ServletException("Missing table id");
        }
        if (dbMgr != null) {
            try {
                int colId = Integer.parseInt(columnId);
                colObj = dbMgr.getDbColumn(new Integer(colId));
                categoryList = colObj.getCategoryConditions();
            } catch (NumberFormatException e) { throw new ServletException(e); }
        }
        request.setAttribute("dbcategories", categoryList);
    }


    /**
     * Processes an edit command, from the UI JSP file.
     *
     * @param request
     *      <code>HttpServletRequest</code> object.
     * @throws ServletException
     *
     */
    public void processEditCommand(HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException {
        // Only categoryid is checked up front; a missing columnid makes Integer.parseInt throw
        // NumberFormatException below, which is rethrown as ServletException.
        String categoryId = getRequestValue(request, "categoryid");
        String description = getRequestValue(request, "description");
        String aggrfunction = getRequestValue(request, "aggrfunction");
        String caterror = getRequestValue(request, "catError");
        String columnId = getRequestValue(request, "columnid");

        if (isNull(categoryId))
        {
            throw new ServletException("Missing Category Id");
        }

        ICategoryCondition dbcategory = null;
        IDbColumn dbcolumn = null;
        if (dbMgr != null) {

            try {
                int intId = Integer.parseInt(columnId);
                dbcolumn = dbMgr.getDbColumn(new Integer(intId));
                dbcategory = dbMgr.getCategoryCondition(new Integer(categoryId));
            } catch (NumberFormatException e) {
                throw new ServletException(e);
            }
        }
        // Read like a checkbox: only "yes", in any case, sets the error flag, and any other or
        // absent value clears it on every edit.
        boolean isCategoryError = "yes".equalsIgnoreCase(caterror);

        // Description and aggregate function keep their current values when the submitted field is
        // empty.
        if (!isNull(description)) {

            dbcategory.setDescription(description);
        }

        if (!isNull(aggrfunction)) {

            dbcategory.setAggregateFunction(aggrfunction);
        }

        dbcategory.setCategoryError(isCategoryError);

        // Unlike getDbMetaCategory, this stores the category id string, not the condition object,
        // under "categorycondition".
        request.setAttribute("categorycondition", categoryId);    }

    /**
     * Executes all sub-routines which prepares to display the
     * Category Condition Detail UI page.
     * <p><b>Note:</b></p>
     * Executes this sub-routines before forwarding to that
     * page.
     *
     * @param request
     *              the <code>HttpServletRequest</code> object.
     * @throws ServletException
     */
    public void displayDetailUI(HttpServletRequest request, IDbMetaMgr dbMgr)
        throws ServletException
    {
        getDbMetaCategory(request, dbMgr);
    }
}
