<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  timeinterval.do, summary: the time intervals (TimeIntervalAction: tableintervals).
--%><%
    List intervals = (List) request.getAttribute("tableintervals");
%>
<tap:tapFramework title="Time intervals" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<h2>Time intervals</h2>
<table id="timeintervals">
<tr><th>Name</th><th>Code</th><th>Description</th></tr>
<% for (int i = 0; intervals != null && i < intervals.size(); i++) { ITimeInterval t = (ITimeInterval) intervals.get(i); %>
<tr><td><a href="timeinterval.do?command=detail_ui&amp;timeintervalid=<%= h(t.getTimeIntervalId()) %>"><%= h(t.getName()) %></a></td><td><%= h(t.getTimeIntervalCode()) %></td><td><%= h(t.getDescription()) %></td></tr>
<% } %>
</table>
</tap:tapFramework>
