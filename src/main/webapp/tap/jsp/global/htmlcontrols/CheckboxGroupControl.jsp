<%@ include file="/tap/jsp/framework/escape.jspf" %><%
    String tapDisable = (String) request.getAttribute("DisableControl");
    String tapChecked = (String) request.getAttribute("Checked");
    if (request.getAttribute("Id") != null) {
%><span class="checkbox"><input type="checkbox" name="<%= h(request.getAttribute("Name")) %>" value="<%= h(request.getAttribute("Id")) %>"<%
    if (tapChecked != null && tapChecked.length() > 0) { %> checked="checked"<% }
    if (tapDisable != null && tapDisable.length() > 0) { %> disabled="disabled"<% } %>/><%= h(request.getAttribute("Label")) %></span><%= "vertical".equals(request.getAttribute("Align")) ? "<br/>" : " " %><%
    } %>
