<%@ page import="java.util.*,com.pribedex.tap.component.VOInterface" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%
    String tapName = (String) request.getAttribute("Name");
    String tapValue = (String) request.getAttribute("Value");
    String tapDisable = (String) request.getAttribute("DisableControl");
    boolean tapVertical = "vertical".equals(request.getAttribute("Align"));
    List tapList = (List) request.getAttribute("RadioList");
    for (int i = 0; tapList != null && i < tapList.size(); i++) {
        VOInterface o = (VOInterface) tapList.get(i);
        String id = o.getId() == null ? "" : o.getId().toString();
%><span class="<%= h(request.getAttribute("StyleClass")) %>"><input type="radio" name="<%= h(tapName) %>" value="<%= h(id) %>"<%
        if (id.equals(tapValue)) { %> checked="checked"<% }
        if (tapDisable != null && tapDisable.length() > 0) { %> disabled="disabled"<% } %>/><%= h(o.getLabel()) %></span><%= tapVertical ? "<br/>" : " " %><%
    }
    if (Boolean.TRUE.equals(request.getAttribute("DisableEdit"))) {
%><input type="hidden" name="<%= h(tapName) %>" value="<%= h(tapValue) %>"/><% } %>
