<%@ include file="/tap/jsp/framework/escape.jspf" %><%
    Object tapText = request.getAttribute("text");
    if (tapText == null) tapText = request.getAttribute("Label");
    String tapId = (String) request.getAttribute("id");
    String tapClass = (String) request.getAttribute("styleClass");
    String tapClick = (String) request.getAttribute("onClick");
    String tapOver = (String) request.getAttribute("onMouseOver");
    String tapOut = (String) request.getAttribute("onMouseOut");
%><button type="button" class="tapButton <%= h(request.getAttribute("color")) %><%= tapClass != null ? " " + h(tapClass) : "" %>"<%
    if (tapId != null) { %> id="<%= h(tapId) %>"<% }
    if (tapClick != null) { %> onclick="<%= h(tapClick) %>"<% }
    if (tapOver != null) { %> onmouseover="<%= h(tapOver) %>"<% }
    if (tapOut != null) { %> onmouseout="<%= h(tapOut) %>"<% } %>><%= h(tapText) %><%= "true".equals(request.getAttribute("dropdown")) ? " &#9660;" : "" %></button>
