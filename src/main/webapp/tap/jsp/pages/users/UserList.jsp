<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ taglib uri="/tap" prefix="tap" %>
<%@ include file="/tap/jsp/framework/escape.jspf" %>
<%-- userlist.do (also after userprocessor.do): the TAP users (SELECTED_USERID, SELECTED_USERNAME)
     and the preferences of the chosen one (UserID, UserName, HomePage, TimeZone, USER_ROLE, ...),
     which userprocessor.do stores. --%>
<%  String[] ids = (String[]) request.getAttribute("SELECTED_USERID");
    String[] names = (String[]) request.getAttribute("SELECTED_USERNAME");
    Object userId = request.getAttribute("UserID");
    String role = (String) request.getAttribute("USER_ROLE"); %>
<html>
<head><title>TAP: Users</title></head>
<body>
<tap:mostRecentUrlRecord recentName="Users"/>
<h1>Users</h1>
<p class="error" id="preferenceError"><%= h(request.getAttribute("PREFERENCE_ERROR")) %></p>
<form id="chooseUser" method="get" action="userlist.do">
  <select name="userfilter">
<%  for (int i = 0; ids != null && i < ids.length; i++) { %>
    <option value="<%= h(ids[i]) %>"<%= ids[i].equals(userId) ? " selected" : "" %>><%= h(names[i]) %></option>
<%  } %>
  </select>
  <input type="submit" value="Show"/>
</form>
<table id="users" border="1">
  <tr><th>Id</th><th>User</th></tr>
<%  for (int i = 0; ids != null && i < ids.length; i++) { %>
  <tr><td><%= h(ids[i]) %></td><td><a href="userlist.do?userfilter=<%= u(ids[i]) %>"><%= h(names[i]) %></a></td></tr>
<%  } %>
</table>
<h2>User <span id="userId"><%= h(userId) %></span></h2>
<form id="userPreferences" method="post" action="userprocessor.do">
  <input type="hidden" name="userid" value="<%= h(userId) %>"/>
  <input type="hidden" name="userfilter" value="<%= h(userId) %>"/>
  <table>
    <tr><td>Name</td><td><input type="text" name="username" value="<%= h(request.getAttribute("UserName")) %>"/></td></tr>
    <tr><td>Role</td><td><select name="USERROLE">
<%  java.util.List roles = com.pribedex.tap.component.system.role.RoleParser.getRoleNames();
    for (int i = 0; i < roles.size(); i++) { %>
      <option value="<%= h(roles.get(i)) %>"<%= roles.get(i).equals(role) ? " selected" : "" %>><%= h(roles.get(i)) %></option>
<%  } %>
    </select></td></tr>
    <tr><td>E-mail address</td><td><input type="text" name="emailaddress" value="<%= h(request.getAttribute("notification.delivery.mail_id")) %>"/></td></tr>
    <tr><td>Home page</td><td><input type="text" name="homepage" value="<%= h(request.getAttribute("HomePage")) %>"/></td></tr>
    <tr><td>Time zone</td><td><input type="text" name="timezone" value="<%= h(request.getAttribute("TimeZone")) %>"/></td></tr>
    <tr><td>Notification priority</td><td><input type="text" name="NOTIFICATION_PRIORITY" value="<%= h(request.getAttribute("notification.delivery.mechanism")) %>"/></td></tr>
    <tr><td>On job completion</td><td><input type="text" name="JOB_COMPLETION_EVENT" value="<%= h(request.getAttribute("JobCompletionEvent")) %>"/></td></tr>
<%  String[][] flags = {
        {"CCOPTION", "Copy (cc)", (String) request.getAttribute("notification.mail.ccopted")},
        {"BCCOPTION", "Blind copy (bcc)", (String) request.getAttribute("notification.mail.bccopted")},
        {"ATTACHMENTOPTION", "As attachment", (String) request.getAttribute("notification.mail.attachmentopted")}};
    for (int i = 0; i < flags.length; i++) { %>
    <tr><td><%= flags[i][1] %></td><td><select name="<%= flags[i][0] %>">
      <option value="true"<%= "true".equals(flags[i][2]) ? " selected" : "" %>>yes</option>
      <option value="false"<%= "true".equals(flags[i][2]) ? "" : " selected" %>>no</option>
    </select></td></tr>
<%  } %>
  </table>
  <input type="submit" value="Save"/>
</form>
<p><a href="home.do">Home</a></p>
</body>
</html>
