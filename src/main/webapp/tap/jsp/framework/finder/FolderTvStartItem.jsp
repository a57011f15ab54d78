<%@ include file="/tap/jsp/framework/escape.jspf" %><%
    String tapMetaId = String.valueOf(request.getAttribute("folder_meta_id"));
    String tapFrame = (String) request.getAttribute("target_frame_name");
    String tapFrameUrl = (String) request.getAttribute("target_frame_url");
    String tapCookie = "finder_cookie=current_folder_meta_id:" + tapMetaId + "::show_folder:true; path=" + request.getContextPath();
%><li class="<%= h(request.getAttribute("style")) %>"><img src="<%= h(request.getAttribute("imgsrc")) %>" alt=""/>
<%  if (tapFrameUrl != null && tapFrameUrl.length() > 0) { %><a class="tapFolder" href="<%= h(tapFrameUrl) %>" target="<%= h(tapFrame) %>" title="<%= h(request.getAttribute("path_name")) %>" onclick="document.cookie='<%= h(js(tapCookie)) %>';"><%= h(request.getAttribute("folder_name")) %></a><%
    } else { %><a class="tapFolder" href="#" title="<%= h(request.getAttribute("path_name")) %>" onclick="document.cookie='<%= h(js(tapCookie)) %>'; if (window.opener) { window.opener.location.reload(); window.close(); } return false;"><%= h(request.getAttribute("folder_name")) %></a><% } %>
