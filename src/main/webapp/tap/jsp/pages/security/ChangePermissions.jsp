<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ include file="/tap/jsp/framework/escape.jspf" %>
<%-- folderpermpermprocessor.do: who may change the permissions of one folder. --%>
<html>
<head><title>TAP: Permission to change permissions</title></head>
<body>
<h1>Who may change the permissions of <span id="currentPath"><%= h(request.getAttribute("CurrentPathName")) %></span></h1>
<%@ include file="/tap/jsp/pages/security/Messages.jspf" %>
<p>Explicit settings: <span id="explicitSettings"><%= h(request.getAttribute("explicit_settings")) %></span></p>
<form id="changePermissions" method="post" action="folderpermpermprocessor.do">
  <input type="hidden" name="CurrentFolderId" value="<%= h(request.getAttribute("CurrentFolderId")) %>"/>
  <input type="hidden" name="CurrentPathName" value="<%= h(request.getAttribute("CurrentPathName")) %>"/>
  User or role <%@ include file="/tap/jsp/pages/security/UserOrRoleList.jspf" %>
  <button type="submit" name="cmd" value="retrieve">Show</button>
  <button type="submit" name="cmd" value="grant">Grant</button>
  <button type="submit" name="cmd" value="revoke">Revoke</button>
</form>
<p><a href="finder.do">Finder</a></p>
</body>
</html>
