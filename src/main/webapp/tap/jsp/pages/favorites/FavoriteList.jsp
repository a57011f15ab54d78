<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ include file="/tap/jsp/framework/escape.jspf" %>
<%-- favorite.do (shell frame "favLinkList"): the user's favorites, read through FavoriteDAO. --%>
<%  java.util.Collection entries = com.pribedex.tap.component.system.favorite.FavoriteDAO.getInstance().getAllFavorites(); %>
<html>
<head><title>TAP: Favorites</title></head>
<body>
<%@ include file="/tap/jsp/pages/favorites/Links.jspf" %>
</body>
</html>
