<%@ include file="/tap/jsp/framework/escape.jspf" %><%
    String tapType = (String) request.getAttribute("Type");
    if (tapType == null || tapType.length() == 0) tapType = "text";
    String tapMax = (String) request.getAttribute("Maxlength");
    boolean tapDisabled = "true".equals(request.getAttribute("DisabledControl"));
    String tapClass = (String) request.getAttribute("StyleClass");
%><input type="<%= h(tapType) %>" name="<%= h(request.getAttribute("Name")) %>" id="<%= h(request.getAttribute("Name")) %>" value="<%= h(request.getAttribute("Value")) %>" size="<%= h(request.getAttribute("Size")) %>"<%
    if (tapMax != null && !tapMax.startsWith("-")) { %> maxlength="<%= h(tapMax) %>"<% }
    if (tapClass != null && tapClass.length() > 0) { %> class="<%= h(tapClass) %>"<% }
    if ("true".equals(request.getAttribute("IsTabIndex"))) { %> tabindex="<%= h(request.getAttribute("TabIndex")) %>"<% }
    if (tapDisabled) { %> disabled="disabled"<% } %>/><%
    if ("true".equals(request.getAttribute("IncludeHiddenInput"))) {
%><input type="hidden" name="<%= h(request.getAttribute("Name")) %>" value="<%= h(request.getAttribute("Value")) %>"/><% } %>
