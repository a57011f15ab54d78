<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  tableproperty.do: label and semantics of a table (TablePropertyAction: dbtable, tableid), saved
  by tableprocessor.do; the semantics are a comma-separated list of names.
--%><%
    IDbTable table = (IDbTable) request.getAttribute("dbtable");
    String tableId = (String) request.getAttribute("tableid");
%>
<tap:tapFramework title="Table semantics" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<% if (table != null) { %>
<h2>Table <%= h(table.getTableName()) %></h2>
<p><a href="displaycolumns.do?tableid=<%= h(tableId) %>">Columns</a> | <a href="displaytables.do?command=detail_ui&amp;tableid=<%= h(tableId) %>">All properties</a></p>
<form name="tablepropertyform" method="post" action="tableprocessor.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="tableid" value="<%= h(tableId) %>"/>
<table>
<tr><td>Label</td><td><input type="text" name="tablelabel" value="<%= h(table.getLabel()) %>"/></td></tr>
<tr><td>Semantics</td><td><input type="text" name="tablesemantic" value="<%= h(semantics(table)) %>" size="60"/></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<% } %>
</tap:tapFramework>
