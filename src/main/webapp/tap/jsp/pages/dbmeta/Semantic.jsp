<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  semantics.do, detail: a semantic (SemanticsAction: semanticid).
--%><%
    String semanticId = (String) request.getAttribute("semanticid");
    ISemantic semantic = (dbmeta == null || semanticId == null) ? null : dbmeta.getSemantic(new Integer(semanticId));
%>
<tap:tapFramework title="Semantic" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<p><a href="semantics.do?command=summary_ui">Semantics</a></p>
<% if (semantic != null) { %>
<h2>Semantic <%= h(semantic.getName()) %></h2>
<form name="semanticform" method="post" action="semantics.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="semanticid" value="<%= h(semanticId) %>"/>
<table>
<tr><td>Description</td><td><input type="text" name="description" value="<%= h(semantic.getDescription()) %>"/></td></tr>
<tr><td>Order</td><td><input type="text" name="order" value="<%= semantic.getOrder() %>"/></td></tr>
<tr><td>Display order</td><td><input type="text" name="dispOrder" value="<%= semantic.getDisplayOrder() %>"/></td></tr>
<tr><td>Owner application</td><td><input type="text" name="owner" value="<%= h(semantic.getOwnerApp()) %>"/></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<% } %>
</tap:tapFramework>
