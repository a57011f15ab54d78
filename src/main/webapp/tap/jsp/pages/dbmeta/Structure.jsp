<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  structure.do, detail: a structure with its elements and links (StructureAction: structureid,
  structelementlist, structelementlink). Elements and links are changed at once through
  structureelement.do and structureelementlink.do (saveall).
--%><%
    String structureId = (String) request.getAttribute("structureid");
    IStructure structure = (dbmeta == null || structureId == null) ? null : dbmeta.getStructure(new Integer(structureId));
    List elements = (List) request.getAttribute("structelementlist");
    List links = (List) request.getAttribute("structelementlink");
%>
<tap:tapFramework title="Structure" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<p><a href="structure.do?command=summary_ui">Structures</a></p>
<% if (structure != null) { %>
<h2>Structure <%= h(structure.getName()) %></h2>
<form name="structureform" method="post" action="structure.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="structureid" value="<%= h(structureId) %>"/>
<table>
<tr><td>Name</td><td><input type="text" name="structurename" value="<%= h(structure.getName()) %>"/></td></tr>
<tr><td>Description</td><td><input type="text" name="description" value="<%= h(structure.getDescription()) %>"/></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<% } %>
<h3>Elements</h3>
<form name="elementsform" method="post" action="structureelement.do">
<input type="hidden" name="command" value="saveall"/>
<input type="hidden" name="structureid" value="<%= h(structureId) %>"/>
<input type="hidden" name="structelementsize" value="<%= elements == null ? 0 : elements.size() %>"/>
<table id="elements">
<tr><th>Element</th><th>Name</th><th>Description</th></tr>
<% for (int i = 0; elements != null && i < elements.size(); i++) { IStructureElement e = (IStructureElement) elements.get(i); %>
<tr><td><input type="hidden" name="structelementid<%= i %>" value="<%= h(e.getStructureElementId()) %>"/><a href="structureelement.do?command=detail_ui&amp;structelementid=<%= h(e.getStructureElementId()) %>"><%= h(e.getName()) %></a></td>
<td><input type="text" name="structelementname<%= i %>" value="<%= h(e.getName()) %>"/></td>
<td><input type="text" name="structelementdesc<%= i %>" value="<%= h(e.getDescription()) %>"/></td></tr>
<% } %>
</table>
<p><input type="submit" value="Save all elements"/></p>
</form>
<h3>Links</h3>
<form name="linksform" method="post" action="structureelementlink.do">
<input type="hidden" name="command" value="saveall"/>
<input type="hidden" name="structureid" value="<%= h(structureId) %>"/>
<input type="hidden" name="structelementlinksize" value="<%= links == null ? 0 : links.size() %>"/>
<table id="links">
<tr><th>Link</th><th>Description</th></tr>
<% for (int i = 0; links != null && i < links.size(); i++) { IStructureElementLink l = (IStructureElementLink) links.get(i); %>
<tr><td><input type="hidden" name="structelementlinkid<%= i %>" value="<%= h(l.getStructureElementLinkId()) %>"/><a href="structureelementlink.do?command=detail_ui&amp;structelementlinkid=<%= h(l.getStructureElementLinkId()) %>"><%= h(l.getLeftStructureElement() == null ? null : l.getLeftStructureElement().getName()) %> - <%= h(l.getRightStructureElement() == null ? null : l.getRightStructureElement().getName()) %></a></td>
<td><input type="text" name="structelementlinkdesc<%= i %>" value="<%= h(l.getDescription()) %>"/></td></tr>
<% } %>
</table>
<p><input type="submit" value="Save all links"/></p>
</form>
</tap:tapFramework>
