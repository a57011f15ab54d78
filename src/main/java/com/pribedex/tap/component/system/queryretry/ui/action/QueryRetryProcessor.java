package com.pribedex.tap.component.system.queryretry.ui.action;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.system.queryretry.QueryRetryVO;
import com.pribedex.tap.component.system.queryretry.ejb.QueryRetryDAORemote;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.security.ACL;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.action.webflow.WebflowBaseProcessorAction;

import java.rmi.RemoteException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

/**
 * Webflow Processor Action for the Query Retry component model object.
 *
 */
public class QueryRetryProcessor extends WebflowBaseProcessorAction {

    /**
     * Default constructor
     */
    public QueryRetryProcessor() {
        super();
    }

    /**
     *
     * @param request - the http request object
     * @param validator - the validator object
     * @throws ServletException - any error
     */
    public void processValidateCommand(final HttpServletRequest request, final UIActionValidator validator)
            throws ServletException {
        // Only the retry count and the retry interval are required integers. The label is not
        // checked.
        validator.validateRequiredInt(request, "retryCount", null);
        validator.validateRequiredInt(request, "retryInterval", null);
    }

    /**
     *
     * @param request - the http request object
     * @param component - the VOInterface data object
     * @param validator - the validator object
     */
    public void applyComponentUIValues(final HttpServletRequest request, final VOInterface component,
            final UIActionValidator validator) {
        // The cast assumes the webflow always passes a QueryRetryVO. Any other type throws
        // ClassCastException.
        final QueryRetryVO queryRetry = (QueryRetryVO) component;
        queryRetry.setLabel(validator.getUIValue(request, "label"));
        // These read the values that processValidateCommand checked as required integers.
        queryRetry.setRetryCount(validator.getUIValueAsInt(request, "retryCount"));
        queryRetry.setRetryInterval(validator.getUIValueAsInt(request, "retryInterval"));
    }

    /**
     *
     * @param request - the http request object
     * @param component - the VOInterface data object
     * @throws ServletException - any error
     */
    public void processAddCommand(final HttpServletRequest request, final VOInterface component) throws ServletException {
        // Errors are wrapped in a ServletException, so a failed insert is reported to the flow.
        try {
            final ACL acl = new ACL(ACL.PUBLIC);
            final QueryRetryDAORemote dao =
                    (QueryRetryDAORemote) ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.component.system.queryretry.ejb.QueryRetryDAOBean");
            dao.insertVO(component, acl);
        } catch (DataAccessException e) {
            throw new ServletException(e);
        } catch (RemoteException e) {
            throw new ServletException(e);
        }
    }

    /**
     *
     * @param request - the http request object
     * @param component - the VOInterface data object
     * @throws ServletException - any error
     */
    public void processEditCommand(final HttpServletRequest request, final VOInterface component) throws ServletException {
        // Same handling as add: a failed update is reported as a ServletException.
        try {
            final ACL acl = new ACL(ACL.PUBLIC);
            final QueryRetryDAORemote dao =
                    (QueryRetryDAORemote) ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.component.system.queryretry.ejb.QueryRetryDAOBean");
            dao.updateVO(component, acl);
        } catch (DataAccessException e) {
            throw new ServletException(e);
        } catch (RemoteException e) {
            throw new ServletException(e);
        }
    }

    /**
     * @param request - gui request object
     * @param id - object id coming from the gui
     * @throws ServletException - any error
     */
    public void processDeleteCommand(final HttpServletRequest request, final Object id) throws ServletException {
        // Unlike add and edit, delete passes no ACL, only the id.
        try {
            final QueryRetryDAORemote dao =
                    (QueryRetryDAORemote) ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.component.system.queryretry.ejb.QueryRetryDAOBean");
            dao.deleteVOById(id);
        } catch (DataAccessException e) {
            throw new ServletException(e);
        } catch (RemoteException e) {
            throw new ServletException(e);
        }
    }
}
