<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  displayelements.do: one metadata set (DisplayElementsAction keeps it in the session as "dbmeta"):
  its schemas, structures, cross-structure links, legends, time intervals and semantics, the ER
  diagram (erjpeg) and the export of the stored copy.
--%><%
    Object dbmetaId = (dbmeta instanceof DbMetaMgrRel) ? ((DbMetaMgrRel) dbmeta).getId() : null;
    List schemas = (List) request.getAttribute("databaseList");
    List structures = (List) request.getAttribute("structureList");
    List links = (List) request.getAttribute("crossStructureList");
    List legends = (List) request.getAttribute("legendList");
    List intervals = (List) request.getAttribute("timeIntervalList");
    List semantics = (List) request.getAttribute("semanticList");
%>
<tap:tapFramework title="Database metadata" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<h2 id="dbmetaname"><%= h(dbmeta == null ? null : dbmeta.getName()) %></h2>
<p><a id="export" href="dbmetaexport.do?viewerobjectid=<%= h(dbmetaId) %>">Export as XML</a></p>
<h3>Schemas</h3>
<ul><% for (int i = 0; schemas != null && i < schemas.size(); i++) { ISchema s = (ISchema) schemas.get(i); %>
<li><a href="schemaproperty.do?command=detail_ui&amp;schemaid=<%= h(s.getSchemaId()) %>"><%= h(s.getSchemaName()) %></a> (<%= s.getDbTables().size() %> tables)</li><% } %></ul>
<h3><a href="structure.do?command=summary_ui">Structures</a></h3>
<ul><% for (int i = 0; structures != null && i < structures.size(); i++) { IStructure s = (IStructure) structures.get(i); %>
<li><a href="structure.do?command=detail_ui&amp;structureid=<%= h(s.getStructureId()) %>"><%= h(s.getName()) %></a></li><% } %></ul>
<h3><a href="crossstructurelinks.do?command=summary_ui">Cross-structure links</a></h3>
<ul><% for (int i = 0; links != null && i < links.size(); i++) { ICrossStructureLink l = (ICrossStructureLink) links.get(i); %>
<li><a href="crossstructurelinks.do?command=detail_ui&amp;linkid=<%= h(l.getCrossStructureLinkId()) %>"><%= h(l.getName()) %></a></li><% } %></ul>
<h3><a href="legend.do?command=summary_ui">Legends</a></h3>
<ul><% for (int i = 0; legends != null && i < legends.size(); i++) { ILegend l = (ILegend) legends.get(i); %>
<li><a href="legend.do?command=detail_ui&amp;legendid=<%= h(l.getLegendId()) %>"><%= h(l.getName()) %></a></li><% } %></ul>
<h3><a href="timeinterval.do?command=summary_ui">Time intervals</a></h3>
<ul><% for (int i = 0; intervals != null && i < intervals.size(); i++) { ITimeInterval t = (ITimeInterval) intervals.get(i); %>
<li><a href="timeinterval.do?command=detail_ui&amp;timeintervalid=<%= h(t.getTimeIntervalId()) %>"><%= h(t.getName()) %></a></li><% } %></ul>
<h3><a href="semantics.do?command=summary_ui">Semantics</a></h3>
<ul><% for (int i = 0; semantics != null && i < semantics.size(); i++) { ISemantic s = (ISemantic) semantics.get(i); %>
<li><a href="semantics.do?command=detail_ui&amp;semanticid=<%= h(s.getSemanticId()) %>"><%= h(s.getName()) %></a></li><% } %></ul>
<h3>ER diagram</h3>
<p><img id="erdiagram" src="erjpeg" width="620" height="400" alt="ER diagram"/></p>
</tap:tapFramework>
