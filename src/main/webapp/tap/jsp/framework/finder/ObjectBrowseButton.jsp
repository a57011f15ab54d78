<%@ include file="/tap/jsp/framework/escape.jspf" %><%--
  The chosen object: its resource id travels as hdn_object_rsc_id (read by the finder request);
  the button opens the finder, filtered on the object type, to choose another one: the finder
  writes the choice into this form (form_name), its name into control_name.
--%><%
    String tapControl = (String) request.getAttribute("control_name");
    if (tapControl == null || tapControl.length() == 0) tapControl = "hdn_object_name";
    String tapUrl = (String) request.getAttribute("request_url");
    if (tapUrl == null || tapUrl.length() == 0) tapUrl = "finder.do";
    String tapType = (String) request.getAttribute("filter_object_type");
    if (tapType != null && tapType.length() > 0) {
        tapUrl += (tapUrl.indexOf('?') >= 0 ? "&" : "?") + "filter_object_type=" + java.net.URLEncoder.encode(tapType, "UTF-8");
    }
    tapUrl += (tapUrl.indexOf('?') >= 0 ? "&" : "?") + "form_name=" + java.net.URLEncoder.encode(String.valueOf(request.getAttribute("form_name")), "UTF-8")
        + "&control_name=" + java.net.URLEncoder.encode(tapControl, "UTF-8");
    String tapSelected = (String) request.getAttribute("selected_object_resource_id");
%><span class="tapObjectBrowse"><input type="hidden" name="hdn_object_rsc_id" id="hdn_object_rsc_id" value="<%= h(tapSelected) %>"/><%
    if (!"Button".equalsIgnoreCase((String) request.getAttribute("display_type"))) { %><input type="text" name="<%= h(tapControl) %>" id="<%= h(tapControl) %>" readonly="readonly" size="<%= h(request.getAttribute("folder_field_length")) %>" value="<%= h(tapSelected) %>"<%= request.getAttribute("folder_field_required") %>/>
<%  } %><input type="button" id="tapObjectBrowseButton" value="<%= h(request.getAttribute("button_text")) %>" onclick="<%= h(request.getAttribute("jv_scripts")) %>window.open('<%= h(js(tapUrl)) %>', 'tapFinder', 'width=700,height=500,resizable=yes,scrollbars=yes');"/></span>
