<%@ page contentType="text/html; charset=ISO-8859-1" import="com.pribedex.tap.system.user.UserDelegateLocal" %>
<%@ taglib uri="/tap" prefix="tap" %>
<%@ include file="/tap/jsp/framework/escape.jspf" %>
<%-- The TAP shell (home.do): header, search, menu and the hidden frames of the home page,
     favorites, recent pages, guides and the event poll come from the tapFramework tag; the home
     page (homepage.do) is copied into tapHomeContent. --%>
<%-- A realm user opening the shell for the first time becomes a TAP user (its TAP_USER row, with
     the default preferences of its roles). --%>
<%
    UserDelegateLocal users = new UserDelegateLocal();
    if (!users.isUser())
    {
        users.addCurrentUser();
    }
%>
<tap:tapFramework title="TAP">
<div id="tapHome">
  <h1>TAP home</h1>
  <p>Welcome, <%= h(request.getRemoteUser()) %>.</p>
  <div id="tapHomeContent"></div>
</div>
</tap:tapFramework>
