package com.pribedex.tap.component.system.query.ui.action;

import com.pribedex.tap.component.system.MessageBundle;
import com.pribedex.tap.component.system.MessageResourceInterface;
import com.pribedex.tap.component.system.query.QueryComponentException;
import com.pribedex.tap.component.system.query.QueryDTO;
import com.pribedex.tap.component.system.query.QueryDelegateInterface;
import com.pribedex.tap.component.system.query.QueryDelegateLocal;
import com.pribedex.tap.system.beansupport.ApplicationContext;
import com.pribedex.tap.system.finder.Finder;
import com.pribedex.tap.system.folder.Folder;
import com.pribedex.tap.system.folder.FolderMeta;
import com.pribedex.tap.ui.action.webflow.WebflowListRenderAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * This class gets a list of items from the current folder. If some of
 * those items are Queries, QueryDelegate is used to get query objects
 * corresponding to each query object's resourceID.
 */

public class QueryListRender extends WebflowListRenderAction implements MessageResourceInterface {

	/**
	 * Captured once from the JVM default locale when the class loads; later changes to the default
	 * locale are not seen.
	 */
	public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
	public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

	private String resourceLanguage = DEFAULT_LANGUAGE;
	private String resourceCountry = DEFAULT_COUNTRY;

    /**
     * Get a list of the objects in the current folder and, if they are Queries,
     * get the corresponding QueryDTO objects. Also, create a hashmap mapping
     * each QueryDTO id to its resourceID, to be set as 'resourceIds'
     */

	public Vector getComponentList (HttpServletRequest request) throws ServletException {
		Logger logger = Logger.getLogger (this.getClass().getName());
		ApplicationContext applContext = null;

		// Looked up before any work so the error message is ready if the delegate fails.
		ResourceBundle rb = ResourceBundle.getBundle (MessageBundle.class.getName(),
				new Locale (DEFAULT_LANGUAGE, DEFAULT_COUNTRY));
		Vector queryObjectList = null;

		// get current folder and get query resourceIDs from its contents

		Folder folder = Finder.getCurrentFolder (request);
		logger.debug("getCurrentFolder = " + ((folder != null) ? folder.getPath() : "null"));
		List listOfItems = null;

		if (folder != null) {

			// listOfItems is a List of FolderMeta and ResourceItems

			listOfItems = folder.listContents ();
			logger.debug("List of Items, size = " + listOfItems.size());
			logger.debug("Here is a line just to prove that we're going through this code!");
			if (listOfItems.size () > 0) {
				logger.debug("Again, listOfItems.size() is " + listOfItems.size ());
				Object[] items = listOfItems.toArray();

			    // ArrayList of resourceIDs for Query objects:

				ArrayList queryResourceIds = new ArrayList ();
				logger.debug("items.length is " + items.length);
				try {
					QueryDelegateInterface queryDelegate = new QueryDelegateLocal ();
					logger.debug("item array has " + items.length + " elements");
					for (int i = 0; i < items.length; i++) {
						Object obj = items[i];
						logger.debug("item[" + i + "] in foler.listContents is a " +
											 obj.getClass().getName());
						if (obj instanceof FolderMeta) {
							FolderMeta foldermeta = (FolderMeta)obj;
							logger.debug("FolderMeta.getObjectType() is " + foldermeta.getObjectType());
							// Only folder entries whose object type names the QueryDTO class
							// count, compared case-insensitively; items that are not FolderMeta
							// are skipped.
							if (foldermeta.getObjectType().equalsIgnoreCase(QueryDTO.class.getName())) {
								logger.debug ("Foldermeta from folder list is QueryDTO, resourceID = " +
										foldermeta.getResourceId().getId());
								queryResourceIds.add (foldermeta.getResourceId().getId());
							}
						} else {
							logger.debug ("Item not Folder Meta");
						}
					}

					// now have the queryResourceIds ArrayList; create a string array

					logger.debug ("size of Query Resource ID List = " + queryResourceIds.size());
					// The cast to String[] needs every collected resource ID to be a String, or
					// toArray throws ArrayStoreException.
					String[] list = (String[])queryResourceIds.toArray (new String[queryResourceIds.size()]);

					// now get the list of QueryDTOs..

					queryObjectList = queryDelegate.getObjectsInList (applContext, list);
					logger.debug ("size of QueryDTO List returned = " + queryObjectList.size());

					// now create a hashmap item for each dto

					Map listMap = new HashMap();
					// Pairs by position: the i-th returned QueryDTO is mapped to the i-th resource
					// ID, so the delegate must return objects in the same order as the input
					// array. Extra IDs past the returned size are only logged and get no map
					// entry.
					for (int i = 0; i < list.length; i++) {
						if (queryObjectList.size() > i) {
							QueryDTO queryDto = (QueryDTO)queryObjectList.get (i);
							// Key is the DTO id as a string, value is the folder resource ID
							// string, e.g. DTO id 42 at position 0 with list[0] "R7" gives
							// {"42"="R7"}.
							listMap.put (queryDto.getId().toString(), list[i]);
						} else {
							logger.debug ("list from folder and QueryDTO list " +
										  "returned from Delegate not the same size");
						}
					}

					logger.debug ("Size of hashMap = " + listMap.size());
					logger.debug ("HASHMAP = " + listMap.toString());

					// link entries in the list to their resourceIDs:
					super.setResourceIds (request, listMap);

				} catch (QueryComponentException qce) {
					logger.error ("QueryListRenderer.getComponentList caught excpetion:", qce);
					// The delegate failure is logged with its cause here, but the thrown
					// ServletException carries only the localized message.
					throw new ServletException(rb.getString ("DAO_EXCEPTION") +" QueryBean");
				}
			} else {
				logger.debug ("the folder is empty");
			}
		}
		// Stays null when there is no current folder or the folder is empty, so callers get null
		// rather than an empty Vector in those cases.
		return queryObjectList;
	}
}
