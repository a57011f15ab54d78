<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%@ page import="com.pribedex.tap.system.config.ConfigurationSettings" %><%--
  The scheduler settings (ConfigurationSettingsAction saves the DELAY_SECONDS and GROUP_LIMIT
  sent, an empty field keeps its setting) and the scheduler status (status, started, stopped).
--%><%
    String cfgNamespace = "com.pribedex.tap.system.scheduler";
    Object cfgStatus = request.getAttribute("status");
%>
<tap:tapFramework title="Scheduler settings" includeTapForm="false">
<h2>Scheduler settings</h2>
<p>The scheduler is <span id="schedulerStatus"><%= cfgStatus == null ? "unknown" : cfgStatus.equals(request.getAttribute("started")) ? "started" : "stopped" %></span>.</p>
<form name="configurationsettings" id="configurationsettings" method="post" action="configurationsettings.do">
<table class="tapPropertyTable">
<tr><th>Delay (seconds)</th><td><input type="text" name="DELAY_SECONDS" size="6" value="<%= h(ConfigurationSettings.findSetting(cfgNamespace, "DELAY_SECONDS", "")) %>"/></td></tr>
<tr><th>Group limit</th><td><input type="text" name="GROUP_LIMIT" size="6" value="<%= h(ConfigurationSettings.findSetting(cfgNamespace, "GROUP_LIMIT", "")) %>"/></td></tr>
</table>
<input type="submit" value="Save"/>
</form>
</tap:tapFramework>
