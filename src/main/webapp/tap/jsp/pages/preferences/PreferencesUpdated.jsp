<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ include file="/tap/jsp/framework/escape.jspf" %>
<%-- userselection.do and defaultuserselection.do after a save: what was saved (form bean userPrefForm). --%>
<%  com.pribedex.tap.component.system.preferences.UserPrefDTO form =
        (com.pribedex.tap.component.system.preferences.UserPrefDTO) request.getAttribute("userPrefForm"); %>
<html>
<head><title>TAP: Preferences saved</title></head>
<body>
<h1>Preferences saved</h1>
<p>For <span id="savedFor"><%= h(form.getUserselected()) %></span>:
home page <%= h(form.getHomepage()) %>, time zone <%= h(form.getTimezone()) %>,
mail address <%= h(form.getNotificationdeliverymailid()) %>.</p>
<p><a href="userselection.do?role=<%= request.isUserInRole("tap.admin") ? "tapadmin" : "tapuser" %>">Preferences</a>
<%  if (request.isUserInRole("tap.admin")) { %> | <a href="defaultuserselection.do">Default preferences</a><% } %></p>
</body>
</html>
