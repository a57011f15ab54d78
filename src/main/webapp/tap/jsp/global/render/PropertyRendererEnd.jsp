<%@ include file="/tap/jsp/framework/escape.jspf" %><%@ include file="/tap/jsp/framework/submit.jspf" %><%
    String tapCmd = (String) request.getAttribute("command");
    boolean tapView = "view".equals(tapCmd) && !Boolean.TRUE.equals(request.getAttribute("HasStoredUIValues"));
    if (Boolean.TRUE.equals(request.getAttribute("HasStoredUIValues"))) {
        tapView = "view".equals(request.getAttribute("Cmd"));
    }
    String tapCancel = (String) request.getAttribute("CancelAction");
%>
<tr><td colspan="2" class="tapPropertyButtons">
<% if (!tapView) { %><input type="submit" name="tapSave" id="tapSave" value="Save"/><% } %>
<% if (tapCancel != null && tapCancel.length() > 0) { %><input type="button" name="tapCancel" id="tapCancel" value="<%= Boolean.FALSE.equals(request.getAttribute("ButtonLabel")) ? "Back" : "Cancel" %>"
  onclick="return tapSubmit(this.form, '<%= js(tapCancel) %>', 'cancel');"/><% } %>
</td></tr>
</table>
