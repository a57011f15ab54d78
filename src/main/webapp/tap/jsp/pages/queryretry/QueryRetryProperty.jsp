<%@ include file="/tap/jsp/initTaglib.jsp" %><%--
  Add, edit or view a query-retry policy (QueryRetryPropertyRender); saved by QueryRetryProcessor.
--%>
<tap:tapFramework title="Query retry policy" includeTapForm="false">
<tap:formRender name="queryretrypropertyform" action="queryretryprocessor.do">
<tap:propertyRender tableTitle="tap.queryretry.property" cancelAction="queryretrylistrender.do">
  <tap:propertyRowRender label="tap.queryretry.label">
    <tap:inputControl name="label" size="40" maxlength="255"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.queryretry.retryCount" required="true">
    <tap:inputControl name="retryCount" size="8" maxlength="9"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.queryretry.retryInterval" required="true">
    <tap:inputControl name="retryInterval" size="8" maxlength="9"/>
  </tap:propertyRowRender>
</tap:propertyRender>
</tap:formRender>
</tap:tapFramework>
