/*
 * A Struts action base that runs a fixed sequence for every request. initAction wraps the request
 * in a FinderRequestImpl and stores it as the "finder_request" attribute. Next come the prepare
 * hook and the postAction hook, both empty here. Finally forward chooses the result. A
 * ServletException thrown by any step is passed to UIManager.setUIActionException, and forward
 * still runs. The helper methods read request parameters and turn missing or blank values into
 * null.
 */
package com.pribedex.tap.ui.action;

import com.pribedex.tap.system.finder.FinderRequest;
import com.pribedex.tap.system.finder.FinderRequestImpl;
import com.pribedex.tap.ui.UIManager;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ActionUtil 
	extends Action implements ActionUtilConstants
{
    /**
     * initAction runs before prepare, so a subclass's prepare can already read the
     * "finder_request" attribute.
     */
    public ActionForward execute(ActionMapping mapping,
			    ActionForm form,
			    HttpServletRequest request,
			    HttpServletResponse response)
        throws IOException, ServletException {

        //delegate the preparation of the request to the prepare
        //method, but also here call foward method to handle
        //success and failure
        try {
            initAction( request, response );
            prepare( request, response );
            postAction( request, response );
        } catch ( ServletException se ) {
            // The exception is recorded on the request rather than rethrown, so a failed prepare
            // still reaches the same forward below.
            UIManager.setUIActionException( request, se );
        }
        return forward( mapping, form, request, response );
    }

    public HttpSession getSession( HttpServletRequest request )
    {
        return request.getSession();
    }

    public ServletContext getContext( HttpServletRequest request )
    {
        return request.getSession().getServletContext();
    }

    /**
     * A non-blank value comes back untrimmed, so " a " is returned as " a ". A value of "   "
     * gives null, the same as a missing parameter.
     */
    public String getRequestValue( HttpServletRequest request, String name )
    {
        String req_val = null;
        req_val = request.getParameter(name);
        if ( req_val != null && req_val.trim().length() > 0 ) {
            return req_val;
        }
        return null;
    }
    
    /**
     * The array itself is only checked for null or zero length, so blank entries inside it are
     * returned unchanged.
     */
    public String[] getRequestValues( HttpServletRequest request, String name )
    {
        String[] req_vals = null;
        req_vals = request.getParameterValues(name);
        if ( req_vals != null && req_vals.length > 0 ) {
            return req_vals;
        }
        return null;
    }

    /**
     * Subclasses override this to do the request's work. A ServletException thrown here skips
     * postAction.
     */
    protected void prepare(HttpServletRequest request,
                           HttpServletResponse response)
        throws ServletException {
        return;
    }

    /**
     * The form is ignored. The result is whatever the mapping defines for "success", even after an
     * exception was recorded.
     */
    public ActionForward forward(ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
	throws ServletException {
        return mapping.findForward(ACTION_SUCCESS_KEY);
    }

    protected void initAction( HttpServletRequest request,
                               HttpServletResponse response )
    {
        FinderRequest finderRequest = new FinderRequestImpl( request );
        request.setAttribute("finder_request", finderRequest);
    }

    /**
     * Runs only when prepare returns without throwing.
     */
    protected void postAction( HttpServletRequest request,
                               HttpServletResponse response )
    {

    }
}
