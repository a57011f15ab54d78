<%@ taglib uri="/tap" prefix="tap" %><%--
  Opens the inner table of the shell: the menu cell here, the application cell after it
  (tapFramework writes it and closes both tables). Submenus start open unless the request gives
  the menu state (navstatus: one '0'/'1' per folder, from the second character on).
--%><%
    String tapNavStatus = request.getParameter("navstatus");
    if (tapNavStatus == null) {
        java.util.List tapMenu = (java.util.List) application.getAttribute("MenuInfo");
        StringBuffer open = new StringBuffer("1");
        for (int i = 0; tapMenu != null && i < tapMenu.size(); i++) open.append('1');
        tapNavStatus = open.toString();
    }
%>
<table class="tapShell"><tr>
<td class="tapMenu" valign="top">
<tap:uINavigationBuilder status="<%= tapNavStatus %>"/>
<div class="tapMenuBox"><b>Favorites</b><div id="tapFavorites"></div></div>
<div class="tapMenuBox"><b>Recent</b><div id="tapRecent"></div></div>
<div class="tapMenuBox"><b>Guide</b><div id="tapGuide"></div></div>
</td>
