<%@ taglib uri="/tap" prefix="tap" %><%--
  Opens the inner table of the shell: the menu cell here, the application cell after it
  (tapFramework writes it and closes both tables).
--%>
<table class="tapShell"><tr>
<td class="tapMenu" valign="top">
<tap:uINavigationBuilder status='<%= request.getParameter("navstatus") %>'/>
<div class="tapMenuBox"><b>Favorites</b><div id="tapFavorites"></div></div>
<div class="tapMenuBox"><b>Recent</b><div id="tapRecent"></div></div>
<div class="tapMenuBox"><b>Guide</b><div id="tapGuide"></div></div>
</td>
