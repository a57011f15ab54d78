<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  columncategory.do, detail: a column and its categories (ColumnCategoryAction: dbcolumn,
  dbcategories, cattablecondition, catmulticondition, listtables).
--%><%
    IDbColumn column = (IDbColumn) request.getAttribute("dbcolumn");
    String tableId = (String) request.getAttribute("tableid");
    String columnId = (String) request.getAttribute("columnid");
    List categories = (List) request.getAttribute("dbcategories");
    ICategoryTableDefinedCondition tableDefined = (ICategoryTableDefinedCondition) request.getAttribute("cattablecondition");
    ICategoryMultiColumnCondition multiColumn = (ICategoryMultiColumnCondition) request.getAttribute("catmulticondition");
    String ids = "tableid=" + h(tableId) + "&amp;columnid=" + h(columnId);
%>
<tap:tapFramework title="Column" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<% if (column != null) { %>
<h2>Column <%= h(column.getColumnName()) %></h2>
<p><a href="displaytables.do?command=detail_ui&amp;tableid=<%= h(tableId) %>">Table <%= h(column.getDbTable().getTableName()) %></a></p>
<form name="columnform" method="post" action="columncategory.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="tableid" value="<%= h(tableId) %>"/>
<input type="hidden" name="columnid" value="<%= h(columnId) %>"/>
<table>
<tr><td>Label</td><td><input type="text" name="columnlabel" value="<%= h(column.getLabel()) %>"/></td></tr>
<tr><td>Description</td><td><input type="text" name="columndescription" value="<%= h(column.getDescription()) %>"/></td></tr>
<tr><td>Tip</td><td><input type="text" name="columntip" value="<%= h(column.getTip()) %>"/></td></tr>
<tr><td>Hideable</td><td><input type="checkbox" name="hideable" value="yes"<%= checked(column.isHideable()) %>/></td></tr>
<tr><td>Part of the primary key</td><td><input type="checkbox" name="ispartofprmkey" value="yes"<%= checked(column.isPartOfPrimaryKey()) %>/> order <input type="text" name="pkorder" size="3" value="<%= column.getPkOrder() %>"/></td></tr>
<tr><td>Foreign key</td><td><input type="checkbox" name="isforeignkey" value="yes"<%= checked(column.isForeignKey()) %>/> order <input type="text" name="fkorder" size="3" value="<%= column.getFkOrder() %>"/></td></tr>
<tr><td>Virtual</td><td><input type="checkbox" name="isvirtual" value="yes"<%= checked(column.isVirtual()) %>/> formula <input type="text" name="formula" value="<%= h(column.getFormula()) %>"/></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<% } %>
<h3>Categories</h3>
<ul id="categories">
<% for (int i = 0; categories != null && i < categories.size(); i++) { ICategoryCondition c = (ICategoryCondition) categories.get(i); %>
<li><a href="categorycondition.do?command=detail_ui&amp;<%= ids %>&amp;categoryid=<%= h(c.getCategoryConditionId()) %>">Category <%= h(c.getCategoryConditionId()) %></a> <%= h(c.getDescription()) %></li>
<% } if (multiColumn != null) { %>
<li><a href="categorymulticolumncondition.do?command=detail_ui&amp;<%= ids %>&amp;catmulticolumnid=<%= h(multiColumn.getCategoryMultiColumnConditionId()) %>">Multi-column category <%= h(multiColumn.getLabel()) %></a></li>
<% } if (tableDefined != null) { %>
<li><a href="categorytabledefinedcondition.do?command=detail_ui&amp;<%= ids %>&amp;cattableid=<%= h(tableDefined.getCategoryTableConditionId()) %>">Table-defined category <%= h(tableDefined.getTable() == null ? null : tableDefined.getTable().getTableName()) %></a></li>
<% } %>
</ul>
</tap:tapFramework>
