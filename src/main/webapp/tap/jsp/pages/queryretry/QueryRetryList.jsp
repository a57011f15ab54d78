<%@ include file="/tap/jsp/initTaglib.jsp" %><%--
  The query-retry policies (QueryRetryListRender). Add, edit and view go to the property page;
  delete posts the selected row to the processor.
--%>
<tap:tapFramework title="Query retry policies" includeTapForm="false">
<tap:mostRecentUrlRecord recentName="Query retry policies"/>
<form name="queryretrylistform" id="queryretrylistform" method="post" action="queryretryprocessor.do">
<input type="hidden" name="command" value=""/>
<tap:listRender listTitle="tap.queryretry.list" listAction="queryretrylistrender.do"
    propertyAction="queryretrypropertyrender.do" formName="queryretrylistform">
  <tap:tableHeader label="tap.queryretry.label" propertyName="label"/>
  <tap:tableHeader label="tap.queryretry.retryCount" propertyName="retryCount"/>
  <tap:tableHeader label="tap.queryretry.retryInterval" propertyName="retryInterval"/>
</tap:listRender>
</form>
</tap:tapFramework>
