<%@ include file="/tap/jsp/initTaglib.jsp" %><%--
  The notification could not be forwarded (ForwardDirectAction, ForwardMailAction).
--%>
<tap:tapFramework title="Notification not forwarded" includeTapForm="false">
<p class="error" id="forwardResult">The notification could not be forwarded.</p>
<a href="notificationlist.do">Notifications</a>
</tap:tapFramework>
