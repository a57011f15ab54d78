<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ taglib uri="/tap" prefix="tap" %>
<%@ include file="/tap/jsp/pages/shell/Html.jspf" %>
<%-- The TAP shell (home.do): header, menu and the hidden frames of the home page, favorites,
     recent pages, guides and the event poll come from the tapFramework tag. --%>
<tap:tapFramework title="TAP" includeTapForm="false">
<div id="tapHome">
  <h1>TAP home</h1>
  <p>Welcome, <%= h(request.getRemoteUser()) %>.</p>
  <form method="post" action="<%= request.getContextPath() %>/search">
    Search the pages: <tap:searchBox name="s1" id="homeSearch" txtValue="" btnValue="tap.search.button.label"/>
  </form>
  <ul>
    <li><a href="finder.do">Finder</a>: browse the folders and the objects in them</li>
    <li><a href="favorite.do">Favorites</a> and <a href="recent.do">recent pages</a></li>
    <li><a href="displayGuide.do">Guides</a>: step-by-step help</li>
    <li><a href="userselection.do?role=<%= request.isUserInRole("tap.admin") ? "tapadmin" : "tapuser" %>">Preferences</a></li>
  </ul>
</div>
</tap:tapFramework>
