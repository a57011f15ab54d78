<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  categorymulticolumncondition.do, detail: the multi-column category of a column
  (CategoryMultiColumnConditionAction: catmulticolumnobj).
--%><%
    ICategoryMultiColumnCondition category = (ICategoryMultiColumnCondition) request.getAttribute("catmulticolumnobj");
    String tableId = (String) request.getAttribute("tableid");
    String columnId = (String) request.getAttribute("columnid");
    List groups = category == null || category.getDbColumn() == null ? null : category.getDbColumn().getDbTable().getGroupMultiColumns();
%>
<tap:tapFramework title="Multi-column category" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<p><a href="columncategory.do?command=detail_ui&amp;tableid=<%= h(tableId) %>&amp;columnid=<%= h(columnId) %>">Column</a></p>
<% if (category != null) { %>
<h2>Multi-column category <%= h(category.getLabel()) %></h2>
<form name="multicolumnform" method="post" action="categorymulticolumncondition.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="tableid" value="<%= h(tableId) %>"/>
<input type="hidden" name="columnid" value="<%= h(columnId) %>"/>
<input type="hidden" name="catmulticolumnid" value="<%= h(category.getCategoryMultiColumnConditionId()) %>"/>
<table>
<tr><td>Label</td><td><input type="text" name="txtlabel" value="<%= h(category.getLabel()) %>"/></td></tr>
<tr><td>Description</td><td><input type="text" name="txtdescription" value="<%= h(category.getDescription()) %>"/></td></tr>
<tr><td>Tip</td><td><input type="text" name="txttip" value="<%= h(category.getTip()) %>"/></td></tr>
<tr><td>Operator</td><td><select name="comparisionoperator"><%= options(OperatorType.OperatorTypeList, category.getComparisonOperator()) %></select></td></tr>
<tr><td>Value</td><td><input type="text" name="txtvalue" value="<%= h(category.getValue()) %>"/></td></tr>
<tr><td>Second value</td><td><input type="text" name="txtvalue2" value="<%= h(category.getValue2()) %>"/></td></tr>
<tr><td>Column group</td><td><select name="groupmulticolumn"><% for (int i = 0; groups != null && i < groups.size(); i++) { IGroupMultiColumn g = (IGroupMultiColumn) groups.get(i); %><option value="<%= h(g.getGroupMultiColumnId()) %>"<%= selected(g.getGroupMultiColumnId(), category.getGroupMultiColumnId()) %>><%= h(g.getGroupMultiColumnId()) %> <%= h(g.getDescription()) %></option><% } %></select></td></tr>
<tr><td>Display order</td><td><input type="text" name="txtdisplayorder" value="<%= category.getDisplayOrder() %>"/></td></tr>
<tr><td>Number of rows</td><td><input type="text" name="txtnumofrows" value="<%= category.getNumOfRows() %>"/></td></tr>
<tr><td>Hideable</td><td><input type="checkbox" name="hideable" value="yes"<%= checked(category.isHideable()) %>/></td></tr>
<tr><td>Outer join</td><td><input type="checkbox" name="outerjoin" value="yes"<%= checked(category.isOuterJoin()) %>/></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<% } %>
</tap:tapFramework>
