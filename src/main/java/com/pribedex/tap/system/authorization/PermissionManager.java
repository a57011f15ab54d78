package com.pribedex.tap.system.authorization;

import com.pribedex.tap.component.system.role.RemoteRoleBeanHelper;
import com.pribedex.tap.system.authorization.exceptions.FunctionNotSupportedException;
import com.pribedex.tap.system.authorization.exceptions.ObjectAlreadyExistingException;
import com.pribedex.tap.system.authorization.exceptions.ObjectNotFoundException;
import com.pribedex.tap.system.authorization.exceptions.OperationNotAllowedException;
import com.pribedex.tap.system.authorization.exceptions.PermissionFactoryException;
import com.pribedex.tap.system.authorization.exceptions.SecuritySubsystemException;
import com.pribedex.tap.system.beansupport.dao.DAOFactoryException;
import com.pribedex.tap.system.beansupport.dao.DAOManagedObjectFactory;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.util.TAPRuntimeException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import net.sf.hibernate.JDBCException;

import org.apache.log4j.Logger;

/**
 * Singleton that gates every permission change or read on the caller's role. Holders of
 * "tap.admin" always pass; other callers pass only where a ManagersPermissionsHelper check allows
 * it.
 */
public final class PermissionManager implements AuthorizationResources {
	/**
	 * The resource locale is read from the JVM default once, when the class loads, so a later
	 * change to the default locale does not affect messages.
	 */
	private static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
	private static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
	private String resourceLanguage = DEFAULT_LANGUAGE;
	private String resourceCountry = DEFAULT_COUNTRY;
	private ResourceBundle rb = ResourceBundle.getBundle(AuthorizationBundle.class.getName(), new Locale(
			resourceLanguage, resourceCountry));

	/**
	 * Created lazily by getInstance under the class lock. m_SecurityDAO is static but is assigned
	 * in the constructor, so it is only usable after the first getInstance call.
	 */
	private static PermissionManager m_Manager;
	private static SecurityDAOInterface m_SecurityDAO;
	private RemoteRoleBeanHelper roleHelper;
	private PermissionFactory factory;
	private Logger logger = Logger.getLogger(PermissionManager.class);

	/**
	 * This is a private constructor to enforce that this class implements the
	 * <code>singleton</code> design pattern.
	 * 
	 */
	private PermissionManager() {
		try {
			DAOManagedObjectFactory daoFactory = DAOManagedObjectFactory.getInstance();
			// The DAO class can be replaced with the "AuthorizationDAO" system property, and the
			// named class must implement SecurityDAOInterface or the cast fails. The value is read
			// once, so setting the property after the first getInstance call has no effect.
			String daoName = System.getProperty("AuthorizationDAO",
					"com.pribedex.tap.system.authorization.SecurityPersistenceDAO");
			m_SecurityDAO = (SecurityDAOInterface) daoFactory.getDAO(daoName);
			roleHelper = new RemoteRoleBeanHelper();
			factory = PermissionFactory.getInstance();
		} catch (DAOFactoryException ex) {
			logger.error(ex);
			// The exception is marked as logged so it is not logged a second time after it is
			// wrapped in the runtime exception.
			ex.setLogged();
			throw new TAPRuntimeException(rb.getString("UNABLE_LOAD_DAO"), ex);
		}
	}

	/**
	 * Returns an instance of the PermissionManager.
	 * 
	 * @return the singleton instance.
	 * 
	 */
	public static synchronized PermissionManager getInstance() {
		// Synchronizing the method keeps two threads from both seeing null and building two
		// managers.
		if (m_Manager == null) {
			m_Manager = new PermissionManager();
		}
		return m_Manager;
	}

