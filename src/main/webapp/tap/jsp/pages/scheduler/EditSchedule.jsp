<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ page import="com.pribedex.tap.system.scheduler.JobWrapper,com.pribedex.tap.system.scheduler.Schedule" %><%--
  The schedule popup of the job being edited (session "JobWrapper", put there by JobEdit.jsp).
  The schedules tag draws the schedule type choice and includes the page of the chosen type and
  the common page; the form posts to UpdateScheduleAction, which answers with a script that
  reloads the opener and closes this window.
--%><%
    JobWrapper schJob = (JobWrapper) session.getAttribute("JobWrapper");
    Schedule schOld = schJob == null ? null : schJob.getSchedule();
    // the tag knows the types 0 (run once) to 6 (specific dates); others start from the default
    Schedule schShown = schOld != null && schOld.getType() >= 0 && schOld.getType() <= 6 ? schOld : null;
    String schDir = "/tap/jsp/pages/scheduler/schedule/";
    String schOptions = "runonce,daily,weekly,fortnight,monthly,yearly,specificdates";
    String schPages = schDir + "RunOnce.jsp," + schDir + "Daily.jsp," + schDir + "Weekly.jsp," + schDir + "Fortnight.jsp,"
        + schDir + "Monthly.jsp," + schDir + "Yearly.jsp," + schDir + "SpecificDates.jsp";
    String schCommon = schDir + "Common.jsp";
    String schAction = request.getContextPath() + "/tap/jsp/pages/scheduler/EditSchedule.jsp";
%>
<html>
<head><title>TAP: schedule</title></head>
<body>
<% if (schJob == null) { %>
<p class="error">No job is being edited.</p>
<% } else { %>
<h2>Schedule of job <%= schJob.getJobID().getId() %></h2>
<form name="scheduleform" id="scheduleform" method="post" action="<%= request.getContextPath() %>/updateschedule.do">
<tap:schedules options="<%= schOptions %>" pages="<%= schPages %>" defaultOption="daily"
    commonPage="<%= schCommon %>" actionUrl="<%= schAction %>" scheduleObject="<%= schShown %>"/>
<input type="submit" value="Save the schedule"/>
</form>
<% } %>
</body>
</html>
