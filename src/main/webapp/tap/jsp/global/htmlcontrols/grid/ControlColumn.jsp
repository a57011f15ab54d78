<%@ page import="java.util.*,com.pribedex.tap.ui.tags.htmlcontrols.grid.*" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%
    ControlColumnTag col = (ControlColumnTag) request.getAttribute("controlObj");
    String value = (String) request.getAttribute("controlColumnPobjValue");
    Map selected = (Map) session.getAttribute("rowSelMap");
%><td<% if (col.getCssClass() != null) { %> class="<%= h(col.getCssClass()) %>"<% } %>><input type="<%= col.getMultiSelect() ? "checkbox" : "radio" %>" name="<%= h(request.getAttribute("name")) %>" value="<%= h(value) %>"<%
    if (selected != null && selected.containsKey(value)) { %> checked="checked"<% } %>/></td>
