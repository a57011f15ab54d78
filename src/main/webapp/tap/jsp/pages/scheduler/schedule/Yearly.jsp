<%@ page import="com.pribedex.tap.system.scheduler.Schedule,com.pribedex.tap.system.scheduler.YearlySchedule" %><%-- Schedule type 5: every schedulefrequency_yearly years, on a day of a month (dayofyear 0), an offset day of a month (1) or the listed days of the year (2); months 0 January .. 11 December. --%><%
    Schedule schShown = (Schedule) request.getAttribute("scheduleObj");
    YearlySchedule schYearly = schShown instanceof YearlySchedule ? (YearlySchedule) schShown : null;
    if (schYearly == null) schShown = null;
    int schYearOption = schYearly != null ? schYearly.getShtOption() : 0;
    java.util.List schDaysOfYear = schYearly != null && schYearOption == 2 ? schYearly.getObjDaysOfYear() : null;
    String schSuffix = "yearly"; String schOffsetName = "offset_yearly"; String schOffsetDayName = "offsetday_yearly";
    String[] schMonths = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    StringBuffer schMonthOptions = new StringBuffer();
    for (int m = 0; m < schMonths.length; m++) {
        schMonthOptions.append("<option value=\"").append(m).append("\"")
            .append(schYearly != null && schYearly.getShtOffsetMonth() == m ? " selected" : "").append(">").append(schMonths[m]).append("</option>");
    }
%>
<tr><td>Every</td><td><input type="text" name="schedulefrequency_yearly" size="3" value="<%= schYearly != null ? schYearly.getIntScheduleFrequency() : 1 %>"/> year(s)</td></tr>
<tr><td><label><input type="radio" name="dayofyear" value="0"<%= schYearOption == 0 ? " checked" : "" %>/> On</label></td><td><select name="monthofyear1"><%= schMonthOptions %></select> <input type="text" name="dayinmonth" size="3" value="<%= schYearly != null && schYearOption == 0 ? schYearly.getShtDayOfMonth() : 1 %>"/></td></tr>
<tr><td><label><input type="radio" name="dayofyear" value="1"<%= schYearOption == 1 ? " checked" : "" %>/> On the</label></td><td><%@ include file="Offset.jspf" %> of <select name="monthofyear2"><%= schMonthOptions %></select></td></tr>
<tr><td><label><input type="radio" name="dayofyear" value="2"<%= schYearOption == 2 ? " checked" : "" %>/> On the days of the year</label></td><td><input type="text" name="daynumber1" size="20" value="<%= schDaysOfYear != null && !schDaysOfYear.isEmpty() ? schDaysOfYear.toString().replaceAll("[\\[\\]]", "") : "1" %>"/> (e.g. 1, 100)</td></tr>
<%@ include file="Repeat.jspf" %>
