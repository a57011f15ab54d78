<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  dbmetalistrender.do: the stored metadata sets (DbMetaListRender). View opens one
  (displayelements.do); Copy, Delete and Save All (new labels) post to dbmetaprocessor.do;
  Export sends the XML file (dbmetaexport.do). Below: import a file (dbmetaimport.do); before the
  upload the page asks dbmetafilenamevalidator whether the name is taken, and then whether to
  replace the stored one.
--%><%
    List rows = (List) request.getAttribute("grouplist");
%>
<tap:tapFramework title="Database metadata" includeTapForm="false">
<tap:mostRecentUrlRecord recentName="Database metadata"/>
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
<form name="dbmetaimportform" id="dbmetaimportform" method="post" action="dbmetaimport.do" enctype="multipart/form-data" onsubmit="return askReplace(this);">
<p>File <input type="file" name="file1"/>
 <input type="hidden" name="replacefile1" value="false"/>
 <input type="submit" value="Import"/></p>
</form>
<script type="text/javascript">
/* The file-name check answers only for a name already on the server or in the database; such a
   file replaces the stored one only if the user says so. */
function askReplace(form) {
    var name = form.elements['file1'].value.replace(/^.*[\\\/]/, '');
    var check = new XMLHttpRequest();
    check.open('GET', 'dbmetafilenamevalidator?file=' + encodeURIComponent(name), false);
    check.send(null);
    form.elements['replacefile1'].value = check.responseText.length > 0 && confirm("'" + name + "' is already stored. Replace it?") ? 'true' : 'false';
    return true;
}
</script>
</tap:tapFramework>
