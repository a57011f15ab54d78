/*
 * Applies column label, hideable and semantic-tag edits from request parameters to the
 * `IDbMetaMgr` kept in the HTTP session. prepare dispatches on the "command" parameter: "edit"
 * changes only the session object, while "save" runs the same edit, stamps a modified date and
 * sends the manager to a remote bean. Any exception raised during dispatch is printed and sets the
 * "formerror" attribute. forward later reads that attribute to choose the "failed" or "success"
 * mapping, so prepare must run before forward.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.component.system.dbmeta.ejb.DbMetaRemote;
import com.pribedex.tap.system.dbmeta.DbMetaMgrRel;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaFactory;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.ISemantic;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.action.ActionUtil;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ColumnProcessor extends ActionUtil {

  
  protected void prepare(HttpServletRequest request, HttpServletResponse response) throws ServletException {
      applyComponentUIValues(request);
  }
    
/********************* UI Accessor Methods **********************************/
  private void applyComponentUIValues (HttpServletRequest request) {
    String columnId = getRequestValue(request, "columnid");
    String label = getRequestValue(request, "columnlabel");
    String semantic = getRequestValue(request, "columnsemantic");
    // A missing command skips all processing, and only "edit" and "save" (any case) are acted on;
    // the ids are still copied into request attributes first.
    String command = getRequestValue(request, "command");
    String hideable = getRequestValue(request, "hideable");
    String tableId = getRequestValue(request, "tableid");

    request.setAttribute("tableid", tableId);
    request.setAttribute("columnid", columnId);
    
    if (command != null) {
      try {
        if (command.equalsIgnoreCase("edit")) {
           processEditCommand(request, Integer.parseInt(columnId), label, semantic, hideable);
        }
        else if (command.equalsIgnoreCase("save")) {
          processSaveCommand(request, Integer.parseInt(columnId), label, semantic, hideable);
        }
      }
      catch(Exception e) {
        request.setAttribute("formerror", new Boolean(true));
        e.printStackTrace();
      }
    }

  }

  /********************* Process Command Discriminate Methods ********************************/
  public void processEditCommand(HttpServletRequest request, int columnID, String columnLabel, String semantic, String hideable) throws ServletException {
    IDbMetaMgr dbmetaMgr = getDbMetaMgr(request);
    IDbColumn dbcolumn = dbmetaMgr.getDbColumn(new Integer(columnID));

    IDbMetaFactory dbMetaFactory = null;

    // A null label becomes a single space. A "hideable" value other than Yes or No leaves the flag
    // unchanged.
    if (columnLabel == null) columnLabel = " ";
    dbcolumn.setLabel(columnLabel);
    if (hideable.equalsIgnoreCase("Yes")) {
        dbcolumn.setHideable(true);
    }
    else if (hideable.equalsIgnoreCase("No")) {
        dbcolumn.setHideable(false);
    }

    //-- untag this column from all Semantics
    try {
        // All existing tags are removed first, so the "columnsemantic" list fully replaces the
        // column's semantics, and an empty list leaves it untagged.
        dbcolumn.unTagAllSemantics();
    }
    catch(DbMetaException dme){
        throw new ServletException("Failed untag this column from all Semantics.");
    }

    if (semantic != null) {
            int i,j=0,prev=0;

            // Splits a comma-separated list. For "a,b,c": i=0 finds comma 1, so sem is "a" and
            // prev becomes 2; then "b" with prev 4; then no comma remains, so sem is substring(4),
            // which is "c".
            for (i=0; i<semantic.length();) {
              int comma = semantic.indexOf(",",i);
              String sem = null;
              if (comma > 0) {
                    sem = semantic.substring(i,comma);
                    i=comma+1;
              } else {
                    sem = semantic.substring(prev,semantic.length());
                    i = semantic.length();
              }

              dbMetaFactory = dbmetaMgr.getFactory();
              try {
                // Reuses a semantic with this name from the manager's DbMeta when one exists;
                // otherwise it creates one through the factory, then tags the column with it.
                ISemantic semObj = dbmetaMgr.getDbMeta().getSemantic(sem) != null ? dbmetaMgr.getDbMeta().getSemantic(sem) : dbMetaFactory.createSemantic(dbmetaMgr.getDbMeta(),sem);
                dbcolumn.tag(semObj);
                prev = comma + 1;
                j=j+1;
              }
              catch(DbMetaException dme) {
                throw new ServletException("Failed to create an new instance of Semantic");
              }
            }
    }
  }
  
  /**
   * Applies the edit, stamps the manager's modified date, then stores it through the remote bean.
   * Storage errors are printed and set "formerror", so the caller is routed to "failed".
   */
  public void processSaveCommand(HttpServletRequest request, int columnID, String columnLabel, String semantic, String hideable) throws ServletException {
    
    // Edits the same session manager that getDbMetaMgr returns below, so the stored object
    // includes this request's changes.
    processEditCommand(request, columnID, columnLabel, semantic, hideable);
        
    IDbMetaMgr dbmetaMgr = getDbMetaMgr(request);

    Date date = new Date();
    long currentDate = date.getTime();
    ((DbMetaMgrRel)dbmetaMgr).setModifiedDate(new Timestamp(currentDate));
    
    try {
        // The remote bean is found by its fully qualified class name through the ServiceLocator
        // singleton.
        DbMetaRemote dao  = (DbMetaRemote)ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.component.system.dbmeta.ejb.DbMetaBean");
        
        dao.updateDbMeta(dbmetaMgr);
     } catch (DbMetaException e) {
       request.setAttribute("formerror", new Boolean(true));
       e.printStackTrace();
     } catch (RemoteException e) {
		request.setAttribute("formerror", new Boolean(true));
		e.printStackTrace();
	}
     
       
  }
  /**
   * The manager lives in the session under "dbmeta", so changes made by edit calls stay on that
   * object across requests until a save sends it to the remote bean.
   */
  public IDbMetaMgr getDbMetaMgr(HttpServletRequest request) throws ServletException {
        IDbMetaMgr dbMgr = (IDbMetaMgr)request.getSession().getAttribute("dbmeta");
        if (dbMgr == null) {
                throw new ServletException("Missing DbMetaMgr");
        }
        return dbMgr;
  }
  
  public ActionForward forward(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response)
      throws ServletException {

        boolean hasErrors = false;
        // "formerror" is set only by the catch blocks in this class; when it is absent, the
        // request is routed to "success".
        Boolean errors = (Boolean)request.getAttribute("formerror");
        if (errors != null) {
            hasErrors = errors.booleanValue();
        }
        if (hasErrors) {
          return mapping.findForward("failed");
        }
        return mapping.findForward("success");
   }
}
