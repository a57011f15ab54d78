/*
 * Declares the remote view of QueryRetryDAOBean: listing, insert and update with an ACL, plus
 * fetch and delete by id. Each method also throws RemoteException when the remote call fails, and
 * clients obtain it through QueryRetryDAORemoteHome.create().
 */
package com.pribedex.tap.component.system.queryretry.ejb;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.security.ACL;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote component interface of the data access bean of the query retry policies (QueryRetryVO).
 */
public interface QueryRetryDAORemote extends EJBObject {

	public Vector getAllVO(ACL acl)
		throws DataAccessException, RemoteException;

	public void insertVO(VOInterface vo, ACL acl)
		throws DataAccessException, RemoteException;

	public void updateVO(VOInterface vo, ACL acl)
		throws DataAccessException, RemoteException;

	public VOInterface getVOById(Object id)
		throws DataAccessException, RemoteException;

	public void deleteVOById(Object id)
		throws DataAccessException, RemoteException;
}
