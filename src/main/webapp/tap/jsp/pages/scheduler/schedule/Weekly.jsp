<%-- Schedule type 2: every schedulefrequency_weekly weeks on the checked days. --%><% String schSuffix = "weekly"; String schDaysName = "dayofweek"; %>
<tr><td>Every</td><td><input type="text" name="schedulefrequency_weekly" size="3" value="1"/> week(s)</td></tr>
<%@ include file="Weekdays.jspf" %>
<%@ include file="Repeat.jspf" %>
