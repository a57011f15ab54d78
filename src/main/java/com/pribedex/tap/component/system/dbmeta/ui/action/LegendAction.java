/*
 * Edits and shows legends of the meta model for a web form and leaves results in request
 * attributes for a view. displayDetailUI loads one legend by its numeric "legendid" together with
 * the structure list, and displaySummaryUI exposes every legend. processEditAllCommand renames
 * legends from indexed list rows, and processEditCommand rewrites one legend's settings, finding
 * it by the name in "structname" rather than by id. Edits change the returned legend objects in
 * place.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.ILegend;
import com.pribedex.tap.system.dbmeta.enum_.ColumnType;
import com.pribedex.tap.system.dbmeta.enum_.LegendType;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

public class LegendAction extends DbMetaActionUtil
{

	// Get legend object
	private void getDbMetaLegend(HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException {

		String legendId = "";

		legendId = getRequestValue(request, "legendid");

		System.out.println("getDbMetaLegend-legendid::"+legendId);
		
		// A missing id fails before the manager is checked. With a null manager the method still
		// sets "legendid" and a null "legend", but it sets no "structureslist".
		if(legendId == null) throw new ServletException("Missing Legend Id");
		ILegend legend = null;	

		if(dbMgr != null) {
			System.out.println("Process in dbMgr!=null");
			try {
				// A non-numeric id and an id with no legend both end as a ServletException.
				legend = dbMgr.getLegend(new Integer(legendId));
				if (legend == null) throw new ServletException("Unable to retrieve the Legend object from Legend Id");
				System.out.println("Legend Object::"+legend);
			}
			catch(NumberFormatException ne) {
				throw new ServletException(ne.getMessage());
			}
			request.setAttribute("structureslist", dbMgr.getDbMeta().getStructures());
		} 
		request.setAttribute("legendid", legendId);
		request.setAttribute("legend", legend);
	}

	// Get all legend collection
	private void getDbMetaLegends(HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException {
		// The new list is replaced at once, so "legends" holds whatever getLegends returns.
		List legendList = new ArrayList();
		legendList = dbMgr.getDbMeta().getLegends();
		
		request.setAttribute("legends", legendList);
	}

	/**
	 * The row count comes from "legendsize", and field names end in the row index, e.g.
	 * legendsize=3 reads legendid0 through legendid2 with matching legendname and legenddesc
	 * values. The name is always overwritten, with an empty string when missing, while a blank
	 * description keeps the stored one. Ids with no legend are skipped with a console message, and
	 * on success the view switches to "summary_ui".
	 */
	public void processEditAllCommand( HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException {
		
		String legendSize = getRequestValue(request,"legendsize");

		String strLegendId;
		String strLegendDesc;
		String legendName;

		try
		{
			int iLegendSize = Integer.parseInt(legendSize);
			for(int i=0;i<iLegendSize;i++)
			{
				strLegendId = getRequestValue(request,new StringBuffer().append("legendid").append(i).toString());
				legendName = getRequestValue(request,new StringBuffer().append("legendname").append(i).toString());
				strLegendDesc = getRequestValue(request,new StringBuffer().append("legenddesc").append(i).toString());

				if(legendName==null) legendName="";

				// A missing or non-numeric row id throws here and ends the loop. Rows already
				// handled stay changed, and the caller gets a ServletException that carries only
				// the message.
				ILegend legend = dbMgr.getLegend(new Integer(strLegendId));

				if(legend!=null)
				{
					System.out.println(new StringBuffer().append("The Legend is found! Old Name:").append(legend.getName()).toString());
					legend.setName(legendName);
					
					if(!isNull(strLegendDesc)) 
						legend.setDescription(strLegendDesc);
						
					System.out.println(new StringBuffer().append("New Name:").append(legend.getName()).toString());
				}
				else
				{
					System.out.println("Unable to retrieve the legend ");
				}
			}

			
		}
		catch(Exception e)
		{
			System.out.println(new StringBuffer().append("Exception Occured in For Loop:").append(e.getMessage()).toString());
			e.printStackTrace();
			throw new ServletException(e.getMessage());
		}

		request.setAttribute("command","summary_ui");
	}

	/**
	 * The legend is found through the meta model by the "structname" value. "legendid" and the new
	 * name are only echoed back as attributes, and no "command" attribute is set.
	 */
	public void processEditCommand( HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException {

		String legendId = getRequestValue(request, "legendid");
		String name = getRequestValue(request, "legendname");
		String structName = getRequestValue(request, "structname");

		System.out.println("Legend Name::"+name+" , Legend Orig::"+structName);

		Integer order = null;
		Integer displayOrder = null;

		// Each order is parsed on its own. An order that fails to parse stays null and the stored
		// value is kept below.
		try
		{
			order = new Integer(getRequestValue(request, "legendorder"));
		}
		catch(NumberFormatException nfe) {
			nfe.printStackTrace();
		}
		try
		{
			displayOrder= new Integer(getRequestValue(request, "displayorder"));
		}
		catch(NumberFormatException nfe) {
			nfe.printStackTrace();
		}

		String strLegendType = getRequestValue(request, "legendtype");
		String strColumnType = getRequestValue(request, "columntype");
		String userEditable = getRequestValue(request, "usereditable");
		String displayMask = getRequestValue(request, "displaymask");
		String aggFunction = getRequestValue(request, "aggrfunction");
		String secAggFunction = getRequestValue(request, "secaggrfunc");
		String supportsOuterJoin = getRequestValue(request, "supportouterjoin");
		String description = getRequestValue(request, "description");

		// Both flags are true only for "yes" in any letter case; any other value, or none, turns
		// them off.
		boolean isUserEditable = ("yes".equalsIgnoreCase(userEditable)) ? true: false;
		boolean isSupportsOuterJoin	= ("yes".equalsIgnoreCase(supportsOuterJoin)) ? true: false;

		ILegend legend = dbMgr.getDbMeta().getLegend(structName);

			try
			{
				legend.setName(name);
			}
			catch(Exception e)
			{
				throw new ServletException(e);
			}

			if(order != null) legend.setOrder(order.intValue());
			if(displayOrder != null) legend.setDisplayOrder(displayOrder.intValue());

			// The looked-up type codes are passed on exactly as returned, and each is printed
			// beside the text it came from.
			LegendType legendType = LegendType.getLegendType(strLegendType);
			System.out.println(new StringBuffer().append("legendType::").append(legendType).append(" for ::").append(strLegendType).toString()); 
			legend.setLegendTypeCd(legendType);

			ColumnType columnType = ColumnType.getColumnType(strColumnType);

			System.out.println(new StringBuffer().append("columnType::").append(columnType).append(" for ::").append(strColumnType).toString()); 
			legend.setColumnTypeCd(columnType);
			legend.setUserEditable(isUserEditable);
			
			// A missing value and the literal text "null" in any letter case are both stored as an
			// empty string, so "NULL" becomes "". The aggregate functions and the description
			// below follow the same rule.
			displayMask = (displayMask==null || "null".equalsIgnoreCase(displayMask)) ? "" : displayMask;
			legend.setDisplayMask(displayMask);

			aggFunction = (aggFunction==null || "null".equalsIgnoreCase(aggFunction)) ? "" :aggFunction;
			legend.setAggregateFunction(aggFunction);

			secAggFunction =(secAggFunction==null || "null".equalsIgnoreCase(secAggFunction)) ? "" :secAggFunction;  
			legend.setSecondaryAggregateFunction(secAggFunction);
			legend.setSupportsOuterJoin(isSupportsOuterJoin);

			description = (description==null || "null".equalsIgnoreCase(description)) ? "" :description;
			legend.setDescription(description);

			request.setAttribute("legendid",legendId);
			request.setAttribute("legendname",name);
	}


	public void displayDetailUI( HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException {

		getDbMetaLegend(request, dbMgr);

	}

	public void displaySummaryUI( HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException {

		getDbMetaLegends(request, dbMgr);
	}

		
}
