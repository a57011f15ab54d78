<%-- Schedule type 4: every schedulefrequency_monthly months, on an offset day (dayofmonth 0) or on the listed days (dayofmonth 1). --%><% String schSuffix = "monthly"; String schOffsetName = "offset"; String schOffsetDayName = "offsetday"; %>
<tr><td>Every</td><td><input type="text" name="schedulefrequency_monthly" size="3" value="1"/> month(s)</td></tr>
<tr><td><label><input type="radio" name="dayofmonth" value="0"/> On the</label></td><td><%@ include file="Offset.jspf" %></td></tr>
<tr><td><label><input type="radio" name="dayofmonth" value="1" checked/> On the days</label></td><td><input type="text" name="daynumber" size="20" value="1"/> (e.g. 1, 15)</td></tr>
<%@ include file="Repeat.jspf" %>
