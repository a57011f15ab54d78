/*
 * Builds finder state once, in the constructor, from an HTTP request. Name/value pairs from the
 * "finder_cookie" cookie go into mapValues; the selected object ids and name, the selected folder
 * ids and the finder event come from request parameters. getCurrentFolder and isFolderView read
 * mapValues, and setCurrentFolder overwrites its current_folder_meta_id entry, so the next
 * getCurrentFolder resolves that folder through a FolderDelegateRemote. All other getters return
 * the values captured at construction.
 */
package com.pribedex.tap.system.finder;

import com.pribedex.tap.system.folder.Folder;
import com.pribedex.tap.system.folder.FolderDelegateInterface;
import com.pribedex.tap.system.folder.FolderDelegateRemote;
import com.pribedex.tap.system.folder.FolderException;
import com.pribedex.tap.system.folder.FolderMetaId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class FinderRequestImpl implements FinderRequest {

	/**
	 * Cookie pairs keyed by name; a repeated name keeps the last value parsed.
	 */
	private Map mapValues = new HashMap();
	private String selectedObjName = null;
	private List selectedFolders = new ArrayList();
	private List selectedObjects = new ArrayList();
	
	private Logger logger = Logger.getLogger(
		"com.pribedex.tap.system.finder.FinderRequestImpl");
		
	private String finderEvent = null;
	
	public FinderRequestImpl( HttpServletRequest request ) {
		Cookie[] aCookies = request.getCookies();
		String sCookieValue = null;
		
		for( int i = 0; aCookies != null && i < aCookies.length; i++ ) {
			logger.debug( "Cookie: " + aCookies[ i ].getName());

			// Only the finder cookie is parsed: "name:value" pairs separated by "::"
			if( aCookies[ i ].getName().equals( "finder_cookie" ) == false ) {
				continue;
			}
			
			sCookieValue = aCookies[ i ].getValue();
			// For example "current_folder_meta_id:7::show_folder:true" yields two pairs.
			String[] aParams = sCookieValue.split( "::" );

			for( int j = 0; j < aParams.length; j++ ) {
				logger.debug( "aParams[" + j + "] = " + aParams[ j ] );

				String[] aNameValuePairs = aParams[ j ].split( ":" );

				// Pieces without exactly one ":" are skipped, such as "a" or "a:b:c", and so is
				// "a:" because split drops the trailing empty string.
				if( aNameValuePairs.length == 2 ) {
					logger.debug( "Name Value Pair [" + j + "] = " + aNameValuePairs[ 0 ] + " : " + aNameValuePairs[ 1 ] );
					mapValues.put( aNameValuePairs[ 0 ], aNameValuePairs[ 1 ] );
				}
			}
			
			// Only the first cookie named finder_cookie is read.
			break;
		}
		
		// Get the selected object resource id
		String[] selectedObjResourceId = request.getParameterValues("hdn_object_rsc_id");	
		for (int i = 0; selectedObjResourceId != null && i < selectedObjResourceId.length; i++) {
			logger.info("FinderRequestImpl - selectedObjResourceId [" + i + "] = " + selectedObjResourceId[ i ] );
			// Request order is kept, so getSelectedObjResourceId returns the first id sent.
			selectedObjects.add(selectedObjResourceId[i]);
		}

		// Get the name of the selected object resource
		selectedObjName = request.getParameter("hdn_object_name");	
					
		// Get the list of selected folders from List View
		String[] asFolders = request.getParameterValues( "finder_selected_folders" );
		for( int i = 0; asFolders != null && i < asFolders.length; i++ ) {
			logger.info( "FinderRequestImpl - asFolders [" + i + "] = " + asFolders[ i ] );
			selectedFolders.add(new FolderMetaId(asFolders[i]));
		}			

		// For debugging purpose
		logger.debug("FinderRequestImpl - hdn_object_rsc_id = " + selectedObjResourceId);
		logger.debug("FinderRequestImpl - hdn_object_name = " + selectedObjName);
		
		// The finder event
		finderEvent = request.getParameter("finder_event");
	}
	
	public void setCurrentFolder(String currentFolderMetaId) {
		mapValues.put( "current_folder_meta_id", currentFolderMetaId );			
	}
	
	public Folder getCurrentFolder() throws FinderException {
		String sCurrentMetaId = (String)mapValues.get( "current_folder_meta_id" );

		try {
			FolderDelegateInterface fdelegate = new FolderDelegateRemote();
			Folder folderCurrent = null;
			
			// With no stored id the delegate's default folder is used; any FolderException is
			// wrapped in a FinderException.
			if( sCurrentMetaId == null ) {
				folderCurrent = fdelegate.getFolder();
			}
			else {
				FolderMetaId folderMetaId = new FolderMetaId( sCurrentMetaId );
				folderCurrent = fdelegate.getFolder( folderMetaId );
			}
			
			logger.debug( "Curent Folder Path Name = " +  folderCurrent.getPath() );
			
			return folderCurrent;
		} catch( FolderException e ) {
			logger.error( "getCurrentFolder: FolderException", e );
			throw new FinderException( e );
		}		
	}
	
	public boolean isFolderView() throws FinderException {		
		String sShowFolder = (String)mapValues.get( "show_folder" );
		
		if( sShowFolder == null ) {
			sShowFolder = "false";
		}
		
		// Only the exact, case-sensitive value "true" selects folder view; a missing entry means
		// false.
		return sShowFolder.equals( "true" );
	}

	public String getSelectedObjName() {
		return selectedObjName;
	}
	
	/**
	 * The internal list itself is returned, so changes made by a caller show up in later calls.
	 */
	public List getSelectedFolders() {
		return selectedFolders;
	}

	public String getSelectedObjResourceId() {
		if (selectedObjects != null && selectedObjects.size() > 0) {
			return (String) selectedObjects.get(0);	
		}
		// Null when no hdn_object_rsc_id parameter was sent.
		return null;
	}

	public List getSelectedObjResourceIds() {
		return selectedObjects;
	}	
	
	public String getFinderEvent() {
		return finderEvent;
	}
}
