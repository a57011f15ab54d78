<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  structureelementlink.do, detail: a link between two elements of a structure
  (StructureElementLinkAction: structelementlinkid; the form posts the id as structureelementlinkid).
--%><%
    String linkId = (String) request.getAttribute("structelementlinkid");
    IStructureElementLink link = (dbmeta == null || linkId == null) ? null : dbmeta.getStructureElementLink(new Integer(linkId));
    List elements = link == null ? null : link.getStructure().getElements();
%><%!
    /** The options of a select over the elements of the structure. */
    static String elementOptions(List elements, Object current) {
        StringBuffer out = new StringBuffer();
        for (int i = 0; elements != null && i < elements.size(); i++) {
            IStructureElement e = (IStructureElement) elements.get(i);
            out.append("<option value=\"").append(h(e.getStructureElementId())).append('"')
                .append(selected(e.getStructureElementId(), current)).append('>').append(h(e.getName())).append("</option>");
        }
        return out.toString();
    }
%>
<tap:tapFramework title="Structure element link" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<% if (link != null) { %>
<p><a href="structure.do?command=detail_ui&amp;structureid=<%= h(link.getStructure().getStructureId()) %>">Structure <%= h(link.getStructure().getName()) %></a></p>
<h2>Link <%= h(linkId) %></h2>
<form name="elementlinkform" method="post" action="structureelementlink.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="structureelementlinkid" value="<%= h(linkId) %>"/>
<table>
<tr><td>Left element</td><td><select name="leftelementid"><%= elementOptions(elements, link.getLeftStructureElementId()) %></select></td></tr>
<tr><td>Right element</td><td><select name="rightelementid"><%= elementOptions(elements, link.getRightStructureElementId()) %></select></td></tr>
<tr><td>Description</td><td><input type="text" name="description" value="<%= h(link.getDescription()) %>"/></td></tr>
<tr><td>Order</td><td><input type="text" name="order" value="<%= link.getOrder() %>"/></td></tr>
<tr><td>Completor</td><td><input type="checkbox" name="completor" value="yes"<%= checked(link.isCompletor()) %>/></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<% } %>
</tap:tapFramework>
