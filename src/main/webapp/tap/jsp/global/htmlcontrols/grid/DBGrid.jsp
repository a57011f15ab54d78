<%@ page buffer="none" import="java.util.*,com.pribedex.tap.ui.tags.htmlcontrols.grid.*,com.pribedex.tap.ui.tags.htmlcontrols.grid.db.*" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%--
  One page of the grid. The columns write their own cells through the grid page's writer, so
  this fragment is unbuffered to keep its markup in order with theirs.
--%><%
    DBGridTag grid = (DBGridTag) request.getAttribute("dbgridObj");
    List cols = grid.getColumnsList();
    Model model = grid.getModel();
    int total = ((Integer) request.getAttribute("totRec")).intValue();
    int start = ((Integer) request.getAttribute("intStart")).intValue();
    int pageSize = grid.getPageSize() > 0 ? grid.getPageSize() : total;
%><table id="<%= h(grid.getId()) %>" class="<%= h(grid.getCssClass()) %>" width="<%= grid.getWidth() %>%" border="<%= grid.getBorder() %>" cellspacing="<%= grid.getCellSpacing() %>" cellpadding="<%= grid.getCellPadding() %>"<%
    if (grid.getBgColor() != null) { %> bgcolor="<%= h(grid.getBgColor()) %>"<% } %>>
<tr class="tapGridHeader"><%
    for (Iterator it = cols.iterator(); it.hasNext(); ) {
        ((ColumnTagInterface) it.next()).renderHeader();
    }
%></tr>
<%
    for (int r = 0; r < pageSize && start + r < total; r++) {
        DataRecord rec = model.nextRecord();
        if (rec == null) break;
        grid.setRecord(rec);
%><tr class="tapGridRow"><%
        for (Iterator it = cols.iterator(); it.hasNext(); ) {
            ColumnTagInterface col = (ColumnTagInterface) it.next();
            col.renderDetail(col instanceof RowNumColumnTag ? (Object) Integer.valueOf(start + r + 1)
                : grid.getColumnValue(col.getDataField()));
        }
%></tr>
<%
    }
%></table>
<input type="hidden" name="<%= h(grid.getId()) %>hdnUnchecked" value=""/><%
    if (grid.getPager() != null) {
        grid.getPager().renderPager(grid.getCurrentPage(), total, pageSize);
    }
%>
