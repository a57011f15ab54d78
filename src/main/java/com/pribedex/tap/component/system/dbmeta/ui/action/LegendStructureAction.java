/*
 * Edits and shows legend structures for a web form. displayDetailUI decodes URL-encoded ids and
 * loads the structure. It also adds a map of every structure with its elements, plus every
 * category condition across all schemas, as choices for the view. processEditAllCommand applies
 * indexed rows that rename structures and set their primary and secondary structures, while
 * processEditCommand applies one detail form and changes only the fields that were given. Both
 * edit methods leave "detail_ui" as the next command and change the objects the manager returns.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ILegendStructure;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.system.dbmeta.IStructure;
import com.pribedex.tap.system.dbmeta.IStructureElement;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

public class LegendStructureAction extends DbMetaActionUtil
{
	
	private void getDbMetaLegendStrucrue( HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException
	{

		String strLegendstructId="";
		String strLegendId ="";
		
		try
		{
			// Both ids arrive URL-encoded. Java always supports UTF-8, so the catch is not
			// expected to run; if it did, the id would stay empty and the check below would throw.
			strLegendstructId = URLDecoder.decode(getRequestValue(request, "legstructureid"),"UTF-8");	
			strLegendId = URLDecoder.decode(getRequestValue(request,"legendid"),"UTF-8");
		}
		catch(UnsupportedEncodingException use)
		{
			use.printStackTrace();
		}
		
		// Set before the id check, so "legendid" is present even when the method throws.
		request.setAttribute("legendid",strLegendId);
		if (isNull(strLegendstructId)) throw new ServletException("Missing Legend Structure Id");

		if(!isNull(dbMgr)) 
		{
			// A non-numeric structure id throws NumberFormatException here, unwrapped.
			request.setAttribute("legendstructure", dbMgr.getLegendStructure(new Integer(strLegendstructId)));
			request.setAttribute("structurelist",buildStructureMap(dbMgr));
			request.setAttribute("allcategoryconditions", getAllCategorySemantics(dbMgr));
		}
		
		request.setAttribute("command","detail_ui");
	}

	/**
	 * Maps each structure id, as a string, to a two-element array of name and element list, e.g. a
	 * structure with id 7 becomes "7" -> [name, [[elementId, elementName], ...]]. The
	 * LinkedHashMap keeps the order of getStructures, and a repeated id replaces the earlier value
	 * but keeps its first position.
	 */
	private Map buildStructureMap(IDbMetaMgr dbMgr)
	{
		Map objStructMap = new LinkedHashMap();
		
		for(Iterator structIterator = dbMgr.getDbMeta().getStructures().iterator();structIterator.hasNext();)
		{		
			IStructure objStructure = (IStructure)structIterator.next();
					
			Object[] objValue = new Object[2];
			objValue[0] = objStructure.getName();
			objValue[1] = buildChildList(objStructure);
			objStructMap.put(objStructure.getStructureId().toString(),objValue);
		}


		return objStructMap;
	}

	/**
	 * Returns null for a null structure. Otherwise it returns [element id string, element name]
	 * pairs in the order of getElements.
	 */
	private List buildChildList(IStructure objStructure)
	{
		if(objStructure==null) return null;
	
		List lstChild = new ArrayList();
		for(Iterator objStructElemIterator=objStructure.getElements().iterator();objStructElemIterator.hasNext();)
		{		
			IStructureElement objElement = (IStructureElement)objStructElemIterator.next();
			
			Object[] objChild =  new Object[2];
			objChild[0] = objElement.getStructureElementId().toString();
			objChild[1] = objElement.getName();
			lstChild.add(objChild);
		}

		return lstChild;
				
	}

	// Collects the category conditions of every column in every schema table
	private List getAllCategorySemantics(IDbMetaMgr dbMgr)
	{
		// 51 is only the starting capacity, and the list grows as needed.
		List lstCategorySemantic = new ArrayList(51);	// Start with a biggish size

		// Iterate through the entire schema table and find the caegory condition
		List lstSchema = dbMgr.getDbMeta().getSchemas();

		for(int index=0, ischemaListSize =lstSchema.size();index<ischemaListSize;index++)
		{
				ISchema objSchema =(ISchema)lstSchema.get(index);

				// Get the Table definitions
				List lstTable = objSchema.getDbTables();
				for(int tableIndex =0, tableSize=lstTable.size();tableIndex<tableSize;tableIndex++) 
				{
					IDbTable objDbTable= (IDbTable)lstTable.get(tableIndex);

					// Iterate through the columns of the tables
					List lstDbColumn = objDbTable.getDbColumns();
					for(int columnIndex=0, dbColumnSize=lstDbColumn.size();columnIndex<dbColumnSize;columnIndex++)
					{
						IDbColumn objDbColumn=(IDbColumn)lstDbColumn.get(columnIndex);
						// Conditions are appended as found, schema by schema, table by table and
						// column by column, so a condition reached twice appears twice.
						lstCategorySemantic.addAll(objDbColumn.getCategoryConditions());
					}

				}
		}

		return lstCategorySemantic;
	}
	
	/**
	 * Rows are indexed by their position in the form, e.g. legstructsize=2 reads legendstructid0
	 * and legendstructid1 with matching name, description, primary, secondary and original-name
	 * fields. The size is parsed before the try, so a bad size escapes as NumberFormatException
	 * rather than ServletException. Each row needs numeric primary and secondary structure ids,
	 * and any failure in a row stops the loop, leaving earlier rows changed.
	 */
	public void processEditAllCommand(HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException
	{
		String strLegendSize = getRequestValue(request,"legstructsize");
		int iLegStructSize = Integer.parseInt(strLegendSize);
		
		String strLegendId ="";
		String strLegendStructName = "";
		String strLegDescription = "";
		String strPrimaryStruct = "";
		String strSecondaryStruct = "";
		String strLegendName = getRequestValue(request,"legendname");
		String strLegendOrgName = "";
			
		request.setAttribute("legendid",getRequestValue(request,"legendid"));
		
		try
		{
			
			for(int i=0;i<iLegStructSize;i++)
			{
				strLegendId = getRequestValue(request,new StringBuffer().append("legendstructid").append(i).toString());
				strLegendStructName = getRequestValue(request,new StringBuffer().append("legendstructname").append(i).toString());
				strLegDescription = getRequestValue(request,new StringBuffer().append("legendstructdesc").append(i).toString());
				strPrimaryStruct = getRequestValue(request,new StringBuffer().append("primarystructure").append(i).toString());
				strSecondaryStruct = getRequestValue(request,new StringBuffer().append("secondarystructure").append(i).toString());
				strLegendOrgName	=getRequestValue(request,new StringBuffer().append("legendstructnameorg").append(i).toString());

				if(isNull(strLegendStructName))
					strLegendStructName="";

				// Retrieve the LegendStructure Object				
				ILegendStructure objLegStruct = dbMgr.getLegendStructure(new Integer(strLegendId));
				
				
				// When the id finds nothing, the structure is looked up by its original name
				// inside the legend named by "legendname".
				if(isNull(objLegStruct)) {
 					objLegStruct = dbMgr.getDbMeta().getLegend(strLegendName).getLegendStructure(strLegendOrgName);
				}
				

				if(isNull(objLegStruct)) {
					throw new ServletException("Unable to retrieve the legend Structre Element");
				}
				// The description is written even when blank, unlike in processEditCommand.
				objLegStruct.setName(strLegendStructName);
				objLegStruct.setDescription(strLegDescription);
				
				// Retrieve the Structure Object
				IStructure _objPrimaryStructure = dbMgr.getStructure(new Integer(strPrimaryStruct));
				IStructure _objSecondaryStructure = dbMgr.getStructure(new Integer(strSecondaryStruct));

				objLegStruct.setPrimaryStructure(_objPrimaryStructure);
				objLegStruct.setSecondaryStructure(_objSecondaryStructure);

				// Keep the structure ids in step with the structures
				objLegStruct.setPrimaryStructureId(_objPrimaryStructure.getStructureId());
				objLegStruct.setSecondaryStructureId(_objSecondaryStructure.getStructureId());			

			}

			
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// Only the message is passed on; the original exception is printed, not chained.
			throw new ServletException(e.getMessage());		
		}

		
		request.setAttribute("command","detail_ui");
	}	

	public void processEditCommand(HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException
	{
		String strLegendId = getRequestValue(request, "legendid");		
		String strLegendStructName = getRequestValue(request, "legendstructname");
		String strLegendStructId = getRequestValue(request,"legstructureid");		

		try
		{
			// The attributes are encoded and set before any check, so the view gets them even when
			// the name is missing.
			request.setAttribute("legstructureid",URLEncoder.encode(strLegendStructId,"UTF-8"));
			request.setAttribute("legstructurename",URLEncoder.encode(strLegendStructName,"UTF-8"));
			request.setAttribute("legendid",URLEncoder.encode(strLegendId,"UTF-8"));
		
			// This ServletException is caught below and replaced by a new one with the same
			// message.
			if(isNull(strLegendStructName))
				throw new ServletException("Missing Legend Structure Name.");			
		
			String strDescription = getRequestValue(request,"legendstructdescription");
			String strPrimaryStructureId = getRequestValue(request,"primarystructure");
			String strPrimaryStructElementId = getRequestValue(request,"primaryelement");
			String strSecondaryStructureId = getRequestValue(request,"secondarystructure");
			String strSecondaryStructElementId =getRequestValue(request,"secondaryelement");
			
			// Each setter below runs only for a non-blank value. Structures and elements are
			// resolved by numeric id through the manager, and a non-numeric id ends in
			// ServletException.
			ILegendStructure objLegendStructure = dbMgr.getLegendStructure(new Integer(strLegendStructId));

			if(!isNull(strLegendStructName))
				objLegendStructure.setName(strLegendStructName);
			if(!isNull(strDescription))
				objLegendStructure.setDescription(strDescription);

			if(!isNull(strPrimaryStructureId))			
				objLegendStructure.setPrimaryStructure(dbMgr.getStructure(new Integer(strPrimaryStructureId)));

			if(!isNull(strPrimaryStructElementId))
				objLegendStructure.setPrimaryStructureElement(dbMgr.getStructureElement(new Integer(strPrimaryStructElementId)));

			if(!isNull(strSecondaryStructureId))
				objLegendStructure.setSecondaryStructure(dbMgr.getStructure(new Integer(strSecondaryStructureId)));
			
			if(!isNull(strSecondaryStructElementId))
				objLegendStructure.setSecondaryStructureElement(dbMgr.getStructureElement(new Integer(strSecondaryStructElementId)));
			
			
		}
		catch(UnsupportedEncodingException use)
		{
			// Java always supports UTF-8, so this branch is not expected to run. If it did, the
			// command would still be set and no exception would reach the caller.
			use.printStackTrace();
		}
		catch(Exception e)
		{
			throw new ServletException(e.getMessage());
		}
		
		request.setAttribute("command","detail_ui");

	}

	public void displayDetailUI( HttpServletRequest request, IDbMetaMgr dbMgr) throws ServletException {

		getDbMetaLegendStrucrue(request, dbMgr);

	}


}
