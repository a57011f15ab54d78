<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  dbmetalistrender.do: the stored metadata sets (DbMetaListRender). View opens one
  (displayelements.do); Copy, Delete and Save All (new labels) post to dbmetaprocessor.do;
  Export sends the XML file (dbmetaexport.do). Below: import a file (dbmetaimport.do) and check
  whether a file name is taken (dbmetafilenamevalidator).
--%><%
    List rows = (List) request.getAttribute("grouplist");
%>
<tap:tapFramework title="Database metadata" includeTapForm="false">
<% if (request.getAttribute("uisystemerror") != null) { %><p class="error" id="uisystemerror"><%= h(request.getAttribute("uisystemerror")) %></p><% } %>
<form name="dbmetaform" id="dbmetaform" method="post" action="dbmetaprocessor.do">
<input type="hidden" name="command" value=""/>
<tap:listRender listTitle="tap.dbmeta.list" listAction="dbmetalistrender.do" propertyAction="displayelements.do"
    formName="dbmetaform" enableAdd="false" enableEdit="false" enableCopy="true" enableSaveAll="true"
    enableExport="true" exportAction="dbmetaexport.do">
  <tap:tableHeader label="tap.dbmeta.label" propertyName="label"/>
  <tap:tableHeader label="tap.dbmeta.name" propertyName="name"/>
  <tap:tableHeader label="tap.dbmeta.modifiedDate" propertyName="modifiedDate"/>
</tap:listRender>
<h3>Labels (Save All)</h3>
<table id="dbmetalabels">
<% for (int i = 0; rows != null && i < rows.size(); i++) { DbMetaMgrRel row = (DbMetaMgrRel) rows.get(i); %>
<tr><td><input type="hidden" name="id<%= i %>" value="<%= h(row.getId()) %>"/><%= h(row.getName()) %></td><td><input type="text" name="label<%= i %>" value="<%= h(row.getLabel()) %>" size="40"/></td></tr>
<% } %>
</table>
<input type="hidden" name="listsize" value="<%= rows == null ? 0 : rows.size() %>"/>
</form>

<h3>Import a metadata file</h3>
<form name="dbmetaimportform" id="dbmetaimportform" method="post" action="dbmetaimport.do" enctype="multipart/form-data">
<p>File <input type="file" name="file1"/>
 Replace a stored one of the same name <select name="replacefile1"><option value="false">no</option><option value="true">yes</option></select>
 <input type="submit" value="Import"/></p>
</form>

<h3>Is a file name taken?</h3>
<form name="dbmetafilenameform" id="dbmetafilenameform" method="get" action="dbmetafilenamevalidator">
<p>File name <input type="text" name="file"/> <input type="submit" value="Check"/></p>
</form>
</tap:tapFramework>
