<%@ page import="java.util.*,java.text.SimpleDateFormat,com.pribedex.tap.system.scheduler.Schedule,com.pribedex.tap.system.scheduler.SpecificDatesSchedule" %><%-- Schedule type 6: on the dates given in txtRow1..txtRow<countdates>, in the tap.dateFormatbasedOnLocale format; a stored schedule shows one row per stored date. --%><%
    Schedule schShown = (Schedule) request.getAttribute("scheduleObj");
    List schDates = schShown instanceof SpecificDatesSchedule && schShown.getType() == 6 ? ((SpecificDatesSchedule) schShown).getObjSpecificDatesTimes() : null;
    String schFormat;
    try {
        schFormat = ResourceBundle.getBundle("messages").getString("tap.dateFormatbasedOnLocale");
    } catch (MissingResourceException e) {
        schFormat = "MM/dd/yyyy";
    }
%>
<% if (schDates == null || schDates.isEmpty()) { %>
<tr><td>On the dates</td><td><input type="hidden" name="countdates" value="3"/>
  <input type="text" name="txtRow1" size="12"/> <input type="text" name="txtRow2" size="12"/> <input type="text" name="txtRow3" size="12"/></td></tr>
<% } else { %>
<tr><td>On the dates</td><td><input type="hidden" name="countdates" value="<%= schDates.size() %>"/>
  <% for (int i = 0; i < schDates.size(); i++) { %><input type="text" name="txtRow<%= i + 1 %>" size="12" value="<%= new SimpleDateFormat(schFormat).format((Date) schDates.get(i)) %>"/> <% } %></td></tr>
<% } %>
