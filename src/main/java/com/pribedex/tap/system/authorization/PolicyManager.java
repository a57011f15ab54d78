/*
 * Grants, revokes, reads and evaluates role-to-permission policies, storing them through a
 * security DAO chosen when the single instance is built. That instance holds the DAO, the
 * PolicyFactory that turns permissions into TAPPolicy objects, and a role helper that checks the
 * caller. Methods that change or list policies first require the caller to be in the tap.admin
 * role or, for some, to pass a ManagersPermissionsHelper check, while the isAllowed methods and
 * getPoliciesByRoleAndObject check no caller. DAO failures become SecuritySubsystemException via
 * ExceptionUtil, except that duplicate-key failures on insert or update are recognised by
 * processError and reported as ObjectAlreadyExistingException.
 */
package com.pribedex.tap.system.authorization;

import com.pribedex.tap.component.system.role.RemoteRoleBeanHelper;
import com.pribedex.tap.system.authorization.exceptions.ObjectAlreadyExistingException;
import com.pribedex.tap.system.authorization.exceptions.ObjectNotFoundException;
import com.pribedex.tap.system.authorization.exceptions.OperationNotAllowedException;
import com.pribedex.tap.system.authorization.exceptions.PermissionFactoryException;
import com.pribedex.tap.system.authorization.exceptions.SecuritySubsystemException;
import com.pribedex.tap.system.beansupport.dao.DAOFactoryException;
import com.pribedex.tap.system.beansupport.dao.DAOManagedObjectFactory;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.util.TAPRuntimeException;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import net.sf.hibernate.JDBCException;

import org.apache.log4j.Logger;

public final class PolicyManager  implements AuthorizationResources {


	/**
	 * The locale parts are read once, when the class is initialised. Every instance's bundle is
	 * built from them, so changing the JVM default locale later does not change an existing
	 * instance's messages.
	 */
	private static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
	private static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
	private String resourceLanguage = DEFAULT_LANGUAGE;
	private String resourceCountry = DEFAULT_COUNTRY;
	/**
	 * This is a field initializer, so the bundle is loaded before the constructor body runs and
	 * its messages are already available in the constructor's catch block.
	 */
	private  ResourceBundle rb  = ResourceBundle.getBundle(AuthorizationBundle.class.getName(),
                                new Locale(resourceLanguage,resourceCountry));


	/**
	 * Assigned only by getInstance, and only after a constructor call has succeeded.
	 */
	private static PolicyManager m_Manager;
	private PolicyFactory m_Factory;
	private SecurityDAOInterface m_SecurityDAO;
	private TAPSecurityPermission	m_AdminPerm;
	private RemoteRoleBeanHelper	roleHelper;
	private Logger logger = Logger.getLogger(PolicyManager.class);

	/**
	 * The DAO class name comes from the system property AuthorizationDAO and falls back to
	 * SecurityConst.TAP_DAO. The PolicyFactory singleton obtained here loads its own DAO the same
	 * way.
	 */
	private PolicyManager()
	{

		try{
			// Load the DAO
			DAOManagedObjectFactory daoFactory = DAOManagedObjectFactory.getInstance();

	 		// Get the DAO to be instantiated
			String daoName = System.getProperty("AuthorizationDAO", SecurityConst.TAP_DAO);

	 		// Create the relevant DAO instance.
			m_SecurityDAO = (SecurityDAOInterface)daoFactory.getDAO(daoName);

			// Create security Permission
			m_AdminPerm = new TAPSecurityPermission(SecurityConst.TAP_ALL_PERM);

			// Create role bean helper
			roleHelper = new RemoteRoleBeanHelper();

			// Get the policy factory
			m_Factory = PolicyFactory.getInstance();


		}catch (DAOFactoryException exp) {
			logger.error(exp);
			exp.setLogged();
			// DAOFactoryException is checked, so it is logged, flagged as logged and wrapped in an
			// unchecked exception. Because of that, getInstance need not declare it, m_Manager
			// stays null, and a later getInstance call tries construction again.
			throw new TAPRuntimeException(rb.getString("UNABLE_LOAD_DAO"),exp);
		}


	}





	/**
	 * Being static and synchronized, this locks on the class, so concurrent first calls still
	 * create only one instance.
	 */
	public synchronized static  PolicyManager getInstance()
	{
		if(m_Manager == null)
		{
			m_Manager = new PolicyManager();
		}

		return m_Manager;

	}

