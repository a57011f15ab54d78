<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%@ page import="com.pribedex.tap.system.notification.ui.action.UserMailPreference" %><%--
  E-mail the notifications checked in the inbox (EmailAction; posted to ForwardMailAction). The
  user's mail preferences decide whether cc and bcc are offered and whether the notification goes
  as an attachment by default.
--%>
<tap:tapFramework title="E-mail notification" includeTapForm="false">
<h2>E-mail notification</h2>
<%
    UserMailPreference pref = (UserMailPreference) request.getAttribute("usermailpreference");
    String[] ids = request.getParameterValues("Notification_Id");
    StringBuffer csv = new StringBuffer();
    for (int i = 0; ids != null && i < ids.length; i++) {
        csv.append(i == 0 ? "" : ",").append(ids[i]);
    }
    if (ids == null) {
%><p class="error">Check the notifications to e-mail in the inbox.</p>
<% } else { %><form name="forwardmailform" id="forwardmailform" method="post" action="forwardmail.do">
<input type="hidden" name="notificationsId" value="<%= h(csv) %>"/>
<table class="tapProperty">
<tr><td>To</td><td><input type="text" name="to" size="40"/></td></tr>
<% if (pref.isCcOpted()) { %><tr><td>Cc</td><td><input type="text" name="cc" size="40"/></td></tr>
<% } if (pref.isBccOpted()) { %><tr><td>Bcc</td><td><input type="text" name="bcc" size="40"/></td></tr>
<% } %><tr><td>Comment</td><td><textarea name="comment" rows="4" cols="40"></textarea></td></tr>
<tr><td>As attachment</td><td><input type="checkbox" name="attachment"<%= pref.isAttachmentOpted() ? " checked" : "" %>/></td></tr>
</table>
<input type="submit" value="Send"/>
</form>
<% } %><a href="notificationlist.do">Notifications</a>
</tap:tapFramework>
