<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  categorycondition.do, detail: a category of a column and its conditions
  (CategoryConditionAction: categorycondition, dbcolumn). Its conditions are changed at once
  through condition.do (saveall).
--%><%
    ICategoryCondition category = (ICategoryCondition) request.getAttribute("categorycondition");
    String tableId = (String) request.getAttribute("tableid");
    String columnId = (String) request.getAttribute("columnid");
    String categoryId = (String) request.getAttribute("categoryid");
    List conditions = category == null ? null : category.getConditions();
    String ids = "tableid=" + h(tableId) + "&amp;columnid=" + h(columnId) + "&amp;categoryid=" + h(categoryId);
%>
<tap:tapFramework title="Category" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<p><a href="columncategory.do?command=detail_ui&amp;tableid=<%= h(tableId) %>&amp;columnid=<%= h(columnId) %>">Column</a></p>
<% if (category != null) { %>
<h2>Category <%= h(categoryId) %></h2>
<form name="categoryform" method="post" action="categorycondition.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="tableid" value="<%= h(tableId) %>"/>
<input type="hidden" name="columnid" value="<%= h(columnId) %>"/>
<input type="hidden" name="categoryid" value="<%= h(categoryId) %>"/>
<table>
<tr><td>Description</td><td><input type="text" name="description" value="<%= h(category.getDescription()) %>"/></td></tr>
<tr><td>Aggregate function</td><td><input type="text" name="aggrfunction" value="<%= h(category.getAggregateFunction()) %>"/></td></tr>
<tr><td>Category error</td><td><input type="checkbox" name="catError" value="yes"<%= checked(category.isCategoryError()) %>/></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<% } %>
<h3>Conditions</h3>
<form name="conditionsform" method="post" action="condition.do">
<input type="hidden" name="command" value="saveall"/>
<input type="hidden" name="tableid" value="<%= h(tableId) %>"/>
<input type="hidden" name="columnid" value="<%= h(columnId) %>"/>
<input type="hidden" name="categoryid" value="<%= h(categoryId) %>"/>
<input type="hidden" name="conditionssize" value="<%= conditions == null ? 0 : conditions.size() %>"/>
<table id="conditions">
<tr><th>Condition</th><th>Label</th><th>Description</th><th>Hideable</th></tr>
<% for (int i = 0; conditions != null && i < conditions.size(); i++) { ICondition c = (ICondition) conditions.get(i); %>
<tr><td><input type="hidden" name="conditionid<%= i %>" value="<%= h(c.getConditionId()) %>"/><a href="condition.do?command=detail_ui&amp;<%= ids %>&amp;conditionid=<%= h(c.getConditionId()) %>"><%= h(c.getConditionId()) %></a></td>
<td><input type="text" name="txtConditionLabel<%= i %>" value="<%= h(c.getLabel()) %>"/></td>
<td><input type="text" name="txtConditionDesc<%= i %>" value="<%= h(c.getDescription()) %>"/></td>
<td><input type="checkbox" name="isconditionhideable<%= i %>" value="yes"<%= checked(c.isHideable()) %>/></td></tr>
<% } %>
</table>
<p><input type="submit" value="Save all"/></p>
</form>
</tap:tapFramework>
