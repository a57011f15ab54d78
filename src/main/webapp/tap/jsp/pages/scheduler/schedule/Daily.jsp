<%@ page import="com.pribedex.tap.system.scheduler.Schedule,com.pribedex.tap.system.scheduler.DailySchedule" %><%-- Schedule type 1: every schedulefrequency_daily days. --%><% String schSuffix = "daily"; Schedule schShown = (Schedule) request.getAttribute("scheduleObj"); if (schShown != null && schShown.getType() != 1) schShown = null; %>
<tr><td>Every</td><td><input type="text" name="schedulefrequency_daily" size="3" value="<%= schShown instanceof DailySchedule ? ((DailySchedule) schShown).getIntScheduleFrequency() : 1 %>"/> day(s)</td></tr>
<%@ include file="Repeat.jspf" %>
