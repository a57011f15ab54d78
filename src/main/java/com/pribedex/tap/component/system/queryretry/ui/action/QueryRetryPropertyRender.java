package com.pribedex.tap.component.system.queryretry.ui.action;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.system.queryretry.QueryRetryVO;
import com.pribedex.tap.component.system.queryretry.ejb.QueryRetryDAORemote;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.security.ACL;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.action.webflow.WebflowPropertyRenderAction;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;

/**
 * Webflow Property Render Action for the System Query Retry component model object.
 *
 */
public class QueryRetryPropertyRender extends WebflowPropertyRenderAction {

    /**
     * Default constructor
     */
    public QueryRetryPropertyRender() {
        super();
    }

    /**
     *
     * @param request - the http request object
     */
    public void preparePropertyRender(final HttpServletRequest request) {
    }

    /**
     *
     * @param request - the http request object
     * @param id - object serialized id
     * @return - the data object
     */
    public VOInterface retrieveViewerObject(final HttpServletRequest request, final Object id) {
        // The ACL built here is never used: getVOById receives only the id.
        try {
            new ACL(ACL.PUBLIC);
            final QueryRetryDAORemote dao =
                    (QueryRetryDAORemote) ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.component.system.queryretry.ejb.QueryRetryDAOBean");
            // Returns null when the lookup fails with a data access or remote error.
            return dao.getVOById(id);
        } catch (DataAccessException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 
     * @param request - the http request object
     * @return - return a query retry vo object
     */
    public VOInterface createViewerObject(final HttpServletRequest request) {
        // Gives a blank QueryRetryVO for the add form.
        return new QueryRetryVO();
    }

}
