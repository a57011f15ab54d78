<%@ page import="java.util.*,java.text.*,java.sql.Timestamp,com.pribedex.tap.system.scheduler.Schedule" %><%--
  The start and end of every schedule type; closes the table the schedules tag opened. Dates are
  in the tap.dateFormatbasedOnLocale format of the messages bundle, times are full timestamps of
  which the time of day counts (amorpm pm adds 12 hours). enddate: 0 never, 1 after occurences
  runs, 2 at scheduleDate3 endtime.
--%><%
    String schFormat;
    try {
        schFormat = ResourceBundle.getBundle("messages").getString("tap.dateFormatbasedOnLocale");
    } catch (MissingResourceException e) {
        schFormat = "MM/dd/yyyy";
    }
    Schedule schCurrent = (Schedule) request.getAttribute("scheduleObj");
    Date schStart = schCurrent != null && schCurrent.getStartDate() != null ? schCurrent.getStartDate() : new Date();
    String schDate = new SimpleDateFormat(schFormat).format(schStart);
    String schTime = new Timestamp(schStart.getTime()).toString().replaceFirst("\\.\\d+$", "");
%>
<tr><td>Start</td><td><input type="text" name="scheduleDate2" size="12" value="<%= schDate %>"/> (<%= schFormat %>)
  <input type="text" name="starttime" size="20" value="<%= schTime %>"/>
  <select name="amorpm"><option value="am">am / 24 h</option><option value="pm">pm</option></select></td></tr>
<tr><td>End</td><td>
  <label><input type="radio" name="enddate" value="0" checked/> never</label><br/>
  <label><input type="radio" name="enddate" value="1"/> after</label> <input type="text" name="occurences" size="3" value="1"/> runs<br/>
  <label><input type="radio" name="enddate" value="2"/> on</label> <input type="text" name="scheduleDate3" size="12" value="<%= schDate %>"/>
  <input type="text" name="endtime" size="20" value="<%= schTime %>"/>
  <select name="amorpm_end"><option value="am">am / 24 h</option><option value="pm">pm</option></select></td></tr>
</table>
