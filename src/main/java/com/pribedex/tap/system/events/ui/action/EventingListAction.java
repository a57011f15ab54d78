/*
 * Prepares the event list page: prepare stores, under eventinglist, the events newer than a filter
 * time for the logged-in user. The filter time comes from the date and time request parameters
 * when the update button was submitted. When the session carries a new-event notification flag, it
 * comes from the user's last-viewed time; otherwise it is midnight of the current day. The
 * last-viewed time is read and updated by including the /showevents servlet with the
 * eventLastViewed and updateEventLastViewed commands, and the events come from the EventBean
 * remote bean.
 */
package com.pribedex.tap.system.events.ui.action;

import com.pribedex.tap.system.events.ejb.EventRemote;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.UIManager;
import com.pribedex.tap.ui.action.ActionUtil;

import java.io.IOException;
import java.util.Date;
import java.util.LinkedList;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class EventingListAction extends ActionUtil {
    public static final String EVENT_LIST_NAME = "eventinglist";
    public static final String HAS_EVENTS_FLAG = "haseventsflag";
    public static final String BUTTON_FILTER = "update";
    public static final String DEFAULT_TIME = "12:00 AM";

    /**
     * Requires an authenticated request, since getUserPrincipal is read without a null check;
     * every failure, including a filter that does not parse, is rethrown as ServletException.
     */
    private LinkedList getFilteredEventList(HttpServletRequest request, HttpServletResponse response) throws ServletException {        
        try {
            request.setAttribute("justviewedDateTime", new Date());                    
            
            String eventDateFilter = null;
            String eventTimeFilter = null;
            
            String userName = request.getUserPrincipal().getName();
            
            String btnFiler = request.getParameter(BUTTON_FILTER);
            if (btnFiler != null) { 
                eventDateFilter = request.getParameter("eventDateFilter");
                eventTimeFilter =request.getParameter("eventTimeFilter");
            } else {
                // The flag is removed once used, so only the first request after a notification
                // filters by the last-viewed time; later requests fall back to midnight.
                String newEventflag = (String)request.getSession().getAttribute("notifyNewEventFlag");
                if (newEventflag != null && newEventflag.trim().equals("true")) {
                    request.getSession().removeAttribute("notifyNewEventFlag");                    
                    // The included servlet must set the latestRequestDateTime request attribute,
                    // which is read right after; it is formatted into the same two patterns that
                    // the parse below expects.
                    getLastestRequestDateTime(request, response);  
                    Date latestReqDateTime = (Date) request.getAttribute("latestRequestDateTime");                    
                    eventDateFilter = UIManager.getDateAsString("dd/MMM/yyyy", latestReqDateTime);
                    eventTimeFilter = UIManager.getDateAsString("h:mm a", latestReqDateTime);
                } else {
                    Date curDateTime = new Date();
                    eventDateFilter = UIManager.getDateAsString("dd/MMM/yyyy", curDateTime);
                    // Today's date plus 12:00 AM parses to the start of the current day.
                    eventTimeFilter = DEFAULT_TIME;
                }
            }
            // This starting value is replaced by the parsed filter below.
            long filterInfo = new Date().getTime();

            String dateTimeFilter = eventDateFilter + " " + eventTimeFilter;            
            // The date and time strings are joined with one space to match the pattern
            // "dd/MMM/yyyy h:mm a".
            Date newFilter = UIManager.generateDate("dd/MMM/yyyy h:mm a", dateTimeFilter);            
            filterInfo = newFilter.getTime();

            EventRemote remote = (com.pribedex.tap.system.events.ejb.EventRemote) ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.system.events.ejb.EventBean");
                                  
            boolean hasEvents = remote.hasNewerEvents(filterInfo, userName);  
            request.setAttribute(HAS_EVENTS_FLAG, new Boolean(hasEvents));
            request.setAttribute("eventDateFilter", eventDateFilter);
            request.setAttribute("eventTimeFilter", eventTimeFilter);
                     
            // The last-viewed time is updated after hasNewerEvents, but filterInfo was computed
            // earlier, so getNewerEvents below still uses the old filter.
            updateLastestRequestDateTime(request, response);
           
            return remote.getNewerEvents(filterInfo, userName);
        } catch (Exception e) {
            throw new ServletException(e);            
        }
    }

    protected void prepare(HttpServletRequest request, HttpServletResponse response) throws ServletException {        
        request.setAttribute(EVENT_LIST_NAME, getFilteredEventList(request, response));
    }
    
    private void getLastestRequestDateTime(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {        
        String username = request.getUserPrincipal().getName();
        // The user name goes into the query string as given, with no URL encoding; whatever the
        // included servlet writes goes into this response.
        String DATE_TIME_FROM_EVENT_SERVLET = "/showevents?username=" + username + "&cmd=" + "eventLastViewed";
        
        ServletContext sc = request.getSession().getServletContext();
        RequestDispatcher rd = sc.getRequestDispatcher(DATE_TIME_FROM_EVENT_SERVLET);
        rd.include(request, response);               
    }
    
    private void updateLastestRequestDateTime(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {        
        String username = request.getUserPrincipal().getName();
        String DATE_TIME_FROM_EVENT_SERVLET = "/showevents?username=" + username + "&cmd=" + "updateEventLastViewed";
        
        ServletContext sc = request.getSession().getServletContext();
        RequestDispatcher rd = sc.getRequestDispatcher(DATE_TIME_FROM_EVENT_SERVLET);
        rd.include(request, response);               
    }
}
