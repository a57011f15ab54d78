<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%@ page import="com.pribedex.tap.system.management.datasource.actions.DataSource" %><%--
  The data sources (DATASOURCES, COUNT) of the data source actions. A row is picked with
  checkeditem = its index; its fields go along as <index>_Role, _App, _Log and _Jndi for
  modify and delete. The last form creates one (rolename, applicationid, logname, jndiname).
--%><%
    DataSource[] dsList = (DataSource[]) request.getAttribute("DATASOURCES");
    if (dsList == null) dsList = new DataSource[0];
%>
<tap:tapFramework title="Data sources" includeTapForm="false">
<h2>Data sources (<span id="dataSourceCount"><%= h(request.getAttribute("COUNT")) %></span>)</h2>
<form name="datasources" id="datasources" method="post" action="datasourcemodifydisplay.do">
<table class="tapListTable" id="dataSourceTable">
<tr><th></th><th>Role</th><th>Application</th><th>Log name</th><th>JNDI name</th></tr>
<% if (dsList.length == 0) { %><tr><td colspan="5" class="tapListEmpty">No data sources.</td></tr><% } %>
<% for (int i = 0; i < dsList.length; i++) { DataSource ds = dsList[i]; %>
<tr class="tapListRow"><td><input type="checkbox" name="checkeditem" value="<%= i %>"/>
  <input type="hidden" name="<%= i %>_Role" value="<%= h(ds.getRoleName()) %>"/>
  <input type="hidden" name="<%= i %>_App" value="<%= h(ds.getApplicationId()) %>"/>
  <input type="hidden" name="<%= i %>_Log" value="<%= h(ds.getLogName()) %>"/>
  <input type="hidden" name="<%= i %>_Jndi" value="<%= h(ds.getJndiName()) %>"/></td>
<td><%= h(ds.getRoleName()) %></td><td><%= h(ds.getApplicationId()) %></td><td><%= h(ds.getLogName()) %></td><td><%= h(ds.getJndiName()) %></td></tr>
<% } %>
</table>
<input type="submit" value="Modify"/>
<input type="submit" value="Delete" onclick="if (!confirm('Delete the checked data sources?')) return false; this.form.action='datasourcedelete.do';"/>
</form>
<h3>New data source</h3>
<form name="datasourcecreate" id="datasourcecreate" method="post" action="datasourcecreate.do">
<table class="tapPropertyTable">
<tr><th>Role</th><td><input type="text" name="rolename" size="30"/></td></tr>
<tr><th>Application</th><td><input type="text" name="applicationid" size="30"/></td></tr>
<tr><th>Log name</th><td><input type="text" name="logname" size="30"/></td></tr>
<tr><th>JNDI name</th><td><input type="text" name="jndiname" size="30"/></td></tr>
</table>
<input type="submit" value="Create"/>
</form>
</tap:tapFramework>
