package com.pribedex.tap.ui.action.webflow;

import com.pribedex.tap.ui.util.PageableList;

import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * List screen action. Its prepare asks the subclass for the full component Vector, wraps it in a
 * PageableList, and stores both the pager and the current page's rows in the request. On a cancel
 * command it also clears the webflow entries from the session.
 */
public abstract class WebflowListRenderAction extends WebflowBaseAction
{
  
  public abstract Vector getComponentList(HttpServletRequest request)
                           throws ServletException;
  
  private void createPageableGroupList(HttpServletRequest request)
          throws ServletException
  {
    // getComponentList is called on every request, so paging works over a freshly fetched list
    // each time.
    PageableList pageable = new PageableList(getComponentList(request));
    List groupList = pageable.getCurrentPage(getGroupListPage(request));
    request.setAttribute(PAGEABLE_CONTROL_SCOPE_KEY, pageable);
    request.setAttribute(GROUP_LIST_SCOPE_KEY, groupList);
  }
  
  private void removeWebflowManager(HttpServletRequest request)
  {
    // execute always sets a command type, defaulting to "add", before prepare runs, so this equals
    // call does not see null.
    if(getCommandType(request).equals(CANCEL_COMMAND_KEY))
    {
      // Removes any session attribute literally named "webflowid", then the manager stored under
      // this request's webflow key, if a key is set.
      request.getSession().removeAttribute(WEBFLOW_ID_SCOPE_KEY);
      if(getWebflowKey(request) != null)
        request.getSession().removeAttribute(getWebflowKey(request));
    }
  }
  
  protected void prepare(HttpServletRequest request, HttpServletResponse response)
  throws ServletException
  {
    // Calls the base prepare first, so the list setup runs after anything the parent class adds
    // there.
    super.prepare(request, response);
    createPageableGroupList(request);
    removeWebflowManager(request);
  }
  
  
}
