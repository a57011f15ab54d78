<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  structure.do, summary: the structures (StructureAction: structureList), renamed at once (saveall).
--%><%
    List structures = (List) request.getAttribute("structureList");
%>
<tap:tapFramework title="Structures" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<h2>Structures</h2>
<form name="structuresform" method="post" action="structure.do">
<input type="hidden" name="command" value="saveall"/>
<input type="hidden" name="structuresize" value="<%= structures == null ? 0 : structures.size() %>"/>
<table id="structures">
<tr><th>Structure</th><th>Name</th><th>Description</th></tr>
<% for (int i = 0; structures != null && i < structures.size(); i++) { IStructure s = (IStructure) structures.get(i); %>
<tr><td><input type="hidden" name="structureid<%= i %>" value="<%= h(s.getStructureId()) %>"/><a href="structure.do?command=detail_ui&amp;structureid=<%= h(s.getStructureId()) %>"><%= h(s.getName()) %></a></td>
<td><input type="text" name="structurename<%= i %>" value="<%= h(s.getName()) %>"/></td>
<td><input type="text" name="description<%= i %>" value="<%= h(s.getDescription()) %>"/></td></tr>
<% } %>
</table>
<p><input type="submit" value="Save all"/></p>
</form>
</tap:tapFramework>
