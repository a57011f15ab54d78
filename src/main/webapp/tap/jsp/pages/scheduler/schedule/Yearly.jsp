<%-- Schedule type 5: every schedulefrequency_yearly years, on a day of a month (dayofyear 0), an offset day of a month (1) or the listed days of the year (2); months 0 January .. 11 December. --%><%
    String schSuffix = "yearly"; String schOffsetName = "offset_yearly"; String schOffsetDayName = "offsetday_yearly";
    String[] schMonths = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    StringBuffer schMonthOptions = new StringBuffer();
    for (int m = 0; m < schMonths.length; m++) {
        schMonthOptions.append("<option value=\"").append(m).append("\">").append(schMonths[m]).append("</option>");
    }
%>
<tr><td>Every</td><td><input type="text" name="schedulefrequency_yearly" size="3" value="1"/> year(s)</td></tr>
<tr><td><label><input type="radio" name="dayofyear" value="0" checked/> On</label></td><td><select name="monthofyear1"><%= schMonthOptions %></select> <input type="text" name="dayinmonth" size="3" value="1"/></td></tr>
<tr><td><label><input type="radio" name="dayofyear" value="1"/> On the</label></td><td><%@ include file="Offset.jspf" %> of <select name="monthofyear2"><%= schMonthOptions %></select></td></tr>
<tr><td><label><input type="radio" name="dayofyear" value="2"/> On the days of the year</label></td><td><input type="text" name="daynumber1" size="20" value="1"/> (e.g. 1, 100)</td></tr>
<%@ include file="Repeat.jspf" %>
