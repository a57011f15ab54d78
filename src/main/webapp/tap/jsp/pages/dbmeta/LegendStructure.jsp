<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%@ include file="/tap/jsp/pages/dbmeta/StructureSelects.jspf" %><%--
  legendstructure.do, detail: a structure of a legend (LegendStructureAction: legendstructure,
  legendid, structurelist, allcategoryconditions).
--%><%
    ILegendStructure structure = (ILegendStructure) request.getAttribute("legendstructure");
    String legendId = (String) request.getAttribute("legendid");
    Map structures = (Map) request.getAttribute("structurelist");
    List categories = (List) request.getAttribute("allcategoryconditions");
%>
<tap:tapFramework title="Legend structure" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<p><a href="legend.do?command=detail_ui&amp;legendid=<%= h(legendId) %>">Legend</a></p>
<% if (structure != null) { %>
<h2>Legend structure <%= h(structure.getName()) %></h2>
<form name="legendstructureform" method="post" action="legendstructure.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="legendid" value="<%= h(legendId) %>"/>
<input type="hidden" name="legstructureid" value="<%= h(structure.getLegendStructureId()) %>"/>
<table>
<tr><td>Name</td><td><input type="text" name="legendstructname" value="<%= h(structure.getName()) %>"/></td></tr>
<tr><td>Description</td><td><input type="text" name="legendstructdescription" value="<%= h(structure.getDescription()) %>"/></td></tr>
<tr><td>Primary</td><td><select name="primarystructure"><%= structureOptions(structures, structure.getPrimaryStructureId()) %></select>
 <select name="primaryelement"><%= elementOptions(structures, structure.getPrimaryStructureElementId()) %></select></td></tr>
<tr><td>Secondary</td><td><select name="secondarystructure"><%= structureOptions(structures, structure.getSecondaryStructureId()) %></select>
 <select name="secondaryelement"><%= elementOptions(structures, structure.getSecondaryStructureElementId()) %></select></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<h3>Categories of the metadata</h3>
<ul id="categories"><% for (int i = 0; categories != null && i < categories.size(); i++) { ICategoryCondition c = (ICategoryCondition) categories.get(i); %>
<li><%= h(c.getDbColumn() == null ? null : c.getDbColumn().getDbTable().getTableName() + "." + c.getDbColumn().getColumnName()) %>: <%= h(c.getDescription()) %></li><% } %></ul>
<% } %>
</tap:tapFramework>
