<%@ include file="/tap/jsp/framework/escape.jspf" %><%
    String tapListAction = (String) request.getAttribute("ListAction");
    String tapSep = (tapListAction != null && tapListAction.indexOf('?') >= 0) ? "&" : "?";
%>
<div class="tapList">
<h2 class="tapListTitle" id="tapListTitle"><%= h(request.getAttribute("ListTitle")) %></h2>
<% if (request.getAttribute("Ui_system_delete_scope_key") != null) { %><p class="tapMessage" id="tapDeleteMessage"><%= h(request.getAttribute("Ui_system_delete_scope_key")) %></p>
<% } %><div class="tapListPager">
<% if ("true".equals(request.getAttribute("HasPrevious")) && tapListAction != null) { %><a id="tapListPrevious" href="<%= h(tapListAction + tapSep + "page=" + request.getAttribute("GetPreviousPage")) %>">&lt; Previous</a><% } %>
Page <%= h(request.getAttribute("GetCurrentPageNum")) %> of <%= h(request.getAttribute("GetPageCount")) %>
<% if ("true".equals(request.getAttribute("HasNext")) && tapListAction != null) { %><a id="tapListNext" href="<%= h(tapListAction + tapSep + "page=" + request.getAttribute("GetNextPage")) %>">Next &gt;</a><% } %>
</div>
