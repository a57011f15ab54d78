/*
 * Edits and shows table metadata for a web form. Each public method reads request parameters and
 * finds IDbTable objects through the IDbMetaMgr it is given. It changes those objects in place and
 * leaves results in request attributes, including a "command" value, for the view to render.
 * processEditAllCommand applies indexed rows from a list form, and processEditCommand applies one
 * table's detail form. displayDetailUI fills a detail page by calling getDbMetaTable and then
 * getDbMetaColumns, and each of them reads "tableid" again itself.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class DisplayTablesAction extends DbMetaActionUtil 
{
	Logger log = Logger.getLogger(DisplayTablesAction.class);		

	/**
	 * Resolves "tableid" to a table and exposes it as "dbtable" together with the raw id. A
	 * missing id or a null manager throws ServletException, while a non-numeric id lets
	 * NumberFormatException from parseInt escape unwrapped.
	 */
	private IDbTable getDbMetaTable(HttpServletRequest request, 
		IDbMetaMgr dbMgr) throws ServletException 
	{
		String tableId = getRequestValue(request, "tableid");
		if(tableId == null) throw new ServletException("Missing table id");
		IDbTable dbTable = null;
		if(dbMgr != null) {
			int intId = Integer.parseInt(tableId);
			dbTable = dbMgr.getDbTable(new Integer(intId));
			request.setAttribute("dbtable", dbTable);
			request.setAttribute("tableid", tableId);
		}
		else {
			throw new ServletException("Missing IDbMetaMgr");
		}
		return dbTable;
	}

	/**
	 * Puts the table's columns, every table join of the meta model, the incoming "command" and the
	 * id into attributes. With a null manager the lists stay empty but all four attributes are
	 * still set; a non-numeric id is wrapped in ServletException.
	 */
	private void getDbMetaColumns(HttpServletRequest request, 
		IDbMetaMgr dbMgr) throws ServletException {	

		List columnList = new ArrayList();
		List tablejoinList = new ArrayList();

		String tableId = getRequestValue(request, "tableid");
		if(tableId == null) throw new ServletException("Missing table id");

		if(dbMgr != null) {
			try {
				int tblId = Integer.parseInt(tableId);
					
				IDbTable tbl = dbMgr.getDbTable(new Integer(tblId));

				List columnLst = tbl.getDbColumns();
				tablejoinList = dbMgr.getDbMeta().getTableJoins();
									
				// Columns are copied one by one into a new list, so "dbcolumns" is never the list
				// object returned by getDbColumns.
				for(int i = 0; i < columnLst.size();i++) {
					IDbColumn dbCol = (IDbColumn)columnLst.get(i);
					columnList.add(dbCol);
				}
			}
			catch(NumberFormatException e) {
				throw new ServletException(e);
			}
		}

		request.setAttribute("command", getRequestValue(request, "command"));
		request.setAttribute("dbcolumns", columnList);		
		request.setAttribute("tablejoins", tablejoinList);		
		request.setAttribute("tableid", tableId);		
	}

	/**
	 * Applies a list form whose row count is "tablesize" and whose field names end in the row
	 * index, e.g. tablesize=2 reads tableid0, label0, description0 and tablehideable0, then the
	 * same names ending in 1. Ids that match no table are skipped with a console message, but if
	 * none match the method throws.
	 */
	public void processEditAllCommand(HttpServletRequest request, 
		IDbMetaMgr dbMgr) throws ServletException 
	{
		String schemaId = null;	// Uninitialized means not found.
		String strTableId = "";
		String strTableLabel = "";
		String strTableDesc = "";
		String strTableHideable = "";

		String tableSize = getRequestValue(request, "tablesize");

		try
		{
			// The bound is parsed again on each pass; a null or non-numeric size throws
			// NumberFormatException, which the catch below wraps.
			for(int intIndex =0; intIndex < Integer.parseInt(tableSize); intIndex++)
			{
				strTableId = getRequestValue(request,
					new StringBuffer().append("tableid").append(intIndex).toString());
				strTableLabel = getRequestValue(request, 
					new StringBuffer().append("label").append(intIndex).toString());					
				strTableDesc = getRequestValue(request, 
					new StringBuffer().append("description").append(intIndex).toString());
				strTableHideable = getRequestValue(request, 
					new StringBuffer().append("tablehideable").append(intIndex).toString());

				if(isNull(strTableId)) throw new ServletException("Unable to retrieve the Table Id.");
				
				IDbTable objDbtable = dbMgr.getDbTable(new Integer(strTableId));
				if(objDbtable != null) {
					// The schema id comes from the first table found, and later rows do not change
					// it.
					if(schemaId == null) {
						schemaId = objDbtable.getSchema().getSchemaId().toString();	// Found.
					}

					if(isNull(schemaId)) throw new ServletException("Unable to retrieve the Schema Id");

					// A blank label or description keeps the stored text, but hideable is always
					// overwritten: only the exact lowercase "yes" gives true, so an absent value
					// clears it.
					if(!isNull(strTableLabel)) 
						objDbtable.setLabel(strTableLabel);
					if(!isNull(strTableDesc))					
						objDbtable.setDescription(strTableDesc);

					objDbtable.setHideable("yes".equals(strTableHideable));
				}
				else
				{
					System.out.println("Unable to retrieve the table ");
				}
			}

			// NULL means it was not found in the loop.
			if(schemaId == null) {
				// Thrown inside the try, so it reaches the caller wrapped in a second
				// ServletException.
				throw new ServletException("The Schema is not found for the object");
			}
		}
		catch(Exception e)
		{
			log.debug(new StringBuffer().append("Exception Occured in DisplayTablesAction [For Loop]:").append(e.getMessage()).toString());
			e.printStackTrace();
			throw new ServletException(e);
		}

		request.setAttribute("command","detail_ui");
		request.setAttribute("schemaid",schemaId);
	}
	
	/**
	 * The label is always replaced, with a single space used when it is missing. Hideable, view
	 * and virtual are true only for "yes" in any letter case, and description, tip, plural and
	 * cost change only when given. A missing or non-numeric tableid throws NumberFormatException
	 * out of this method, because only the cost parse is guarded.
	 */
	public void processEditCommand(HttpServletRequest request, 
		IDbMetaMgr dbMgr) throws ServletException {
		String strTableId = getRequestValue(request, "tableid");
		String strLabel = getRequestValue(request, "tablelabel");
		String strTableDesc = getRequestValue(request, "tabledesc");
		String strTableTip = getRequestValue(request, "tabletip");
		String strHideable = getRequestValue(request, "tablehideable");
		String strTableView= getRequestValue(request, "tableview");
		String strTablePlural = getRequestValue(request, "tableplural");
		String strVirtual = getRequestValue(request, "tablevirtual");
		String strTableCost = getRequestValue(request, "tablecost");

		boolean isHideable = ("yes".equalsIgnoreCase(strHideable)) ? true: false;
		
		log.debug(new StringBuffer().append("Process Edit Command Table ID::").append(strTableId).toString());
		IDbTable objDbtable = dbMgr.getDbTable(new Integer(strTableId));

		if(strLabel == null) strLabel = " ";

		objDbtable.setLabel(strLabel);
		if(!isNull(strTableDesc)) {
			objDbtable.setDescription(strTableDesc);
		}			
					
		if(!isNull(strTableTip)) {
			objDbtable.setTip(strTableTip);
		}
			
		objDbtable.setHideable(isHideable);
		objDbtable.setView(("yes".equalsIgnoreCase(strTableView)) ? true : false);
		if(!isNull(strTablePlural)) {
			objDbtable.setPlural(strTablePlural);
		}
					
		objDbtable.setVirtual(("yes".equalsIgnoreCase(strVirtual)) ? true : false);
		try {
			// A cost that fails to parse is printed, and the stored cost is kept.
			if(!isNull(strTableCost)) {
				objDbtable.setCost(Double.valueOf(strTableCost));
			}
		}
		catch(NumberFormatException ne) {
			System.out.println(ne.getMessage());
		}

		request.setAttribute("command", "detail_ui");
		request.setAttribute("dbtable", objDbtable);
		request.setAttribute("tableid", strTableId);
	}

	public void displayDetailUI(HttpServletRequest request, 
		IDbMetaMgr dbMgr) throws ServletException {
			
			// getDbMetaTable throws first when the manager is null, so the column step runs only
			// with a manager.
			getDbMetaTable(request, dbMgr);
			getDbMetaColumns(request, dbMgr);
	}

}
