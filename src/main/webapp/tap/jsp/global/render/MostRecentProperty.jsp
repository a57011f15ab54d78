<%@ include file="/tap/jsp/framework/escape.jspf" %><%--
  Records the page being shown as a recent link: the URL goes to the application attribute
  RecentUrl that RecentProcessor stores (with the session's favoriteName/favoriteTitle the tag
  set), through a hidden frame that runs the recent webflow (recentpropertyrender.do, whose page
  posts to recentprocessor.do). It also links the page to the favorite form.
--%><%
    String tapUri = (String) request.getAttribute("javax.servlet.forward.request_uri");
    String tapQuery = (String) request.getAttribute("javax.servlet.forward.query_string");
    if (tapUri == null) {
        tapUri = request.getRequestURI();
        tapQuery = request.getQueryString();
    }
    String tapCtx = request.getContextPath();
    if (tapUri.startsWith(tapCtx + "/")) tapUri = tapUri.substring(tapCtx.length() + 1);
    String tapUrl = tapQuery == null ? tapUri : tapUri + "?" + tapQuery;
    application.setAttribute("RecentUrl", tapUrl);
%>
<iframe name="tapRecentFrame" id="tapRecentFrame" width="0" height="0" style="display:none"
  src="<%= tapCtx %>/recentpropertyrender.do?command=add&amp;favoriteName=<%= h(java.net.URLEncoder.encode(String.valueOf(session.getAttribute("favoriteName")), "UTF-8")) %>"></iframe>
<a id="tapAddFavorite" href="<%= tapCtx %>/favoritepropertyrender.do?command=add&amp;curUrl=<%= h(java.net.URLEncoder.encode(tapUrl, "UTF-8")) %>">Add to favorites</a>
