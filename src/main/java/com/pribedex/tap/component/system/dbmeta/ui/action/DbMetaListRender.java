/*
 * Supplies the DbMeta list view: it fetches the list from the DbMeta EJB, found through the
 * service locator. Before each render it runs the base preparation and then drops any "dbmeta"
 * object left in the session.
 */
package com.pribedex.tap.component.system.dbmeta.ui.action;

import com.pribedex.tap.component.system.dbmeta.ejb.DbMetaRemote;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.action.webflow.WebflowListRenderAction;

import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 *  Renders the list of DbMetas.
 *
 */
public class DbMetaListRender extends WebflowListRenderAction{

	/**
	 * Mapping DbMetas
	 *
	 * @param   request Servlet request
	 * @return  vector
	 */
	public Vector getComponentList(HttpServletRequest request) {
		// The service locator uses this JNDI name to find the remote bean. If getting all DbMetas
		// throws, the error is logged, v stays null and null is returned.
		String jndiName = "com.pribedex.tap.component.system.dbmeta.ejb.DbMetaBean";
		DbMetaRemote dbMetaRemote = (DbMetaRemote)
			ServiceLocator.getInstance().getRemoteBean(jndiName);
		Vector v = null;
		Logger logger = Logger.getLogger(DbMetaListRender.class);
		try {
			v = dbMetaRemote.getAllDbMetas();
			for (int i = 0; i < v.size(); i++) {
				IDbMetaMgr mgr = (IDbMetaMgr)v.elementAt(i);
			
			}
		} catch (Exception e) {
			logger.error("DbMetaListRender: list DbMeta failed!" + e);
		}
		return v;
	}

	
        protected void prepare( HttpServletRequest request,
                            HttpServletResponse response)
        throws ServletException {
                                                       
                // The session attribute is removed only after the base class has prepared the
                // request, so the list renders without a previously chosen DbMeta in the session.
                super.prepare(request, response);
                removeDbMeta(request);
        }
        
        private void removeDbMeta(HttpServletRequest request){
                request.getSession().removeAttribute("dbmeta");
        }
}
