/*
 * Fills the request for the monitor panel page. It fetches the monitor service as a remote bean
 * and runs a search with category and user filters taken from request parameters. It then stores
 * the results, the available categories and users, and the chosen filters as request attributes
 * under the constants below. When a step fails, empty entry and user lists are stored instead.
 */
package com.pribedex.tap.system.monitor.ui.action;

import com.pribedex.tap.system.monitor.ejb.MonitorServiceRemote;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.action.ActionUtil;

import java.security.Principal;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Controller for Monitor panel.
 */
public class MonitorListAction extends ActionUtil {
    public static final String MONITOR_USERS_LIST = "monitoruserslist";
    public static final String MONITOR_ENTRY_LIST = "monitorentrylist";
    public static final String MONITOR_CATEGORY_LIST = "categorylist";
    public static final String SELECTED_CATEGORY = "selectedcategory";
    public static final String SELECTED_USER = "selecteduser";

    protected void prepare(HttpServletRequest request, HttpServletResponse response)
    throws ServletException {
        ServiceLocator serviceLocator = ServiceLocator.getInstance();

        try {
            MonitorServiceRemote monitorService = (MonitorServiceRemote)
            serviceLocator.getRemoteBean("com.pribedex.tap.system.monitor.ejb.MonitorServiceBean");

            // A missing category parameter defaults to "*", the same value SearchableEntry uses
            // for unset search strings.
            String categoryfilter = request.getParameter("categoryfilter");
            if(categoryfilter == null){
                categoryfilter = "*";
            }
            String userfilter = request.getParameter("userfilter");
            Principal up = request.getUserPrincipal();
            // Without a user parameter, the logged-in user's name is used; with neither,
            // userfilter stays null and search receives null.
            if(userfilter == null && up != null){
                userfilter = up.getName();
            }
            request.setAttribute(MONITOR_ENTRY_LIST,monitorService.search(categoryfilter,userfilter));
            request.setAttribute(MONITOR_CATEGORY_LIST,monitorService.getCategoryKeys());
            request.setAttribute(MONITOR_USERS_LIST,monitorService.getUsers());
            request.setAttribute(SELECTED_CATEGORY,categoryfilter);
            request.setAttribute(SELECTED_USER,userfilter);
        } catch(Exception e){
            // If the search succeeded before a later call failed, its list is replaced by an empty
            // one here. The category list and selected filters stay unset unless they were already
            // stored.
            System.out.println(e);
            request.setAttribute(MONITOR_ENTRY_LIST,new ArrayList());
            request.setAttribute(MONITOR_USERS_LIST,new ArrayList());
        }
    }
}