    /**
     *Adds policy.
     */
    public TAPPolicy add(TAPPolicy policy) throws 	SecuritySubsystemException,
                                            		OperationNotAllowedException,
                                            		ObjectAlreadyExistingException
    {


    	 // Membership in tap.admin short-circuits the check, so callerCanAdd is consulted only for
    	 // callers who are not admins.
    	 if(roleHelper.isUserInRole("tap.admin") || ManagersPermissionsHelper.callerCanAdd(policy))
    	 {

			try
			{
				// The caller receives the object the DAO returns from the insert, cast to
				// TAPPolicy.
				return (TAPPolicy)m_SecurityDAO.addManagedObject(policy);
			}
			catch (DataAccessException ex)
			{
				// Process the exception
				if(processError(ex, SecurityConst.ALREADY_EXISTING_OBJECT))
				{
					// processError found the ALREADY_EXISTING_OBJECT code somewhere in the cause
					// chain. Every other DataAccessException falls through to the generic wrap
					// below.
					throw new ObjectAlreadyExistingException(rb.getString("OBJECT_ALREADY_EXISTS")
															+ policy.getRole()
															+ ":"
															+ policy.getPermissionVO());
				}

				throw ExceptionUtil.securityException(logger, "DataAccessException", ex);

			}

		}
		// Throw exception
		else
		{

			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));

		}


    }


    // Add policy
    public void grant(String role, TAPPermission perm) throws 	SecuritySubsystemException,
                                                         	OperationNotAllowedException,
                                                         	ObjectAlreadyExistingException
    {


    	 // A caller who is not an admin must pass callerCanGrant here and then callerCanAdd inside
    	 // add, because add repeats its own check.
    	 if(roleHelper.isUserInRole("tap.admin") || ManagersPermissionsHelper.callerCanGrant(role, perm))
    	 {

			// For an object permission with no VO id, the factory first stores the permission
			// through PermissionManager. That permission stays stored even if the policy insert
			// that follows fails.
			TAPPolicy policy = m_Factory.create(role, perm);
			add(policy);

		}
		// Throw exception
		else
		{

			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));

		}


    }

    // Add policy using string
     public void grant(String role, String perm) throws 	SecuritySubsystemException,
                                                        	OperationNotAllowedException,
                                                       		ObjectAlreadyExistingException
    {
    	    // This string form is for admins only. The factory throws SecuritySubsystemException
    	    // when the DAO has no permission with that name.
    	    if(roleHelper.isUserInRole("tap.admin"))
    	    {
    	    	TAPPolicy policy = m_Factory.create(role, perm);
    	    	add(policy);
    	    }
    	    else
    	    {
    	    	throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));
    	    }


    }



    /**
     *Updates policy.
     */
    public void modify(TAPPolicy target) throws SecuritySubsystemException,
                                          	OperationNotAllowedException,
                                           	ObjectAlreadyExistingException
    {


    	// The admin and callerCanModify checks run before the update, and the duplicate-key
    	// mapping below works as it does in add.
    	if(roleHelper.isUserInRole("tap.admin") || ManagersPermissionsHelper.callerCanModify(target))
	    {

			try
			{

				// Update Managed Object
				m_SecurityDAO.updateManagedObject(target);

				return;
			}
			catch (DataAccessException ex)
			{
				// Process the exception
				if(processError(ex, SecurityConst.ALREADY_EXISTING_OBJECT))
				{
					// Here the separator between role and permission comes from the bundle key
					// COLON rather than a literal.
					throw new ObjectAlreadyExistingException(rb.getString("OBJECT_ALREADY_EXISTS")
															+ target.getRole()
															+ rb.getString("COLON")
															+ target.getPermissionVO());
				}

				throw ExceptionUtil.securityException(logger, "DataAccessException", ex);

			}
     	}
		// Throw exception
		else
		{

			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));

		}





     }


    /**
     *Removes specified policy.
     */
     public void delete(TAPPolicy policy) throws SecuritySubsystemException,
                                           	OperationNotAllowedException
    {


	     // Both revoke methods end here, so this check also applies to policies they look up.
	     if(roleHelper.isUserInRole("tap.admin") || ManagersPermissionsHelper.callerCanDelete(policy))
	     {

	     	try
	     	{
	     		m_SecurityDAO.deleteManagedObject(policy);
	     		return;
	     	}
	     	catch (DataAccessException ex) {
	     		throw ExceptionUtil.securityException(logger, "DataAccessException", ex);
	     	}

     	}
		// Throw exception
		else
		{

			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));

		}

    }


	// Delete when permission is specified
    public void revoke(String role, TAPPermission perm) throws SecuritySubsystemException,
                                                           	OperationNotAllowedException,
                                                           	ObjectNotFoundException
   {


	     // A caller who is not an admin must pass callerCanRevoke here and then callerCanDelete
	     // inside delete.
	     if(roleHelper.isUserInRole("tap.admin") || ManagersPermissionsHelper.callerCanRevoke(role, perm))
	     {
		     try
		     {
		     	// Get policy from DB
		    	TAPPolicy policy = m_SecurityDAO.getPolicyByRoleAndPermission(role, perm);

		     	// if policy value is null
		     	if(policy == null)
		     	{

					// ObjectNotFoundException is not a DataAccessException, so the catch below
					// lets it through to the caller unchanged.
					throw new ObjectNotFoundException(rb.getString("NO_POLICY_OBJECT"));

		     	}

		     	delete(policy);

		     }
		     catch(DataAccessException ex)
		     {

		     	throw ExceptionUtil.securityException(logger, "DataAccessException", ex);

		     }

     	}
		// Throw exception
		else
		{

			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));

		}

    }


	// Delete when Named permission is specified
    public void revoke(String role, String perm) throws SecuritySubsystemException,
                                                         OperationNotAllowedException,
                                                         ObjectNotFoundException
    {


     	// Admins only. The lookup keys on the permission string exactly as given, and the same
     	// not-found and delete path as the other revoke follows.
     	if(roleHelper.isUserInRole("tap.admin"))
     	{

	     	try
	     	{

	     		// Get POLICY
	     		TAPPolicy policy = m_SecurityDAO.getPolicyByRoleAndPermission(role, perm);

	     		// Policy is null
	     		if(policy == null)
	     		{

	     			throw new ObjectNotFoundException(rb.getString("NO_POLICY_OBJECT"));

	     		}

	     		// Delete using the policy given
	     		delete(policy);

	     		return;

	     	}catch(DataAccessException ex)
	     	{

	     		throw ExceptionUtil.securityException(logger, "DataAccessException", ex);

	     	}
     	}
     	else
     	{

			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));

     	}

    }


    /**
     *Removes all policies of the given role.
     */
     public void delete(String role) throws SecuritySubsystemException,
                                         OperationNotAllowedException
    {

     	// All of the role's policies are fetched first and then passed to the DAO in one
     	// collection delete, not deleted one at a time.
     	if(roleHelper.isUserInRole("tap.admin"))
     	{

	     	try
	     	{

	     		// Get all the policies of the role to be deleted
	     		Collection coll = m_SecurityDAO.getPolicyByRole(role);

	     		// Delete the collection
	     		m_SecurityDAO.deleteManagedObjectByCollection(coll);

	     		return;

	     	}catch(DataAccessException ex)
	     	{

	     		throw ExceptionUtil.securityException(logger, "DataAccessException", ex);

	     	}
     	}
     	else
     	{

			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));

     	}

    }


    public Collection get(String role) throws 	SecuritySubsystemException,
                  								OperationNotAllowedException
    {
     	Collection coll = null;

     	// Listing a role's policies is for admins only. The collection is returned as the DAO
     	// produced it.
     	if(roleHelper.isUserInRole("tap.admin"))
     	{

	     	try
	     	{

	     		coll = m_SecurityDAO.getPolicyByRole(role);

	     		return coll;

	     	}catch(DataAccessException ex)
	     	{

	     		throw ExceptionUtil.securityException(logger, "DataAccessException", ex);

	     	}
	     }
	     else
	     {

			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));

	     }

    }


	public TAPPolicy get(String role, String permission) throws SecuritySubsystemException,
                                                            OperationNotAllowedException,
                                                            ObjectNotFoundException
	{
     	TAPPolicy policy = null;

	     // Admins only. Unlike getPoliciesByRoleAndObject, this lookup also reports a missing
	     // policy as an exception.
	     if(roleHelper.isUserInRole("tap.admin"))
	     {
		     try
		     {
				policy = m_SecurityDAO.getPolicyByRoleAndPermission(role, permission);

		     	// if policy value is null
		     	if(policy == null)
		     	{

					// The message is built from two bundle prefixes with the role and permission
					// added, so both values appear in the error.
					throw new ObjectNotFoundException(rb.getString("POLICY_NOT_FOUND_ROLE") + role +
													   rb.getString("AND_PERMISSTION") + permission);

		     	}

				return policy;

		     }catch(DataAccessException ex)
		     {

		     	throw ExceptionUtil.securityException(logger, "DataAccessException", ex);

		     }

	     }
	     else
	     {

			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));

	     }

   }

  	public Collection getAll() throws SecuritySubsystemException,
                                       OperationNotAllowedException
    {

     	Collection coll = null;

     	// Returning every policy in the store is for admins only.
     	if(roleHelper.isUserInRole("tap.admin"))
     	{

	     	try
	     	{

	     		coll = m_SecurityDAO.getAllPolicies();

	     		return coll;

	     	}catch(DataAccessException ex)
	     	{

	     		throw ExceptionUtil.securityException(logger, "DataAccessException", ex);

	     	}
     	}
     	else
     	{

			throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));

     	}


   }


   // Return true if user has permission - i.e., only one quick 'yes' is required
   public boolean isAllowed(String role, TAPPermission perm) throws SecuritySubsystemException,
                                                                	PermissionFactoryException
   {
     	try
     	{

	     	// An object permission is delegated to the five-argument form, with its runtime class
	     	// name as permClassName, so a stored policy must match the class as well as the object
	     	// id, type and action.
	     	if(perm instanceof AbstractObjectPermission)
	     	{

	     		// Type cast the permission
	     		AbstractObjectPermission objectPerm = (AbstractObjectPermission)perm;

	     		return isAllowed(role, objectPerm.getClass().getName(), objectPerm.getObjectId(), objectPerm.getObjectType(), objectPerm.getAction());

	     	}
	      	else if(perm instanceof BasicPermission)
	      	{

	      		// A named permission matches by existence alone. Its class name and permission
	      		// name are combined into the key string, any policy for the role under that key
	      		// gives true, and no action is compared.
	      		BasicPermission basicPerm = (BasicPermission)perm;

	    	    	// Combine the name and the permission class
	    	    	String permission = StringUtils.combineClassAndName(basicPerm.getClass().getName(), basicPerm.getName());

	    	    	// Get the policy
	     		TAPPolicy policy = m_SecurityDAO.getPolicyByRoleAndPermission(role, permission);

	     	    	// If policy is found
	     		if(policy != null)
	     		{
	     			return true;
	     		}

	     		logger.debug("No Matching policy found for Named Permission: " + permission);
	    	    	return false;

	      	}
	      	else
	      	{
	      		// Any other TAPPermission subtype is rejected. ExceptionUtil builds the exception
	      		// from the bundle message and this line throws it.
	      		throw ExceptionUtil.securityException(logger, rb.getString("UNKNOWN_PERMISSSION_CLASS"), null);
			}

	     }catch(DataAccessException ex)
	     {

	     	throw ExceptionUtil.securityException(logger, "DataAccessException", ex);

	     }




    }

    // Return true if user has permission - i.e., only one quick 'yes' is required
    public boolean isAllowed(String role, String permClassName, ResourceId res,
    									String action) throws SecuritySubsystemException,
                                                                  ObjectNotFoundException,
                                                                  PermissionFactoryException
    {
    	    try
    	    {

    	    	// The resource id is resolved to the stored Resource so that its object id and
    	    	// type can drive the object-permission check. An unknown id gives
    	    	// ObjectNotFoundException.
    	    	Resource resource = m_SecurityDAO.getResourceById(res);

    	    	if(resource == null)
    	    	{
    	    		throw new ObjectNotFoundException(rb.getString("RESOURCE_OBJECT") + res);
    	    	}

    	    	// Now check the same method
    	    	return isAllowed(role, permClassName, resource.getObjectId(), resource.getObjectType(), action);
    	    }
    	    catch(DataAccessException ex)
    	    {

	         throw ExceptionUtil.securityException(logger, "DataAccessException", ex);

    	    }
    }




    // Return true if user has permission - i.e., only one quick 'yes' is required
    public boolean isAllowed(String role, String permClassName, Object objectId, String objectType,
                             String action) throws SecuritySubsystemException,
                                                    PermissionFactoryException
    {

    	try
    	{

    		// Get the policies for the role and object
			Collection policies = m_SecurityDAO.getPoliciesByRoleAndObject(role, objectType, objectId);

    		// The factory rebuilds live permission objects from stored permission VOs, so each
    		// policy's check logic comes from its stored data.
    		PermissionFactory factory = PermissionFactory.getInstance();


     		// If there are no policies
     		if(policies == null || (policies != null & policies.isEmpty()))
     		{

     			// A null or empty result means no policy covers this role and object, so the
     			// answer is false and the factory is never used.
     			logger.debug("No Matching policy found for the role: " + role);
     			return false;

     		}

     		// Else if policies exist
   	   	Iterator iter = policies.iterator();
   	   	TAPPolicy policy = null;
   	   	TAPPermissionVO permission = null;

   	   	// Policies are scanned in collection order, and the first one whose check passes returns
   	   	// true. Policies whose type is not TAP_OBJECT are skipped. For example, with [named,
   	   	// object failing, object passing] the first is skipped, the second returns false and true
   	   	// is returned on the third; if every check fails, the method reaches false after the loop.
   	   	while(iter.hasNext())
   	   	{

   	   		// Policy is found
   	   		policy = (TAPPolicy)iter.next();

   	   		// Get the permission
   	   		permission = policy.getPermissionVO();

   	   		// If permission is object perm
   	   		if(permission.getPermType().equals(SecurityConst.TAP_OBJECT))
   	   		{

   	   			// Create permission via factory
   	   			AbstractObjectPermission perm = (AbstractObjectPermission)factory.create(permission);

   	   			// now check these
   	   			if(perm.check(permClassName, objectId, objectType, action))
   	   			{
   	   				return true;
   	   			}

   	   		}

   	   	}

		return false;

    	}catch(DataAccessException ex)
    	{

    		throw ExceptionUtil.securityException(logger, "DataAccessException", ex);

    	}


    }


	/**
	 * This method does no role check, as the folder service looks up every user's own folder
	 * policies with it; getPoliciesByRole below is admin only.
	 */
	public Collection getPoliciesByRoleAndObject(String role, String objType, Object objId) throws OperationNotAllowedException,
                                                                                     SecuritySubsystemException
    {

    	try
    	{
    		return m_SecurityDAO.getPoliciesByRoleAndObject(role, objType, objId);

    	} catch (DataAccessException ex) {

	      throw ExceptionUtil.securityException(logger, "DataAccessException", ex);

	  }

    }

	public Collection getPoliciesByRole(String role, boolean includeObjectPermissions) throws OperationNotAllowedException,
                                                                                     SecuritySubsystemException
    {

    	// The admin check comes before any DAO access, so a caller who is not an admin never
    	// reaches the store.
    	if(!roleHelper.isUserInRole("tap.admin"))
    	{
    		throw new OperationNotAllowedException(rb.getString("ADMIN_ONLY"));
    	}

    	try
    	{
    		return m_SecurityDAO.getPoliciesByRole(role, includeObjectPermissions);

    	} catch (DataAccessException ex) {

	      throw ExceptionUtil.securityException(logger, "DataAccessException", ex);

	  }

    }





     // Process the error
    private boolean processError(DataAccessException ex, String errCode)
    {

        	// The walk starts at the cause of ex, not at ex itself, so ex's own error code is
        	// never compared.
        	Throwable t = ex.getCause();

        	boolean flag = false;

        	// Walk the cause chain
        	for(; t!= null; )
        	{

	        	// Check the exception class.
	        	logger.debug("Exception Class Name: " + t.getClass().getName());

	        	// If it is SQL exception
        		if(t instanceof SQLException)
        		{

	        		// Type cast
	        		SQLException ex1 = (SQLException)t;

	        		// Get the SQL error code
	        		logger.debug("ERROR CODE: " + ex1.getErrorCode());
	        		logger.debug("LOC MSG: " + ex1.getLocalizedMessage());

	        		// Get the cause
	        		t = ex1.getCause();

	        	}
 	        else if(t instanceof DataAccessException)
    		{

	        		// Type cast
	        		DataAccessException ex1 = (DataAccessException)t;

	        		logger.debug("ERROR CODE: " + ex1.getErrorCode());
	        		logger.debug("LOC MSG: " + ex1.getLocalizedMessage());

	       		// Get the cause
	        		t = ex1.getCause();
    		}
   	       	else if(t instanceof JDBCException)
    		{
	        		// Type cast
	        		JDBCException ex1 = (JDBCException)t;

	        		logger.debug("ERROR CODE: " + ex1.getErrorCode());

	        		// Only JDBCException codes are compared. SQLException and nested
	        		// DataAccessException codes are only logged.
	        		int code = ex1.getErrorCode();

        			// The code is compared as its decimal string. For example, code 2803 becomes
        			// "2803", which equals SecurityConst.ALREADY_EXISTING_OBJECT, so true is
        			// returned at once.
        			if(errCode.equals(code + ""))
        			{
        				return true;
        			}

	        		// For this type, the next link is taken from getSQLException rather than
	        		// getCause.
	        		logger.debug("LOC MSG: " + ex1.getLocalizedMessage());

	        		// Get the cause
	        		t = ex1.getSQLException();

    		}
    		else
    		{
        		logger.debug("UNEXPECTED EXCEPTION TYPE: " + t);
        		logger.debug("UNEXPECTED EXCEPTION MSG: " + t.getLocalizedMessage());
        		// Unrecognised types are followed through getCause, and the loop ends when the
        		// chain reaches null.
        		t = t.getCause();
    		}


		}


        	// No JDBCException in the chain carried the requested code.
        	return false;

    }

}
