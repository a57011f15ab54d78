<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ page import="com.pribedex.tap.system.notification.ui.action.UserMailPreference" %><%--
  The logged-in user's mail options for notifications (OptionsAction; posted to
  MailPreferenceAction).
--%>
<tap:tapFramework title="Mail options" includeTapForm="false">
<h2>Mail options</h2>
<% UserMailPreference pref = (UserMailPreference) request.getAttribute("usermailpreference"); %>
<form name="mailpreferenceform" id="mailpreferenceform" method="post" action="mailpreference.do">
<p><label><input type="checkbox" name="ccOpted"<%= pref.isCcOpted() ? " checked" : "" %>/> Offer Cc</label></p>
<p><label><input type="checkbox" name="bccOpted"<%= pref.isBccOpted() ? " checked" : "" %>/> Offer Bcc</label></p>
<p><label><input type="checkbox" name="attachmentOpted"<%= pref.isAttachmentOpted() ? " checked" : "" %>/> Send as attachment</label></p>
<input type="submit" value="Save"/>
</form>
<a href="notificationlist.do">Notifications</a>
</tap:tapFramework>
