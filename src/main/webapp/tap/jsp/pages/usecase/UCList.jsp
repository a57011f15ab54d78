<%@ include file="/tap/jsp/initTaglib.jsp" %><%--
  The demo objects of the use case (UCListRender); add, edit and view open UCPropertyRender, the
  chart link the demo charts.
--%>
<tap:tapFramework title="Use case demo" includeTapForm="false">
<tap:mostRecentUrlRecord recentName="Use case demo"/>
<tap:listRender listTitle="tap.usecase.list" listAction="uclistrender.do"
    propertyAction="ucpropertyrender.do" enableAdd="true" enableEdit="true" enableView="true" enableDelete="false">
  <tap:tableHeader label="tap.usecase.label" propertyName="label"/>
  <tap:tableHeader label="tap.usecase.description" propertyName="description"/>
</tap:listRender>
<p><a href="ucchartrender.do" id="ucChartLink">Demo charts</a></p>
</tap:tapFramework>
