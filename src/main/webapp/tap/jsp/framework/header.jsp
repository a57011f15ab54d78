<%@ include file="/tap/jsp/framework/escape.jspf" %><%@ taglib uri="/tap" prefix="tap" %>
<div id="tapHeader" class="tapHeader">
  <b>TAP</b>
  <% if (request.getUserPrincipal() != null) { %><span id="tapUser"><%= h(request.getUserPrincipal().getName()) %></span><% } %>
  | <a href="<%= request.getContextPath() %>/home.do">Home</a>
  | <tap:searchBox name="s1" id="tapSearch" txtValue=""/>
  <script type="text/javascript">
    document.getElementById("tapSearchBtn").onclick = function() {
        window.location.href = "<%= request.getContextPath() %>/search?s1Txt="
            + encodeURIComponent(document.getElementById("tapSearchTxt").value);
        return false;
    };
  </script>
</div>
