<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  legend.do, summary: the legends (LegendAction: legends), renamed at once (saveall).
--%><%
    List legends = (List) request.getAttribute("legends");
%>
<tap:tapFramework title="Legends" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<h2>Legends</h2>
<form name="legendsform" method="post" action="legend.do">
<input type="hidden" name="command" value="saveall"/>
<input type="hidden" name="legendsize" value="<%= legends == null ? 0 : legends.size() %>"/>
<table id="legends">
<tr><th>Legend</th><th>Name</th><th>Description</th></tr>
<% for (int i = 0; legends != null && i < legends.size(); i++) { ILegend l = (ILegend) legends.get(i); %>
<tr><td><input type="hidden" name="legendid<%= i %>" value="<%= h(l.getLegendId()) %>"/><a href="legend.do?command=detail_ui&amp;legendid=<%= h(l.getLegendId()) %>"><%= h(l.getName()) %></a></td>
<td><input type="text" name="legendname<%= i %>" value="<%= h(l.getName()) %>"/></td>
<td><input type="text" name="legenddesc<%= i %>" value="<%= h(l.getDescription()) %>"/></td></tr>
<% } %>
</table>
<p><input type="submit" value="Save all"/></p>
</form>
</tap:tapFramework>
