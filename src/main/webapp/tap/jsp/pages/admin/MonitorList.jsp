<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%@ page import="java.util.*,com.pribedex.tap.system.monitor.MonitorEntry" %><%--
  The monitor entries (MonitorListAction: monitorentrylist) of the chosen category
  (categoryfilter, * for all) and user (userfilter, * for all; none given means the logged-in
  user), with the choices categorylist and monitoruserslist.
--%><%
    List monEntries = (List) request.getAttribute("monitorentrylist");
    List monCategories = (List) request.getAttribute("categorylist");
    List monUsers = (List) request.getAttribute("monitoruserslist");
    Object monCategory = request.getAttribute("selectedcategory");
    Object monUser = request.getAttribute("selecteduser");
%>
<tap:tapFramework title="Monitor" includeTapForm="false">
<h2>Monitor</h2>
<form name="monitor" id="monitor" method="post" action="monitorlist.do">
  Category <select name="categoryfilter"><option value="*">All</option>
<%  for (int i = 0; monCategories != null && i < monCategories.size(); i++) { Object c = monCategories.get(i); %>
    <option<%= c.equals(monCategory) ? " selected" : "" %>><%= h(c) %></option>
<%  } %></select>
  User <select name="userfilter"><option value="*">All</option>
<%  boolean monFound = "*".equals(monUser);
    for (int i = 0; monUsers != null && i < monUsers.size(); i++) { Object u = monUsers.get(i); monFound = monFound || u.equals(monUser); %>
    <option<%= u.equals(monUser) ? " selected" : "" %>><%= h(u) %></option>
<%  }
    if (!monFound && monUser != null) { %>    <option selected><%= h(monUser) %></option>
<%  } %></select>
  <input type="submit" value="Show"/>
</form>
<table class="tapListTable" id="monitorTable">
<tr><th>Category</th><th>Entry</th><th>Time</th></tr>
<% if (monEntries == null || monEntries.isEmpty()) { %><tr><td colspan="3" class="tapListEmpty">No entries.</td></tr><% } %>
<% for (int i = 0; monEntries != null && i < monEntries.size(); i++) { MonitorEntry e = (MonitorEntry) monEntries.get(i); %>
<tr class="tapListRow"><td><%= h(e.getCategory()) %></td><td><%= h(e.getDisplayText()) %></td><td><%= h(new Date(e.getTimestamp())) %></td></tr>
<% } %>
</table>
</tap:tapFramework>
