<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%--
  Modify a data source (DataSourceModifyDisplayAction sets rolename, applicationid, logname and
  jndiname). Role, application and log name identify it; the JNDI name is what changes.
--%>
<tap:tapFramework title="Data source" includeTapForm="false">
<h2>Data source</h2>
<form name="datasourcemodify" id="datasourcemodify" method="post" action="datasourcemodify.do">
<input type="hidden" name="rolename" value="<%= h(request.getAttribute("rolename")) %>"/>
<input type="hidden" name="applicationid" value="<%= h(request.getAttribute("applicationid")) %>"/>
<input type="hidden" name="logname" value="<%= h(request.getAttribute("logname")) %>"/>
<table class="tapPropertyTable">
<tr><th>Role</th><td><%= h(request.getAttribute("rolename")) %></td></tr>
<tr><th>Application</th><td><%= h(request.getAttribute("applicationid")) %></td></tr>
<tr><th>Log name</th><td><%= h(request.getAttribute("logname")) %></td></tr>
<tr><th>JNDI name</th><td><input type="text" name="jndiname" size="30" value="<%= h(request.getAttribute("jndiname")) %>"/></td></tr>
</table>
<input type="submit" value="Save"/>
<a href="datasourcedisplay.do">Cancel</a>
</form>
</tap:tapFramework>
