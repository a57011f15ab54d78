/*
 * Prepares the main page by filling application-wide caches in the ServletContext and clearing
 * per-session finder and sort state. prepare runs three steps: stylesheet and JavaScript lists
 * from two tables, the application list from the application DAO, and a map of object type to
 * TapObjectDTO from the object DAO. Each cache is checked and filled inside a block synchronized
 * on the ServletContext, so concurrent requests load each one at most once. A later request only
 * reads what is already stored. forward always returns the "success" mapping.
 */
package com.pribedex.tap.ui.action.global;

import com.pribedex.tap.component.system.application.ejb.ApplicationDAORemote;
import com.pribedex.tap.component.system.tapObject.TapObjectDTO;
import com.pribedex.tap.component.system.tapObject.ejb.TapObjectDAORemote;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.XmlRowSet;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.security.ACL;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.action.ActionUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class TapMainAction extends ActionUtil {

	// SQL List
	private static final String SQL_JAVASCRIPT   = "select * from TAP_UI_JAVASCRIPT";
	/**
	 * Both queries use "select *", but getListFromTable keeps only the first column of each row.
	 */
	private static final String SQL_STYLESHEET   = "select * from TAP_UI_STYLESHEET";

	// ServletContext Attribute names
	public static final String STYLESHEETS   = "stylesheets";
	public static final String JAVASCRIPTS   = "javascripts";
	public static final String APPLICATIONLIST = "ApplicationList";
	/**
	 * This key's value stands as written. JSPs must read the object type map under this exact
	 * string.
	 */
	public static final String OBJECT_METADATA_LIST = "object_metadate_list";
	
	/**
	 * Filled lazily on first use through loadClass and then reused, so each logger lookup after
	 * the first skips Class.forName.
	 */
	static Class tapMainActionClass;
	
	private void retrieveObjectMetaData(HttpServletRequest request)
	{
		Logger log = Logger.getLogger(tapMainActionClass == null ? (tapMainActionClass = loadClass("com.pribedex.tap.ui.action.global.TapMainAction")) : tapMainActionClass);
		
		ServiceLocator serviceLocator = ServiceLocator.getInstance();
		TapObjectDAORemote objectDAORemote = (TapObjectDAORemote)serviceLocator.getRemoteBean("com.pribedex.tap.component.system.tapObject.ejb.TapObjectDAORemote");
		
		ServletContext servletContext = request.getSession().getServletContext();
		// Holding the context lock makes the null check and the store one step, so two first
		// requests cannot both query the DAO.
		synchronized(servletContext) {
			Object objMetadataList = servletContext.getAttribute(OBJECT_METADATA_LIST);
			if (objMetadataList == null)
			{
				try
				{
					// Metadata is read with ACL(PUBLIC) for every user, not with the caller's
					// permissions.
					Vector vObjs = objectDAORemote.getAllVO(new ACL(ACL.PUBLIC));
					
					// store DTOs in the HashMap
					if (vObjs != null && vObjs.size() > 0)
					{
						HashMap objMetadata = new HashMap();
						for (int i = 0; i < vObjs.size(); i ++)
						{
							TapObjectDTO objDTO = (TapObjectDTO)vObjs.elementAt(i);
							// Keys are trimmed object type names, so readers must look types up
							// without padding. A later DTO with the same trimmed type replaces an
							// earlier one.
							String key = objDTO.getObjectType().trim();
							log.info("***Object-Type: " + key);
							objMetadata.put(key, objDTO);
						}
						
						// The map is stored only when the DAO returns at least one object. After
						// an empty result or an exception the attribute stays unset, and the next
						// request queries again.
						servletContext.setAttribute(OBJECT_METADATA_LIST, objMetadata);
					}
				
				}
				catch (DataAccessException dae)
				{
					log.error(dae.getMessage());
				}
				catch (Exception e)
				{
					log.error(e.getMessage());
				}
			}
		}
		
	}
	
	/**
	 * Runs the SQL through the query engine and collects column 0 of each row into a list. A null
	 * row set gives an empty list.
	 */
	private List getListFromTable(QueryEngineRemote queryEngine, String sql) {
		Logger log = Logger.getLogger(tapMainActionClass == null ? (tapMainActionClass = loadClass("com.pribedex.tap.ui.action.global.TapMainAction")) : tapMainActionClass);
		List list = new ArrayList();
		try {
			QueryResult queryResult = queryEngine.executeQuery(sql, false);
			XmlRowSet xmlRowSet = queryResult.getRowSet();
			if (xmlRowSet != null) {
				Object[] urls = xmlRowSet.getColumnValues(0);
				for (int i=0; i < urls.length; i++) {
					list.add(urls[i]);
				}
			}
		} catch (QueryException qe) {
			log.error("TapMainAction: getListFromTable() - QueryException [" +sql +"]. ", qe);
		} catch (RemoteException re) {
			log.error("TapMainAction: getListFromTable() - RemoteException. ", re);
		}
		// A QueryException or RemoteException is logged and an empty list is returned. The caller
		// stores that empty list, which is non-null, so the query is not retried for the life of
		// the context.
		return list;
	}
	
	private void getScriptsAndStyles(HttpServletRequest request) {
		ServiceLocator serviceLocator = ServiceLocator.getInstance(); 
		QueryEngineRemote queryEngine = serviceLocator.getQueryEngine();
		
		ServletContext servletContext = request.getSession().getServletContext();
		
		// The recent URL is read from the shared servlet context (the favorite URL from the user's
		// session), so they are only given their start value here, never reset for the sessions using them.
		if ( servletContext.getAttribute( "FavoriteUrl" ) == null )
			servletContext.setAttribute( "FavoriteUrl", "NotInitialized" );
		if ( servletContext.getAttribute( "RecentUrl" ) == null )
			servletContext.setAttribute( "RecentUrl", "NotInitialized" );
		
		// These attributes are set on the caller's session, so every call here resets them
		// only for that session.
		HttpSession session = request.getSession();
		
		/* Sort columns and ascending state */
		session.setAttribute( "sortColumn", null );
		// Setting a session attribute to null has the same effect as removeAttribute, so these
		// lines clear the sort and finder state for this session on every visit to the main page.
		session.setAttribute( "sortOrder", null );
		
		/* Reset Application Finder attributes */
		session.setAttribute( "object_type", null);
		session.setAttribute( "attribute_name", null );
		session.setAttribute( "attribute_value", null );
		session.setAttribute( "user_login_value", null );
				
		// Stylesheets and JavaScripts are checked separately, so a context that already holds one
		// list loads only the other.
		synchronized (servletContext) {
			Object stylesheets = servletContext.getAttribute(STYLESHEETS);
			if (stylesheets == null) {
				List listCss = getListFromTable(queryEngine, SQL_STYLESHEET);
				servletContext.setAttribute(STYLESHEETS, listCss);				
			}
			Object javascripts = servletContext.getAttribute(JAVASCRIPTS);
			if (javascripts == null) {
				List listJS = getListFromTable(queryEngine, SQL_JAVASCRIPT);
				servletContext.setAttribute(JAVASCRIPTS, listJS);				
			}
		}
	}
	
	private void getApplicationList(HttpServletRequest request) {
		Logger log = Logger.getLogger(tapMainActionClass == null ? (tapMainActionClass = loadClass("com.pribedex.tap.ui.action.global.TapMainAction")) : tapMainActionClass);

		ServiceLocator serviceLocator = ServiceLocator.getInstance(); 
		// The bean is looked up under the name ending in "ApplicationDAOBean", while the metadata
		// step uses the name of its Remote interface.
		ApplicationDAORemote appsDAORemote = (ApplicationDAORemote)serviceLocator.getRemoteBean("com.pribedex.tap.component.system.application.ejb.ApplicationDAOBean"); 
		
		ServletContext servletContext = request.getSession().getServletContext();
		
		synchronized (servletContext) {
			
			Object listApps = servletContext.getAttribute(APPLICATIONLIST);
					
			if (listApps == null) {
				Vector vector = null;
				try {
					// The application list comes back ordered by the displayName attribute.
					String[] orderAttrs = {"displayName"};
					vector = appsDAORemote.getAllVO(orderAttrs);
				} catch (DataAccessException de) {
					log.error("TapMainAction: getApplicationList() - DataAccessException. ", de);
				} catch (RemoteException re) {
					log.error("TapMainAction: getApplicationList() - RemoteException. ", re);
				}
				
				// If the DAO call failed, vector is still null. Storing null leaves the attribute
				// absent, so the next request tries the load again.
				servletContext.setAttribute(APPLICATIONLIST, vector);
			}
		}
	}
	
	/**
	 * The three loaders are independent. Each catches its own data errors, so a failure in one
	 * does not stop the others.
	 */
	protected void prepare(HttpServletRequest request, HttpServletResponse response) throws ServletException
    {
        getScriptsAndStyles(request);
        getApplicationList(request);
        retrieveObjectMetaData(request);
    }

	public ActionForward forward(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
		throws ServletException {
		return mapping.findForward("success");
	}

	/**
	 * A missing class is rethrown as NoClassDefFoundError, an Error, so callers need no checked
	 * exception handling.
	 */
	static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }	
}
