<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  crossstructurelinks.do, summary: the links between structures (CrossStructureLinksAction:
  crossstructurelinks), renamed at once (saveall).
--%><%
    List links = (List) request.getAttribute("crossstructurelinks");
%>
<tap:tapFramework title="Cross-structure links" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<h2>Cross-structure links</h2>
<form name="linksform" method="post" action="crossstructurelinks.do">
<input type="hidden" name="command" value="saveall"/>
<input type="hidden" name="linksize" value="<%= links == null ? 0 : links.size() %>"/>
<table id="crossstructurelinks">
<tr><th>Link</th><th>Name</th><th>Description</th></tr>
<% for (int i = 0; links != null && i < links.size(); i++) { ICrossStructureLink l = (ICrossStructureLink) links.get(i); %>
<tr><td><input type="hidden" name="linkid<%= i %>" value="<%= h(l.getCrossStructureLinkId()) %>"/><input type="hidden" name="originalname<%= i %>" value="<%= h(l.getName()) %>"/><a href="crossstructurelinks.do?command=detail_ui&amp;linkid=<%= h(l.getCrossStructureLinkId()) %>"><%= h(l.getName()) %></a></td>
<td><input type="text" name="name<%= i %>" value="<%= h(l.getName()) %>"/></td>
<td><input type="text" name="description<%= i %>" value="<%= h(l.getDescription()) %>"/></td></tr>
<% } %>
</table>
<p><input type="submit" value="Save all"/></p>
</form>
</tap:tapFramework>
