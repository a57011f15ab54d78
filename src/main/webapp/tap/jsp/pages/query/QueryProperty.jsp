<%@ include file="/tap/jsp/initTaglib.jsp" %><%--
  Add, edit or view a SQL query (QueryPropertyRender); saved by QueryProcessor.
--%>
<tap:tapFramework title="Query" includeTapForm="false">
<tap:formRender name="querypropertyform" action="queryprocessor.do">
<tap:propertyRender tableTitle="tap.query.property" cancelAction="querylistrender.do">
  <tap:propertyRowRender label="tap.query.label" required="true">
    <tap:inputControl name="label" size="40" maxlength="255"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.query.description">
    <tap:inputControl name="description" size="60" maxlength="2000"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.query.sql" required="true">
    <tap:textareaControl name="sql" rows="8" cols="60"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.query.maxRows" required="true">
    <tap:inputControl name="maxRows" size="8" maxlength="9"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.query.queryTimeoutSecs" required="true">
    <tap:inputControl name="queryTimeoutSecs" size="8" maxlength="9"/>
  </tap:propertyRowRender>
</tap:propertyRender>
</tap:formRender>
</tap:tapFramework>
