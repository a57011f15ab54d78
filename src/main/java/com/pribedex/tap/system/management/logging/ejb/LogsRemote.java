package com.pribedex.tap.system.management.logging.ejb;

import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.XmlRowSet;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the Logs management bean over the TAP_LOG table.
 */
public interface LogsRemote extends EJBObject {

	/**
	 * Removes every TAP_LOG row.
	 */
	public void deleteAll() throws QueryException, RemoteException;

	/**
	 * @param from first Machine_Dttm to delete, in Timestamp.valueOf form
	 * @param to last Machine_Dttm to delete, in Timestamp.valueOf form
	 */
	public void deleteFromTo(String from, String to) throws QueryException, RemoteException;

	/**
	 * Newest rows first, at most numberOfLogRecords and never more than MAX_COUNT.
	 */
	public XmlRowSet getXmlRowSet(int numberOfLogRecords) throws QueryException, RemoteException;
}
