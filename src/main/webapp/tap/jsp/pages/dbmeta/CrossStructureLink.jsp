<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%@ include file="/tap/jsp/pages/dbmeta/StructureSelects.jspf" %><%--
  crossstructurelinks.do, detail: a link between two structures (CrossStructureLinksAction:
  linkid, structurelist, timeintervallist).
--%><%
    String linkId = (String) request.getAttribute("linkid");
    ICrossStructureLink link = (dbmeta == null || linkId == null) ? null : dbmeta.getCrossStructureLink(new Integer(linkId));
    Map structures = (Map) request.getAttribute("structurelist");
    List intervals = (List) request.getAttribute("timeintervallist");
%>
<tap:tapFramework title="Cross-structure link" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<p><a href="crossstructurelinks.do?command=summary_ui">Cross-structure links</a></p>
<% if (link != null) { %>
<h2>Link <%= h(link.getName()) %></h2>
<form name="linkform" method="post" action="crossstructurelinks.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="linkid" value="<%= h(linkId) %>"/>
<table>
<tr><td>Name</td><td><input type="text" name="name" value="<%= h(link.getName()) %>"/></td></tr>
<tr><td>Description</td><td><input type="text" name="description" value="<%= h(link.getDescription()) %>"/></td></tr>
<tr><td>Order</td><td><input type="text" name="order" value="<%= link.getOrder() %>"/></td></tr>
<tr><td>Display order</td><td><input type="text" name="displayorder" value="<%= link.getDisplayOrder() %>"/></td></tr>
<tr><td>Link type</td><td><select name="linktype"><%= options(LinkType.LinkTypeList, link.getLinkTypeCd()) %></select></td></tr>
<tr><td>Supports outer join</td><td><input type="checkbox" name="supportsouterjoin" value="yes"<%= checked(link.isSupportsOuterJoin()) %>/></td></tr>
<tr><td>Primary</td><td><select name="primarystructure"><%= structureOptions(structures, link.getPrimaryStructureId()) %></select>
 <select name="primaryelement"><%= elementOptions(structures, link.getPrimaryStructureElementId()) %></select></td></tr>
<tr><td>Secondary</td><td><select name="secondarystructure"><%= structureOptions(structures, link.getSecondaryStructureId()) %></select>
 <select name="secondaryelement"><%= elementOptions(structures, link.getSecondaryStructureElementId()) %></select></td></tr>
<tr><td>Time interval</td><td><select name="timeintervalid"><option value=""></option><% for (int i = 0; intervals != null && i < intervals.size(); i++) { ITimeInterval t = (ITimeInterval) intervals.get(i); %><option value="<%= h(t.getTimeIntervalId()) %>"<%= selected(t, link.getTimeInterval()) %>><%= h(t.getName()) %></option><% } %></select></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<% } %>
</tap:tapFramework>
