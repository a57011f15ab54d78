<%@ include file="/tap/jsp/pages/dbmeta/DbMeta.jspf" %><%--
  The "failed" forward of the dbmeta editing actions: the posted form was not applied (the action
  set formerror). The message itself comes from Nav.jspf.
--%>
<tap:tapFramework title="Database metadata" includeTapForm="false">
<%@ include file="/tap/jsp/pages/dbmeta/Nav.jspf" %>
<p>Command: <span id="command"><%= h(request.getParameter("command")) %></span></p>
<p><a href="javascript:history.back()">Back to the form</a></p>
</tap:tapFramework>
