<%@ include file="/tap/jsp/framework/escape.jspf" %><%--
  Save button of a component form (form_name); input_name is the field the component's name is
  typed in, which must not be empty.
--%><%
    String tapForm = (String) request.getAttribute("form_name");
    String tapInput = (String) request.getAttribute("input_name");
    String tapText = (String) request.getAttribute("button_text");
    if (tapText == null || tapText.length() == 0) tapText = "Save";
%><input type="submit" id="tapComponentSave" value="<%= h(tapText) %>" onclick="<%= h(request.getAttribute("jv_scripts")) %><%
    if (tapInput != null && tapInput.length() > 0) { %>var f = <%= tapForm != null && tapForm.length() > 0 ? "document.forms['" + h(js(tapForm)) + "']" : "this.form" %>; if (f &amp;&amp; f.elements['<%= h(js(tapInput)) %>'] &amp;&amp; f.elements['<%= h(js(tapInput)) %>'].value == '') { alert('Please enter a name.'); return false; }<% } %>"/>
