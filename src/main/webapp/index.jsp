<%@ page contentType="text/html; charset=ISO-8859-1" %>
<% response.sendRedirect(request.getContextPath() + "/home.do"); %>
