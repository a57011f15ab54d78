<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%@ include file="JobLookup.jspf" %><%--
  Edit one job (SchedulerDetailsDisplayAction, useraction=edit). The job goes to the session for
  the actions that save it: "wrapper" (JobUpdateAction, TaskUpdateAction), "JobWrapper"
  (UpdateScheduleAction, whose popup reloads the form jobdisplaydetails) and "taskMap" (the
  tasks by the key that follows "Label_" in the task form).
--%><%
    Object[] editUsers = (Object[]) request.getAttribute("usersList");
    Object[] editGroups = (Object[]) request.getAttribute("jobsGroup");
%>
<tap:tapFramework title="Job" includeTapForm="false">
<h2>Job <%= h(jobId) %></h2>
<% if (job == null) { %>
<p class="error" id="jobMissing">There is no job with the id <%= h(jobId) %>.</p>
<a href="schedulermanagement.do">Back to the jobs</a>
<% } else {
       Schedule s = job.getSchedule();
       List tasks = job.getTasks() == null ? new ArrayList() : job.getTasks();
       Map taskMap = new HashMap();
       for (int i = 0; i < tasks.size(); i++) {
           taskMap.put(String.valueOf(i), tasks.get(i));
       }
       session.setAttribute("wrapper", job);
       session.setAttribute("JobWrapper", job);
       session.setAttribute("taskMap", taskMap);
%>
<form name="jobdisplaydetails" id="jobdisplaydetails" method="post" action="jobupdate.do">
<input type="hidden" name="checkeditem" value="<%= h(jobItem) %>"/>
<input type="hidden" name="<%= h(jobItem) %>_JobId" value="<%= h(jobId) %>"/>
<table class="tapPropertyTable">
<tr><th>Label</th><td><input type="text" name="Label" size="40" value="<%= h(job.getLabel()) %>"/></td></tr>
<tr><th>Description</th><td><input type="text" name="Description" size="60" value="<%= h(job.getDescription()) %>"/></td></tr>
<tr><th>Group</th><td><input type="text" name="GroupId" size="20" value="<%= h(job.getGroupId()) %>" list="jobGroups"/>
  <datalist id="jobGroups"><% for (int i = 0; editGroups != null && i < editGroups.length; i++) { %><option value="<%= h(editGroups[i]) %>"/><% } %></datalist></td></tr>
<tr><th>User</th><td><select name="UserId">
<%  boolean found = false;
    for (int i = 0; editUsers != null && i < editUsers.length; i++) {
        boolean sel = String.valueOf(editUsers[i]).equals(job.getUserId());
        found = found || sel; %>
  <option<%= sel ? " selected" : "" %>><%= h(editUsers[i]) %></option>
<%  }
    if (!found) { %>  <option selected><%= h(job.getUserId()) %></option>
<%  } %></select></td></tr>
<% if (s == null) { %>
<tr><th>Completion event</th><td><input type="checkbox" name="EventIndicator" value="true"<%= job.getCompletionEvent() ? " checked" : "" %>/></td></tr>
<% } else { %>
<tr><th>Missed run</th><td><select name="MissedJobStrategy">
<%  String[] missed = {"Default", "Run once now", "Do nothing"};
    for (int i = 0; i < missed.length; i++) { %>
  <option value="<%= i %>"<%= s.getMissedJob() == i ? " selected" : "" %>><%= missed[i] %></option>
<%  } %></select></td></tr>
<tr><th>Schedule</th><td><%= "type " + s.getType() + ", start " + h(s.getStartDate()) + ", next run " + h(s.getNextExecutionTime()) %>
  <a href="#" onclick="window.open('<%= request.getContextPath() %>/tap/jsp/pages/scheduler/EditSchedule.jsp', 'schedule', 'width=640,height=480'); return false;">Change the schedule</a></td></tr>
<% } %>
</table>
<input type="submit" value="Save"/>
</form>

<h3>Tasks</h3>
<form name="jobtasks" id="jobtasks" method="post" action="taskupdate.do">
<table class="tapListTable" id="taskTable">
<tr><th>Label</th><th>Class</th></tr>
<% for (int i = 0; i < tasks.size(); i++) { Task t = (Task) tasks.get(i); %>
<tr><td><input type="text" name="Label_<%= i %>" size="40" value="<%= h(t.getLabel()) %>"/></td><td><%= h(t.getClassName()) %></td></tr>
<% } %>
</table>
<input type="submit" value="Save the tasks"/>
</form>
<a href="schedulermanagement.do">Back to the jobs</a>
<% } %>
</tap:tapFramework>
