<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ taglib uri="/tap" prefix="tap" %>
<%@ include file="/tap/jsp/framework/escape.jspf" %>
<%-- finder.do and finderprocessor.do: the folder tree, the current folder with its entries, and the
     forms to search it and to add or delete a folder. The current folder is the one named by the
     cookie finder_cookie (current_folder_meta_id:<id>), the root folder without it. --%>
<%  Object newFolderName = request.getAttribute("folder_name");
    Object newFolderDescription = request.getAttribute("description"); %>
<html>
<head>
<title>TAP: Finder</title>
</head>
<body>
<tap:mostRecentUrlRecord recentName="Finder"/>
<h1>Finder</h1>
<p><a href="home.do">Home</a></p>
<table width="100%"><tr>
<td valign="top" width="25%" id="folderTree">
<%  if (request.getAttribute("tap_folder") != null) { %>
  <tap:folderRender type="finder"/>
<%  } %>
</td>
<td valign="top">
  <h2 id="currentFolder"><%= h(request.getAttribute("current_path_name")) %></h2>
  <p>Folder id: <span id="currentFolderId"><%= h(request.getAttribute("current_folder_meta_id")) %></span>
  (<a href="folderpermprocessor.do?cmd=permissions&amp;CurrentFolderId=<%= u(request.getAttribute("current_folder_meta_id")) %>&amp;CurrentPathName=<%= u(request.getAttribute("current_path_name")) %>">permissions</a>,
   <a href="folderpermpermprocessor.do?cmd=grantchangeperm&amp;CurrentFolderId=<%= u(request.getAttribute("current_folder_meta_id")) %>&amp;CurrentPathName=<%= u(request.getAttribute("current_path_name")) %>">who may change them</a>)</p>
<%  if (request.getAttribute("error_message") != null && request.getAttribute("error_message").toString().length() > 0) { %>
  <p class="error" id="errorMessage"><%= h(request.getAttribute("error_message")) %></p>
<%  } %>
<%  if (request.getAttribute("content_list") != null) { %>
  <%@ include file="/tap/jsp/pages/finder/SearchForm.jspf" %>
  <%@ include file="/tap/jsp/pages/finder/ContentTable.jspf" %>
<%  } %>
  <h3>New folder in this folder</h3>
  <form id="newFolder" method="post" action="finderprocessor.do">
    <input type="hidden" name="cmd" value="add"/>
    Name <input type="text" name="FolderName" value="<%= h(newFolderName) %>"/>
    Description <input type="text" name="FolderDescription" value="<%= h(newFolderDescription) %>"/>
    <input type="submit" value="Add"/>
  </form>
  <form id="deleteFolder" method="post" action="finderprocessor.do">
    <input type="hidden" name="cmd" value="delete"/>
    <input type="submit" value="Delete this folder"/>
  </form>
  <iframe name="finderFrame" width="100%" height="300" src="findercontentlist.do"></iframe>
</td>
</tr></table>
</body>
</html>
