<%@ include file="/tap/jsp/initTaglib.jsp" %><%@ include file="/tap/jsp/framework/escape.jspf" %><%--
  The event poll time (EventsDisplayPollTimeAction); saved by EventsModifyPollTimeAction.
--%>
<tap:tapFramework title="Event poll time" includeTapForm="false">
<h2>Event poll time</h2>
<form name="polltime" id="polltime" method="post" action="eventsmodifypolltime.do">
  Poll time <input type="text" name="POLL_TIME" size="6" value="<%= h(request.getAttribute("POLL_TIME")) %>"/>
  <input type="submit" value="Save"/>
  <a href="eventsdisplay.do">Cancel</a>
</form>
</tap:tapFramework>
