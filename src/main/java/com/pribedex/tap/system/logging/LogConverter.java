/*
 * Turns LogEntry objects into SQL text for the TAP_LOG table: one INSERT per entry, with every
 * string field quote-escaped and payload and exception text cut to 2000 characters, plus DELETE
 * statements that purge a time range or the whole table. Input that is not a LogEntry yields null
 * rather than an error, and writeFilter hands the queue list back unchanged.
 */
package com.pribedex.tap.system.logging;

import com.pribedex.tap.system.util.UID;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 *
 * Converts log entries into TAP_LOG statements
 *
 */

public class LogConverter implements Converter {

	private static String sql1 = "INSERT INTO TAP_LOG ( Log_Id, Machine_Name, User_Name, Log_Level, Component_Name, Classification,  Message_Key, Message_Bundle, Machine_Dttm, Timezone, Additional_Data, Exception_Data  ) VALUES ('";
	private static String sql2 = "');";
	private static String delim = "','";
	private static char quote = '\'';
	private static String delete = "DELETE FROM TAP_LOG";
	private static int PAYLOAD_MAX = 2000;
	private static int EXCEPTION_MAX = 2000;

	public Class convertsType() {
		// The class is looked up once and cached in the static logEntryType field for later calls.
		return (logEntryType == null) ? (logEntryType = classForName("com.pribedex.tap.system.logging.LogEntry")) : logEntryType;
	}

	public String createInsert(Object input) throws Exception {
		LogEntry rec = null;
		if (!(input instanceof LogEntry)) return null;
		rec = (LogEntry)input;
		// A fresh id is written into the entry itself, so converting the same entry twice gives it
		// two different ids.
		rec.primaryIndex = UID.generate();

		StringBuffer buf = new StringBuffer(sql1);

		buf.append(clean(rec.primaryIndex)).append(delim);
		buf.append(clean(rec.getMachineId())).append(delim);
		buf.append(clean(rec.userId)).append(delim);
		buf.append(clean(rec.level)).append(delim);
		buf.append(clean(rec.componentId)).append(delim);
		buf.append(clean(rec.eventId)).append(delim);
		buf.append(clean(rec.message)).append(delim);
		// The closing quote of the bundle value and the opening of a timestamp literal are written
		// together here.
		buf.append(clean(rec.bundleName)).append("',timestamp'");
		// The timestamp must be a decimal millisecond count; a null or non-numeric value makes
		// Long.parseLong throw NumberFormatException, which escapes createInsert.
		Timestamp time = new Timestamp(Long.parseLong(clean(rec.timestamp)));
		buf.append(time).append(delim);
		buf.append(clean(rec.getTimeZone())).append(delim);
		String data = rec.payload;
		// A 2500-character payload, for example, is stored as its first 2000 characters; null
		// passes through untouched.
		if ((data != null) && (data.length() > PAYLOAD_MAX))
			data = data.substring(0, PAYLOAD_MAX);
		buf.append(clean(data)).append(delim);
		data = rec.exceptionData;
		if ((data != null) && (data.length() > EXCEPTION_MAX))
			data = data.substring(0, EXCEPTION_MAX);
		buf.append(clean(data)).append(sql2);

		return buf.toString();
	}

	public Serializable createTestObject() {
		return new LogEntry("TestMessage", "TestComponentID", "TestEventId");
	}

	public List writeFilter(List queueEntries) {
		return queueEntries;
	}

	/**
	 * Doubles each single quote so the value can sit inside a SQL string literal, for example it's
	 * becomes it''s; null and blank input come back unchanged.
	 */
	private String clean(String input) {
		if ((input == null)||(input.trim().length() == 0))
			return input;
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			buf.append(c);
			if (c == quote)
				buf.append(c); // double up on quote
		}
		return buf.toString();
	}

	/**
	 * Both bounds are placed as quoted strings, so they must already be in a form the database
	 * compares correctly against Machine_Dttm.
	 */
	public String createPurge(String from, String to) {
		StringBuffer buf = new StringBuffer(delete);
		buf.append(" WHERE (Machine_Dttm >= '").append(clean(from)).append("' AND ");
		buf.append("Machine_Dttm <= '").append(clean(to)).append("');");
		return buf.toString();
	}
	public String createPurgeAll() {
		return delete;
	}
	
	/**
	 * A missing class is rethrown as NoClassDefFoundError, an unchecked error, so callers need no
	 * checked handling.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}	

	static Class logEntryType;
}
