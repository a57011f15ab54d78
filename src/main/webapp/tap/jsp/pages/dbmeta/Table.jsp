<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  displaytables.do, detail: a table (DisplayTablesAction: dbtable, dbcolumns, tablejoins). Edit
  and save the table; change its columns at once (columncategory.do, saveall) and its joins
  (displaytablejoins.do, saveall).
--%><%
    IDbTable table = (IDbTable) request.getAttribute("dbtable");
    String tableId = (String) request.getAttribute("tableid");
    List columns = (List) request.getAttribute("dbcolumns");
    List joins = new ArrayList();
    List allJoins = (List) request.getAttribute("tablejoins");
    for (int i = 0; allJoins != null && i < allJoins.size(); i++) {
        ITableJoin j = (ITableJoin) allJoins.get(i);
        if (String.valueOf(j.getLeftTableId()).equals(tableId) || String.valueOf(j.getRightTableId()).equals(tableId)) joins.add(j);
    }
%>
<tap:tapFramework title="Table" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<% if (table != null) { %>
<h2>Table <%= h(table.getTableName()) %></h2>
<p><a href="schemaproperty.do?command=detail_ui&amp;schemaid=<%= h(table.getSchema().getSchemaId()) %>">Schema <%= h(table.getSchema().getSchemaName()) %></a></p>
<form name="tableform" method="post" action="displaytables.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="tableid" value="<%= h(tableId) %>"/>
<table>
<tr><td>Label</td><td><input type="text" name="tablelabel" value="<%= h(table.getLabel()) %>"/></td></tr>
<tr><td>Plural</td><td><input type="text" name="tableplural" value="<%= h(table.getPlural()) %>"/></td></tr>
<tr><td>Description</td><td><input type="text" name="tabledesc" value="<%= h(table.getDescription()) %>"/></td></tr>
<tr><td>Tip</td><td><input type="text" name="tabletip" value="<%= h(table.getTip()) %>"/></td></tr>
<tr><td>Cost</td><td><input type="text" name="tablecost" value="<%= table.getCost() %>"/></td></tr>
<tr><td>Hideable</td><td><input type="checkbox" name="tablehideable" value="yes"<%= checked(table.isHideable()) %>/></td></tr>
<tr><td>View</td><td><input type="checkbox" name="tableview" value="yes"<%= checked(table.isView()) %>/></td></tr>
<tr><td>Virtual</td><td><input type="checkbox" name="tablevirtual" value="yes"<%= checked(table.isVirtual()) %>/></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<% } %>
<h3>Columns</h3>
<form name="columnsform" method="post" action="columncategory.do">
<input type="hidden" name="command" value="saveall"/>
<input type="hidden" name="tableid" value="<%= h(tableId) %>"/>
<input type="hidden" name="columnsize" value="<%= columns == null ? 0 : columns.size() %>"/>
<table id="columns">
<tr><th>Column</th><th>Label</th><th>Description</th><th>Hideable</th></tr>
<% for (int i = 0; columns != null && i < columns.size(); i++) { IDbColumn c = (IDbColumn) columns.get(i); %>
<tr><td><input type="hidden" name="columnid<%= i %>" value="<%= h(c.getColumnId()) %>"/><a href="columncategory.do?command=detail_ui&amp;tableid=<%= h(tableId) %>&amp;columnid=<%= h(c.getColumnId()) %>"><%= h(c.getColumnName()) %></a></td>
<td><input type="text" name="columnlabel<%= i %>" value="<%= h(c.getLabel()) %>"/></td>
<td><input type="text" name="columndescription<%= i %>" value="<%= h(c.getDescription()) %>"/></td>
<td><input type="checkbox" name="columnhideable<%= i %>" value="yes"<%= checked(c.isHideable()) %>/></td></tr>
<% } %>
</table>
<p><input type="submit" value="Save all columns"/></p>
</form>
<h3>Table joins</h3>
<form name="joinsform" method="post" action="displaytablejoins.do">
<input type="hidden" name="command" value="saveall"/>
<input type="hidden" name="lefttableid" value="<%= h(tableId) %>"/>
<input type="hidden" name="tablejoinsize" value="<%= joins.size() %>"/>
<table id="tablejoins">
<tr><th>Join</th><th>Left</th><th>Right</th><th>Description</th></tr>
<% for (int i = 0; i < joins.size(); i++) { ITableJoin j = (ITableJoin) joins.get(i); %>
<tr><td><input type="hidden" name="tablejoinid<%= i %>" value="<%= h(j.getTableJoinId()) %>"/><a href="displaytablejoins.do?command=detail_ui&amp;tablejoinid=<%= h(j.getTableJoinId()) %>"><%= h(j.getLeftTable() == null ? null : j.getLeftTable().getTableName()) %> - <%= h(j.getRightTable() == null ? null : j.getRightTable().getTableName()) %></a></td>
<td><select name="leftmultiple<%= i %>"><%= options(MultipleType.MultipleTypeList, j.getLeftMultiple()) %></select></td>
<td><select name="rightmultiple<%= i %>"><%= options(MultipleType.MultipleTypeList, j.getRightMultiple()) %></select></td>
<td><input type="text" name="description<%= i %>" value="<%= h(j.getDescription()) %>"/></td></tr>
<% } %>
</table>
<p><input type="submit" value="Save all joins"/></p>
</form>
</tap:tapFramework>
