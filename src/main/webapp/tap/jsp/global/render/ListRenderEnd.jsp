<%@ page import="java.util.*,com.pribedex.tap.component.VOInterface,org.apache.commons.beanutils.PropertyUtils" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%@ include file="/tap/jsp/framework/submit.jspf" %><%!
    /** Reads a bean property of a row; a value object shows its label, a failure shows nothing. */
    static Object tapProperty(Object row, String name) {
        if (row == null || name == null) return null;
        try {
            Object v = PropertyUtils.getProperty(row, name);
            return (v instanceof VOInterface) ? ((VOInterface) v).getLabel() : v;
        } catch (Exception e) {
            return null;
        }
    }

    /** The id the actions read as viewerobjectid: the row id, joined to its folder resource id if any. */
    static String tapRowId(Object row, Map resourceIds) {
        Object id = (row instanceof VOInterface) ? ((VOInterface) row).getId() : null;
        if (id == null) {
            try { id = PropertyUtils.getProperty(row, "id"); } catch (Exception e) { id = null; }
        }
        if (id == null) return "";
        Object resourceId = (resourceIds == null) ? null : resourceIds.get(id.toString());
        return resourceId == null ? id.toString() : id + ":" + resourceId;
    }
%><%
    List tapHeaders = (List) request.getAttribute("TableHeaders");
    List tapRows = (List) request.getAttribute("GroupList");
    Map tapResourceIds = (Map) request.getAttribute("resource_ids");
    String tapFormName = (String) request.getAttribute("FormName");
    boolean tapOwnForm = (tapFormName == null || tapFormName.length() == 0);
    if (tapOwnForm) tapFormName = "tapListForm";
    String tapPropertyAction = (String) request.getAttribute("PropertyAction");
    String tapExportAction = (String) request.getAttribute("ExportAction");
    boolean tapMulti = Boolean.TRUE.equals(request.getAttribute("EnableMultiSelect"));
    String tapPage = request.getAttribute("page") == null ? "" : request.getAttribute("page").toString();
    if (tapOwnForm) {
%><form name="tapListForm" id="tapListForm" method="post" action="<%= h(tapPropertyAction) %>">
<input type="hidden" name="viewerobjectid" value=""/>
<input type="hidden" name="command" value=""/>
<input type="hidden" name="page" value="<%= h(tapPage) %>"/>
<%  } %>
<table class="tapListTable" id="tapListTable">
<tr><th></th><% for (int i = 0; tapHeaders != null && i < tapHeaders.size(); i++) { Object[] hd = (Object[]) tapHeaders.get(i); %><th><%= h(hd[0]) %></th><% } %></tr>
<%
    if (tapRows == null || tapRows.isEmpty()) {
%><tr><td colspan="<%= h(request.getAttribute("GetTableRowSpan")) %>" class="tapListEmpty">No items.</td></tr>
<%
    } else {
        for (int r = 0; r < tapRows.size(); r++) {
            Object row = tapRows.get(r);
            String rowId = tapRowId(row, tapResourceIds);
%><tr class="tapListRow"><td><input type="<%= tapMulti ? "checkbox" : "radio" %>" name="tapListSelection" value="<%= h(rowId) %>" onclick="tapSelect(this);"/></td><%
            for (int i = 0; tapHeaders != null && i < tapHeaders.size(); i++) {
                Object[] hd = (Object[]) tapHeaders.get(i);
                Object v = tapProperty(row, (String) hd[1]);
                if (Boolean.TRUE.equals(hd[2])) {
%><td><input type="text" name="<%= h(hd[1]) %>" value="<%= h(v) %>"/></td><%
                } else if (i == 0 && tapPropertyAction != null && tapPropertyAction.length() > 0) {
                    String sep = tapPropertyAction.indexOf('?') >= 0 ? "&" : "?";
%><td><a href="<%= h(tapPropertyAction + sep + "command=" + ("true".equals(request.getAttribute("EnableEdit")) ? "edit" : "view") + "&viewerobjectid=" + java.net.URLEncoder.encode(rowId, "UTF-8")) %>"><%= h(v) %></a></td><%
                } else {
%><td><%= h(v) %></td><%
                }
            }
%></tr>
<%
        }
    }
    String pa = js(tapPropertyAction);
%></table>
<div class="tapListButtons">
<% if (Boolean.TRUE.equals(request.getAttribute("EnableAdd"))) { %><input type="button" id="tapListAdd" value="Add" onclick="return tapSubmit('<%= js(tapFormName) %>', '<%= pa %>', 'add');"/>
<% } if ("true".equals(request.getAttribute("EnableEdit"))) { %><input type="button" id="tapListEdit" value="Edit" onclick="return tapSubmit('<%= js(tapFormName) %>', '<%= pa %>', 'edit');"/>
<% } if ("true".equals(request.getAttribute("EnableView"))) { %><input type="button" id="tapListView" value="View" onclick="return tapSubmit('<%= js(tapFormName) %>', '<%= pa %>', 'view');"/>
<% } if ("true".equals(request.getAttribute("EnableCopy"))) { %><input type="button" id="tapListCopy" value="Copy" onclick="return tapSubmit('<%= js(tapFormName) %>', null, 'copy');"/>
<% } if ("true".equals(request.getAttribute("EnableDelete"))) { %><input type="button" id="tapListDelete" value="Delete" onclick="if (confirm('Delete the selected item?')) return tapSubmit('<%= js(tapFormName) %>', null, 'delete'); return false;"/>
<% } if ("true".equals(request.getAttribute("EnableSaveAll"))) { %><input type="button" id="tapListSaveAll" value="Save All" onclick="return tapSubmit('<%= js(tapFormName) %>', null, 'saveall');"/>
<% } if ("true".equals(request.getAttribute("EnableImport"))) { %><input type="button" id="tapListImport" value="Import" onclick="return tapSubmit('<%= js(tapFormName) %>', null, 'import');"/>
<% } if ("true".equals(request.getAttribute("EnableExport")) && tapExportAction != null) { %><input type="button" id="tapListExport" value="Export" onclick="return tapSubmit('<%= js(tapFormName) %>', '<%= js(tapExportAction) %>', 'export');"/>
<% } %></div>
<% if (tapOwnForm) { %></form>
<% } %></div>
