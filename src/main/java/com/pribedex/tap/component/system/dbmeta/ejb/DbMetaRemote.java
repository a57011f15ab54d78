/*
 * Declares the remote view of DbMetaBean with the same six operations, each also throwing
 * RemoteException. Arguments and results of these remote calls are passed by value, as EJB remote
 * interfaces require.
 */
package com.pribedex.tap.component.system.dbmeta.ejb;

import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote component interface of the dbmeta bean: the stored database metadata.
 */
public interface DbMetaRemote extends EJBObject {

	public Vector getAllDbMetas()
		throws DbMetaException, RemoteException;

	public IDbMetaMgr getDbMetaById(Long id)
		throws DbMetaException, RemoteException;

	public IDbMetaMgr insertDbMeta(IDbMetaMgr dbMetaMgr)
		throws DbMetaException, RemoteException;

	public void updateDbMeta(IDbMetaMgr dbMetaMgr)
		throws DbMetaException, RemoteException;

	public void deleteDbMeta(IDbMetaMgr dbMetaMgr)
		throws DbMetaException, RemoteException;

	public IDbMetaMgr createCopy(IDbMetaMgr dbMetaMgr)
		throws DbMetaException, RemoteException;
}
