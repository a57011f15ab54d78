<%-- Schedule type 3: every schedulefrequency_fortnight fortnights on the checked days. --%><% String schSuffix = "fortnight"; String schDaysName = "dayofweek_fortnight"; %>
<tr><td>Every</td><td><input type="text" name="schedulefrequency_fortnight" size="3" value="1"/> fortnight(s)</td></tr>
<%@ include file="Weekdays.jspf" %>
<%@ include file="Repeat.jspf" %>
