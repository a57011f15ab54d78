<%@ page import="java.util.*" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%--
  Two lists (list1: available, list2: chosen) and buttons moving entries between them; the
  entries of list2 are selected before the form is sent, so the action reads them all.
--%><%
    String tapList1 = (String) request.getAttribute("list1");
    String tapList2 = (String) request.getAttribute("list2");
    Map tapMap1 = (Map) request.getAttribute("mapOne");
    Map tapMap2 = (Map) request.getAttribute("mapTwo");
    String tapMultiple = Boolean.TRUE.equals(request.getAttribute("multiselect")) ? " multiple=\"multiple\"" : "";
    String tapSize = String.valueOf(request.getAttribute("size"));
%><table class="tapAlc"><tr><td>
<select name="<%= h(tapList1) %>" id="<%= h(tapList1) %>" size="<%= h(tapSize) %>"<%= tapMultiple %>>
<% for (Iterator it = tapMap1 == null ? Collections.EMPTY_SET.iterator() : tapMap1.entrySet().iterator(); it.hasNext(); ) { Map.Entry e = (Map.Entry) it.next(); %><option value="<%= h(e.getKey()) %>"><%= h(e.getValue()) %></option>
<% } %></select></td>
<td><input type="button" value="&gt;" onclick="tapAlcMove('<%= js(tapList1) %>', '<%= js(tapList2) %>', '<%= js(tapList2) %>');"/><br/>
<input type="button" value="&lt;" onclick="tapAlcMove('<%= js(tapList2) %>', '<%= js(tapList1) %>', '<%= js(tapList2) %>');"/></td>
<td><select name="<%= h(tapList2) %>" id="<%= h(tapList2) %>" size="<%= h(tapSize) %>"<%= tapMultiple %>>
<% for (Iterator it = tapMap2 == null ? Collections.EMPTY_SET.iterator() : tapMap2.entrySet().iterator(); it.hasNext(); ) { Map.Entry e = (Map.Entry) it.next(); %><option value="<%= h(e.getKey()) %>" selected="selected"><%= h(e.getValue()) %></option>
<% } %></select></td></tr></table>
<script type="text/javascript">
if (typeof tapAlcMove == "undefined") {
    tapAlcMove = function(fromId, toId, chosenId) {
        var from = document.getElementById(fromId), to = document.getElementById(toId);
        for (var i = from.options.length - 1; i >= 0; i--) {
            if (from.options[i].selected) {
                var o = from.options[i];
                from.remove(i);
                to.appendChild(o);
            }
        }
        var chosen = document.getElementById(chosenId);
        for (var j = 0; j < chosen.options.length; j++) chosen.options[j].selected = true;
    };
}
</script>
