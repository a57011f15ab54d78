<%@ page import="com.pribedex.tap.system.scheduler.Schedule,com.pribedex.tap.system.scheduler.WeeklySchedule" %><%-- Schedule type 3: every schedulefrequency_fortnight fortnights on the checked days; stored as a weekly schedule of twice that many weeks. --%><% String schSuffix = "fortnight"; String schDaysName = "dayofweek_fortnight"; Schedule schShown = (Schedule) request.getAttribute("scheduleObj"); if (schShown != null && schShown.getType() != 3) schShown = null; %>
<tr><td>Every</td><td><input type="text" name="schedulefrequency_fortnight" size="3" value="<%= schShown instanceof WeeklySchedule ? ((WeeklySchedule) schShown).getIntScheduleFrequency() / 2 : 1 %>"/> fortnight(s)</td></tr>
<%@ include file="Weekdays.jspf" %>
<%@ include file="Repeat.jspf" %>
