/*
 * Exposes the TapObjectDTO object-type entries to EJB clients through one DefaultDAO held by the
 * bean instance. List, insert and update forward straight to the DAO. getByObjectType builds on
 * getAllVO: it loads every entry and scans them in list order for the first whose object type
 * equals the argument.
 */
package com.pribedex.tap.component.system.tapObject.ejb;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.system.tapObject.TapObjectDTO;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.dataaccessobject.DefaultDAO;
import com.pribedex.tap.system.security.ACL;

import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean giving access to the TAP object types (TapObjectDTO) through the DefaultDAO.
 */
public class TapObjectDAOBean implements SessionBean {

	private SessionContext sessionContext;

	private DefaultDAO dao = new DefaultDAO();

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

	public Vector getAllVO(ACL acl)
		throws DataAccessException {
		return dao.getAllVO(TapObjectDTO.class, acl);
	}

	public void insertVO(VOInterface vo, ACL acl)
		throws DataAccessException {
		dao.insertVO(vo, acl);
	}

	public void updateVO(VOInterface vo)
		throws DataAccessException {
		dao.updateVO(vo);
	}

	/**
	 * The TAP object entry of the given object type, null if there is none.
	 */
	public VOInterface getByObjectType(String objectType)
		throws DataAccessException {
		// The null is cast so the call resolves to the ACL overload rather than the String[] one,
		// which a bare null would make ambiguous; the whole list is loaded again on each lookup.
		Vector objects = dao.getAllVO(TapObjectDTO.class, (ACL) null);
		for (int i = 0; i < objects.size(); i++) {
			TapObjectDTO object = (TapObjectDTO) objects.get(i);
			// equals is called on the argument, so a null objectType throws NullPointerException
			// once any entry exists, while entries with a null type never match. If types repeat,
			// the earliest entry wins.
			if (objectType.equals(object.getObjectType())) {
				return object;
			}
		}
		return null;
	}
}
