<%@ page contentType="text/html; charset=ISO-8859-1" %>
<html>
<head><title>Command-line tools</title></head>
<body>
<h1>Command-line tools</h1>
<i18n:when lang="default">
<p>DbFacts captures the tables, columns, keys, joins and statistics of a database into a
metadata file. DbEditor applies key edits, DbValidator checks the joins, DbQuality measures
join multiplicity against the data, and SemanticEngine tags tables and columns with roles.</p>
</i18n:when>
<i18n:when lang="de">
<p>DbFacts liest Tabellen, Spalten, Schl&uuml;ssel und Statistiken einer Datenbank in eine
Metadatendatei. SemanticEngine ordnet Tabellen und Spalten Rollen zu.</p>
</i18n:when>
</body>
</html>
