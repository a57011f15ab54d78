/*
 * Static helpers that fetch the FinderRequest stored under the FINDER_REQUEST attribute of a
 * servlet request and read finder state from it. getCurrentFolder asks that request for its
 * current folder; on a FinderException it falls back to the folder delegate's default folder and
 * records that folder's id back into the request. The selection getters use the attribute directly
 * and fail if it is absent, while getCurrentFolder logs any other exception and returns null.
 */
package com.pribedex.tap.system.finder;

import com.pribedex.tap.system.folder.Folder;
import com.pribedex.tap.system.folder.FolderDelegateInterface;
import com.pribedex.tap.system.folder.FolderDelegateRemote;
import com.pribedex.tap.system.folder.FolderException;

import javax.servlet.ServletRequest;

import org.apache.log4j.Logger;

public class Finder {
	
	public final static String FOLDER_META_ID = "folder_meta_id";
	public final static String TAP_FOLDER = "tap_folder"; 
	public final static String CONTENT_LIST = "content_list";
	public final static String FOLDER_NAME = "folder_name";
	public final static String HAS_SUB_FOLDER = "has_sub_folder";
	public final static String HAS_SUB_FOLDER_VALUE_YES = "yes";
	public final static String HAS_SUB_FOLDER_VALUE_NO = "no";	
	public final static String TARGET_FRAME_NAME = "target_frame_name";	
	public final static String TARGET_FRAME_URL = "target_frame_url";	
	public final static String PATH_NAME = "path_name";
	public final static String FINDER_REQUEST = "finder_request";
	public final static String FINDER_RESPONSE = "finder_reponse";
	
	public static Folder getCurrentFolder( ServletRequest request ) {
		Logger logger = Logger.getLogger( "com.pribedex.tap.system.finder.Finder" );
		
		// The attribute must hold a FinderRequest; any other type fails the cast here.
		FinderRequest finderRequest = (FinderRequest)request.getAttribute( FINDER_REQUEST );
		
		Folder currentFolder = null;
		try {
			currentFolder = finderRequest.getCurrentFolder();
		} catch( FinderException e ) {
			// Fall back to the default folder and remember it as the current one
			try {
				FolderDelegateInterface fdelegate = new FolderDelegateRemote();
				currentFolder = fdelegate.getFolder();
				// Storing the fallback folder's id means later lookups on this request resolve
				// that folder by id.
				finderRequest.setCurrentFolder( currentFolder.getMetaId().getId());
			} catch( FolderException fe ) {
				logger.error( "Unable to set current folder to null", fe );
			}
		} catch( Exception e ) {
			logger.error( "@getCurrentFolder(): Error getting current folder. ",
				e );
		}		
		// Null when both the lookup and the fallback failed.
		return currentFolder;
	}
	
	public static String getSelectedResourceId( ServletRequest request ) {
		FinderRequest finderRequest = (FinderRequest)request.getAttribute( FINDER_REQUEST );
		
		return finderRequest.getSelectedObjResourceId();
	}
	
	public static String getSelectedObjName( ServletRequest request ) {
		FinderRequest finderRequest = (FinderRequest)request.getAttribute( FINDER_REQUEST );
		
		return finderRequest.getSelectedObjName();
	}	
	
	public static FinderRequest getRequest( ServletRequest request ) {
		return (FinderRequest)request.getAttribute( FINDER_REQUEST );
	}	
}
