<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  categoryproperty.do: the semantics of a category (CategoryPropertyAction: dbcategory), saved by
  categoryprocessor.do.
--%><%
    ICategoryCondition category = (ICategoryCondition) request.getAttribute("dbcategory");
    String tableId = (String) request.getAttribute("tableid");
    String columnId = (String) request.getAttribute("columnid");
    String categoryId = (String) request.getAttribute("categoryid");
%>
<tap:tapFramework title="Category semantics" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<p><a href="displaycategories.do?tableid=<%= h(tableId) %>&amp;columnid=<%= h(columnId) %>">Categories</a></p>
<% if (category != null) { %>
<h2>Category <%= h(categoryId) %></h2>
<form name="categorypropertyform" method="post" action="categoryprocessor.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="tableid" value="<%= h(tableId) %>"/>
<input type="hidden" name="columnid" value="<%= h(columnId) %>"/>
<input type="hidden" name="categoryid" value="<%= h(categoryId) %>"/>
<input type="hidden" name="categorylabel" value="<%= h(category.getDescription()) %>"/>
<table>
<tr><td>Description</td><td><%= h(category.getDescription()) %></td></tr>
<tr><td>Semantics</td><td><input type="text" name="categorysemantic" value="<%= h(semantics(category)) %>" size="60"/></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<% } %>
</tap:tapFramework>
