<%-- Schedule type 1: every schedulefrequency_daily days. --%><% String schSuffix = "daily"; %>
<tr><td>Every</td><td><input type="text" name="schedulefrequency_daily" size="3" value="1"/> day(s)</td></tr>
<%@ include file="Repeat.jspf" %>
