<%@ include file="/tap/jsp/framework/escape.jspf" %>
<tr class="tapPropertyRow"><td class="tapPropertyLabel"><%= h(request.getAttribute("Label")) %><% if (Boolean.TRUE.equals(request.getAttribute("Required"))) { %> <span class="required">*</span><% } %></td>
<td class="tapPropertyValue">
