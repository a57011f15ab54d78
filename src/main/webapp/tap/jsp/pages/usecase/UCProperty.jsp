<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%@ page import="java.util.*,com.pribedex.tap.component.VOInterface" %><%--
  Add, edit or view the demo object (UCPropertyRender) with one control of each kind; checked by
  UCProcessor. The check boxes, radio buttons and selections choose from the lists the action
  binds in the session (bindlist<name>); booleanField is no property of the object, so it is a
  plain selection of its bound list.
--%><%
    List ucBooleans = (List) session.getAttribute("bindlistbooleanField");
    String ucBoolean = request.getParameter("booleanField");
%>
<tap:tapFramework title="Use case demo" includeTapForm="false">
<tap:formRender name="ucpropertyform" action="ucprocessor.do">
<tap:propertyRender tableTitle="tap.usecase.property" cancelAction="uclistrender.do">
  <tap:propertyRowRender label="tap.usecase.label" required="true">
    <tap:inputControl name="label" size="35" maxlength="35"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.usecase.description">
    <tap:textareaControl name="description" rows="4" cols="50"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.usecase.checkboxCommand" required="true">
    <tap:checkboxGroupControl name="checkboxCommand"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.usecase.radioCommand" required="true">
    <tap:radioGroupControl name="radioCommand"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.usecase.selectCommand">
    <tap:selectGroupControl name="selectCommand" type="multiple"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.usecase.booleanField">
    <select name="booleanField">
<%  for (int i = 0; ucBooleans != null && i < ucBooleans.size(); i++) { VOInterface o = (VOInterface) ucBooleans.get(i); %>
      <option value="<%= h(o.getId()) %>"<%= String.valueOf(o.getId()).equals(ucBoolean) ? " selected" : "" %>><%= h(o.getLabel()) %></option>
<%  } %>
    </select>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.usecase.byteField" required="true">
    <tap:inputControl name="byteField" size="4" maxlength="4"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.usecase.shortField" required="true">
    <tap:inputControl name="shortField" size="6" maxlength="6"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.usecase.intField" required="true">
    <tap:inputControl name="intField" size="10" maxlength="11"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.usecase.longField" required="true">
    <tap:inputControl name="longField" size="10" maxlength="20"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.usecase.floatField" required="true">
    <tap:inputControl name="floatField" size="10" maxlength="20"/>
  </tap:propertyRowRender>
  <tap:propertyRowRender label="tap.usecase.doubleField" required="true">
    <tap:inputControl name="doubleField" size="10" maxlength="20"/>
  </tap:propertyRowRender>
</tap:propertyRender>
</tap:formRender>
<p><a href="ucchartrender.do">Demo charts</a></p>
</tap:tapFramework>
