<%@ include file="/tap/jsp/initTaglib.jsp" %><%--
  The notification was forwarded (ForwardDirectAction, ForwardMailAction).
--%>
<tap:tapFramework title="Notification forwarded" includeTapForm="false">
<p class="tapMessage" id="forwardResult">The notification was forwarded.</p>
<a href="notificationlist.do">Notifications</a>
</tap:tapFramework>
