<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%@ page import="com.pribedex.tap.system.query.XmlRowSet" %><%--
  The newest rows of TAP_LOG (LOGS) of the log actions, the form deleting a time range
  (LOG_FROM, LOG_TO as yyyy-mm-dd hh:mm:ss) and the delete-all button. A refused range comes
  back with ERROR: tsfrom or tsto (not a timestamp) or ww (from after to).
--%><%
    XmlRowSet logRows = (XmlRowSet) request.getAttribute("LOGS");
    Object logError = request.getAttribute("ERROR");
    String logErrorText = "tsfrom".equals(logError) ? "The start is not a time (yyyy-mm-dd hh:mm:ss)."
        : "tsto".equals(logError) ? "The end is not a time (yyyy-mm-dd hh:mm:ss)."
        : "ww".equals(logError) ? "The start is after the end." : null;
    String logFrom = request.getAttribute("LOG_FROM") != null ? (String) request.getAttribute("LOG_FROM") : request.getParameter("LOG_FROM");
    String logTo = request.getAttribute("LOG_TO") != null ? (String) request.getAttribute("LOG_TO") : request.getParameter("LOG_TO");
%>
<tap:tapFramework title="Logs" includeTapForm="false">
<h2>Logs</h2>
<% if (logErrorText != null) { %><p class="error" id="logError"><%= logErrorText %></p><% } %>
<form name="logdelete" id="logdelete" method="post" action="logdeletefromto.do">
  Delete the logs from <input type="text" name="LOG_FROM" size="20" value="<%= h(logFrom) %>"/>
  to <input type="text" name="LOG_TO" size="20" value="<%= h(logTo) %>"/>
  <input type="submit" value="Delete"/>
  <input type="submit" value="Delete all" onclick="if (!confirm('Delete all logs?')) return false; this.form.action='logdeleteall.do';"/>
</form>
<% if (logRows == null) { %>
<p><a href="logdisplay.do">Show the logs</a></p>
<% } else { %>
<table class="tapListTable" id="logTable">
<tr><th>Machine</th><th>User</th><th>Level</th><th>Component</th><th>Classification</th><th>Message</th><th>Bundle</th><th>Time</th><th>Time zone</th><th>Data</th><th>Exception</th></tr>
<% if (logRows.getNumRows() == 0) { %><tr><td colspan="11" class="tapListEmpty">No logs.</td></tr><% } %>
<% for (int r = 0; r < logRows.getNumRows(); r++) { %>
<tr class="tapListRow"><% for (int c = 0; c < logRows.getNumCols(); c++) { %><td><%= h(logRows.getValue(r, c)) %></td><% } %></tr>
<% } %>
</table>
<% } %>
</tap:tapFramework>
