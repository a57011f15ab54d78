<%@ include file="/tap/jsp/framework/escape.jspf" %><%--
  Opens the child component's property page to add one, coming back to the parent page
  (webflowaction) afterwards.
--%><%
    String tapChild = (String) request.getAttribute("ChildPropertyAction");
    String tapParent = (String) request.getAttribute("ParentPropertyAction");
    if (tapChild != null && tapChild.length() > 0) {
%><input type="button" id="tapNew_<%= h(request.getAttribute("SelectionName")) %>" value="New..."
  onclick="var f = this.form; var w = f.elements['webflowaction']; if (!w) { w = document.createElement('input'); w.type = 'hidden'; w.name = 'webflowaction'; f.appendChild(w); } w.value = '<%= js(tapParent) %>'; return tapSubmit(f, '<%= js(tapChild) %>', 'add');"/><%
    } %>
