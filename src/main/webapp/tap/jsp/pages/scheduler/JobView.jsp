<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%@ include file="JobLookup.jspf" %><%--
  The details of one job (SchedulerDetailsDisplayAction, useraction=view).
--%>
<tap:tapFramework title="Job" includeTapForm="false">
<h2>Job <%= h(jobId) %></h2>
<% if (job == null) { %>
<p class="error" id="jobMissing">There is no job with the id <%= h(jobId) %>.</p>
<% } else {
       Schedule s = job.getSchedule();
       List tasks = job.getTasks() == null ? new ArrayList() : job.getTasks();
%>
<table class="tapPropertyTable" id="jobDetails">
<tr><th>Label</th><td id="jobLabel"><%= h(job.getLabel()) %></td></tr>
<tr><th>Description</th><td><%= h(job.getDescription()) %></td></tr>
<tr><th>User</th><td><%= h(job.getUserId()) %></td></tr>
<tr><th>Group</th><td><%= h(job.getGroupId()) %></td></tr>
<tr><th>Active</th><td><%= job.getActiveStatus() ? "yes" : "no" %></td></tr>
<tr><th>Completion event</th><td><%= job.getCompletionEvent() ? "yes" : "no" %></td></tr>
<tr><th>Event key</th><td><%= h(job.getEventKey()) %></td></tr>
<tr><th>Last run</th><td><%= h(job.getJobStatus() == null ? null : job.getJobStatus().getLastRun()) %></td></tr>
<tr><th>Schedule</th><td><%= s == null ? "" : "type " + s.getType() + ", start " + h(s.getStartDate()) + ", next run " + h(s.getNextExecutionTime()) + ", end " + h(s.getEndDate()) %></td></tr>
</table>
<h3>Tasks</h3>
<table class="tapListTable" id="taskTable">
<tr><th>Label</th><th>Class</th><th>Parameters</th></tr>
<% for (int i = 0; i < tasks.size(); i++) { Task t = (Task) tasks.get(i); %>
<tr><td><%= h(t.getLabel()) %></td><td><%= h(t.getClassName()) %></td><td><%= h(t.getParameters()) %></td></tr>
<% } %>
</table>
<% } %>
<a href="schedulermanagement.do">Back to the jobs</a>
</tap:tapFramework>
