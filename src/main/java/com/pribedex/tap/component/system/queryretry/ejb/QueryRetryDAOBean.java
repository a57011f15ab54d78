/*
 * Exposes the stored QueryRetryVO retry policies to EJB clients by forwarding each call to one
 * DefaultDAO owned by the bean instance. Reads and deletes fix the class to QueryRetryVO, while
 * insert and update forward the caller's VOInterface along with its ACL. Unlike the application
 * and object-type beans, updates here carry an ACL, and single records can be fetched or removed
 * by id.
 */
package com.pribedex.tap.component.system.queryretry.ejb;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.system.queryretry.QueryRetryVO;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.dataaccessobject.DefaultDAO;
import com.pribedex.tap.system.security.ACL;

import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean giving access to the query retry policies (QueryRetryVO) through the DefaultDAO.
 */
public class QueryRetryDAOBean implements SessionBean {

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
		return dao.getAllVO(QueryRetryVO.class, acl);
	}

	public void insertVO(VOInterface vo, ACL acl)
		throws DataAccessException {
		dao.insertVO(vo, acl);
	}

	public void updateVO(VOInterface vo, ACL acl)
		throws DataAccessException {
		dao.updateVO(vo, acl);
	}

	public VOInterface getVOById(Object id)
		throws DataAccessException {
		return dao.getVOById(QueryRetryVO.class, id);
	}

	public void deleteVOById(Object id)
		throws DataAccessException {
		// Removes by id without an ACL, unlike insert and update.
		dao.deleteVOById(QueryRetryVO.class, id);
	}
}
