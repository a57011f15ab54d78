/*
 * Lists every column of the table named by the "tableid" request parameter, taking the table from
 * the metadata manager kept in the session under "dbmeta". prepare fetches the manager, failing
 * when the session lacks it, then getDbMetaColumns stores the columns and the table id as request
 * attributes.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.ui.action.ActionUtil;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DisplayColumnsAction extends ActionUtil {
    /**
     * getDbMetaVO session object and return it.
     *
     * @param request
     * @throws ServletException
     */
    public IDbMetaMgr getDbMetaMgr(HttpServletRequest request)
            throws ServletException {
        // No loading happens here; a missing manager ends the request with a ServletException.
        IDbMetaMgr dbMgr = (IDbMetaMgr)request.getSession().getAttribute("dbmeta");

        if (dbMgr == null) {
            throw new ServletException("Missing DbMetaVO");
        }

        return dbMgr;
    }

    /**
     * Build the DbColumn objects as a List
     *
     * @param request
     */
    private void getDbMetaColumns(HttpServletRequest request,
            IDbMetaMgr dbMgr)
                throws ServletException {
        List columnList = new ArrayList();
        String tableId = request.getParameter("tableid");

        if (tableId == null) {
            throw new ServletException("Missing table id");
        }

        if (dbMgr != null) {
            try {
                // For "12" the lookup uses Integer 12; a non-numeric value such as "t1" is
                // rethrown as a ServletException wrapping the parse error.
                int tblId = Integer.parseInt(tableId);
                IDbTable tbl = dbMgr.getDbTable(new Integer(tblId));
                List columnLst = tbl.getDbColumns();

                // Columns are added one by one to a new list, so the "dbcolumns" attribute is a
                // separate list from the table's own.
                for (int i = 0; i < columnLst.size(); i++) {
                    IDbColumn dbCol = (IDbColumn)columnLst.get(i);
                    columnList.add(dbCol);
                }
            } catch (NumberFormatException e) {
                throw new ServletException(e);
            }
        }

        // Reached only after the id parsed; with a null manager the attribute is an empty list.
        request.setAttribute("dbcolumns", columnList);
        request.setAttribute("tableid", tableId);
    }

    /**
     * Override pepare method in ActionUtil
     *
     * @param request
     * @throws ServletException
     */
    protected void prepare(HttpServletRequest request,
            HttpServletResponse response)
                throws ServletException {
        getDbMetaColumns(request, getDbMetaMgr(request));
    }
}
