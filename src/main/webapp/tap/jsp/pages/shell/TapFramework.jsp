<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ taglib uri="/tap" prefix="tap" %>
<%-- tapframework.do: the shell around the workspace and properties sections read from the plug-in
     sample page (request attributes pluginWorkspace and pluginProperties, HTML as written there). --%>
<tap:tapFramework title="TAP plug-in" includeTapForm="false">
<div id="pluginWorkspace"><%= request.getAttribute("pluginWorkspace") == null ? "" : request.getAttribute("pluginWorkspace") %></div>
<div id="pluginProperties"><%= request.getAttribute("pluginProperties") == null ? "" : request.getAttribute("pluginProperties") %></div>
</tap:tapFramework>
