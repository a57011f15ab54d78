<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  categorytabledefinedcondition.do, detail: the category of a column whose values come from a
  table (CategoryTableDefinedConditionAction: cattableobj).
--%><%
    ICategoryTableDefinedCondition category = (ICategoryTableDefinedCondition) request.getAttribute("cattableobj");
    String tableId = (String) request.getAttribute("tableid");
    String columnId = (String) request.getAttribute("columnid");
    List tables = dbmeta == null ? null : dbmeta.getDbMeta().getAllTables();
    IDbTable valueTable = category == null ? null : category.getTable();
    List valueColumns = valueTable == null ? null : valueTable.getDbColumns();
%><%!
    /** The options of a select over the columns of the value table; "" for none. */
    static String columnOptions(List columns, Object current) {
        StringBuffer out = new StringBuffer("<option value=\"\"></option>");
        for (int i = 0; columns != null && i < columns.size(); i++) {
            IDbColumn c = (IDbColumn) columns.get(i);
            out.append("<option value=\"").append(h(c.getColumnId())).append('"').append(selected(c.getColumnId(), current))
                .append('>').append(h(c.getColumnName())).append("</option>");
        }
        return out.toString();
    }
%>
<tap:tapFramework title="Table-defined category" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<p><a href="columncategory.do?command=detail_ui&amp;tableid=<%= h(tableId) %>&amp;columnid=<%= h(columnId) %>">Column</a></p>
<% if (category != null) { %>
<h2>Table-defined category <%= h(category.getCategoryTableConditionId()) %></h2>
<form name="tabledefinedform" method="post" action="categorytabledefinedcondition.do">
<input type="hidden" name="command" value="save"/>
<input type="hidden" name="tableid" value="<%= h(tableId) %>"/>
<input type="hidden" name="columnid" value="<%= h(columnId) %>"/>
<input type="hidden" name="cattableid" value="<%= h(category.getCategoryTableConditionId()) %>"/>
<table>
<tr><td>Value table</td><td><select name="txtcattableid"><% for (int i = 0; tables != null && i < tables.size(); i++) { IDbTable t = (IDbTable) tables.get(i); %><option value="<%= h(t.getTableId()) %>"<%= selected(t.getTableId(), category.getTableId()) %>><%= h(t.getTableName()) %></option><% } %></select></td></tr>
<tr><td>Description</td><td><input type="text" name="txtcatdescription" value="<%= h(category.getDescription()) %>"/></td></tr>
<tr><td>Description column</td><td><select name="desccolumn"><%= columnOptions(valueColumns, category.getDescColId()) %></select></td></tr>
<tr><td>Primary column</td><td><select name="primarycollumn"><%= columnOptions(valueColumns, category.getPriColId()) %></select></td></tr>
<tr><td>Secondary column</td><td><select name="secondarycolumn"><%= columnOptions(valueColumns, category.getSecColId()) %></select></td></tr>
<tr><td>Outer-join column</td><td><select name="outerjoincolumn"><%= columnOptions(valueColumns, category.getOuterJoinColId()) %></select>
 value <input type="text" name="txtouterjoinvalue" value="<%= h(category.getOuterJoinValue()) %>"/></td></tr>
<tr><td>Sort column</td><td><select name="sortcolumn"><%= columnOptions(valueColumns, category.getSortColId()) %></select>
 <select name="sortdirectiontype"><%= options(SortDirectionType.SortDirectionTypeList, category.getSortDirection()) %></select></td></tr>
<tr><td>Operator</td><td><select name="comparisionoperator"><%= options(OperatorType.OperatorTypeList, category.getComparisonOperator()) %></select></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<% } %>
</tap:tapFramework>
