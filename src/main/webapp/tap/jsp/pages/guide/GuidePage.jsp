<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ include file="/tap/jsp/framework/escape.jspf" %>
<%-- displayGuide.do?guideid=..: one page of a guide (request attribute data): its instruction and
     action texts (files of /<application>/guide/<locale>/), the actions with their check boxes, and
     the previous and next pages. The check boxes are sent with the page change. --%>
<%  com.pribedex.tap.component.system.guide.GuideDataToDisplay data =
        (com.pribedex.tap.component.system.guide.GuideDataToDisplay) request.getAttribute("data");
    String nextUrl = data.getNextPageUrl();
    String previousUrl = data.getPreviousPageUrl(); %>
<html>
<head><title>TAP: <%= h(data.getGuideName()) %></title></head>
<body>
<h1 id="guideName"><%= h(data.getGuideName()) %></h1>
<h2 id="pageHeading"><%= h(data.getPageHeading()) %></h2>
<div id="instruction"><jsp:include page="<%= data.getInstructionTextLink() %>"/></div>
<div id="actionText"><jsp:include page="<%= data.getActionTextLink() %>"/></div>
<form id="guidePage" method="post" action="displayGuide.do">
  <input type="hidden" name="guideid" value="<%= h(data.getGuideId()) %>"/>
  <input type="hidden" name="from_guideid" value="<%= h(data.getGuideId()) %>"/>
  <input type="hidden" name="from_pageid" value="<%= h(data.getPageId()) %>"/>
  <ul id="actions">
<%  for (java.util.Iterator it = data.getActions().iterator(); it.hasNext(); ) {
        com.pribedex.tap.component.system.guide.ActionItemToDisplay action =
            (com.pribedex.tap.component.system.guide.ActionItemToDisplay) it.next(); %>
    <li><input type="checkbox" name="<%= h(action.getCheckboxId()) %>"<%= action.isChecked() ? " checked" : "" %>/>
      <a href="<%= h(action.getUrl()) %>" target="_top"><%= h(action.getDisplayString()) %></a></li>
<%  } %>
  </ul>
<%  if (previousUrl != null && previousUrl.length() > 0) { %>
  <button type="submit" name="pageid" value="<%= h(previousUrl.substring(previousUrl.indexOf("&pageid=") + 8)) %>">&lt; <%= h(data.getPreviousPageText()) %></button>
<%  }
    if (nextUrl != null && nextUrl.length() > 0) { %>
  <button type="submit" name="pageid" value="<%= h(nextUrl.substring(nextUrl.indexOf("&pageid=") + 8)) %>"><%= h(data.getNextPageText()) %> &gt;</button>
<%  } %>
</form>
<%  if (data.getHelpTopics() != null) { %>
<h3>Help</h3>
<ul>
<%      for (java.util.Iterator it = data.getHelpTopics().entrySet().iterator(); it.hasNext(); ) {
            java.util.Map.Entry help = (java.util.Map.Entry) it.next(); %>
  <li><a href="<%= h(help.getValue()) %>"><%= h(help.getKey()) %></a></li>
<%      } %>
</ul>
<%  }
    if (data.getRelatedGuides() != null) { %>
<h3>Related guides</h3>
<ul>
<%      for (java.util.Iterator it = data.getRelatedGuides().entrySet().iterator(); it.hasNext(); ) {
            java.util.Map.Entry guide = (java.util.Map.Entry) it.next(); %>
  <li><a href="<%= h(guide.getValue()) %>"><%= h(guide.getKey()) %></a></li>
<%      } %>
</ul>
<%  } %>
<p><a href="displayGuide.do">All guides</a></p>
</body>
</html>
