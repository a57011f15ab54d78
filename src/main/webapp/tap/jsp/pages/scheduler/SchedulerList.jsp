<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%@ page import="java.util.*,com.pribedex.tap.system.scheduler.JobWrapper,com.pribedex.tap.system.scheduler.Schedule" %><%--
  The jobs of the scheduler (SchedulerDisplayAction, and the job commands that come back here).
  A row is picked with checkeditem = its index; its job id goes along as <index>_JobId. The
  filter (list1 = Users or Job Groups, list2 = one of them) and the nonadmin flag go back to
  schedulermanagement.do.
--%><%!
    static final String[] STATUS = {"", "Scheduled", "In progress", "Successful", "Unsuccessful",
        "Cancelled", "Not executed yet", "Expired", "Inactive", "Not scheduled"};

    static String statusText(JobWrapper w) {
        if (w.getJobStatus() == null) return "";
        int s = w.getJobStatus().getCurrentJobStatus();
        return s > 0 && s < STATUS.length ? STATUS[s] : String.valueOf(s);
    }
%><%
    List schJobs = (List) request.getAttribute("SCHEDULER_JOBS");
    if (schJobs == null) schJobs = new ArrayList();
    boolean schNonadmin = "true".equals(request.getAttribute("nonadmin"));
    Object schStatus = request.getAttribute("status");
    boolean schStarted = schStatus != null && schStatus.equals(request.getAttribute("started"));
    Object[] schUsers = (Object[]) request.getAttribute("usersList");
    Object[] schObjects = (Object[]) request.getAttribute("objList");
    String schCategory = request.getParameter("list1");
    Object schSub = request.getAttribute("sub");
%>
<tap:tapFramework title="Scheduler" includeTapForm="false">
<tap:mostRecentUrlRecord recentName="Scheduler"/>
<h2>Scheduler</h2>
<form name="schedulerstatus" method="post" action="<%= schStarted ? "schedulerstop.do" : "schedulerstart.do" %>">
  The scheduler is <span id="schedulerStatus"><%= schStatus == null ? "unknown" : schStarted ? "started" : "stopped" %></span>.
  <input type="submit" value="<%= schStarted ? "Stop" : "Start" %>"/>
</form>

<form name="jobdisplay" id="jobdisplay" method="post" action="schedulermanagement.do">
<% if (schNonadmin) { %><input type="hidden" name="nonadmin" value="true"/><% } %>
<p>
  Show
  <select name="list1">
    <option value="Users"<%= "Job Groups".equals(schCategory) ? "" : " selected" %>>Users</option>
    <option value="Job Groups"<%= "Job Groups".equals(schCategory) ? " selected" : "" %>>Job Groups</option>
  </select>
  <select name="list2">
<%  for (int i = 0; schObjects != null && i < schObjects.length; i++) { %>
    <option<%= String.valueOf(schObjects[i]).equals(schSub) ? " selected" : "" %>><%= h(schObjects[i]) %></option>
<%  } %>
  </select>
  <input type="submit" value="Filter"/>
</p>
<tap:progressBar jobs="<%= schJobs %>"/>
<table class="tapListTable" id="jobTable">
<tr><th></th><th>Id</th><th>Label</th><th>User</th><th>Group</th><th>Status</th><th>Next run</th><th>Progress</th></tr>
<%
    if (schJobs.isEmpty()) {
%><tr><td colspan="8" class="tapListEmpty">No jobs.</td></tr>
<%
    }
    for (int i = 0; i < schJobs.size(); i++) {
        JobWrapper w = (JobWrapper) schJobs.get(i);
        int jobId = w.getJobID().getId();
        Schedule s = w.getSchedule();
%><tr class="tapListRow" id="job<%= jobId %>">
<td><input type="checkbox" name="checkeditem" value="<%= i %>"/><input type="hidden" name="<%= i %>_JobId" value="<%= jobId %>"/></td>
<td><%= jobId %></td><td><%= h(w.getLabel()) %></td><td><%= h(w.getUserId()) %></td><td><%= h(w.getGroupId()) %></td>
<td><%= h(statusText(w)) %><%= w.getActiveStatus() ? "" : " (inactive)" %></td>
<td><%= h(s == null ? w.getEventKey() : s.getNextExecutionTime()) %></td>
<td><tap:drawProgressBar jobID="<%= jobId %>"/></td></tr>
<%
    }
%></table>
<p>
  <input type="submit" value="View" onclick="this.form.action='schedulerdetailsdisplay.do?useraction=view';"/>
  <input type="submit" value="Edit" onclick="this.form.action='schedulerdetailsdisplay.do?useraction=edit';"/>
  <input type="submit" value="Run now" onclick="this.form.action='schedulerexecuteondemandjobs.do';"/>
  <input type="submit" value="Pause" onclick="this.form.action='schedulerpausejobs.do';"/>
  <input type="submit" value="Resume" onclick="this.form.action='schedulerresumejobs.do';"/>
  <input type="submit" value="Abort" onclick="this.form.action='schedulerabortjobs.do';"/>
  <input type="submit" value="Remove" onclick="this.form.action='schedulerremovejobs.do';"/>
  <input type="submit" value="Delete" onclick="this.form.action='schedulerdeletejob.do';"/>
  <input type="submit" value="Delete all" onclick="if (!confirm('Delete all jobs?')) return false; this.form.action='schedulerdeletealljobs.do';"/>
</p>
</form>

<% if (!schNonadmin && schUsers != null) { %>
<form name="userjobs" method="post" action="schedulerdeleteuserjobs.do">
  Delete the jobs of
  <select name="SCHEDULER_USER">
<%  for (int i = 0; i < schUsers.length; i++) { if ("ALL".equals(schUsers[i])) continue; %>
    <option><%= h(schUsers[i]) %></option>
<%  } %>
  </select>
  <input type="submit" value="Delete user jobs"/>
</form>
<% } %>
</tap:tapFramework>
