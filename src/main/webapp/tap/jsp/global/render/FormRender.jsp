<%@ include file="/tap/jsp/framework/escape.jspf" %><%
    String tapTarget = (String) request.getAttribute("Target");
%><form name="<%= h(request.getAttribute("Name")) %>" id="<%= h(request.getAttribute("Name")) %>" action="<%= h(request.getAttribute("Action")) %>" method="<%= h(request.getAttribute("Method")) %>"<% if (tapTarget != null && tapTarget.length() > 0) { %> target="<%= h(tapTarget) %>"<% } %>>
<input type="hidden" name="viewerobjectid" value="<%= h(request.getAttribute("ViewerObjId")) %>"/>
<input type="hidden" name="command" value="<%= h(request.getAttribute("CommandType")) %>"/>
<input type="hidden" name="page" value="<%= h(request.getAttribute("Page")) %>"/>
<input type="hidden" name="navstateflag" value="<%= h(request.getAttribute("NavStateFlag")) %>"/>
<input type="hidden" name="webflowid" value="<%= h(request.getAttribute("WebflowKey")) %>"/>
