<%@ page contentType="text/html; charset=ISO-8859-1" isErrorPage="true" %>
<html>
<head><title>TAP: error</title></head>
<body>
<h1>Error</h1>
<p id="error"><%= exception != null ? exception.toString() : String.valueOf(request.getAttribute("javax.servlet.error.message")) %></p>
</body>
</html>
