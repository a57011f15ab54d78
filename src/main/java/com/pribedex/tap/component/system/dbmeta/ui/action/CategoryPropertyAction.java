/*
 * Prepares the Category Property page by loading one category condition from the session's
 * "dbmeta" manager and exposing it, with the request ids, as request attributes.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.ICategoryCondition;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.ui.action.ActionUtil;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 'Category Property' component user activities implementation class.
 *
 */
public class CategoryPropertyAction extends ActionUtil
{
    public CategoryPropertyAction()
    {
    }

    /**
     * Throws instead of returning null, so prepare never runs the lookup without a manager.
     */
    public IDbMetaMgr getDbMetaMgr(HttpServletRequest request) throws ServletException {
        IDbMetaMgr dbMgr = (IDbMetaMgr) request.getSession().getAttribute("dbmeta");
        if (dbMgr == null) {
            throw new ServletException("Missing DbMetaMgr");
        }
        return dbMgr;
    }

    private void getDbMetaCategory(HttpServletRequest request, IDbMetaMgr dbMgr)
        throws ServletException
    {
        // Reads raw parameters directly; only categoryid is required, while tableid and columnid
        // are passed through even when absent.
        String tableId = request.getParameter("tableid");
        String columnId = request.getParameter("columnid");
        String categoryId = request.getParameter("categoryid");
        if(categoryId == null)
            throw new ServletException("Missing category id");

        ICategoryCondition dbcategory = null;
        if (dbMgr != null) {
            try
            {
                // A non-numeric category id becomes a ServletException wrapping the
                // NumberFormatException.
                int catCondId = Integer.parseInt(categoryId);
                dbcategory = dbMgr.getCategoryCondition(new Integer(catCondId));
            } catch(NumberFormatException e) {
                throw new ServletException(e);
            }
        }
        // The page reads the condition under "dbcategory"; it is null when dbMgr is null.
        request.setAttribute("dbcategory", dbcategory);
        request.setAttribute("categoryid", categoryId);
        request.setAttribute("columnid", columnId);
        request.setAttribute("tableid", tableId);
    }

    protected void prepare(HttpServletRequest request, HttpServletResponse response)
        throws ServletException
    {
        getDbMetaCategory(request, getDbMetaMgr(request));
    }
}
