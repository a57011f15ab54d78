package com.pribedex.tap.system.authorization;

import com.pribedex.tap.system.authorization.exceptions.ObjectAlreadyExistingException;
import com.pribedex.tap.system.authorization.exceptions.ObjectNotFoundException;
import com.pribedex.tap.system.authorization.exceptions.OperationNotAllowedException;
import com.pribedex.tap.system.authorization.exceptions.SecuritySubsystemException;
import com.pribedex.tap.system.beansupport.dao.DAOFactoryException;
import com.pribedex.tap.system.beansupport.dao.DAOManagedObjectFactory;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.util.TAPRuntimeException;

import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public final class PolicyFactory implements AuthorizationResources{


	/**
	 * The bundle locale is fixed from the JVM default locale when the class loads, so later
	 * changes to the default locale are not picked up by messages from this factory.
	 */
	private static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
	private static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
	private String resourceLanguage = DEFAULT_LANGUAGE;
	private String resourceCountry = DEFAULT_COUNTRY;
	private  ResourceBundle rb  = ResourceBundle.getBundle(AuthorizationBundle.class.getName(),
                                new Locale(resourceLanguage,resourceCountry));


	/**
	 * Lazily created singleton, guarded by the synchronized getInstance.
	 */
	private static PolicyFactory m_Manager;
	private PermissionManager permManager = PermissionManager.getInstance();
	private SecurityDAOInterface	m_SecurityDAO ;
	private Logger logger = Logger.getLogger(PolicyFactory.class);


	/**
	 * The DAO class name comes from the "AuthorizationDAO" system property and falls back to
	 * SecurityConst.TAP_DAO. A load failure is logged, marked as logged and rethrown unchecked, so
	 * getInstance fails instead of returning a factory without a DAO.
	 */
	private PolicyFactory()
	{
		try{
			// Load the DAO
			DAOManagedObjectFactory daoFactory = DAOManagedObjectFactory.getInstance();

	 		// Get the DAO to be instantiated
			String daoName = System.getProperty("AuthorizationDAO", SecurityConst.TAP_DAO);

	 		// Create the relevant DAO instance.
			m_SecurityDAO = (SecurityDAOInterface)daoFactory.getDAO(daoName);

		}catch (DAOFactoryException exp) {
			logger.error(exp);
			exp.setLogged();
			throw new TAPRuntimeException(rb.getString("UNABLE_LOAD_DAO"),exp);
		}

	}


	public synchronized static  PolicyFactory getInstance()
	{
		if(m_Manager == null)
		{
			m_Manager = new PolicyFactory();
		}

		return m_Manager;

	}


 	// Create policy with TAPPERMISSION
     TAPPolicy create(String role, TAPPermissionVO permissionVO)
     {

     	// Package-private overload that wraps an already loaded permission VO without touching the
     	// DAO.
     	return new TAPPolicy(role, permissionVO);

     }


     // Create a policy given the permission name
     public TAPPolicy create(String role, String name) throws SecuritySubsystemException
     {

     	try
     	{

     		// Looks the permission up by its combined class and name. A missing permission is a
     		// SecuritySubsystemException, not a null policy.
     		TAPPermissionVO permission = m_SecurityDAO.getPermission(name);

     		if(permission == null)
     		{

     				logger.info("permission does not exist: " + name );
     				throw new SecuritySubsystemException("permission does not exist: " + name );

     		}

     		return create(role, permission);


     	}
     	catch (DataAccessException ex) {
     		throw ExceptionUtil.securityException(logger, "DataAccessException", ex);
     	}

     }



     //Factory method
     // Create a policy with either Object or Named permission
     public TAPPolicy create(String role, TAPPermission permission) throws SecuritySubsystemException
     {

	    // Type cast as required
    	    if(permission instanceof BasicPermission)
    	    {



    	    	// Named permissions are stored under the class name combined with the permission
    	    	// name, so the lookup goes through the string overload.
    	    	BasicPermission basicPerm = (BasicPermission)permission;

    	    	// Combine the class and name
    	    	String name = StringUtils.combineClassAndName(basicPerm.getClass().getName(), basicPerm.getName());


    	    	return create(role, name);

    	    }
    	    else if(permission instanceof AbstractObjectPermission)
    	    {

    	    	TAPPermissionVO permVO = null;

    	    	AbstractObjectPermission	objPerm = (AbstractObjectPermission)permission;

    	    	try
    	    	{

	    	    	// Check if it is in DB
	    	    	Object voId = objPerm.getVoId();

	    	    	// An object permission with no VO id has not been persisted yet. It is added
	    	    	// through PermissionManager first, and the returned instance supplies the id
	    	    	// used below.
	    	    	if(voId == null)
	    	    	{

	    	    		try
	    	    		{
	    	    			objPerm = (AbstractObjectPermission)permManager.add(permission);

	    	    		}
	    	    		catch (OperationNotAllowedException ex) {
	    	    			// A failed add is reported to the caller, so no lookup is made with
	    	    			// a null VO id.
	    	    			throw ExceptionUtil.securityException(logger, "failed to add permission", ex);
	    	    		}catch (ObjectAlreadyExistingException ex) {
	    	    			throw ExceptionUtil.securityException(logger, "failed to add permission", ex);
	    	    		}catch (ObjectNotFoundException ex) {
	    	    			throw ExceptionUtil.securityException(logger, "failed to add permission", ex);
	    	    		}



	    	    	}

	    	    	// make a call to DAO to get the TAP Permission VO
	    	    	permVO = (TAPPermissionVO)m_SecurityDAO.getManagedObjectById(TAPPermissionVO.class, objPerm.getVoId());

    	    	}catch(DataAccessException dae)
    	    	{
    	    		// The exception is logged and thrown, so no policy is created with a null
    	    		// permission VO.
    	    		throw ExceptionUtil.securityException(logger, rb.getString("PERMISSION_NOT_FOUND"), dae);
    	    	}



	    	    	return create(role, permVO);



    	    }
    	    else
    	    {
    	    	// Only BasicPermission and AbstractObjectPermission subclasses are supported.
    	    	throw ExceptionUtil.securityException(logger, rb.getString("UNKNOWN_PERMISSSION_CLASS"), null);
    	    }



     }









}
