<%@ include file="/tap/jsp/initTaglib.jsp" %><%--
  The demo charts (UCChartRender puts their data in chartdatamap). Each chart tag saves its
  chart as a PNG of the session and links it through the DisplayChart servlet.
--%>
<tap:tapFramework title="Use case charts" includeTapForm="false">
<h2>Demo charts</h2>
<h3>Horizontal bar chart</h3>
<tap:horizontalBarChart name="demoHBarChart" title="Horizontal bar chart" domainAxisLabel="Quarter" rangeAxisLabel="Amount" width="480" height="320" postBackPage="ucchartrender.do"/>
<h3>Vertical bar chart</h3>
<tap:verticalBarChart name="demoVBarChart" title="Vertical bar chart" domainAxisLabel="Quarter" rangeAxisLabel="Amount" width="480" height="320" enable3D="true" postBackPage="ucchartrender.do"/>
<h3>Pie chart</h3>
<tap:pieChart name="demoPieChart" title="Pie chart" width="480" height="320" postBackPage="ucchartrender.do"/>
<h3>Line chart</h3>
<tap:lineChart name="lineChart" title="Line chart" domainAxisLabel="Quarter" rangeAxisLabel="Amount" width="480" height="320" postBackPage="ucchartrender.do"/>
<h3>Line XY chart</h3>
<tap:lineXYChart name="demoXYLineChart" title="Line XY chart" domainAxisLabel="X" rangeAxisLabel="Y" width="480" height="320" postBackPage="ucchartrender.do"/>
<h3>Overlayed chart</h3>
<tap:overlayedChart name="demoOverlayedChart" title="Overlayed chart" domainAxisLabel="X" rangeAxisLabel="Y" width="480" height="320" postBackPage="ucchartrender.do"/>
<p><a href="uclistrender.do">Back to the demo objects</a></p>
</tap:tapFramework>
