/*
 * Holds one log record as plain string fields, built either from direct arguments or from a log4j
 * LoggingEvent. The direct constructors stamp the current time and take machine and user from
 * values resolved once at class load. init fills unset fields from the event, then lets any MDC
 * entries under the LogEntryConstants keys override them. Fields are public so LogConverter can
 * read them when building SQL.
 */
package com.pribedex.tap.system.logging;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.TimeZone;

import org.apache.log4j.Level;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.spi.ThrowableInformation;

/**
 *
 * Log Entry
 *
 */
 
public class LogEntry implements LogEntryConstants, Serializable {

	public String getMachineId() {
		return machineId;
	}
	public String getTimeZone() {
		return timeZone;
	}

	/**
	 * Entries built without a LoggingEvent keep this INFO level.
	 */
	public String level = Level.INFO.toString();;
	// database row index.
	public String primaryIndex;
	static String defaultMachineId;

	static {
		// Host and user are resolved once per class load; if the host lookup throws, the error is
		// only printed and both defaults stay null, since the user name is read after it.
		try {
			defaultMachineId = InetAddress.getLocalHost().getHostName();
			defaultUserId = System.getProperty("user.name");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String timestamp;
	public String bundleName = null; // resource bundle name
	String machineId = null;
	static String defaultUserId;
	public String userId = null;
	public String message = null; // event description
	public String componentId = null;
	public String eventId = null;
	public String payload = null;
	public String exceptionData = null;
	/**
	 * Static, so it is shared by all entries; when init takes a value from the MDC, that value
	 * applies to every instance.
	 */
	static String timeZone = TimeZone.getDefault().getID();
	
	static final long serialVersionUID = -324876445728L;

	/**
	 *
	 * @param le log4j logging event
	 */
	public LogEntry(LoggingEvent le) {
		// Every field comes from the event through init; no argument is required beyond it.
		init(le);
	}
	/**
	 *
	 * @param msg message
	 * @param component component id
	 * @param event event id
	 */
	public LogEntry(String msg, String component, String event) {
		if(msg != null) message = msg;
		if(component != null) componentId = component;
		if(event != null) eventId = event;
		// Epoch milliseconds as a decimal string, which LogConverter parses back with
		// Long.parseLong.
		timestamp = String.valueOf(System.currentTimeMillis());
		machineId = defaultMachineId;
		userId = defaultUserId;
	}
	/**
	 *
	 * @param resourceBundle bundle name
	 * @param msg message
	 */
	public LogEntry(String resourceBundle, String msg) {
		if(msg != null) message = msg;
		if(resourceBundle != null) bundleName = resourceBundle;
		timestamp = String.valueOf(System.currentTimeMillis());
		machineId = defaultMachineId;
		userId = defaultUserId;
	}
	/**
	 *
	 * @param msg message
	 * @param component component id
	 * @param event event id
	 * @param payload payload
	 */
	public LogEntry(String msg, String component, String event, String payload) {
		if(msg != null) message = msg;
		if(component != null) componentId = component;
		if(event != null) eventId = event;
		if(payload != null) this.payload = payload;
		machineId = defaultMachineId;
		userId = defaultUserId;
		timestamp = String.valueOf(System.currentTimeMillis());
	}
	/**
	 *
	 * @param resourceBundle bundle name
	 * @param msg message
	 * @param component component id
	 * @param event event id
	 * @param payload payload
	 */
	public LogEntry(String resourceBundle, String msg,
			String component, String event, String payload) {
		if(msg != null) message = msg;
		if(component != null) componentId = component;
		if(event != null) eventId = event;
		if(payload != null) this.payload = payload;
		if(resourceBundle != null) bundleName = resourceBundle;
		machineId = defaultMachineId;
		userId = defaultUserId;
		timestamp = String.valueOf(System.currentTimeMillis());
	}
	/**
	 * Fields set before the call win over event data, but MDC values applied last override both.
	 * Any exception is printed and stops the rest of the fill, leaving the entry partly populated.
	 */
	public void init(LoggingEvent le) {
		try {
			level = le.getLevel().toString();
			exceptionData = parseThrowable(le);
			timestamp = String.valueOf(le.timeStamp);
			if(machineId == null) machineId = defaultMachineId;
			if(componentId == null) componentId = le.getLocationInformation().getClassName();
			if(message == null) message = le.getMessage().toString();
			if(userId == null) userId = defaultUserId;
			// The default bundle name is used only when no bundle was given and no MDC value
			// replaces it.
			if(bundleName == null) bundleName = "SystemMessages";
			machineId = mdcValue(le,MDC.MACHINE_ID,machineId);
			componentId = mdcValue(le,MDC.COMPONENT_ID,componentId);
			eventId = mdcValue(le,MDC.EVENT_ID,eventId);
			message = mdcValue(le,MDC.MESSAGE,message);
			userId = mdcValue(le,MDC.USER_ID,userId);
			bundleName = mdcValue(le,MDC.BUNDLE_NAME,bundleName);
			payload = mdcValue(le,MDC.PAYLOAD,payload);
			timeZone = mdcValue(le,MDC.TIME_ZONE,timeZone);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null unless the event carries a throwable with a non-null localized message. The
	 * message is followed directly by one line per stack frame, so message boom and two frames
	 * give boom, then frame one plus a newline, then frame two plus a newline.
	 */
	private String parseThrowable(LoggingEvent le) {
		ThrowableInformation ti = null;
		Throwable t = null;
		String s = null;
		try {
			if (  ( ti = le.getThrowableInformation()) != null)
				if ((t = ti.getThrowable()) != null)
					if (t.getLocalizedMessage() != null) {
						StringBuffer buf = new StringBuffer(t.getLocalizedMessage());
						StackTraceElement [] trace = t.getStackTrace();
						if (trace != null)
							for (int i = 0; i < trace.length; i++) {
								buf.append(trace[i].toString()).append("\n");
							}
						s = buf.toString();
					}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return s;
	}

	/**
	 * Falls back to altValue when the key is absent from the MDC; values that are not strings are
	 * converted with toString.
	 */
	private String mdcValue(LoggingEvent le, String key, String altValue) {
		String s = altValue;
		Object val = le.getMDC(key);
		if(val !=null) {
			if(val instanceof String) {
				s = (String)val;
			} else {
				s = val.toString();
			}
		}
		return s;
	}

	/**
	 * Shows only message, component and event, for example [TestMessage, TestComponentID,
	 * TestEventId].
	 */
	public String toString() {
		return new StringBuffer().append("[").append(message).append(", ").append(componentId).append(", ").append(eventId).append("]").toString();
	}
}
