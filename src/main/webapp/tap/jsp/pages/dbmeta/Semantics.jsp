<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  semantics.do, summary: the semantics not owned by TAP (SemanticsAction: semanticList); their
  descriptions are changed at once (saveall).
--%><%
    List semantics = (List) request.getAttribute("semanticList");
%>
<tap:tapFramework title="Semantics" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<h2>Semantics</h2>
<form name="semanticsform" method="post" action="semantics.do">
<input type="hidden" name="command" value="saveall"/>
<input type="hidden" name="semanticsize" value="<%= semantics == null ? 0 : semantics.size() %>"/>
<table id="semantics">
<tr><th>Semantic</th><th>Description</th></tr>
<% for (int i = 0; semantics != null && i < semantics.size(); i++) { ISemantic s = (ISemantic) semantics.get(i); %>
<tr><td><input type="hidden" name="semanticid<%= i %>" value="<%= h(s.getSemanticId()) %>"/><a href="semantics.do?command=detail_ui&amp;semanticid=<%= h(s.getSemanticId()) %>"><%= h(s.getName()) %></a></td>
<td><input type="text" name="description<%= i %>" value="<%= h(s.getDescription()) %>"/></td></tr>
<% } %>
</table>
<p><input type="submit" value="Save all"/></p>
</form>
</tap:tapFramework>
