<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%--
  Forward a notification checked in the inbox to the inboxes of other users (ForwardAction;
  posted to ForwardDirectAction).
--%>
<tap:tapFramework title="Forward notification" includeTapForm="false">
<h2>Forward notification</h2>
<% String notificationId = request.getParameter("Notification_Id"); %>
<% if (notificationId == null) { %><p class="error">Check the notification to forward in the inbox.</p>
<% } else { %><form name="forwardform" id="forwardform" method="post" action="forwarddirect.do">
<input type="hidden" name="notificationId" value="<%= h(notificationId) %>"/>
<p>Forward to the users (comma separated): <input type="text" name="forwardTo" size="40"/></p>
<input type="submit" value="Forward"/>
</form>
<% } %><a href="notificationlist.do">Notifications</a>
</tap:tapFramework>
