<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ include file="/tap/jsp/framework/escape.jspf" %>
<%-- foldersecurityadminprocessor.do: the default folder permissions (those of tap.admin on the root
     folder); setting them turns folder security on, deleting them turns it off. --%>
<html>
<head><title>TAP: Default folder permissions</title></head>
<body>
<h1>Default folder permissions</h1>
<%@ include file="/tap/jsp/pages/security/Messages.jspf" %>
<form id="folderSecurity" method="post" action="foldersecurityadminprocessor.do">
<%@ include file="/tap/jsp/pages/security/PermissionFields.jspf" %>
  <button type="submit" name="cmd" value="set">Set</button>
  <button type="submit" name="cmd" value="delete">Delete</button>
</form>
<p><a href="securityadministration.do">Folder security</a></p>
</body>
</html>
