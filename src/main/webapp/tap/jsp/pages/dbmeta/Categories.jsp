<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  displaycategories.do: the categories of a column (DisplayCategoriesAction: dbcategories).
--%><%
    List categories = (List) request.getAttribute("dbcategories");
    String tableId = (String) request.getAttribute("tableid");
    String columnId = (String) request.getAttribute("columnid");
%>
<tap:tapFramework title="Categories" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<p><a href="columnproperty.do?tableid=<%= h(tableId) %>&amp;columnid=<%= h(columnId) %>">Column</a></p>
<h2>Categories</h2>
<table id="categories">
<tr><th>Category</th><th>Description</th><th>Semantics</th></tr>
<% for (int i = 0; categories != null && i < categories.size(); i++) { ICategoryCondition c = (ICategoryCondition) categories.get(i); %>
<tr><td><a href="categoryproperty.do?tableid=<%= h(tableId) %>&amp;columnid=<%= h(columnId) %>&amp;categoryid=<%= h(c.getCategoryConditionId()) %>"><%= h(c.getCategoryConditionId()) %></a></td><td><%= h(c.getDescription()) %></td><td><%= h(semantics(c)) %></td></tr>
<% } %>
</table>
</tap:tapFramework>
