<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ taglib uri="/tap" prefix="tap" %>
<%-- recentpropertyrender.do: records the page last named in the session (favoriteName,
     favoriteTitle, set by the mostRecentUrlRecord tag) as a recent page; the form sends itself to
     recentprocessor.do. --%>
<html>
<head><title>TAP: Recent page</title></head>
<body onload="document.forms['recentpropertyform'].submit();">
<tap:formRender name="recentpropertyform" action="recentprocessor.do" method="post">
  <p>Recording <%= session.getAttribute("favoriteTitle") == null ? "" : session.getAttribute("favoriteTitle").toString().replace("<", "&lt;") %>.</p>
  <noscript><input type="submit" value="Record"/></noscript>
</tap:formRender>
</body>
</html>
