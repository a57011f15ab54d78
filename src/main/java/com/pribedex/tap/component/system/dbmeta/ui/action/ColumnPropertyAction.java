/*
 * Fills the column property view. prepare takes the `IDbMetaMgr` from the session attribute
 * "dbmeta", failing when it is absent, and loads the column named by "columnid". It stores that
 * column and both ids in request attributes.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.ui.action.ActionUtil;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ColumnPropertyAction extends ActionUtil {

  public IDbMetaMgr getDbMetaMgr(HttpServletRequest request) throws ServletException {
        IDbMetaMgr dbMgr = (IDbMetaMgr)request.getSession().getAttribute("dbmeta");
        if (dbMgr == null) {
                throw new ServletException("Missing DbMetaVO");
        }
        return dbMgr;
  }

  /**
   * A missing column id throws, and a non-numeric one is rethrown as a ServletException. Because
   * prepare has already required the manager, the null-manager branch does not run on that path.
   */
  private void getDbMetaColumns(HttpServletRequest request,IDbMetaMgr dbMgr) throws ServletException{
    String tableId = request.getParameter("tableid");
    String columnId = request.getParameter("columnid");
    if(columnId == null){
      throw new ServletException("Missing column id");
    }

    IDbColumn dbcolumn = null;
    if (dbMgr != null){
      try{
        int intId = Integer.parseInt(columnId);
        dbcolumn = dbMgr.getDbColumn(new Integer(intId));
      }
      catch(NumberFormatException e){
        throw new ServletException(e);
      }
    }
    request.setAttribute("dbcolumn",dbcolumn);
    request.setAttribute("columnid",columnId);
    request.setAttribute("tableid",tableId);
  }

  protected void prepare(HttpServletRequest request, HttpServletResponse response) throws ServletException {
    getDbMetaColumns(request,getDbMetaMgr(request));
  }
}
