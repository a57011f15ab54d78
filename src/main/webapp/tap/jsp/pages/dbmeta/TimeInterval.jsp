<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  timeinterval.do, detail: a time interval (TimeIntervalAction: timeinterval, timeintervaltypes).
  Name, order, display order and number of base intervals are required.
--%><%
    ITimeInterval interval = (ITimeInterval) request.getAttribute("timeinterval");
    List types = (List) request.getAttribute("timeintervaltypes");
%>
<tap:tapFramework title="Time interval" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<p><a href="timeinterval.do?command=summary_ui">Time intervals</a></p>
<% if (interval != null) { %>
<h2>Time interval <%= h(interval.getName()) %></h2>
<form name="timeintervalform" method="post" action="timeinterval.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="timeintervalid" value="<%= h(interval.getTimeIntervalId()) %>"/>
<table>
<tr><td>Name *</td><td><input type="text" name="txttiname" value="<%= h(interval.getName()) %>"/></td></tr>
<tr><td>Description</td><td><input type="text" name="txttidescription" value="<%= h(interval.getDescription()) %>"/></td></tr>
<tr><td>Order *</td><td><input type="text" name="txttiorder" value="<%= interval.getOrder() %>"/></td></tr>
<tr><td>Display order *</td><td><input type="text" name="txttidisplayorder" value="<%= interval.getDisplayOrder() %>"/></td></tr>
<tr><td>Number of base intervals *</td><td><input type="text" name="txtnumberofbase" value="<%= interval.getNumberOfBaseIntervals() %>"/></td></tr>
<tr><td>Interval</td><td><select name="txtticode"><%= options(types, interval.getTimeIntervalCode()) %></select></td></tr>
<tr><td>Table definition code</td><td><input type="text" name="txttitimedefinition" value="<%= h(interval.getTableDefinedCode()) %>"/></td></tr>
<tr><td>Current</td><td><input type="checkbox" name="chkcurrent" value="yes"<%= checked(interval.isCurrent()) %>/></td></tr>
<tr><td>Base interval</td><td><input type="checkbox" name="chkbaseinterval" value="yes"<%= checked(interval.isBaseInterval()) %>/></td></tr>
<tr><td>Database jump function</td><td><input type="text" name="txtdbjump" value="<%= h(interval.getDbJumpFunction()) %>"/></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<% } %>
</tap:tapFramework>
