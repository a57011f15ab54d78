<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ taglib uri="/tap" prefix="tap" %>
<%-- securityadministration.do: the folder security pages. --%>
<html>
<head><title>TAP: Folder security</title></head>
<body>
<tap:mostRecentUrlRecord recentName="Folder security"/>
<h1>Folder security</h1>
<ul>
  <li><a href="foldersecurityadminprocessor.do?cmd=foldersecurity">Default folder permissions</a>: turn folder security on or off</li>
  <li><a href="finder.do">Finder</a>: choose a folder, then its permissions and who may change them</li>
</ul>
<p><a href="home.do">Home</a></p>
</body>
</html>
