<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  legend.do, detail: a legend and its legend structures (LegendAction: legend, legendid,
  structureslist). Its structures are changed at once through legendstructure.do (saveall).
--%><%
    ILegend legend = (ILegend) request.getAttribute("legend");
    String legendId = (String) request.getAttribute("legendid");
    List structures = (List) request.getAttribute("structureslist");
    List legendStructures = legend == null ? null : legend.getLegendStructures();
%><%!
    /** The options of a select over the structures of the metadata. */
    static String structureOptions(List structures, Object current) {
        StringBuffer out = new StringBuffer();
        for (int i = 0; structures != null && i < structures.size(); i++) {
            IStructure s = (IStructure) structures.get(i);
            out.append("<option value=\"").append(h(s.getStructureId())).append('"').append(selected(s.getStructureId(), current))
                .append('>').append(h(s.getName())).append("</option>");
        }
        return out.toString();
    }
%>
<tap:tapFramework title="Legend" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<p><a href="legend.do?command=summary_ui">Legends</a></p>
<% if (legend != null) { %>
<h2>Legend <%= h(legend.getName()) %></h2>
<form name="legendform" method="post" action="legend.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="legendid" value="<%= h(legendId) %>"/>
<input type="hidden" name="structname" value="<%= h(legend.getName()) %>"/>
<table>
<tr><td>Name</td><td><input type="text" name="legendname" value="<%= h(legend.getName()) %>"/></td></tr>
<tr><td>Description</td><td><input type="text" name="description" value="<%= h(legend.getDescription()) %>"/></td></tr>
<tr><td>Order</td><td><input type="text" name="legendorder" value="<%= legend.getOrder() %>"/></td></tr>
<tr><td>Display order</td><td><input type="text" name="displayorder" value="<%= legend.getDisplayOrder() %>"/></td></tr>
<tr><td>Legend type</td><td><select name="legendtype"><%= options(LegendType.LegendTypeList, legend.getLegendTypeCd()) %></select></td></tr>
<tr><td>Column type</td><td><select name="columntype"><%= options(ColumnType.ColumnTypeList, legend.getColumnTypeCd()) %></select></td></tr>
<tr><td>User editable</td><td><input type="checkbox" name="usereditable" value="yes"<%= checked(legend.isUserEditable()) %>/></td></tr>
<tr><td>Display mask</td><td><input type="text" name="displaymask" value="<%= h(legend.getDisplayMask()) %>"/></td></tr>
<tr><td>Aggregate function</td><td><input type="text" name="aggrfunction" value="<%= h(legend.getAggregateFunction()) %>"/></td></tr>
<tr><td>Secondary aggregate function</td><td><input type="text" name="secaggrfunc" value="<%= h(legend.getSecondaryAggregateFunction()) %>"/></td></tr>
<tr><td>Supports outer join</td><td><input type="checkbox" name="supportouterjoin" value="yes"<%= checked(legend.isSupportsOuterJoin()) %>/></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<h3>Legend structures</h3>
<form name="legendstructuresform" method="post" action="legendstructure.do">
<input type="hidden" name="command" value="saveall"/>
<input type="hidden" name="legendid" value="<%= h(legendId) %>"/>
<input type="hidden" name="legendname" value="<%= h(legend.getName()) %>"/>
<input type="hidden" name="legstructsize" value="<%= legendStructures == null ? 0 : legendStructures.size() %>"/>
<table id="legendstructures">
<tr><th>Legend structure</th><th>Name</th><th>Description</th><th>Primary</th><th>Secondary</th></tr>
<% for (int i = 0; legendStructures != null && i < legendStructures.size(); i++) { ILegendStructure s = (ILegendStructure) legendStructures.get(i); %>
<tr><td><input type="hidden" name="legendstructid<%= i %>" value="<%= h(s.getLegendStructureId()) %>"/><input type="hidden" name="legendstructnameorg<%= i %>" value="<%= h(s.getName()) %>"/><a href="legendstructure.do?command=detail_ui&amp;legendid=<%= h(legendId) %>&amp;legstructureid=<%= h(s.getLegendStructureId()) %>"><%= h(s.getName()) %></a></td>
<td><input type="text" name="legendstructname<%= i %>" value="<%= h(s.getName()) %>"/></td>
<td><input type="text" name="legendstructdesc<%= i %>" value="<%= h(s.getDescription()) %>"/></td>
<td><select name="primarystructure<%= i %>"><%= structureOptions(structures, s.getPrimaryStructureId()) %></select></td>
<td><select name="secondarystructure<%= i %>"><%= structureOptions(structures, s.getSecondaryStructureId()) %></select></td></tr>
<% } %>
</table>
<p><input type="submit" value="Save all"/></p>
</form>
<% } %>
</tap:tapFramework>
