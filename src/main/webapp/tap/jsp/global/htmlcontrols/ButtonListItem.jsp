<%@ page import="java.util.*" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%
    List tapItems = (List) request.getAttribute("listitem");
    for (int i = 0; tapItems != null && i < tapItems.size(); i++) {
        Object[] item = (Object[]) tapItems.get(i);
%><br/><a href="#" onclick="<%= h(item[1]) %>; return false;"><%= h(item[0]) %></a><%
    } %></span></span>
