<%@ include file="/tap/jsp/framework/escape.jspf" %><%
    String tapClass = (String) request.getAttribute("StyleClass");
    String tapDisable = (String) request.getAttribute("DisableControl");
%><textarea name="<%= h(request.getAttribute("Name")) %>" id="<%= h(request.getAttribute("Name")) %>" rows="<%= h(request.getAttribute("Rows")) %>" cols="<%= h(request.getAttribute("Columns")) %>"<%
    if (tapClass != null && tapClass.length() > 0) { %> class="<%= h(tapClass) %>"<% }
    if (tapDisable != null && tapDisable.length() > 0) { %> disabled="disabled"<% } %>><%= h(request.getAttribute("Value")) %></textarea><%
    if ("true".equals(request.getAttribute("IncludeHidden"))) {
%><input type="hidden" name="<%= h(request.getAttribute("Name")) %>" value="<%= h(request.getAttribute("Value")) %>"/><% } %>
