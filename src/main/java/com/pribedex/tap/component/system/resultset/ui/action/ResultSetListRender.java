package com.pribedex.tap.component.system.resultset.ui.action;

import com.pribedex.tap.component.system.resultset.ResultSetComponentException;
import com.pribedex.tap.component.system.resultset.ResultSetDTO;
import com.pribedex.tap.component.system.resultset.ResultSetDelegateInterface;
import com.pribedex.tap.component.system.resultset.ResultSetDelegateLocal;
import com.pribedex.tap.system.beansupport.ApplicationContext;
import com.pribedex.tap.system.finder.Finder;
import com.pribedex.tap.system.folder.Folder;
import com.pribedex.tap.system.folder.FolderMeta;
import com.pribedex.tap.ui.action.webflow.WebflowListRenderAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * ResultSet specific implementation for retrieving ResultSet LIST, based on folder contents
 */

public class ResultSetListRender extends WebflowListRenderAction 
{
	/**
	 * Gets list of Resultsets via Delegate and sets their resource IDs into the HttpServletRequest
	 * 
	 * @param request	servlet request from user i/f layer
	 */
	public Vector getComponentList(HttpServletRequest request)
			throws ServletException 
			{
		// Builds the list shown for the current folder: only folder items whose object type is
		// ResultSetDTO are fetched, and their folder resource ids are registered on the request.
		Logger logger = Logger.getLogger(this.getClass().getName());

		ApplicationContext applContext = null;
		Vector resultsetObjectList = null;
		
		
		Folder folder = Finder.getCurrentFolder(request);
		// Without a current folder nothing is fetched and null is returned.
		logger.debug("getCurrentFolder = " + (folder != null ? folder.getPath() : null));
		List listOfItems = null;

		// Get Resource Ids using folder items list returned from Folder finder action
		
		if (folder != null) {
			// get current folder, put list of items into listOfItems
			listOfItems = folder.listContents();
			logger.debug("List of Items, size = " + listOfItems.size());
			logger.debug("Here is a line just to prove that we're going through this code!");
			// if list of Items is > 0, have some items
			if(listOfItems.size()>0) 
			{
				logger.debug("Again, listOfItems.size() is " + listOfItems.size());
				Object[] items  = listOfItems.toArray();
				ArrayList resultsetResourceIds = new ArrayList();	// ArrayList for Resource IDs
				logger.debug("items.length is " + items.length);

				try 
				{
					// get delegate instance
					ResultSetDelegateInterface resultsetDelegate = new ResultSetDelegateLocal();						

					// loop thru listOfItems, get ResourceIDS only
					logger.debug("item array has " + items.length + " elements");
					for(int i = 0; i < items.length; i++) {
						Object obj = items[i];
						logger.debug("item["+i+"] in foler.listContents is a " + obj.getClass().getName());
						if(obj instanceof FolderMeta)
						{
							FolderMeta foldermeta = (FolderMeta)obj;
							logger.debug("FolderMeta.getObjectType() is "+ foldermeta.getObjectType());
							// Items are selected by the fully qualified class name stored as the
							// object type, compared without regard to case; renaming ResultSetDTO
							// would drop every item from the list.
							if (foldermeta.getObjectType().equalsIgnoreCase("com.pribedex.tap.component.system.resultset.ResultSetDTO")) 
							{
								logger.debug("Foldermeta from folder list is ResultSetDTO, resourceID = " + foldermeta.getResourceId().getId());
								resultsetResourceIds.add(foldermeta.getResourceId().getId()); 
							}
						}
						else
							logger.debug("Item not Folder Meta");

					}
					logger.debug("size of ResultSet Resource ID List = " +resultsetResourceIds.size());

					// convert to String Array
					String [] list = (String [])resultsetResourceIds.toArray(new String[resultsetResourceIds.size()]);
					
	        // use delegate to get objectsInList (of ResultSetDTO objects)
					resultsetObjectList = resultsetDelegate.getObjectsInList(applContext, list);
					logger.debug("size of ResultSetDTO List returned = "+resultsetObjectList.size());

					// build map: ResultSetDTO id.toString() from 
					// resultsetObjectList -> folder resource ID
					Map listMap = new HashMap();
					// The map pairs DTOs with folder ids purely by position, so it is correct only
					// if the delegate returns objects in the same order as the ids in list. If
					// fewer come back, the trailing ids are left unmapped and only logged.
					for(int i = 0; i < list.length; i++) 
					{
						if(resultsetObjectList.size() > i)
						{
							ResultSetDTO resultsetDto = (ResultSetDTO)resultsetObjectList.get(i);
							// Keyed by the DTO id as a string so the list page can look up the
							// folder resource id for each row.
							listMap.put(resultsetDto.getId().toString(), list[i]);
						}
						else
							logger.debug("list from folder and ResultSetDTO list returned from Delegate not the same size");
					}
				
					logger.debug("Size of hashMap = " + listMap.size());
					logger.debug("HASHMAP = "+listMap.toString());
					super.setResourceIds(request, listMap);
				} 
				catch (ResultSetComponentException qce) 
				{
					logger.error("ResultSetListRenderer.getComponentList caught excpetion:", qce);
	        		throw new ServletException("rb.getString(DAO_EXCEPTION) ResultSetBean");
				}
			}
			else 
			{
				logger.debug("the folder is empty");
			}
		}
		// Stays null for a missing or empty folder, so callers must handle a null Vector as well
		// as an empty one.
		return resultsetObjectList;
	}



}
