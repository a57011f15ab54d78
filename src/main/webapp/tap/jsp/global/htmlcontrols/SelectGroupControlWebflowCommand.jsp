<%@ include file="/tap/jsp/framework/escape.jspf" %><%@ include file="/tap/jsp/framework/submit.jspf" %><%--
  Opens the child component's property page to add one, coming back to the parent page
  (webflowaction) afterwards.
--%><%
    String tapChild = (String) request.getAttribute("ChildPropertyAction");
    String tapParent = (String) request.getAttribute("ParentPropertyAction");
    if (tapChild != null && tapChild.length() > 0) {
%><input type="button" id="tapNew_<%= h(request.getAttribute("SelectionName")) %>" value="New..."
  onclick="tapField(this.form, 'webflowaction').value = '<%= js(tapParent) %>'; return tapSubmit(this.form, '<%= js(tapChild) %>', 'add');"/><%
    } %>
