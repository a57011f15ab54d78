<%@ page contentType="text/html; charset=ISO-8859-1" %>
<html>
<head><title>DbRun</title></head>
<body>
<h1>DbRun</h1>
<i18n:when lang="default">
<p>DbRun runs a SQL script, one statement per line. With undo=yes it runs only the DROP
TABLE and ALTER TABLE lines; failbail is the number of failed statements it accepts.</p>
</i18n:when>
<i18n:when lang="de">
<p>DbRun f&uuml;hrt ein SQL-Skript aus, eine Anweisung pro Zeile.</p>
</i18n:when>
</body>
</html>
