<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ include file="/tap/jsp/framework/escape.jspf" %>
<%-- defaultuserselection.do: the default preferences of a role (form bean userPrefForm, whose id*
     fields name the TAP_DEFAULT_PREFERENCE rows; request attributes users = the roles, currentuser). --%>
<%  java.util.List roles = (java.util.List) request.getAttribute("users");
    com.pribedex.tap.component.system.preferences.UserPrefDTO form =
        (com.pribedex.tap.component.system.preferences.UserPrefDTO) request.getAttribute("userPrefForm");
    String current = (String) request.getAttribute("currentuser"); %>
<html>
<head><title>TAP: Default preferences</title></head>
<body>
<h1>Default preferences of <span id="currentRole"><%= h(current) %></span></h1>
<form id="chooseRole" method="post" action="defaultuserselection.do">
  <input type="hidden" name="pageaction" value="view"/>
  Role <select name="userselected">
<%  for (java.util.Iterator it = roles == null ? java.util.Collections.EMPTY_LIST.iterator() : roles.iterator(); it.hasNext(); ) {
        String role = (String) it.next(); %>
    <option value="<%= h(role) %>"<%= role.equals(current) ? " selected" : "" %>><%= h(role) %></option>
<%  } %>
  </select>
  <input type="submit" value="Show"/>
</form>
<form id="preferences" method="post" action="defaultuserselection.do">
  <input type="hidden" name="pageaction" value="update"/>
  <input type="hidden" name="userselected" value="<%= h(current) %>"/>
<%  String[][] ids = {
        {"idusername", form.getIdusername()}, {"idhomepage", form.getIdhomepage()},
        {"idtimezone", form.getIdtimezone()}, {"idoffset", form.getIdoffset()}, {"idmyevent", form.getIdmyevent()},
        {"idnotificationdeliverymailid", form.getIdnotificationdeliverymailid()},
        {"idnotificationdeliverymechanism", form.getIdnotificationdeliverymechanism()},
        {"idnotificationmailccopted", form.getIdnotificationmailccopted()},
        {"idnotificationmailbccopted", form.getIdnotificationmailbccopted()},
        {"idnotificationmailattachmentopted", form.getIdnotificationmailattachmentopted()}};
    for (int i = 0; i < ids.length; i++) { %>
  <input type="hidden" name="<%= ids[i][0] %>" value="<%= h(ids[i][1]) %>"/>
<%  } %>
<%@ include file="/tap/jsp/pages/preferences/Fields.jspf" %>
  <input type="submit" value="Save"/>
</form>
<p><a href="userselection.do?role=tapadmin">Preferences of the users</a></p>
</body>
</html>
