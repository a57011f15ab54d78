<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ taglib uri="/tap" prefix="tap" %>
<%@ include file="/tap/jsp/framework/escape.jspf" %>
<%-- userselection.do: a user's preferences (form bean userPrefForm; request attributes users and
     currentuser). With role=tapadmin every user can be chosen, otherwise only oneself. --%>
<%  java.util.List users = (java.util.List) request.getAttribute("users");
    String current = (String) request.getAttribute("currentuser");
    if (current == null) {
        current = ((com.pribedex.tap.component.system.preferences.UserPrefDTO) request.getAttribute("userPrefForm")).getUserselected();
    } %>
<html>
<head><title>TAP: Preferences</title></head>
<body>
<tap:mostRecentUrlRecord recentName="Preferences"/>
<h1>Preferences of <span id="currentUser"><%= h(current) %></span></h1>
<%  if (users == null) { %>
<p><a href="userselection.do?role=<%= request.isUserInRole("tap.admin") ? "tapadmin" : "tapuser" %>">Open the preferences</a></p>
<%  } else { %>
<form id="chooseUser" method="post" action="userselection.do">
  <input type="hidden" name="pageaction" value="view"/>
  User <select name="userselected">
<%      for (java.util.Iterator it = users.iterator(); it.hasNext(); ) {
            String name = (String) it.next(); %>
    <option value="<%= h(name) %>"<%= name.equals(current) ? " selected" : "" %>><%= h(name) %></option>
<%      } %>
  </select>
  <input type="submit" value="Show"/>
</form>
<form id="preferences" method="post" action="userselection.do">
  <input type="hidden" name="pageaction" value="update"/>
  <input type="hidden" name="userselected" value="<%= h(current) %>"/>
<%@ include file="/tap/jsp/pages/preferences/Fields.jspf" %>
  <input type="submit" value="Save"/>
</form>
<%  } %>
<%  if (request.isUserInRole("tap.admin")) { %>
<p><a href="userselection.do?role=tapadmin">Preferences of all users</a> |
   <a href="defaultuserselection.do">Default preferences of the roles</a></p>
<%  } %>
<p><a href="home.do">Home</a></p>
</body>
</html>
