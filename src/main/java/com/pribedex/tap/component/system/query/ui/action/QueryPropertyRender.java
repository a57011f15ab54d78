package com.pribedex.tap.component.system.query.ui.action;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.system.MessageBundle;
import com.pribedex.tap.component.system.MessageResourceInterface;
import com.pribedex.tap.component.system.query.QueryComponentException;
import com.pribedex.tap.component.system.query.QueryDTO;
import com.pribedex.tap.component.system.query.QueryDelegateInterface;
import com.pribedex.tap.component.system.query.QueryDelegateLocal;
import com.pribedex.tap.system.beansupport.ApplicationContext;
import com.pribedex.tap.system.folder.FolderMeta;
import com.pribedex.tap.system.logging.LogEntry;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.ui.action.webflow.WebflowPropertyRenderAction;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 *  <p>
 * QueryPropertyRender extends WebflowPropertyRenderAction.  It is used to prepare
 * for and execute the populating of a UI from a query
 *  <p>
 * This is the interface that the UI calls to interact with a query
 */


public class QueryPropertyRender extends WebflowPropertyRenderAction implements MessageResourceInterface{

    private static final String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    private static final String DEFAULT_COUNTRY  = Locale.getDefault().getCountry();

    private ApplicationContext applContext = null;

    /**
     * Perform any initialization required.
     */

    public void preparePropertyRender(HttpServletRequest request) {
        Logger logger = Logger.getLogger (this.getClass().getName());
        logger.debug ("here we are in preparePropertyRender");
    }

    /**
     * This method implements the method in the base class
     * and retrieves the query and its folder description by resourceID.
     */

    public VOInterface retrieveViewerObject(HttpServletRequest request, Object id)
            throws ServletException {
        ResourceBundle rb = ResourceBundle.getBundle (MessageBundle.class.getName(),
				new Locale (DEFAULT_LANGUAGE, DEFAULT_COUNTRY));
		Logger logger = Logger.getLogger (this.getClass().getName());
        logger.debug ("here we are in retrieveViewerObject");
        // id must be non-null; its string form becomes the ResourceId used for both lookups.
        logger.debug ("resourceID is of type: " + id.getClass().getName() +
					  " with value: " + id.toString());

	QueryDTO query = null;


		// now use the id passed in to get item from database:

		try {
			QueryDelegateInterface queryDelegate = new QueryDelegateLocal();
			ResourceId resourceId = new ResourceId (id.toString());
			logger.debug ("Retrieving ResourceID = " + resourceId.getId());
			query = queryDelegate.getByResourceId (applContext, resourceId);
			logger.debug ("Got QueryDTO: " + ((query != null)? query.getLabel(): "null"));
			Object object = queryDelegate.getByResourceIdOfFolder (applContext, resourceId);
			// The description shown comes from the folder entry, not from the stored query,
			// overriding whatever the DTO held. A null query or folder result throws
			// NullPointerException here rather than a ServletException.
			query.setDescription (((FolderMeta) object) .getDescription());
		} catch (QueryComponentException qe) {
			logger.debug ("caught: " + qe);
			// Avoids logging the same exception twice when a lower layer has already logged it.
			if (!qe.isLogged()) {
				logger.error (new LogEntry(MessageBundle.class.getName(),
											 "DAO_EXCEPTION",
											 this.getClass().getName(),
											 "Exception",
											 qe.toString()),
								qe);
			}
			// Only the localized message is passed on; the original exception is not attached as
			// the cause.
			throw new ServletException(rb.getString ("DAO_EXCEPTION"));
		}

		return query;
    }

    public VOInterface createViewerObject (HttpServletRequest request) {
        Logger logger = Logger.getLogger (this.getClass().getName());
        logger.debug ("here we are in createViewerObject");
        // A fresh empty DTO backs the add form; its values are filled later by
        // QueryProcessor.applyComponentUIValues.
        return new QueryDTO ();
    }
}
