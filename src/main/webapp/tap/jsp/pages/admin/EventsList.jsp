<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%@ page import="com.pribedex.tap.system.management.events.actions.Event" %><%--
  The held events (EVENTS, COUNTER, POLL_TIME) of the event actions. A row is picked with
  checkeditem = its index, its event id going along as <index>_EventId. Further forms delete by
  application (App_Name) or user (User_Name), delete all, and publish a new event.
--%><%
    Event[] evList = (Event[]) request.getAttribute("EVENTS");
    if (evList == null) evList = new Event[0];
%>
<tap:tapFramework title="Events" includeTapForm="false">
<h2>Events (<span id="eventCount"><%= h(request.getAttribute("COUNTER")) %></span>)</h2>
<p>Poll time: <span id="pollTime"><%= h(request.getAttribute("POLL_TIME")) %></span> <a href="eventspolltime.do">Change</a></p>
<form name="events" id="events" method="post" action="eventsdeleteevent.do">
<table class="tapListTable" id="eventTable">
<tr><th></th><th>Application</th><th>User</th><th>Source</th><th>Event</th><th>Payload</th><th>Time</th><th>URL</th></tr>
<% if (evList.length == 0) { %><tr><td colspan="8" class="tapListEmpty">No events.</td></tr><% } %>
<% for (int i = 0; i < evList.length; i++) { Event ev = evList[i]; %>
<tr class="tapListRow"><td><input type="checkbox" name="checkeditem" value="<%= i %>"/><input type="hidden" name="<%= i %>_EventId" value="<%= h(ev.getEventId()) %>"/></td>
<td><%= h(ev.getApplicationId()) %></td><td><%= h(ev.getUserId()) %></td><td><%= h(ev.getSourceId()) %></td><td><%= h(ev.getEventName()) %></td>
<td><%= h(ev.getPayload()) %></td><td><%= h(ev.getTimeStamp()) %></td><td><%= h(ev.getUrl()) %></td></tr>
<% } %>
</table>
<input type="submit" value="Delete"/>
<input type="submit" value="Delete all" onclick="if (!confirm('Delete all events?')) return false; this.form.action='eventsdeleteall.do';"/>
<a href="eventsdisplay.do">Refresh</a>
</form>
<form name="eventsapplication" method="post" action="eventsdeleteapplication.do">
  Delete the events of the application <input type="text" name="App_Name" size="20"/> <input type="submit" value="Delete"/>
</form>
<form name="eventsuser" method="post" action="eventsdeleteuser.do">
  Delete the events of the user <input type="text" name="User_Name" size="20"/> <input type="submit" value="Delete"/>
</form>
<h3>New event</h3>
<form name="eventcreate" id="eventcreate" method="post" action="eventscreateevent.do">
<table class="tapPropertyTable">
<tr><th>Application</th><td><input type="text" name="App_Name" size="30"/></td></tr>
<tr><th>User</th><td><input type="text" name="User_Name" size="30"/></td></tr>
<tr><th>Source</th><td><input type="text" name="Source_Name" size="30"/></td></tr>
<tr><th>Event</th><td><input type="text" name="Event_Name" size="30"/></td></tr>
<tr><th>Category</th><td><select name="Category"><option>Event</option><option>Notification</option></select></td></tr>
<tr><th>Payload</th><td><input type="text" name="Payload" size="60"/></td></tr>
<tr><th>URL</th><td><input type="text" name="URL" size="60"/></td></tr>
</table>
<input type="submit" value="Publish"/>
</form>
</tap:tapFramework>
