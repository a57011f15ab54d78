/*
 * Serves dbmeta managers (IDbMetaMgr) to EJB clients by forwarding each call to the static methods
 * of DbMetaProvider, so the bean keeps no data of its own. Only getAllDbMetas adds logic. It turns
 * a null list into a DbMetaException and copies the list into a new Vector, the type the remote
 * interface returns. Insert and copy hand back whatever IDbMetaMgr the provider returns.
 */
package com.pribedex.tap.component.system.dbmeta.ejb;

import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.util.List;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean over the DbMetaProvider: lists, reads, stores and copies dbmetas.
 */
public class DbMetaBean implements SessionBean {

	private SessionContext sessionContext;

	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	/**
	 * All stored dbmetas.
	 */
	public Vector getAllDbMetas()
		throws DbMetaException {
		List dbMetaMgrs = DbMetaProvider.getAllDbMetaMgrs();
		// null when the persistence manager could not be reached
		if (dbMetaMgrs == null) {
			throw new DbMetaException("The stored dbmetas could not be read.");
		}
		// The new Vector holds the same manager objects as the provider's list, in the same order;
		// adding to or removing from it leaves that list untouched.
		return new Vector(dbMetaMgrs);
	}

	public IDbMetaMgr getDbMetaById(Long id)
		throws DbMetaException {
		return DbMetaProvider.getDbMetaMgrById(id);
	}

	public IDbMetaMgr insertDbMeta(IDbMetaMgr dbMetaMgr)
		throws DbMetaException {
		return DbMetaProvider.insert(dbMetaMgr);
	}

	public void updateDbMeta(IDbMetaMgr dbMetaMgr)
		throws DbMetaException {
		DbMetaProvider.update(dbMetaMgr);
	}

	public void deleteDbMeta(IDbMetaMgr dbMetaMgr)
		throws DbMetaException {
		DbMetaProvider.delete(dbMetaMgr);
	}

	public IDbMetaMgr createCopy(IDbMetaMgr dbMetaMgr)
		throws DbMetaException {
		return DbMetaProvider.createCopy(dbMetaMgr);
	}
}
