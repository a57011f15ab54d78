<%@ include file="/tap/jsp/framework/escape.jspf" %>
<table class="tapProperty" id="tapPropertyTable">
<tr><th colspan="2" class="tapPropertyTitle"><%= h(request.getAttribute("TableTitle")) %></th></tr>
<% if (request.getAttribute("Description") != null) { %><tr><td colspan="2" class="tapPropertyDescription"><%= h(request.getAttribute("Description")) %></td></tr>
<% } %><% if (Boolean.TRUE.equals(request.getAttribute("IsError"))) { %><tr><td colspan="2" class="error" id="tapSystemError"><%= h(request.getAttribute("SystemError")) %></td></tr>
<% } %>
