<%@ page import="com.pribedex.tap.ui.tags.htmlcontrols.grid.*" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%!
    static String tapPageUrl(javax.servlet.http.HttpServletRequest request, String gridAction, String param, int pageNo) {
        String base = gridAction;
        if (base == null || base.length() == 0) {
            base = (String) request.getAttribute("javax.servlet.forward.request_uri");
            if (base == null) base = request.getRequestURI();
        }
        StringBuffer b = new StringBuffer(base);
        String sep = base.indexOf('?') >= 0 ? "&" : "?";
        for (java.util.Enumeration e = request.getParameterNames(); e.hasMoreElements(); ) {
            String n = (String) e.nextElement();
            if (n.equals(param)) continue;
            String[] vs = request.getParameterValues(n);
            for (int i = 0; i < vs.length; i++) {
                try {
                    b.append(sep).append(java.net.URLEncoder.encode(n, "UTF-8")).append('=').append(java.net.URLEncoder.encode(vs[i], "UTF-8"));
                } catch (java.io.UnsupportedEncodingException x) { throw new RuntimeException(x); }
                sep = "&";
            }
        }
        return b.append(sep).append(param).append('=').append(pageNo).toString();
    }
%><%
    GridPagerTag pager = (GridPagerTag) request.getAttribute("gridPagerTagObj");
    int pages = ((Integer) request.getAttribute("intPages")).intValue();
    int curr = ((Integer) request.getAttribute("pintCurrPage")).intValue();
    String id = (String) request.getAttribute("objParentId");
    String action = (String) request.getAttribute("objParentGridAction");
    String param = id + "hdnCurr";
    String goTo = (String) request.getAttribute("strHeaderText");
%><div class="tapGridPager" id="<%= h(id) %>Pager"><%
    if (curr > 1) { %><a href="<%= h(tapPageUrl(request, action, param, 1)) %>"><img src="<%= h(pager.getImgFirst()) %>" alt="First"/></a>
<a href="<%= h(tapPageUrl(request, action, param, curr - 1)) %>"><img src="<%= h(pager.getImgPrevious()) %>" alt="Previous"/></a>
<%  } %><span><%= h(request.getAttribute("text2")) %></span>
<%  if (curr < pages) { %><a href="<%= h(tapPageUrl(request, action, param, curr + 1)) %>"><img src="<%= h(pager.getImgNext()) %>" alt="Next"/></a>
<a href="<%= h(tapPageUrl(request, action, param, pages)) %>"><img src="<%= h(pager.getImgLast()) %>" alt="Last"/></a>
<%  } %><%= h(goTo == null ? "Go to" : goTo) %> <input type="text" size="3" name="<%= h(request.getAttribute("text1")) %>" id="<%= h(request.getAttribute("text1")) %>" value="<%= h(request.getAttribute("strPageNo")) %>"/>
<input type="button" value="&gt;" onclick="var n = parseInt(document.getElementById('<%= h(js(request.getAttribute("text1"))) %>').value, 10); if (n &gt;= 1 &amp;&amp; n &lt;= <%= pages %>) window.location.href = '<%= h(js(tapPageUrl(request, action, param, 0))) %>'.replace(/=0$/, '=' + n);"/>
</div>
