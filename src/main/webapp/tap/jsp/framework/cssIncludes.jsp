<link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/tap/css/ui-framework.css" />
