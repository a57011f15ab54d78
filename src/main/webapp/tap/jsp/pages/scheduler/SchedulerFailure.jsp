<%@ include file="/tap/jsp/initTaglib.jsp" %><%--
  A scheduler command failed (the "failure" forward of the scheduler actions).
--%>
<tap:tapFramework title="Scheduler" includeTapForm="false">
<h2>Scheduler</h2>
<p class="error" id="schedulerFailure">The scheduler could not carry out the request.</p>
<a href="schedulermanagement.do<%= request.isUserInRole("tap.admin") ? "" : "?nonadmin=true" %>">Back to the jobs</a>
</tap:tapFramework>
