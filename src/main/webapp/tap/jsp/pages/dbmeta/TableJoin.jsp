<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  displaytablejoins.do, detail: a table join (DisplayTableJoinsAction: tablejoin).
--%><%
    ITableJoin join = (ITableJoin) request.getAttribute("tablejoin");
%>
<tap:tapFramework title="Table join" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<% if (join != null) { %>
<h2>Join <%= h(join.getLeftTable() == null ? null : join.getLeftTable().getTableName()) %> - <%= h(join.getRightTable() == null ? null : join.getRightTable().getTableName()) %></h2>
<p><a href="displaytables.do?command=detail_ui&amp;tableid=<%= h(join.getLeftTableId()) %>">Left table</a> | <a href="displaytables.do?command=detail_ui&amp;tableid=<%= h(join.getRightTableId()) %>">Right table</a></p>
<form name="tablejoinform" method="post" action="displaytablejoins.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="tablejoinid" value="<%= h(join.getTableJoinId()) %>"/>
<table>
<tr><td>Left multiplicity</td><td><select name="leftmultiple"><%= options(MultipleType.MultipleTypeList, join.getLeftMultiple()) %></select></td></tr>
<tr><td>Right multiplicity</td><td><select name="rightmultiple"><%= options(MultipleType.MultipleTypeList, join.getRightMultiple()) %></select></td></tr>
<tr><td>Description</td><td><input type="text" name="joindescription" value="<%= h(join.getDescription()) %>"/></td></tr>
<tr><td>Cost</td><td><input type="text" name="cost" value="<%= join.getCost() %>"/></td></tr>
<tr><td>Left explicit join</td><td><input type="checkbox" name="isleftexplicitjoin" value="yes"<%= checked(join.isLeftExplicitJoin()) %>/></td></tr>
<tr><td>Right explicit join</td><td><input type="checkbox" name="isrightexplicitjoin" value="yes"<%= checked(join.isRightExplicitJoin()) %>/></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<% } %>
</tap:tapFramework>
