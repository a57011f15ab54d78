package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.component.system.dbmeta.ejb.DbMetaRemote;
import com.pribedex.tap.system.dbmeta.DbMetaMgrRel;
import com.pribedex.tap.system.dbmeta.IDbMetaFactory;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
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

	/**
	 * Struts action that applies the table label and semantic tags posted from the table edit form
	 * to the session's IDbMetaMgr.
	 */
	public class TableProcessor extends ActionUtil {
	
	/**
	 * All work happens here so that forward() can pick the outcome from the "formerror" attribute
	 * set during processing.
	 */
	protected void prepare(HttpServletRequest request, HttpServletResponse response) throws ServletException {
		applyComponentUIValues(request);
			
	}
	/**
	 * Reads the table id, label, semantics and command from the request and
	 * runs the edit or save command. Any failure marks the request with
	 * the "formerror" attribute.
	 * 
	 * @param request The http request being handled
	  */
	public void applyComponentUIValues(HttpServletRequest request) {
		String tableId = getRequestValue(request, "tableid");
		String label = getRequestValue(request, "tablelabel");
		String semantic = getRequestValue(request, "tablesemantic");
		
		String command = getRequestValue(request, "command");
			
		// A missing or non-numeric tableid makes Integer.parseInt throw, which lands in the catch
		// below and is reported as a form error.
		try{
			// A null or unrecognised command leaves the metadata untouched and the request is
			// treated as successful.
			if (command != null) {
				if (command.equalsIgnoreCase("edit")) {
					processEditCommand(request,Integer.parseInt(tableId), label, semantic);
				}else if (command.equalsIgnoreCase("save")) {
					processSaveCommand(request,Integer.parseInt(tableId), label, semantic);
					}
				}
		}catch (Exception e){
			request.setAttribute("formerror", new Boolean(true));
			e.printStackTrace();
		}
	}
		
	/**
	 * Replaces the table's label and its whole semantic set with the posted values; the changes
	 * live only in the session copy until a save.
	 */
	public void processEditCommand(HttpServletRequest request, int tableID, String tableLabel, String semantic) throws ServletException {
		IDbMetaMgr dbmetaMgr = getDbMetaMgr(request);
		IDbTable dbtable = dbmetaMgr.getDbTable(new Integer(tableID)); //Get the table
		IDbMetaFactory dbMetaFactory = null;
		// A null label becomes a single space, so the label is never left null.
		if(tableLabel==null){
			tableLabel=" ";
		}
		dbtable.setLabel(tableLabel);
		
		//Unloading all Semantic from this table
		try{
			dbtable.unTagAllSemantics();
		}catch (DbMetaException dme){
			throw new ServletException("Failed untag this table from all Semantics.");
		}
		
		//Joining Semantic to this table
		if (semantic!=null){
			int i = 0;
			int j = 0;
			int prev = 0;
			// Splits the comma separated list and tags one semantic per piece. Example: "a,b" tags
			// "a" from the first pass, then "b" from the last pass.
			while(i<semantic.length()){
				int comma = semantic.indexOf(",",i);
				String sem;
				// comma is never 0 here unless the list starts with a comma; a leading comma falls
				// to the else branch, which takes everything from prev to the end as one name.
				if(comma>0){
					sem = semantic.substring(i,comma);
					i = comma+1;
				}
				else {
					// The last piece starts at prev, which the try block sets to just past the
					// previous comma.
					sem = semantic.substring(prev,semantic.length());
					i = semantic.length();
				}
				dbMetaFactory = dbmetaMgr.getFactory();
				
				try{
					ISemantic semObj = dbmetaMgr.getDbMeta().getSemantic(sem) != null ? dbmetaMgr.getDbMeta().getSemantic(sem) : dbMetaFactory.createSemantic(dbmetaMgr.getDbMeta(),sem);
					dbtable.tag(semObj);
					prev = comma+1;
					j++;
				}catch (DbMetaException dme){
					throw new ServletException("Failed to create new instance of Semantic");
				}
			}
		}
	}
	/**
	 * Save first applies the same edits as edit, then stamps the modified date and sends the whole
	 * manager to the remote bean.
	 */
	public void processSaveCommand(HttpServletRequest request, int tableID, String tableLabel, String semantic) throws ServletException {
		//Joining Semantic to this table
		processEditCommand(request,tableID,tableLabel,semantic);
		IDbMetaMgr dbmetaMgr = getDbMetaMgr(request);
		Date date = new java.util.Date();
		long currentDate = date.getTime();
		((DbMetaMgrRel)dbmetaMgr).setModifiedDate(new Timestamp(currentDate));
		try {
			DbMetaRemote dao = (DbMetaRemote) ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.component.system.dbmeta.ejb.DbMetaBean");
			dao.updateDbMeta(dbmetaMgr);
		} catch (DbMetaException e) {
			throw new ServletException("Failed to update DbMeta", e);
		} catch (RemoteException e) {
			throw new ServletException("Failed to update DbMeta", e);
		}
	}
	/**
	 * The manager must already be in the session under "dbmeta"; without it every command fails
	 * with a ServletException.
	 */
	public IDbMetaMgr getDbMetaMgr (HttpServletRequest request) throws ServletException {
		IDbMetaMgr dbvo = (IDbMetaMgr) request.getSession().getAttribute("dbmeta");
		
		if (dbvo == null) {
			throw new ServletException("Missing IDbMetaMgr");
		}
		return dbvo;
	}
		
	/**
	 * Returns the "failed" forward when the request carries a form error,
	 * otherwise the "success" forward.
	 * 
	 * @param mapping The ActionMapping used to select this instance
	 * @param form The ActionForm bean for this request (if any)
	 * @param request The HTTP request we are processing
	 * @param response The HTTP response we are creating
	 * @throws ServletException
	 */
	public ActionForward forward(ActionMapping mapping , ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ServletException {

		boolean hasErrors = false;
		Boolean errors = (Boolean) request.getAttribute("formerror");
		if (errors != null) {
			hasErrors = errors.booleanValue();
		}

		if (hasErrors) {
			return mapping.findForward("failed"); 
		} else {
			return mapping.findForward("success"); 
		}
	}
	
}
