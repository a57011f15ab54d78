/*
 * Struts action that applies the folder command named by the "cmd" parameter (add, delete or
 * properties), then chooses the forward from the error_message attribute. Each handler either sets
 * error_message to empty on success or throws a FinderException, whose message prepare stores in
 * error_message. forward returns "failed" when that attribute is non-empty, otherwise "success".
 * The current folder is resolved again after the command in both paths, so the view shows any
 * folder that a handler saved through setCurrentFolder.
 */
package com.pribedex.tap.system.finder.ui.action;

import com.pribedex.tap.system.finder.Finder;
import com.pribedex.tap.system.finder.FinderException;
import com.pribedex.tap.system.folder.Folder;
import com.pribedex.tap.system.folder.FolderDelegateInterface;
import com.pribedex.tap.system.folder.FolderDelegateRemote;
import com.pribedex.tap.system.folder.FolderException;
import com.pribedex.tap.system.folder.FolderMetaId;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class FinderProcessorAction extends FinderAction {

	/**
	 * Constructor for FinderProcessorAction.
	 */
	public FinderProcessorAction() {
		super();
	}	

	protected void processAddCommand( HttpServletRequest request ) throws FinderException {
		Logger logger = Logger.getLogger(
			"com.pribedex.tap.system.finder.ui.action.FinderProcessorAction" );
			
		Folder currentFolder = Finder.getCurrentFolder( request );

		String sName = request.getParameter( "FolderName" );
		String sDescription = request.getParameter( "FolderDescription" );

		logger.debug( "FolderName: " + sName );
		logger.debug( "FolderDescription: " + sDescription );

		// An empty name is rejected before any remote call; the description is kept so the form
		// can show it again.
		if( sName == null || sName.length() == 0 ) {
			logger.debug( "createFolder: sName is null or empty" );
			request.setAttribute( "description", (sDescription == null) ? "" : sDescription );
			throw new FinderException( "Name is a required field." );
		}

		try {		
			FolderDelegateInterface fdelegate = new FolderDelegateRemote();
			// The new folder is created under the current one, which then stays current.
			fdelegate.addFolderRefresh( currentFolder.getMetaId(), sName, sDescription );
			
			Finder.getRequest( request ).setCurrentFolder(
				currentFolder.getMetaId().getId());
			setFolderTreeView( request );
			searchCurrentFolder( request );
		} catch( FolderException e ) {
			// The entered values are kept so the form can show them again after the failure.
			request.setAttribute( "folder_name", sName );
			request.setAttribute( "description", (sDescription == null) ? "" : sDescription );

			logger.error( "FinderAction.createFolderTree(): Servlet Exception.",
				e );
			throw new FinderException( e.getMessage(), e );			
		}
		
		request.setAttribute( "error_message", "" );
	}
	
	protected void processDeleteCommand( HttpServletRequest request ) throws FinderException {
		Logger logger = Logger.getLogger(
			"com.pribedex.tap.system.finder.ui.action.FinderProcessorAction" );
			
		Folder currentFolder = Finder.getCurrentFolder( request );

		try {
			FolderMetaId fmetaDelete = currentFolder.getMetaId();
			
			logger.info( "Deleteing Item: " + fmetaDelete.getId() );
			FolderDelegateInterface fdelegate = new FolderDelegateRemote();
			// The delegate returns the folder that becomes current after the delete, and its id is
			// saved so later lookups in this request do not reach the deleted folder.
			currentFolder = fdelegate.deleteFolderRefresh( fmetaDelete );
			
			Finder.getRequest( request ).setCurrentFolder(
				currentFolder.getMetaId().getId());
			
			setFolderTreeView( request );
			searchCurrentFolder( request );
		} catch( FolderException e ) {
			logger.error( "FinderAction.createFolderTree(): Servlet Exception.",
				e );
			throw new FinderException( e.getMessage(), e );			
		}
		
		request.setAttribute( "error_message", "" );
	}
		
	/**
	 * Blanks the form fields and the error so that the properties form starts empty.
	 */
	protected void renderProperties( HttpServletRequest request ) {
		request.setAttribute( "folder_name", "" );
		request.setAttribute( "description", "" );
		request.setAttribute( "error_message", "" );
	}
	
	protected void prepare( HttpServletRequest request, HttpServletResponse response ) throws ServletException {
		Logger logger = Logger.getLogger(
			"com.pribedex.tap.system.finder.ui.action.FinderProcessorAction" );
		
		String sCmd = request.getParameter( "cmd" );		
		logger.debug( "FinderProcessorAction: cmd = " + sCmd );
					
		// A missing or empty cmd defaults to properties; an unknown cmd runs no handler, and only
		// the display and current folder attributes are set.
		if( sCmd == null || sCmd.length() == 0 ) {
			sCmd = "properties";
		}
		
		try {
			setDisplayAttribute( request );
			
			if( sCmd.equals( "add" ) ) {
				processAddCommand( request );
			}
			else if( sCmd.equals( "delete" ) ) {
				processDeleteCommand( request );
			}
			else if( sCmd.equals( "properties" ) ) {
				renderProperties( request );
			}
			
			setCurrentFolder( request, Finder.getCurrentFolder( request ) );
		} catch( FinderException e ) {
			// The message becomes error_message, and the current folder is still resolved so the
			// failed page can render it.
			request.setAttribute( "error_message", e.getMessage() );
			setCurrentFolder( request, Finder.getCurrentFolder( request ) );
		}
	}
	
	public ActionForward forward( ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response )
		throws ServletException {
		
		String ErrorMessage = (String)request.getAttribute( "error_message" );
		
		// For example "Name is a required field." leads to "failed", while "" or a missing
		// attribute leads to "success".
		if( ErrorMessage != null && ErrorMessage.length() != 0 ) {
			return mapping.findForward( "failed" );
		}
		else {
			return mapping.findForward( "success" );
		}
	}
}
