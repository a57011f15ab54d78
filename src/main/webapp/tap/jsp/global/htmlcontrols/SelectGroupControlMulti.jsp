<%@ page import="java.util.*" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%--
  One multiple list: the chosen entries (SecondIdLabels) come selected, the others (IdsLabels)
  not; the processor reads every selected value of the parameter Name.
--%><%
    String tapName = (String) request.getAttribute("Name");
    Collection tapChosen = (Collection) request.getAttribute("SecondIdLabels");
    Collection tapOthers = (Collection) request.getAttribute("IdsLabels");
    String tapDisable = (String) request.getAttribute("DisableControl");
    int tapSize = 0;
    if (tapChosen != null) tapSize += tapChosen.size();
    if (tapOthers != null) tapSize += tapOthers.size();
    tapSize = Math.max(3, Math.min(tapSize, 10));
%><span class="tapMultiSelect"><select multiple="multiple" size="<%= tapSize %>" name="<%= h(tapName) %>" id="<%= h(tapName) %>"<%
    if (tapDisable != null && tapDisable.length() > 0) { %> disabled="disabled"<% } %>>
<%  for (Iterator it = tapChosen == null ? Collections.EMPTY_LIST.iterator() : tapChosen.iterator(); it.hasNext(); ) {
        String[] pair = (String[]) it.next(); %><option value="<%= h(pair[0]) %>" selected="selected"><%= h(pair[1]) %></option>
<%  }
    for (Iterator it = tapOthers == null ? Collections.EMPTY_LIST.iterator() : tapOthers.iterator(); it.hasNext(); ) {
        String[] pair = (String[]) it.next(); %><option value="<%= h(pair[0]) %>"><%= h(pair[1]) %></option>
<%  } %></select><%
    if (tapDisable != null && tapDisable.length() > 0 && Boolean.TRUE.equals(request.getAttribute("IsCommandTypeEdit"))) {
        for (Iterator it = tapChosen == null ? Collections.EMPTY_LIST.iterator() : tapChosen.iterator(); it.hasNext(); ) {
            String[] pair = (String[]) it.next();
%><input type="hidden" name="<%= h(tapName) %>" value="<%= h(pair[0]) %>"/><%
        }
    } %>
