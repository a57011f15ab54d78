<%@ page contentType="text/html; charset=ISO-8859-1" %>
<html>
<head><title>TAP plugin sample</title></head>
<body>
  <div id="workspace">
    <p>Plugin sample: workspace content.</p>
  </div>
  <div id="properties">
    <p>Plugin sample: properties content.</p>
  </div>
</body>
</html>
