/*
 * Reads the column id from the request, looks up that column in the metadata manager kept in the
 * session under "dbmeta", and publishes its category conditions. prepare is the entry point: it
 * first fetches the manager, failing when the session holds none, then passes it to
 * getDbMetaCategories. That method stores the conditions and echoes the table and column ids as
 * request attributes.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.ICategoryCondition;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.ui.action.ActionUtil;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DisplayCategoriesAction extends ActionUtil {
    /**
     * Returns the dbmeta manager stored in the session.
     *
     * @param request
     * @throws ServletException
     */
    public IDbMetaMgr getDbMetaMgr(HttpServletRequest request)
            throws ServletException {
        // The manager is only read here and never loaded, so an earlier request must already have
        // put it in the session under "dbmeta".
        IDbMetaMgr dbMgr = (IDbMetaMgr)request.getSession().getAttribute("dbmeta");

        if (dbMgr == null) {
            throw new ServletException("Missing DbMetaVO Object");
        }

        return dbMgr;
    }

    /**
     * Get the category conditions from the database
     * These categories are put in the request as list.
     *
     * @param request
     * @param dbMgr
     * @throws ServletException
     */
    private void getDbMetaCategories(HttpServletRequest request, IDbMetaMgr dbMgr)
            throws ServletException {
        List categoryList = new ArrayList();
        String tableId = request.getParameter("tableid");
        String columnId = request.getParameter("columnid");

        // Only a missing column id aborts the request; tableid is not checked, and a null table id
        // is stored as is.
        if (columnId == null) {
            throw new ServletException("Missing column id");
        }

        if (dbMgr != null) {
            try {
                // A non-numeric id such as "abc" makes parseInt throw, and the
                // NumberFormatException is rethrown wrapped in a ServletException.
                int colId = Integer.parseInt(columnId);
                IDbColumn colObj = dbMgr.getDbColumn(new Integer(colId));
                List catLst = colObj.getCategoryConditions();

                // Each condition is added to a new list, so the "dbcategories" attribute is its
                // own list object rather than the one the column returned.
                for (int i = 0; i < catLst.size(); i++) {
                    ICategoryCondition dbCat
                            = (ICategoryCondition)catLst.get(i);
                    categoryList.add(dbCat);
                }
            } catch (NumberFormatException e) {
                throw new ServletException(e);
            }
        }

        // With a null manager the empty list is still stored, so "dbcategories" is set whenever
        // the method returns normally.
        request.setAttribute("dbcategories", categoryList);
        request.setAttribute("tableid", tableId);
        request.setAttribute("columnid", columnId);
    }

    /**
     * Implementation of ActionUtil.prepare()
     *
     * @param request
     * @throws ServletException
     */
    protected void prepare(HttpServletRequest request,
            HttpServletResponse response)
                throws ServletException {
        getDbMetaCategories(request, getDbMetaMgr(request));
    }
}
