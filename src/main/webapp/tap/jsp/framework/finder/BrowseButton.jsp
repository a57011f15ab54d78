<%@ include file="/tap/jsp/framework/escape.jspf" %><%--
  The current folder (from the finder cookie) and a button opening the finder to change it.
--%><%
    String tapUrl = (String) request.getAttribute("request_url");
    if (tapUrl == null || tapUrl.length() == 0) tapUrl = "finder.do";
%><span class="tapFolderBrowse"><input type="text" name="current_folder_path" id="current_folder_path" readonly="readonly" size="<%= h(request.getAttribute("folder_field_length")) %>" value="<%= h(request.getAttribute("current_folder_path")) %>"<%= request.getAttribute("folder_field_required") %>/>
<input type="button" id="tapFolderBrowseButton" value="Browse..." onclick="window.open('<%= js(tapUrl) %>', 'tapFinder', 'width=700,height=500,resizable=yes,scrollbars=yes');"/></span>
