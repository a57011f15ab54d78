<%@ page contentType="text/html; charset=ISO-8859-1" %>
<%@ taglib uri="/tap" prefix="tap" %>
<%-- favoritepropertyrender.do?curUrl=..: names the page as a favorite; favoriteprocessor.do stores it. --%>
<html>
<head><title>TAP: Add to favorites</title></head>
<body>
<jsp:include page="/tap/jsp/initTaglib.jsp"/>
<tap:formRender name="favoritepropertyform" action="favoriteprocessor.do" method="post">
  <tap:propertyRender tableTitle="favorite.property.title" description="favorite.property.description" cancelAction="favorite.do">
    <tap:propertyRowRender label="favorite.property.name" required="true">
      <tap:inputControl name="favoriteName" size="40" maxlength="255"/>
    </tap:propertyRowRender>
  </tap:propertyRender>
</tap:formRender>
</body>
</html>
