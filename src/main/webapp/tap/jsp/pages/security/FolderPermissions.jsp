<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ include file="/tap/jsp/framework/escape.jspf" %>
<%-- folderpermprocessor.do: the permissions of a user or role on one folder. --%>
<html>
<head><title>TAP: Folder permissions</title></head>
<body>
<h1>Permissions on <span id="currentPath"><%= h(request.getAttribute("CurrentPathName")) %></span></h1>
<%@ include file="/tap/jsp/pages/security/Messages.jspf" %>
<p>Explicit settings: <span id="explicitSettings"><%= h(request.getAttribute("explicit_settings")) %></span></p>
<form id="folderPermissions" method="post" action="folderpermprocessor.do">
  <input type="hidden" name="CurrentFolderId" value="<%= h(request.getAttribute("CurrentFolderId")) %>"/>
  <input type="hidden" name="CurrentPathName" value="<%= h(request.getAttribute("CurrentPathName")) %>"/>
  User or role <%@ include file="/tap/jsp/pages/security/UserOrRoleList.jspf" %><br/>
<%@ include file="/tap/jsp/pages/security/PermissionFields.jspf" %>
  <button type="submit" name="cmd" value="retrieve">Show</button>
  <button type="submit" name="cmd" value="set">Set</button>
  <button type="submit" name="cmd" value="delete">Delete</button>
</form>
<p><a href="finder.do">Finder</a></p>
</body>
</html>
