<%@ page import="java.util.*,com.pribedex.tap.component.VOInterface" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%
    String tapName = (String) request.getAttribute("Name");
    String tapValue = (String) request.getAttribute("Value");
    String tapClass = (String) request.getAttribute("StyleClass");
    String tapDisable = (String) request.getAttribute("Disable");
    List tapOptions = (List) request.getAttribute("Options");
%><select name="<%= h(tapName) %>" id="<%= h(tapName) %>"<%
    if (tapClass != null && tapClass.length() > 0) { %> class="<%= h(tapClass) %>"<% }
    if (tapDisable != null && tapDisable.length() > 0) { %> disabled="disabled"<% } %>>
<option value=""></option>
<%  for (int i = 0; tapOptions != null && i < tapOptions.size(); i++) {
        VOInterface o = (VOInterface) tapOptions.get(i);
        String id = o.getId() == null ? "" : o.getId().toString();
%><option value="<%= h(id) %>"<%= id.equals(tapValue) ? " selected=\"selected\"" : "" %>><%= h(o.getLabel()) %></option>
<%  } %></select><%
    if (Boolean.TRUE.equals(request.getAttribute("DisableOnEdit")) && Boolean.TRUE.equals(request.getAttribute("IsCommandTypeEdit"))) {
%><input type="hidden" name="<%= h(tapName) %>" value="<%= h(tapValue) %>"/><% } %>
