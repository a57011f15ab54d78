<%@ taglib uri="/tap" prefix="tap" %><%--
  Included by tapFramework and by pages (statically) before any tap tag: declares the tap prefix
  and puts the session locale the tags read for the "messages" bundle.
--%><%
    if (session.getAttribute("locale") == null) {
        java.util.Locale tapLocale = request.getLocale();
        session.setAttribute("locale", tapLocale != null ? tapLocale : java.util.Locale.getDefault());
    }
%>
