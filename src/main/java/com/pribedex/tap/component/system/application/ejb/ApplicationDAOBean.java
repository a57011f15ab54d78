/*
 * Exposes the stored ApplicationVO records to EJB clients by forwarding each call to one
 * DefaultDAO that the bean instance owns. The read methods fix the value-object class to
 * ApplicationVO. Insert and update pass on whatever VOInterface the caller supplies. The lifecycle
 * callbacks do no work, so the bean keeps nothing between calls beyond the DAO and its context.
 */
package com.pribedex.tap.component.system.application.ejb;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.system.application.ApplicationVO;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.dataaccessobject.DefaultDAO;
import com.pribedex.tap.system.security.ACL;

import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean giving access to the registered applications (ApplicationVO) through the DefaultDAO.
 */
public class ApplicationDAOBean implements SessionBean {

	private SessionContext sessionContext;

	/**
	 * Created with each bean instance and used by all of its calls.
	 */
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
		return dao.getAllVO(ApplicationVO.class, acl);
	}

	/**
	 * Takes ordering attribute names in place of an ACL and hands the array to the DAO unchanged.
	 */
	public Vector getAllVO(String[] orderAttrs)
		throws DataAccessException {
		return dao.getAllVO(ApplicationVO.class, orderAttrs);
	}

	public void insertVO(VOInterface vo, ACL acl)
		throws DataAccessException {
		dao.insertVO(vo, acl);
	}

	/**
	 * Unlike insertVO, an update passes no ACL to the DAO.
	 */
	public void updateVO(VOInterface vo)
		throws DataAccessException {
		dao.updateVO(vo);
	}
}
