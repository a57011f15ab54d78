/*
 * Loads a stored result set for a property view, or makes an empty one for a new entry, and stores
 * its query's column value types and parent columns in the HTTP session. retrieveViewerObject
 * turns whatever id it gets into a ResourceId through its string form and fetches the DTO through
 * a local delegate. It then calls the two session setters in turn, and any delegate failure is
 * rethrown as a ServletException carrying the id.
 */
package com.pribedex.tap.component.system.resultset.ui.action;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.system.resultset.ResultSetComponentException;
import com.pribedex.tap.component.system.resultset.ResultSetDTO;
import com.pribedex.tap.component.system.resultset.ResultSetDelegateInterface;
import com.pribedex.tap.component.system.resultset.ResultSetDelegateLocal;
import com.pribedex.tap.system.beansupport.ApplicationContext;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.ui.action.webflow.WebflowPropertyRenderAction;

import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Concrete implementation of the PropertyRenderer, the part that
 * "retrieves" the object from the persistent infrastructure for display
 * in a UI
 *
 * @see com.pribedex.tap.ui.action.webflow.WebflowPropertyRenderAction
 */

public class ResultSetPropertyRender extends WebflowPropertyRenderAction {
	/**
	 * Stays null and is passed unchanged to every delegate call.
	 */
	private ApplicationContext applContext = null;

	public VOInterface retrieveViewerObject(HttpServletRequest request,
		Object id)
		throws ServletException 
	{
	  // create Local Logger instance with this class name
	  Logger logger = Logger.getLogger(ResultSetPropertyRender.class);
	
	  logger.debug("here we are in retrieveViewerObject");
	  // A null id throws a NullPointerException here, before any lookup.
	  logger.debug("resourceID is of type: " + id.getClass().getName() + " with value: " + id.toString());
		

		ResultSetDTO resultset = null;
		try
		{
			ResultSetDelegateInterface resultSetDelegate = new ResultSetDelegateLocal();
			// Only the string form of id is used, so a String or a ResourceId both work.
			ResourceId resourceId = new ResourceId(id.toString());
			logger.debug("Retrieving ResourceID = " + resourceId.getId());
			resultset = resultSetDelegate.getByResourceId(applContext, resourceId);
			logger.debug("Got ResultSetDTO: " + (resultset != null ? resultset.getLabel() : "null"));
            // Both setters call resultset.getQuery() directly, so this only completes when the
            // delegate returns a non-null DTO.
            setValueTypeUIValues(request, resultset);
            setParentColumnUIValues(request, resultset);
	   	}
		catch(ResultSetComponentException e)
		{
			logger.error("Error retrieving resultset with ID " + id);
            throw new ServletException("Error retrieving resultset with ID " + id, e);
        }        
		return resultset;
	}

	public void setValueTypeUIValues(HttpServletRequest request, ResultSetDTO resultset) {
	    if (resultset.getQuery() != null) {
			final Vector valueTypes = resultset.getQuery().getColumnValueTypes();
	   		request.getSession().setAttribute("resultsetvaluetypes", valueTypes);
	    }
	    else {
	   		// Setting null removes the attribute under the Servlet API, so types left by an
	   		// earlier result set do not stay in the session.
	   		request.getSession().setAttribute("resultsetvaluetypes", null);
	    }
	}
	
	public void setParentColumnUIValues(HttpServletRequest request, ResultSetDTO resultset) {
	    if (resultset.getQuery() != null) {
			// Same pattern as the value types, with its own session key.
			final Vector parentColumns = resultset.getQuery().getParentColumns();
	   		request.getSession().setAttribute("resultsetparentcolumns", parentColumns);
	    }
	    else {
	   		request.getSession().setAttribute("resultsetparentcolumns", null);
	    }
	}	
	

	/* (non-Javadoc)
	 * @see com.pribedex.tap.ui.action.webflow.WebflowPropertyRenderAction#createViewerObject(javax.servlet.http.HttpServletRequest)
	 */
	public VOInterface createViewerObject(HttpServletRequest request) {
	  // create Local Logger instance with this class name
	  Logger logger = Logger.getLogger(this.getClass().getName());
	
	  logger.debug("here we are in createViewerObject");
		// A fresh DTO has no query, and the session attributes are not touched on this path.
		return new ResultSetDTO(); // make ResultSetDTO bean
	}

    /**
     * Nothing needs to be prepared for result sets.
     */
    public void preparePropertyRender(HttpServletRequest request) throws ServletException {
	  Logger.getLogger(ResultSetPropertyRender.class);
    }
	
}
