<%@ page import="com.pribedex.tap.ui.tags.htmlcontrols.grid.*" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%!
    /** The grid page's URL with the given grid parameters replaced. */
    static String tapGridUrl(javax.servlet.http.HttpServletRequest request, String gridAction, String[] names, String[] values) {
        String base = gridAction;
        if (base == null || base.length() == 0) {
            base = (String) request.getAttribute("javax.servlet.forward.request_uri");
            if (base == null) base = request.getRequestURI();
        }
        StringBuffer b = new StringBuffer(base);
        String sep = base.indexOf('?') >= 0 ? "&" : "?";
        for (java.util.Enumeration e = request.getParameterNames(); e.hasMoreElements(); ) {
            String n = (String) e.nextElement();
            boolean replaced = false;
            for (int i = 0; i < names.length; i++) replaced |= names[i].equals(n);
            if (replaced) continue;
            String[] vs = request.getParameterValues(n);
            for (int i = 0; i < vs.length; i++) {
                try {
                    b.append(sep).append(java.net.URLEncoder.encode(n, "UTF-8")).append('=').append(java.net.URLEncoder.encode(vs[i], "UTF-8"));
                } catch (java.io.UnsupportedEncodingException x) { throw new RuntimeException(x); }
                sep = "&";
            }
        }
        for (int i = 0; i < names.length; i++) {
            try {
                b.append(sep).append(names[i]).append('=').append(java.net.URLEncoder.encode(values[i], "UTF-8"));
            } catch (java.io.UnsupportedEncodingException x) { throw new RuntimeException(x); }
            sep = "&";
        }
        return b.toString();
    }
%><%
    ColumnTagInterface col = (ColumnTagInterface) request.getAttribute("columnTag");
    DBGridTag grid = (DBGridTag) request.getAttribute("dbGridTag");
    String text = (String) request.getAttribute("strTxt");
    if (text == null || text.equals("&nbsp;")) text = col.getHeaderText();
    boolean sortable = col.getSortable() && !(col instanceof ControlColumnTag) && !(col instanceof RowNumColumnTag)
            && request.getAttribute("sortColumns") != null;
    String sortCol = (String) request.getAttribute("hdnSortColVal");
    String sortAsc = (String) request.getAttribute("hdnSortAscVal");
    boolean current = col.getDataField() != null && col.getDataField().equals(sortCol);
%><th<% if (col.getWidth() != -1) { %> width="<%= col.getWidth() %>"<% } %><% if (col.getToolTip() != null) { %> title="<%= h(col.getToolTip()) %>"<% } %>><%
    if (sortable) {
        String next = (current && "ASC".equals(sortAsc)) ? "DESC" : "ASC";
        String id = grid.getId();
%><a href="<%= h(tapGridUrl(request, grid.getGridAction(), new String[] {id + "hdnSortCol", id + "hdnSortAsc", id + "hdnCurr"}, new String[] {col.getDataField(), next, "1"})) %>" title="<%= h(request.getAttribute("sortLabel")) %>"><%= h(text) %></a><%
        if (current) { %> <img src="<%= h("DESC".equals(sortAsc) ? request.getAttribute("imageDESC") : request.getAttribute("imageASC")) %>" alt="<%= h(sortAsc) %>"/><% }
    } else {
%><%= h(text) %><%
    } %></th>
