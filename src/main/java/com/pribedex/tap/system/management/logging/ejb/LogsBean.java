/*
 * Reads and deletes rows of the log table for management clients. It builds the SQL from
 * ManagementConstants and passes it to the QueryEngine bean located in ejbCreate. Deletion covers
 * the whole table or an inclusive machine-time range, and reading returns the newest rows as an
 * XmlRowSet. Each business method needs the engine reference that ejbCreate sets.
 */
package com.pribedex.tap.system.management.logging.ejb;

import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.XmlRowSet;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean behind LogsRemote: reads and deletes TAP_LOG rows through the
 * QueryEngine bean.
 */
public class LogsBean implements SessionBean, ManagementConstants {

	/**
	 * The log columns in the order of the IMACHINEID..IEXCEPTIONDATA positions.
	 */
	private static final String LOG_COLUMNS = LOG_MACHINE_ID + COMA + LOG_USER_ID + COMA
		+ LOG_CATEGORY + COMA + LOG_COMPONENT_ID + COMA + LOG_EVENT_ID + COMA + LOG_MESSAGE_ID
		+ COMA + LOG_MESSAGE_BUNDLE + COMA + LOG_MACHINE_TIME + COMA + LOG_TIME_ZONE + COMA
		+ LOG_ADDITIONAL_DATA + COMA + LOG_EXCEPTION_DATA;

	/**
	 * Looked up once per instance; ejbCreate fails rather than leave it null.
	 */
	private QueryEngineRemote queryEngine;

	public void ejbCreate() throws CreateException {
		queryEngine = ServiceLocator.getInstance().getQueryEngine();
		if (queryEngine == null) {
			// Failing creation here gives callers a CreateException instead of a
			// NullPointerException on a later business call.
			throw new CreateException("QueryEngine bean not available");
		}
	}

	public void deleteAll() throws QueryException, RemoteException {
		queryEngine.executeUpdate(DELETE_FROM + TAP_LOG_TABLE);
	}

	public void deleteFromTo(String from, String to) throws QueryException, RemoteException {
		List params = new ArrayList();
		// Timestamp.valueOf throws IllegalArgumentException for text not in yyyy-[m]m-[d]d
		// hh:mm:ss[.f...] form, and a null from or to fails at trim.
		params.add(Timestamp.valueOf(from.trim()));
		params.add(Timestamp.valueOf(to.trim()));
		// Both bounds are inclusive and are bound in list order, from for the first placeholder
		// and to for the second.
		queryEngine.executeUpdate(DELETE_FROM + TAP_LOG_TABLE + WHERE + LOG_MACHINE_TIME
			+ GREATER_THAN_OR_EQUAL + "?" + AND + LOG_MACHINE_TIME + LESS_THAN_OR_EQUAL + "?", params);
	}

	/**
	 * The newest log rows first, at most numberOfLogRecords and never more than MAX_COUNT.
	 */
	public XmlRowSet getXmlRowSet(int numberOfLogRecords) throws QueryException, RemoteException {
		String sql = SELECT + LOG_COLUMNS + FROM + TAP_LOG_TABLE + ORDERBY + LOG_MACHINE_TIME + DESC;
		// The row limit is the smaller of the request and MAX_COUNT: if MAX_COUNT were 100, a
		// request for 250 returns at most 100 rows and a request for 20 at most 20. The parameters
		// are null because the query has no placeholders.
		return queryEngine.executeQuery(sql, null, Math.min(numberOfLogRecords, MAX_COUNT)).getRowSet();
	}

	public void setSessionContext(SessionContext context) {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}
}
