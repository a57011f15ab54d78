<%@ page import="java.util.*,com.pribedex.tap.ui.tags.htmlcontrols.grid.*" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%
    DBGridTag grid = (DBGridTag) request.getAttribute("dbgridObj");
    int cols = ((Integer) request.getAttribute("lstColumns")).intValue();
%><table id="<%= h(grid.getId()) %>" class="<%= h(grid.getCssClass()) %>" width="<%= grid.getWidth() %>%" border="<%= grid.getBorder() %>">
<tr class="tapGridHeader"><%
    for (Iterator it = grid.getColumnsList().iterator(); it.hasNext(); ) {
        ColumnTagInterface col = (ColumnTagInterface) it.next();
%><th><%= h(col.getHeaderText()) %></th><%
    } %></tr>
<tr><td colspan="<%= cols %>" class="tapGridEmpty">No records found.</td></tr>
</table>
