<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  displaycolumns.do: the columns of a table (DisplayColumnsAction: dbcolumns, tableid).
--%><%
    List columns = (List) request.getAttribute("dbcolumns");
    String tableId = (String) request.getAttribute("tableid");
%>
<tap:tapFramework title="Columns" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<p><a href="tableproperty.do?tableid=<%= h(tableId) %>">Table</a></p>
<h2>Columns</h2>
<table id="columns">
<tr><th>Column</th><th>Label</th><th>Type</th><th>Semantics</th><th></th></tr>
<% for (int i = 0; columns != null && i < columns.size(); i++) { IDbColumn c = (IDbColumn) columns.get(i); String ids = "tableid=" + h(tableId) + "&amp;columnid=" + h(c.getColumnId()); %>
<tr><td><a href="columnproperty.do?<%= ids %>"><%= h(c.getColumnName()) %></a></td><td><%= h(c.getLabel()) %></td><td><%= h(c.getSqltype()) %></td><td><%= h(semantics(c)) %></td>
<td><a href="displaycategories.do?<%= ids %>">Categories</a></td></tr>
<% } %>
</table>
</tap:tapFramework>