	/**
	 * Adds a permission object
	 * 
	 * @param perm
	 *            an input parameter: perm - a Permission Object
	 * @throws ObjectAlreadyExistingException
	 *             the object already exists in the db
	 * @throws OperationNotAllowedException
	 *             the caller does not have proper permission to call this
	 *             operation
	 * @throws SecuritySubsystemException
	 * @throws ObjectNotFoundException
	 */
	public TAPPermission add(TAPPermission perm) throws SecuritySubsystemException, OperationNotAllowedException,
			ObjectAlreadyExistingException, ObjectNotFoundException {
		if (roleHelper.isUserInRole("tap.admin") || ManagersPermissionsHelper.callerCanAdd(perm)) {
			TAPPermissionVO permVO = null;
			TAPPermissionVO addedVO = null;

			try {
				permVO = new TAPPermissionVO();

				// The type of permission decides the stored form. Object permissions are stored as
				// "TAP.OBJECT" with id, type and action, and named permissions as "TAP.NAMED" with
				// a combined class and name key. PermissionUtils.create reads these same type
				// strings back.
				if (perm instanceof AbstractObjectPermission) {
					AbstractObjectPermission objectPerm = (AbstractObjectPermission) perm;
					permVO.setPermType("TAP.OBJECT");
					permVO.setObjId(objectPerm.getObjectId());
					permVO.setObjType(objectPerm.getObjectType());
					permVO.setAction(objectPerm.getAction());
					permVO.setPermName(perm.getClass().getName());
					addedVO = (TAPPermissionVO) m_SecurityDAO.addManagedObject(permVO);
				} else if (perm instanceof BasicPermission) {
					// Holding the class lock makes the existence check and the insert atomic
					// across threads in this JVM. It does not cover other JVMs, which is why the
					// error code 2803 is still handled below.
					synchronized (PermissionManager.class) {
						BasicPermission basicPerm = (BasicPermission) perm;
						String permName = StringUtils.combineClassAndName(basicPerm.getClass().getName(), basicPerm.getName());
						try {
							// Throws a SecuritySubsystemException,
							// ObjectNotFoundException, PermissionFactoryException
							// or OperationNotAllowedException

							getPermission(permName);

							// If the operation returns without exception
							// then the
							// named permission already exists so throw
							// an exception.
							throw new ObjectAlreadyExistingException(permName);
						} catch (ObjectNotFoundException onfe) {
							// Do nothing, the name is still free.
						} catch (SecuritySubsystemException sse) {
							// Ignored.
						} catch (OperationNotAllowedException onae) {
							// Ignored.
						} catch (PermissionFactoryException pfe) {
							// Ignored.
						}
						permVO.setPermType("TAP.NAMED");
						permVO.setPermName(permName);
						addedVO = (TAPPermissionVO) m_SecurityDAO.addManagedObject(permVO);
					}
				} else {
					throw new SecuritySubsystemException(rb.getString("UNKNOWN_PERMISSSION_CLASS"));
				}

				// Copying the generated id back lets the caller pass the same object to
				// modify(AbstractObjectPermission) or delete, which look it up by this id.
				perm.setVoId(addedVO.getId());

				return perm;
			} catch (DataAccessException ex) {

				// Database error 2803 is treated as a duplicate-row violation and reported as
				// ObjectAlreadyExistingException. Any other data error becomes a
				// SecuritySubsystemException.
				if (processError(ex, SecurityConst.ALREADY_EXISTING_OBJECT)) {
					throw new ObjectAlreadyExistingException(
							new StringBuffer().append(rb.getString("OBJECT_ALREADY_EXISTS")).append(
									permVO.getPermName()).toString());
				}

				throw new SecuritySubsystemException(ex.getMessage());
			}
		} else {
			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));
		}
	}

	/**
	 * Modifies an object permission
	 * 
	 * @param target
	 *            a parameter with which to replace the old VALUE OBJECT.
	 * @throws SecuritySubsystemException
	 * @throws ObjectNotFoundException
	 * @throws OperationNotAllowedException
	 *             the caller does not have proper permission to call this
	 *             operation
	 * @throws com.pribedex.tap.system.authorization.exceptions.OperationNotAllowedException
	 * @throws FunctionNotSupportedException
	 */
	public void modify(AbstractObjectPermission target) throws SecuritySubsystemException, ObjectNotFoundException,
			OperationNotAllowedException, OperationNotAllowedException, FunctionNotSupportedException,
			ObjectAlreadyExistingException {
		if (roleHelper.isUserInRole("tap.admin") || ManagersPermissionsHelper.callerCanModify(target)) {
			try {
				// The record is looked up by the id stored on the permission, so the object must
				// have come from add or from a getter.
				TAPPermissionVO perm = m_SecurityDAO.getPermission(target.getVoId());

				if (perm == null) {
					throw new ObjectNotFoundException(rb.getString("PERMISSION_NOT_FOUND"));
				}
				perm.setObjId(target.getObjectId());
				perm.setObjType(target.getObjectType());
				perm.setAction(target.getAction());
				// The stored name is the class name, matching what add stores for object
				// permissions.
				perm.setPermName(target.getClass().getName());
				m_SecurityDAO.updateManagedObject(perm);
			} catch (DataAccessException ex) {
				throw ExceptionUtil.securityException(logger, "DataAccessException", ex);
			}
		} else {
			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));
		}
	}

	/**
	 * Modifies a named permission
	 * 
	 * @param target the VALUE OBJECT that needs to be changed.
	 * @param with the permission holding the new name.
	 * @throws SecuritySubsystemException
	 * @throws ObjectNotFoundException
	 * @throws FunctionNotSupportedException
	 * @throws OperationNotAllowedException
	 *             the caller does not have proper permission to call this
	 *             operation
	 * @throws ObjectAlreadyExistingException
	 *             the object already exists in the db
	 */
	public void modify(TAPPermission target, TAPPermission with) throws SecuritySubsystemException,
			ObjectNotFoundException, FunctionNotSupportedException, OperationNotAllowedException,
			ObjectAlreadyExistingException {
		if (roleHelper.isUserInRole("tap.admin") || ManagersPermissionsHelper.callerCanModify(target, with)) {
			TAPPermissionVO perm = null;

			try {
				// Renaming is supported only when both permissions are named permissions. The old
				// record is found by its combined class and name, then given the new combined
				// name.
				if ((target instanceof BasicPermission) && (with instanceof BasicPermission)) {
					BasicPermission basicTarget = (BasicPermission) target;
					BasicPermission basicWith = (BasicPermission) with;
					String name = StringUtils.combineClassAndName(basicTarget.getClass().getName(), basicTarget.getName());

					perm = m_SecurityDAO.getPermission(name);

					if (perm == null) {
						throw new ObjectNotFoundException(new StringBuffer().append(rb.getString("PERMISSION_NOT_FOUND"))
								.append(name).toString());
					}
					String newName = StringUtils.combineClassAndName(basicWith.getClass().getName(), basicWith.getName());
					perm.setPermName(newName);
					m_SecurityDAO.updateManagedObject(perm);
				} else {
					throw new FunctionNotSupportedException(rb.getString("FUNCTIONS_SUPPORT"));
				}
			} catch (DataAccessException ex) {

				// If the new name collides with an existing one, error 2803 reports the name that
				// was attempted.
				if (processError(ex, SecurityConst.ALREADY_EXISTING_OBJECT)) {
					throw new ObjectAlreadyExistingException(
							new StringBuffer().append(rb.getString("OBJECT_ALREADY_EXISTS")).append(
									perm.getPermName()).toString());
				}

				throw ExceptionUtil.securityException(logger, "DataAccessException", ex);
			}
		} else {
			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));
		}
	}

	/**
	 * Deletes a permission by the id of its VALUE OBJECT.
	 * 
	 * @param target
	 *            a parameter in which to delete the VALUE OBJECT.
	 * @throws SecuritySubsystemException
	 * @throws ObjectNotFoundException
	 * @throws OperationNotAllowedException
	 *             the caller does not have proper permission to call this
	 *             operation
	 */
	public void delete(TAPPermission target) throws SecuritySubsystemException, ObjectNotFoundException,
			OperationNotAllowedException {
		if (roleHelper.isUserInRole("tap.admin") || ManagersPermissionsHelper.callerCanDelete(target)) {
			try {
				m_SecurityDAO.deleteManagedObjectById(TAPPermissionVO.class, target.getVoId());
			} catch (DataAccessException ex) {
				throw ExceptionUtil.securityException(logger, "DataAccessException", ex);
			}
		} else {
			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));
		}
	}

	/**
	 * This package-private overload deletes by value object. Only "tap.admin" may call it, with no
	 * manager-helper fallback.
	 */
	void delete(TAPPermissionVO target) throws SecuritySubsystemException, OperationNotAllowedException {
		if (roleHelper.isUserInRole("tap.admin")) {
			try {
				m_SecurityDAO.deleteManagedObject(target);
			} catch (DataAccessException ex) {
				throw ExceptionUtil.securityException(logger, "DataAccessException", ex);
			}
		} else {
			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));
		}
	}

	/**
	 * Gets all the permissions and returns them.
	 * 
	 * @return a Collection of Permission objects.
	 * @throws SecuritySubsystemException
	 * @throws OperationNotAllowedException
	 *             the caller does not have proper permission to call this
	 *             operation
	 */
	public Collection getAll() throws SecuritySubsystemException, OperationNotAllowedException {
		// Records the factory cannot build are logged and skipped, so the result can hold fewer
		// entries than the table.
		if (roleHelper.isUserInRole("tap.admin")) {
			try {
				Collection coll = m_SecurityDAO.getAllPermissions();
				Iterator iter = coll.iterator();
				Vector vector = new Vector();

				while (iter.hasNext()) {
					TAPPermissionVO perm = (TAPPermissionVO) iter.next();

					try {
						vector.add(factory.create(perm));
					} catch (PermissionFactoryException ex) {
						logger.error(ex);
						ex.setLogged();
					}
				}
				logger.debug(new StringBuffer().append("All TAPPermissions:").append(vector).toString());
				return vector;
			} catch (DataAccessException ex) {
				throw ExceptionUtil.securityException(logger, "DataAccessException", ex);
			}
		} else {
			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));
		}
	}

	/**
	 * Gets all the Named permissions and returns them.
	 * 
	 * @return Collection a collection of Permission objects.
	 * @throws SecuritySubsystemException
	 * @throws OperationNotAllowedException
	 *             the caller does not have proper permission to call this
	 *             operation
	 */
	public Collection getAllNamedPermissions() throws SecuritySubsystemException, OperationNotAllowedException {
		if (roleHelper.isUserInRole("tap.admin")) {
			try {
				Collection coll = m_SecurityDAO.getAllNamedPermissions();
				Iterator iter = coll.iterator();
				Vector vector = new Vector();

				while (iter.hasNext()) {
					TAPPermissionVO perm = (TAPPermissionVO) iter.next();

					try {
						vector.add(factory.create(perm));
					} catch (PermissionFactoryException ex) {
						logger.error(ex);
						ex.setLogged();
					}
				}
				logger.debug(new StringBuffer().append("All TAP Named Permissions:").append(vector).toString());
				return vector;
			} catch (DataAccessException ex) {
				throw ExceptionUtil.securityException(logger, "DataAccessException", ex);
			}
		} else {
			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));
		}
	}

	/**
	 * Gets all the Object permissions and returns them.
	 * 
	 * @return Collection a collection of Permission objects.
	 * @throws SecuritySubsystemException
	 * @throws OperationNotAllowedException
	 *             the caller does not have proper permission to call this
	 *             operation
	 */
	public Collection getAllObjectPermissions() throws SecuritySubsystemException, OperationNotAllowedException {
		if (roleHelper.isUserInRole("tap.admin")) {
			try {
				Collection coll = m_SecurityDAO.getAllTAPObjectPermissions();
				Iterator iter = coll.iterator();
				Vector vector = new Vector();

				while (iter.hasNext()) {
					TAPPermissionVO perm = (TAPPermissionVO) iter.next();

					try {
						vector.add(factory.create(perm));
					} catch (PermissionFactoryException ex) {
						logger.error(ex);
						ex.setLogged();
					}
				}
				logger.debug(new StringBuffer().append("All TAP Named Permissions:").append(vector).toString());
				return vector;
			} catch (DataAccessException ex) {
				throw ExceptionUtil.securityException(logger, "DataAccessException", ex);
			}
		} else {
			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));
		}
	}

	/**
	 * Returns a specific permission
	 * 
	 * @param name
	 *            the name of the permission.
	 * 
	 * @return the permission object.
	 * @throws SecuritySubsystemException
	 * @throws OperationNotAllowedException
	 *             the caller does not have proper permission to call this
	 *             operation
	 * @throws ObjectNotFoundException
	 * @throws PermissionFactoryException
	 */
	public TAPPermission getPermission(String name) throws SecuritySubsystemException, OperationNotAllowedException,
			ObjectNotFoundException, PermissionFactoryException {
		// Only "tap.admin" may look up by name; add relies on this exception behaviour for
		// non-admin callers.
		if (roleHelper.isUserInRole("tap.admin")) {
			try {
				TAPPermissionVO perm = m_SecurityDAO.getPermission(name);

				if (perm == null) {
					throw new ObjectNotFoundException(new StringBuffer().append(rb.getString("PERMISSION_NOT_FOUND"))
							.append(name).toString());
				}
				// Unlike the getAll methods, a factory failure here is passed on to the caller.
				return factory.create(perm);
			} catch (DataAccessException ex) {
				throw ExceptionUtil.securityException(logger, "DataAccessException", ex);
			}
		} else {
			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));
		}
	}

	/**
	 * Returns all permissions that match the passed in className.
	 * 
	 * @param permissionClassName
	 *            the class name of the permission.
	 * @return a collection of all permissions that match the className.
	 * @throws SecuritySubsystemException
	 * @throws PermissionFactoryException
	 * @throws OperationNotAllowedException
	 */
	public Collection getPermissions(String permissionClassName) throws SecuritySubsystemException,
			OperationNotAllowedException, PermissionFactoryException {
		if (roleHelper.isUserInRole("tap.admin")
				|| ManagersPermissionsHelper.callerCanGetPermissions(permissionClassName)) {
			try {
				// Unlike getAll, a single record the factory cannot build makes the whole call
				// fail with PermissionFactoryException.
				Collection perms = m_SecurityDAO.getPermissions(permissionClassName);
				Iterator it = perms.iterator();
				ArrayList thePermissions = new ArrayList();

				while (it.hasNext()) {
					TAPPermissionVO permVO = (TAPPermissionVO) it.next();
					TAPPermission perm = factory.create(permVO);

					thePermissions.add(perm);
				}
				return thePermissions;
			} catch (DataAccessException ex) {
				throw ExceptionUtil.securityException(logger, "DataAccessException", ex);
			}
		} else {
			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));
		}
	}

	/**
	 * Returns all permissions that match the passed in className.
	 * 
	 * @param permissionClassName the class name of the permission.
	 * @param objectId the objectId to check.
	 * @return a collection of all permissions that match the className for an object 
	 * of the objectId.
	 * @throws SecuritySubsystemException
	 * @throws PermissionFactoryException
	 * @throws OperationNotAllowedException
	 */
	public Collection getPermissions(String permissionClassName, Object objectId) throws SecuritySubsystemException,
			OperationNotAllowedException, PermissionFactoryException {
		if (roleHelper.isUserInRole("tap.admin")
				|| ManagersPermissionsHelper.callerCanGetPermissions(permissionClassName, objectId)) {

			try {
				Collection perms = m_SecurityDAO.getPermissions(permissionClassName, objectId);
				Iterator it = perms.iterator();
				ArrayList thePermissions = new ArrayList();

				while (it.hasNext()) {
					TAPPermissionVO permVO = (TAPPermissionVO) it.next();
					TAPPermission perm = factory.create(permVO);

					thePermissions.add(perm);
				}
				return thePermissions;
			} catch (DataAccessException ex) {
				throw ExceptionUtil.securityException(logger, "DataAccessException", ex);
			}
		} else {
			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));
		}
	}

	/**
	 * Walks the cause chain of the exception, logging each cause, and looks
	 * for a JDBCException carrying the given error code.
	 * 
	 * @param ex
	 *            DataAccessException
	 * @param errCode
	 *            String
	 * @return true if a JDBCException with the error code was found.
	 */
	private boolean processError(DataAccessException ex, String errCode) {
		// Walks the cause chain starting from the cause of ex, so the error code of ex itself is
		// never examined.
		Throwable t = ex.getCause();
		boolean flag = false;

		while (t != null) {
			logger.debug(new StringBuffer().append("Exception Class Name: ").append(t.getClass().getName()).toString());

			// SQLException and DataAccessException nodes are only logged; only a JDBCException can
			// match the code.
			if (t instanceof SQLException) {
				SQLException ex1 = (SQLException) t;

				logger.debug(new StringBuffer().append("ERROR CODE: ").append(ex1.getErrorCode()).toString());
				logger.debug(new StringBuffer().append("LOC MSG: ").append(ex1.getLocalizedMessage()).toString());
				t = ex1.getCause();
			} else if (t instanceof DataAccessException) {
				DataAccessException ex1 = (DataAccessException) t;

				logger.debug(new StringBuffer().append("ERROR CODE: ").append(ex1.getErrorCode()).toString());
				logger.debug(new StringBuffer().append("LOC MSG: ").append(ex1.getLocalizedMessage()).toString());
				t = ex1.getCause();
			} else if (t instanceof JDBCException) {
				JDBCException ex1 = (JDBCException) t;

				logger.debug(new StringBuffer().append("ERROR CODE: ").append(ex1.getErrorCode()).toString());

				int code = ex1.getErrorCode();

				// The integer code is compared as decimal text, for example 2803 becomes "2803".
				if (errCode.equals(new StringBuffer().append(code).append("").toString())) {
					return true;
				}
				logger.debug(new StringBuffer().append("LOC MSG: ").append(ex1.getLocalizedMessage()).toString());
				// This follows the wrapped SQLException rather than getCause, so each node moves
				// the walk one step along.
				t = ex1.getSQLException();
			} else {
				logger.debug(new StringBuffer().append("UNEXPECTED EXCEPTION TYPE: ").append(t).toString());
				logger.debug(new StringBuffer().append("UNEXPECTED EXCEPTION MSG: ").append(t.getLocalizedMessage())
						.toString());
				t = t.getCause();
			}
		}
		return false;
	}
}
