<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  structureelement.do, detail: an element of a structure (StructureElementAction: structelementid).
--%><%
    String elementId = (String) request.getAttribute("structelementid");
    IStructureElement element = (dbmeta == null || elementId == null) ? null : dbmeta.getStructureElement(new Integer(elementId));
%>
<tap:tapFramework title="Structure element" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<% if (element != null) { %>
<p><a href="structure.do?command=detail_ui&amp;structureid=<%= h(element.getStructure().getStructureId()) %>">Structure <%= h(element.getStructure().getName()) %></a></p>
<h2>Element <%= h(element.getName()) %></h2>
<form name="elementform" method="post" action="structureelement.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="structelementid" value="<%= h(elementId) %>"/>
<table>
<tr><td>Name</td><td><input type="text" name="name" value="<%= h(element.getName()) %>"/></td></tr>
<tr><td>Unique name</td><td><input type="text" name="uniquename" value="<%= h(element.getUniqueName()) %>"/></td></tr>
<tr><td>Description</td><td><input type="text" name="description" value="<%= h(element.getDescription()) %>"/></td></tr>
<tr><td>Order</td><td><input type="text" name="order" value="<%= element.getOrder() %>"/></td></tr>
<tr><td>Display order</td><td><input type="text" name="displayorder" value="<%= element.getDisplayOrder() %>"/></td></tr>
<tr><td>Incomplete</td><td><input type="checkbox" name="incomplete" value="yes"<%= checked(element.isIncomplete()) %>/></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<% } %>
</tap:tapFramework>
