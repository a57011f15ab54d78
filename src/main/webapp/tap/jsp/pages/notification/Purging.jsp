<%@ include file="/tap/jsp/initTaglib.jsp" %><%--
  Shown instead of the inbox while the archival service purges old notifications (CreateAction).
--%>
<tap:tapFramework title="Notifications" includeTapForm="false">
<p class="tapMessage">Old notifications are being archived. Please open the inbox again in a few moments.</p>
<a href="notificationlist.do">Notifications</a>
</tap:tapFramework>
