<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%@ page import="com.pribedex.tap.component.system.query.QueryDTO,com.pribedex.tap.component.system.resultset.ResultSetDTO,com.pribedex.tap.system.query.QueryResult,com.pribedex.tap.system.query.XmlRowSet,com.pribedex.tap.system.resource.ResourceId,com.pribedex.tap.system.util.ServiceLocator,com.pribedex.tap.ui.UIManager,com.pribedex.tap.ui.action.webflow.WebflowManager" %><%--
  Add, edit or view a result set (ResultSetPropertyRender); saved by ResultSetProcessor. The query
  is picked in the finder (hdn_object_rsc_id); the result set runs on demand, or on a schedule
  that starts at a date and time and repeats every recurrence interval (seconds). Viewing a
  result set runs its query and shows the rows.
--%><%
    WebflowManager rsWebflow = UIManager.getWebflowManager(pageContext);
    ResultSetDTO rsResultSet = rsWebflow == null ? null : (ResultSetDTO) rsWebflow.viewNextWebflowComponent();
    QueryDTO rsQuery = rsResultSet == null ? null : rsResultSet.getQuery();
    Object rsExecuteType = request.getAttribute("executeType");
    boolean rsScheduled = rsExecuteType != null ? "scheduleType".equals(rsExecuteType)
        : (rsResultSet != null && rsResultSet.getJobId() != null);
    Object rsRecurrence = request.getAttribute("schedulerecurrence");
%>
<tap:tapFramework title="Result set" includeTapForm="false">
<tap:formRender name="resultsetpropertyform" action="resultsetprocessor.do">
<tap:propertyRender tableTitle="tap.resultset.property" cancelAction="resultsetlistrender.do">
  <tap:propertyRowRender label="tap.resultset.label" required="true">
    <tap:inputControl name="label" size="40" maxlength="255"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.resultset.query" required="true">
    <span id="resultSetQuery"><%= h(rsQuery == null ? "" : rsQuery.getLabel()) %></span>
    <tap:objectBrowse formName="resultsetpropertyform" controlName="query"
        objType="com.pribedex.tap.component.system.query.QueryDTO" selectionType="single"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.resultset.execute">
    <label><input type="radio" name="executeType" value="ondemand"<%= rsScheduled ? "" : " checked" %>/> On demand</label>
    <label><input type="radio" name="executeType" value="scheduleType"<%= rsScheduled ? " checked" : "" %>/> On a schedule</label>
    <% if (rsResultSet != null && rsResultSet.getJobId() != null) { %>(job <span id="resultSetJobId"><%= h(rsResultSet.getJobId()) %></span>)<% } %>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.resultset.schedulestart">
    <input type="text" name="schedulestartdate" size="12" value="<%= h(request.getAttribute("schedulestartdate")) %>"/> (dd/MMM/yyyy)
    <input type="text" name="schedulestarttime" size="9" value="<%= h(request.getAttribute("schedulestarttime")) %>"/> (h:mm AM/PM)
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.resultset.schedulerecurrence">
    <select name="schedulerecurrence">
      <option value="-1">None</option>
      <option value="3600"<%= "3600".equals(rsRecurrence) ? " selected" : "" %>>Hourly</option>
      <option value="86400"<%= rsRecurrence == null || "86400".equals(rsRecurrence) ? " selected" : "" %>>Daily</option>
      <option value="604800"<%= "604800".equals(rsRecurrence) ? " selected" : "" %>>Weekly</option>
    </select>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.resultset.schedulerepeatcount">
    <input type="text" name="schedulerepeatcount" size="6" value="<%= h(request.getAttribute("schedulerepeatcount")) %>"/> (-1 or empty: no limit)
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.resultset.scheduleenddate">
    <input type="text" name="scheduleenddate" size="12" value="<%= h(request.getAttribute("scheduleenddate")) %>"/> (dd/MMM/yyyy)
  </tap:propertyRowRender>
</tap:propertyRender>
</tap:formRender>
<%
    String rsViewerId = (String) request.getAttribute("viewerobjectid");
    if (UIManager.isCommandType(pageContext, "view") && rsViewerId != null && request.getAttribute("uisystemerror") == null) {
        String rsResourceId = rsViewerId.indexOf(':') >= 0 ? rsViewerId.substring(rsViewerId.indexOf(':') + 1) : rsViewerId;
        XmlRowSet rsRows = null;
        try {
            QueryResult rsResult = ServiceLocator.getInstance().getQueryEngine().executeResultSetByResourceId(new ResourceId(rsResourceId), false);
            rsRows = rsResult == null ? null : rsResult.getRowSet();
        } catch (Exception e) {
%><p class="error" id="resultSetError"><%= h(e.getMessage()) %></p>
<%
        }
        if (rsRows != null) {
            String[] rsCols = rsRows.getColNames();
%><table class="tapListTable" id="resultSetRows">
<tr><% for (int c = 0; c < rsRows.getNumCols(); c++) { %><th><%= h(rsCols[c]) %></th><% } %></tr>
<% for (int r = 0; r < rsRows.getNumRows(); r++) { %><tr class="tapListRow"><% for (int c = 0; c < rsRows.getNumCols(); c++) { %><td><%= h(rsRows.getValue(r, c)) %></td><% } %></tr>
<% } %></table>
<%
        }
    }
%>
</tap:tapFramework>
