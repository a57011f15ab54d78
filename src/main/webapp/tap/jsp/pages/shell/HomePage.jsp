<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ include file="/tap/jsp/framework/escape.jspf" %>
<%-- Home page content (homepage.do), loaded by the shell into its hidden frame "TapFrame". --%>
<html>
<head><title>TAP home page</title></head>
<body>
<div id="homepage">
  <h2>Start</h2>
  <p>Logged in as <%= h(request.getRemoteUser()) %>.</p>
  <ul>
    <li><a href="<%= request.getContextPath() %>/finder.do" target="_top">Finder</a></li>
    <li><a href="<%= request.getContextPath() %>/displayGuide.do" target="_top">Guides</a></li>
    <li><a href="<%= request.getContextPath() %>/favorite.do" target="_top">Favorites</a></li>
    <li><a href="<%= request.getContextPath() %>/recent.do" target="_top">Recent pages</a></li>
    <li><a href="<%= request.getContextPath() %>/userselection.do?role=<%= request.isUserInRole("tap.admin") ? "tapadmin" : "tapuser" %>" target="_top">Preferences</a></li>
  </ul>
</div>
</body>
</html>
