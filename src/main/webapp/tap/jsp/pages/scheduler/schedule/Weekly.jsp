<%@ page import="com.pribedex.tap.system.scheduler.Schedule,com.pribedex.tap.system.scheduler.WeeklySchedule" %><%-- Schedule type 2: every schedulefrequency_weekly weeks on the checked days. --%><% String schSuffix = "weekly"; String schDaysName = "dayofweek"; Schedule schShown = (Schedule) request.getAttribute("scheduleObj"); if (schShown != null && schShown.getType() != 2) schShown = null; %>
<tr><td>Every</td><td><input type="text" name="schedulefrequency_weekly" size="3" value="<%= schShown instanceof WeeklySchedule ? ((WeeklySchedule) schShown).getIntScheduleFrequency() : 1 %>"/> week(s)</td></tr>
<%@ include file="Weekdays.jspf" %>
<%@ include file="Repeat.jspf" %>
