<%@ include file="/tap/jsp/framework/escape.jspf" %><span class="tapButtonList"><button type="button" class="tapButton" onclick="var m = this.nextSibling; m.style.display = (m.style.display == 'none') ? '' : 'none';"><%= h(request.getAttribute("buttontext")) %> &#9660;</button><span style="display:none"><%--
  The items follow in ButtonListItem.jsp, which also closes these spans. --%>
