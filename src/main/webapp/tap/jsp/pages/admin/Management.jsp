<%@ include file="/tap/jsp/initTaglib.jsp" %><%--
  The system administration menu (ManagementDisplayAction).
--%>
<tap:tapFramework title="System administration" includeTapForm="false">
<tap:mostRecentUrlRecord recentName="System"/>
<h2>System administration</h2>
<ul id="managementMenu">
  <li><a href="datasourcedisplay.do">Data sources</a></li>
  <li><a href="eventsdisplay.do">Events</a></li>
  <li><a href="eventspolltime.do">Event poll time</a></li>
  <li><a href="logdisplay.do">Logs</a></li>
  <li><a href="configurationsettings.do">Scheduler settings</a></li>
  <li><a href="monitorlist.do">Monitor</a></li>
  <li><a href="schedulermanagement.do">Scheduler jobs</a></li>
</ul>
</tap:tapFramework>
