<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ include file="/tap/jsp/framework/escape.jspf" %>
<%-- findercontentlist.do and finderlist.do: the entries of the current folder, filtered, sorted and
     paged (frame "finderFrame" of the finder). --%>
<html>
<head><title>TAP: Folder content</title></head>
<body>
<h2 id="currentFolder"><%= h(request.getAttribute("current_path_name")) %></h2>
<%  if (request.getAttribute("selected_object_type") != null) { %>
<%@ include file="/tap/jsp/pages/finder/SearchForm.jspf" %>
<%  } %>
<%@ include file="/tap/jsp/pages/finder/ContentTable.jspf" %>
</body>
</html>
