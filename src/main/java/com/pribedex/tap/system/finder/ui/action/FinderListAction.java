/*
 * Struts action for the finder list view: prepare sets display attributes and loads the cached
 * page, and forward always returns "success".
 */
package com.pribedex.tap.system.finder.ui.action;

import com.pribedex.tap.system.finder.FinderException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class FinderListAction extends FinderAction {

	/**
	 * Constructor for FinderListAction.
	 */
	public FinderListAction() {
		super();
	}	

	protected void prepare( HttpServletRequest request,
			HttpServletResponse response )
			throws ServletException {
		Logger logger = Logger.getLogger(
		"com.pribedex.tap.system.finder.ui.action.FinderContentAction" );
		try {
			setDisplayAttribute( request );
			getCachedPage( request );
		} catch( FinderException e ) {
			logger.error( e.getMessage(), e );
			// A FinderException is logged with its cause and rethrown as a ServletException that
			// carries only its message.
			throw new ServletException( e.getMessage() );
		}
	}
	
	public ActionForward forward( ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response )
		throws ServletException {
		return mapping.findForward( "success" );
	}
}
