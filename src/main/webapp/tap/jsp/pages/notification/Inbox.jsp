<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%@ page import="java.util.*,com.pribedex.tap.system.notification.NotificationVO,com.pribedex.tap.system.notification.Payload" %><%--
  The notification inbox of the logged-in user (CreateAction). The buttons post the checked
  notifications to /notify, which hands them on to delete, e-mail or forward.
--%>
<tap:tapFramework title="Notifications" includeTapForm="false">
<tap:mostRecentUrlRecord recentName="Notifications"/>
<h2>Notifications</h2>
<form name="notificationform" id="notificationform" method="post" action="notify.do">
<table class="tapListTable" id="notificationTable">
<tr><th></th><th>Date</th><th>Type</th><th>Description</th><th>Message</th></tr>
<%
    Collection notifications = (Collection) request.getAttribute("userNotifications");
    if (notifications == null || notifications.isEmpty()) {
%><tr><td colspan="5" class="tapListEmpty">No notifications.</td></tr>
<%
    } else {
        for (Iterator it = notifications.iterator(); it.hasNext();) {
            NotificationVO n = (NotificationVO) it.next();
            Object payload = n.getPayLoad();
            String url = n.getUrl();
%><tr class="tapListRow"><td><input type="checkbox" name="Notification_Id" value="<%= h(n.getId()) %>"/></td>
<td><%= h(n.getNotificationDate()) %></td><td><%= h(n.getNotificationType()) %></td>
<td><% if (url != null && url.length() > 0) { %><a href="<%= h(url) %>"><%= h(n.getDescription()) %></a><% } else { %><%= h(n.getDescription()) %><% } %></td>
<td><%= h(payload instanceof Payload ? ((Payload) payload).display() : payload) %></td></tr>
<%
        }
    }
%></table>
<input type="submit" name="button" value="Refresh"/>
<input type="submit" name="button" value="Delete"/>
<input type="submit" name="button" value="Forward"/>
<input type="submit" name="button" value="Email"/>
<a href="options.do">Mail options</a>
</form>
</tap:tapFramework>
