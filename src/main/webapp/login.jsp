<%@ page contentType="text/html; charset=ISO-8859-1" %>
<html>
<head><title>TAP: log in</title></head>
<body>
<h1>TAP</h1>
<% if (request.getAttribute("error") != null) { %><p class="error">Unknown user name or wrong password.</p><% } %>
<form method="post" action="j_security_check">
  <p>User name <input type="text" name="j_username"/></p>
  <p>Password <input type="password" name="j_password"/></p>
  <p><input type="submit" value="Log in"/></p>
</form>
</body>
</html>
