<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  schemaproperty.do, detail: a schema (SchemaPropertyAction: schemaid, dbtables). Rename it, open
  a table, or change the labels of its tables at once (displaytables.do, saveall).
--%><%
    String schemaId = (String) request.getAttribute("schemaid");
    ISchema schema = (dbmeta == null || schemaId == null) ? null : dbmeta.getSchema(new Integer(schemaId));
    List tables = (List) request.getAttribute("dbtables");
%>
<tap:tapFramework title="Schema" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<h2>Schema <%= h(schema == null ? null : schema.getSchemaName()) %></h2>
<form name="schemaform" method="post" action="schemaproperty.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="schemaid" value="<%= h(schemaId) %>"/>
<p>Name <input type="text" name="schemaname" value="<%= h(schema == null ? null : schema.getSchemaName()) %>"/>
 <input type="submit" value="Save"/></p>
</form>
<h3>Tables</h3>
<form name="tablesform" method="post" action="displaytables.do">
<input type="hidden" name="command" value="saveall"/>
<input type="hidden" name="tablesize" value="<%= tables == null ? 0 : tables.size() %>"/>
<table id="tables">
<tr><th>Table</th><th>Label</th><th>Description</th><th>Hideable</th><th></th></tr>
<% for (int i = 0; tables != null && i < tables.size(); i++) { IDbTable t = (IDbTable) tables.get(i); %>
<tr><td><input type="hidden" name="tableid<%= i %>" value="<%= h(t.getTableId()) %>"/><a href="displaytables.do?command=detail_ui&amp;tableid=<%= h(t.getTableId()) %>"><%= h(t.getTableName()) %></a></td>
<td><input type="text" name="label<%= i %>" value="<%= h(t.getLabel()) %>"/></td>
<td><input type="text" name="description<%= i %>" value="<%= h(t.getDescription()) %>"/></td>
<td><input type="checkbox" name="tablehideable<%= i %>" value="yes"<%= checked(t.isHideable()) %>/></td>
<td><a href="tableproperty.do?tableid=<%= h(t.getTableId()) %>">Semantics</a> | <a href="displaycolumns.do?tableid=<%= h(t.getTableId()) %>">Columns</a></td></tr>
<% } %>
</table>
<p><input type="submit" value="Save all"/></p>
</form>
</tap:tapFramework>
