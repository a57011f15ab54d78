<%@ include file="/tap/jsp/initTaglib.jsp" %><%--
  The queries of the current folder (QueryListRender). Add, edit and view go to the property
  page; delete posts the selected row to the processor.
--%>
<tap:tapFramework title="Queries" includeTapForm="false">
<tap:mostRecentUrlRecord recentName="Queries"/>
<form name="querylistform" id="querylistform" method="post" action="queryprocessor.do">
<input type="hidden" name="command" value=""/>
<tap:listRender listTitle="tap.query.list" listAction="querylistrender.do"
    propertyAction="querypropertyrender.do" formName="querylistform">
  <tap:tableHeader label="tap.query.label" propertyName="label"/>
  <tap:tableHeader label="tap.query.description" propertyName="description"/>
  <tap:tableHeader label="tap.query.maxRows" propertyName="maxRows"/>
</tap:listRender>
</form>
</tap:tapFramework>
