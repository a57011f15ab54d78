/*
 * Reads the IDbMetaMgr kept in the session under "dbmeta", looks up the table whose id arrives in
 * the "tableid" parameter, and exposes that table and its id to the view as the "dbtable" and
 * "tableid" request attributes. prepare runs the two steps in that order. A missing manager or a
 * missing id stops the request with a ServletException.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.ui.action.ActionUtil;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TablePropertyAction extends ActionUtil {
     public IDbMetaMgr getDbMetaMgr(HttpServletRequest request)
	throws ServletException{
	IDbMetaMgr dbMgr = (IDbMetaMgr) request.getSession().getAttribute("dbmeta");

	if(dbMgr == null){
	    throw new ServletException("Missing IDbMetaMgr");
	}

	return dbMgr;
    }

    private IDbTable getDbMetaTable(HttpServletRequest request,
				    IDbMetaMgr dbMgr)
	throws ServletException{

	String tableId = request.getParameter("tableid");

	if(tableId == null){
	    throw new ServletException("Missing table id");
	}
	
	IDbTable dbTable = null;

	if(dbMgr != null){
	    // A non-numeric id throws NumberFormatException, which is not caught here and reaches the
	    // caller unwrapped.
	    int intId = Integer.parseInt(tableId);
	    dbTable = dbMgr.getDbTable(new Integer(intId));

	    request.setAttribute("dbtable", dbTable);
	    request.setAttribute("tableid", tableId);

	}else{
	    throw new ServletException("Missing IDbMetaMgr");
	}

	return dbTable;
    }

    protected void prepare(HttpServletRequest request,
			   HttpServletResponse response)
	throws ServletException{

	IDbMetaMgr dbMgr = getDbMetaMgr(request);
	getDbMetaTable(request, dbMgr);
    }

}
