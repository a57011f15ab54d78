<%@ include file="/tap/jsp/initTaglib.jsp" %><%--
  An administration request failed (the "failure" forward of the management actions).
--%>
<tap:tapFramework title="System administration" includeTapForm="false">
<h2>System administration</h2>
<p class="error" id="adminFailure">The request could not be carried out.</p>
<a href="managementdisplay.do">Back to the administration</a>
</tap:tapFramework>
