<%@ page contentType="text/html; charset=ISO-8859-1" %>
<html>
<head><title>TAP</title></head>
<body>
<h1>TAP</h1>
</body>
</html>
