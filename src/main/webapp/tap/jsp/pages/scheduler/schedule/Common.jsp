<%@ page import="java.util.*,java.text.*,java.sql.Timestamp,com.pribedex.tap.system.scheduler.Schedule,com.pribedex.tap.system.scheduler.DailySchedule,com.pribedex.tap.system.scheduler.WeeklySchedule,com.pribedex.tap.system.scheduler.MonthlySchedule,com.pribedex.tap.system.scheduler.YearlySchedule,com.pribedex.tap.system.scheduler.SpecificDatesSchedule" %><%--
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
    // The stored start and end times (full timestamps, as posted); a specific-dates schedule has
    // no end time.
    Timestamp schStartTime = null, schEndTime = null;
    if (schCurrent instanceof DailySchedule) {
        schStartTime = ((DailySchedule) schCurrent).getObjStartTime(); schEndTime = ((DailySchedule) schCurrent).getObjEndTime();
    } else if (schCurrent instanceof WeeklySchedule) {
        schStartTime = ((WeeklySchedule) schCurrent).getObjStartTime(); schEndTime = ((WeeklySchedule) schCurrent).getObjEndTime();
    } else if (schCurrent instanceof MonthlySchedule) {
        schStartTime = ((MonthlySchedule) schCurrent).getObjStartTime(); schEndTime = ((MonthlySchedule) schCurrent).getObjEndTime();
    } else if (schCurrent instanceof YearlySchedule) {
        schStartTime = ((YearlySchedule) schCurrent).getObjStartTime(); schEndTime = ((YearlySchedule) schCurrent).getObjEndTime();
    } else if (schCurrent instanceof SpecificDatesSchedule) {
        schStartTime = ((SpecificDatesSchedule) schCurrent).getObjStartTime();
    }
    if (schStartTime != null) schTime = schStartTime.toString().replaceFirst("\\.\\d+$", "");
    // enddate as UpdateScheduleAction reads it back: 2 with an end date (repeat count -1),
    // 1 with a repeat count of 0 or more, else 0 (no end date, repeat count -1)
    Date schEnd = schCurrent != null ? schCurrent.getEndDate() : null;
    int schRuns = schCurrent != null ? schCurrent.getRepeatCount() : -1;
    int schEndChoice = schEnd != null ? 2 : schRuns >= 0 ? 1 : 0;
    String schEndDate = schEnd != null ? new SimpleDateFormat(schFormat).format(schEnd) : schDate;
    String schEndClock = schEndTime != null ? schEndTime.toString().replaceFirst("\\.\\d+$", "") : schTime;
%>
<tr><td>Start</td><td><input type="text" name="scheduleDate2" size="12" value="<%= schDate %>"/> (<%= schFormat %>)
  <input type="text" name="starttime" size="20" value="<%= schTime %>"/>
  <select name="amorpm"><option value="am">am / 24 h</option><option value="pm">pm</option></select></td></tr>
<tr><td>End</td><td>
  <label><input type="radio" name="enddate" value="0"<%= schEndChoice == 0 ? " checked" : "" %>/> never</label><br/>
  <label><input type="radio" name="enddate" value="1"<%= schEndChoice == 1 ? " checked" : "" %>/> after</label> <input type="text" name="occurences" size="3" value="<%= schEndChoice == 1 ? schRuns : 1 %>"/> runs<br/>
  <label><input type="radio" name="enddate" value="2"<%= schEndChoice == 2 ? " checked" : "" %>/> on</label> <input type="text" name="scheduleDate3" size="12" value="<%= schEndDate %>"/>
  <input type="text" name="endtime" size="20" value="<%= schEndClock %>"/>
  <select name="amorpm_end"><option value="am">am / 24 h</option><option value="pm">pm</option></select></td></tr>
</table>
