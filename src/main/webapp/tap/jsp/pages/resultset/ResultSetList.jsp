<%@ include file="/tap/jsp/initTaglib.jsp" %><%--
  The result sets of the current folder (ResultSetListRender). View runs the result set and shows
  its rows; delete posts the selected row to the processor.
--%>
<tap:tapFramework title="Result sets" includeTapForm="false">
<tap:mostRecentUrlRecord recentName="Result sets"/>
<form name="resultsetlistform" id="resultsetlistform" method="post" action="resultsetprocessor.do">
<input type="hidden" name="command" value=""/>
<tap:listRender listTitle="tap.resultset.list" listAction="resultsetlistrender.do"
    propertyAction="resultsetpropertyrender.do" formName="resultsetlistform">
  <tap:tableHeader label="tap.resultset.label" propertyName="label"/>
  <tap:tableHeader label="tap.resultset.query" propertyName="query.label"/>
  <tap:tableHeader label="tap.resultset.jobId" propertyName="jobId"/>
</tap:listRender>
</form>
</tap:tapFramework>
