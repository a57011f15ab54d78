<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ include file="/tap/jsp/framework/escape.jspf" %>
<%-- displayGuide.do without a guide id: the guides of each application (request attribute
     guidelist, application name -> (guide title -> guide URL)). --%>
<html>
<head><title>TAP: Guides</title></head>
<body>
<div id="guideList">
<%  com.pribedex.tap.component.system.guide.GuideListToDisplay guideList =
        (com.pribedex.tap.component.system.guide.GuideListToDisplay) request.getAttribute("guidelist");
    java.util.Map applications = guideList == null ? null : guideList.getGuideList();
    if (applications == null || applications.isEmpty()) { %>
  <p>No guides.</p>
<%  } else {
        for (java.util.Iterator apps = applications.entrySet().iterator(); apps.hasNext(); ) {
            java.util.Map.Entry app = (java.util.Map.Entry) apps.next(); %>
  <h2><%= h(app.getKey()) %></h2>
  <ul>
<%          for (java.util.Iterator guides = ((java.util.Map) app.getValue()).entrySet().iterator(); guides.hasNext(); ) {
                java.util.Map.Entry guide = (java.util.Map.Entry) guides.next(); %>
    <li><a href="<%= request.getContextPath() %>/<%= h(guide.getValue()) %>" target="_top"><%= h(guide.getKey()) %></a></li>
<%          } %>
  </ul>
<%      }
    } %>
</div>
</body>
</html>
