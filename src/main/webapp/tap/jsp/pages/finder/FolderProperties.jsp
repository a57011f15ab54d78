<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ include file="/tap/jsp/framework/escape.jspf" %>
<%-- finderprocessor.do when the folder could not be added or deleted: the message and the form again. --%>
<html>
<head><title>TAP: Folder</title></head>
<body>
<h1>Folder</h1>
<p>Current folder: <span id="currentFolder"><%= h(request.getAttribute("current_path_name")) %></span></p>
<p class="error" id="errorMessage"><%= h(request.getAttribute("error_message")) %></p>
<form id="newFolder" method="post" action="finderprocessor.do">
  <input type="hidden" name="cmd" value="add"/>
  Name <input type="text" name="FolderName" value="<%= h(request.getAttribute("folder_name")) %>"/>
  Description <input type="text" name="FolderDescription" value="<%= h(request.getAttribute("description")) %>"/>
  <input type="submit" value="Add"/>
</form>
<p><a href="finder.do">Back to the finder</a></p>
</body>
</html>
