package com.pribedex.tap.component.system.queryretry.ui.action;

import com.pribedex.tap.component.system.queryretry.ejb.QueryRetryDAORemote;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.security.ACL;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.action.webflow.WebflowListRenderAction;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Webflow List Render Action for the Query Retry component model object.
 *
 */
public class QueryRetryListRender extends WebflowListRenderAction {

    /**
     * Default constructor
     */
    public QueryRetryListRender() {
        super();
    }

    /**
     * Implementation of getComponentList method
     * 
     * @param request - the http request object
     * @return Vector beanList
     */
    public Vector getComponentList(final HttpServletRequest request) {
        // Data access and remote errors are printed and swallowed, so callers get null instead of
        // an exception and must handle a null list.
        try {
            // A PUBLIC ACL is built fresh for each call and passed to the DAO.
            final ACL acl = new ACL(ACL.PUBLIC);
            final QueryRetryDAORemote dao =
                    (QueryRetryDAORemote) ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.component.system.queryretry.ejb.QueryRetryDAOBean");
            return dao.getAllVO(acl);
        } catch (DataAccessException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }
}
