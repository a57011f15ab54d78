<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%@ page import="java.util.*,com.pribedex.tap.system.events.Event" %><%--
  The events of the logged-in user newer than the filter date and time (EventingListAction).
--%>
<tap:tapFramework title="My events" includeTapForm="false">
<tap:mostRecentUrlRecord recentName="My events"/>
<h2>My events</h2>
<form name="eventfilterform" id="eventfilterform" method="post" action="eventinglist.do">
Since <input type="text" name="eventDateFilter" size="12" value="<%= h(request.getAttribute("eventDateFilter")) %>"/> (dd/MMM/yyyy)
<input type="text" name="eventTimeFilter" size="9" value="<%= h(request.getAttribute("eventTimeFilter")) %>"/> (h:mm AM/PM)
<input type="submit" name="update" value="Update"/>
</form>
<table class="tapListTable" id="eventTable">
<tr><th>Time</th><th>Event</th><th>Source</th><th>Category</th><th>Message</th></tr>
<%
    List events = (List) request.getAttribute("eventinglist");
    if (events == null || events.isEmpty()) {
%><tr><td colspan="5" class="tapListEmpty">No events.</td></tr>
<%
    } else {
        for (Iterator it = events.iterator(); it.hasNext();) {
            Event e = (Event) it.next();
            String url = e.getURLStr();
%><tr class="tapListRow"><td><%= h(new Date(e.getTimeStamp())) %></td>
<td><% if (url != null && url.length() > 0) { %><a href="<%= h(url) %>"><%= h(e.getEventName()) %></a><% } else { %><%= h(e.getEventName()) %><% } %></td>
<td><%= h(e.getSourceName()) %></td><td><%= h(e.getCategory()) %></td><td><%= h(e.getPayload()) %></td></tr>
<%
        }
    }
%></table>
</tap:tapFramework>
