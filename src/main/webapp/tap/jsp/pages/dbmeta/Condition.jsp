<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  condition.do, detail: a condition of a category (ConditionAction: condition).
--%><%
    ICondition condition = (ICondition) request.getAttribute("condition");
    String tableId = (String) request.getAttribute("tableid");
    String columnId = (String) request.getAttribute("columnid");
    String categoryId = (String) request.getAttribute("categoryid");
%>
<tap:tapFramework title="Condition" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<p><a href="categorycondition.do?command=detail_ui&amp;tableid=<%= h(tableId) %>&amp;columnid=<%= h(columnId) %>&amp;categoryid=<%= h(categoryId) %>">Category</a></p>
<% if (condition != null) { %>
<h2>Condition <%= h(condition.getLabel()) %></h2>
<form name="conditionform" method="post" action="condition.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="tableid" value="<%= h(tableId) %>"/>
<input type="hidden" name="columnid" value="<%= h(columnId) %>"/>
<input type="hidden" name="categoryid" value="<%= h(categoryId) %>"/>
<input type="hidden" name="conditionid" value="<%= h(condition.getConditionId()) %>"/>
<table>
<tr><td>Sequence number</td><td><input type="text" name="txtsequencenumber" value="<%= condition.getSequenceNumber() %>"/></td></tr>
<tr><td>Label</td><td><input type="text" name="txtlabel" value="<%= h(condition.getLabel()) %>"/></td></tr>
<tr><td>Tip</td><td><input type="text" name="txttip" value="<%= h(condition.getTip()) %>"/></td></tr>
<tr><td>Number of rows</td><td><input type="text" name="txtnumofrows" value="<%= condition.getNumOfRows() %>"/></td></tr>
<tr><td>Operator</td><td><select name="comparisionoperator"><%= options(OperatorType.OperatorTypeList, condition.getComparisonOperator()) %></select></td></tr>
<tr><td>Value</td><td><input type="text" name="txtvalue" value="<%= h(condition.getValue()) %>"/></td></tr>
<tr><td>Second value</td><td><input type="text" name="txtvalue2" value="<%= h(condition.getValue2()) %>"/></td></tr>
<tr><td>Hideable</td><td><input type="checkbox" name="chkhideable" value="yes"<%= checked(condition.isHideable()) %>/></td></tr>
<tr><td>Outer join</td><td><input type="checkbox" name="chkouterjoin" value="yes"<%= checked(condition.isOuterJoin()) %>/></td></tr>
<tr><td>Description</td><td><input type="text" name="txtdescription" value="<%= h(condition.getDescription()) %>"/></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<% } %>
</tap:tapFramework>
