<%@ page contentType="text/html; charset=ISO-8859-1" import="java.util.*" %><%@ include file="/tap/jsp/framework/escape.jspf" %>
<html>
<head><title>TAP: search results</title>
<link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/tap/css/ui-framework.css" /></head>
<body>
<h2>Search results for &quot;<%= h(request.getParameter("s1Txt")) %>&quot;</h2>
<%
    List results = (List) request.getAttribute("results");
    if (results == null || results.isEmpty()) {
%><p id="noResults">No pages found.</p><%
    } else {
%><ol id="searchResults"><%
        for (Iterator it = results.iterator(); it.hasNext(); ) {
            Map hit = (Map) it.next();
            String file = (String) hit.get("filename");
            String title = (String) hit.get("title");
            String href = file == null ? "#" : (file.startsWith("http") ? file
                    : request.getContextPath() + (file.startsWith("/") ? "" : "/") + file);
%>  <li><a href="<%= h(href) %>"><%= h(title == null || title.length() == 0 ? file : title) %></a>
      <div class="tapSearchTip"><%= hit.get("tip") == null ? "" : hit.get("tip") %></div></li>
<%      }
%></ol><%
    }
%>
</body>
</html>
