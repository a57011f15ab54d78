<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  columnproperty.do: label, hideable flag and semantics of a column (ColumnPropertyAction:
  dbcolumn, columnid, tableid), saved by columnprocessor.do.
--%><%
    IDbColumn column = (IDbColumn) request.getAttribute("dbcolumn");
    String tableId = (String) request.getAttribute("tableid");
    String columnId = (String) request.getAttribute("columnid");
%>
<tap:tapFramework title="Column semantics" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<p><a href="displaycolumns.do?tableid=<%= h(tableId) %>">Columns</a></p>
<% if (column != null) { %>
<h2>Column <%= h(column.getColumnName()) %></h2>
<form name="columnpropertyform" method="post" action="columnprocessor.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="tableid" value="<%= h(tableId) %>"/>
<input type="hidden" name="columnid" value="<%= h(columnId) %>"/>
<table>
<tr><td>Label</td><td><input type="text" name="columnlabel" value="<%= h(column.getLabel()) %>"/></td></tr>
<tr><td>Hideable</td><td><select name="hideable"><option value="No"<%= selected("true", "" + !column.isHideable()) %>>No</option><option value="Yes"<%= selected("true", "" + column.isHideable()) %>>Yes</option></select></td></tr>
<tr><td>Semantics</td><td><input type="text" name="columnsemantic" value="<%= h(semantics(column)) %>" size="60"/></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<% } %>
</tap:tapFramework>
