<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ include file="/tap/jsp/framework/escape.jspf" %>
<%-- recent.do (shell frame "recLinkList"): the user's recent pages, newest first, read through FavoriteDAO. --%>
<%  java.util.Collection entries = com.pribedex.tap.component.system.favorite.FavoriteDAO.getInstance().getAllRecents(); %>
<html>
<head><title>TAP: Recent pages</title></head>
<body>
<%@ include file="/tap/jsp/pages/favorites/Links.jspf" %>
</body>
</html>
