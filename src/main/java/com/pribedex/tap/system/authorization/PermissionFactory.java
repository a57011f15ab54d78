package com.pribedex.tap.system.authorization;

import com.pribedex.tap.system.authorization.exceptions.ObjectNotFoundException;
import com.pribedex.tap.system.authorization.exceptions.PermissionFactoryException;
import com.pribedex.tap.system.authorization.exceptions.SecuritySubsystemException;
import com.pribedex.tap.system.beansupport.dao.DAOFactoryException;
import com.pribedex.tap.system.beansupport.dao.DAOManagedObjectFactory;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.util.TAPRuntimeException;

import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Singleton factory that creates {@link TAPPermission} instances.
 * 
 */

public final class PermissionFactory implements AuthorizationResources
{
  /**
   * The bundle locale comes from the JVM default locale when the class is loaded. Later locale
   * changes do not affect it.
   */
  private static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
  private static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
  private String resourceLanguage = DEFAULT_LANGUAGE;
  private String resourceCountry = DEFAULT_COUNTRY;
  private ResourceBundle rb = ResourceBundle.getBundle(AuthorizationBundle.class.getName(),
      new Locale(resourceLanguage, resourceCountry));

  private static PermissionFactory m_Factory = null;
  private SecurityDAOInterface m_SecurityDAO;
  private TAPPermissionObjectFactory permFactory;

  private Logger logger = Logger.getLogger(PermissionFactory.class);

  private PermissionFactory()
  {
    try
    {
      DAOManagedObjectFactory daoFactory = DAOManagedObjectFactory.getInstance();
      // TODO: extract out of here. factory shouldn't need to think about DAO's.
      String daoName = System.getProperty("AuthorizationDAO",
          "com.pribedex.tap.system.authorization.SecurityPersistenceDAO");

      // The DAO class can be chosen with the AuthorizationDAO system property;
      // SecurityPersistenceDAO is used when it is not set.
      m_SecurityDAO = (SecurityDAOInterface) daoFactory.getDAO(daoName);
      permFactory = TAPPermissionObjectFactory.getInstance();
    }
    catch (DAOFactoryException ex)
    {
      logger.error(ex);
      ex.setLogged();
      // The DAO error is logged and marked as logged before wrapping, so it is not logged again
      // further up.
      throw new TAPRuntimeException(rb.getString("UNABLE_LOAD_DAO"), ex);
    }
  }

  /**
   * Synchronized so concurrent first calls build only one factory. If the constructor throws,
   * m_Factory stays null and the next call tries again.
   */
  public synchronized static PermissionFactory getInstance()
  {
    if (m_Factory == null)
      m_Factory = new PermissionFactory();

    return m_Factory;
  }

  /**
   * factory method for object permissions. Will return instance of
   * {@link TAPPermission}.
   * 
   * @param name -
   *          name of permission
   * @param objectId - the id for the business object that the resource relates to
   * @param objectType - the type of the business object
   * @param action - action to be performed on the business object
   * 
   * @return instance of {@link TAPPermission}.
   * 
   * @throws SecuritySubsystemException - the permission could not be created
   * or is not an {@link AbstractObjectPermission}
   */
  public TAPPermission create(String name, Object objectId, String objectType, String action)
      throws SecuritySubsystemException
  {
    try
    {
      TAPPermission perm = create(name);
      // Only AbstractObjectPermission results can carry object type, id and action. A named
      // permission under this name is rejected.
      if (!(perm instanceof AbstractObjectPermission))
      {
        throw new SecuritySubsystemException(rb.getString("UNEXPECTED_PERMISSION"));
      }
      else
      {
        AbstractObjectPermission objPerm = (AbstractObjectPermission) perm;
        objPerm.setObjectType(objectType);
        objPerm.setObjectId(objectId);
        objPerm.setAction(action);
      }
      return perm;
    }
    catch (PermissionFactoryException pfe)
    {
      throw new SecuritySubsystemException(rb.getString("COULD_NOT_CREATE_PERMISSION"), pfe);
    }
  }

  /**
   * 
   * @param name name of permission
   * @param resourceId
   * @param operation
   * @return new TAPPermission with objectId, objectType and action added
   * @throws SecuritySubsystemException
   * @throws ObjectNotFoundException - no resource exists with the given id
   */
  public TAPPermission create(String name, ResourceId resourceId, String operation)
      throws SecuritySubsystemException, ObjectNotFoundException
  {
    try
    {
      // Looks up the resource to get its object id and type. A null result becomes
      // ObjectNotFoundException rather than a permission with missing fields.
      Resource resource = m_SecurityDAO.getResourceById(resourceId);

      if (resource == null)
      {
        throw new ObjectNotFoundException(rb.getString("RESOURCE_NOT_EXITING") + resourceId);
      }

      Object objectId = resource.getObjectId();
      String objectType = resource.getObjectType();

      return this.create(name, objectId, objectType, operation);
    }
    catch (DataAccessException ex)
    {
      // DataAccessException is wrapped; an exception that is already a security exception passes
      // through unchanged.
      throw ExceptionUtil.securityException(logger, "DataAccessException", ex);
    }
  }

  /**
   * Instantiates a <code>TAPPermission</code> instance for the given name. <p>
   * 
   * @param name - The name of the permission you want to create. 
   * 
   * @return instance of {@link TAPPermission}.
   * @throws SecuritySubsystemException
   * @throws PermissionFactoryException
   */
  public TAPPermission create(String name) throws PermissionFactoryException, SecuritySubsystemException
  {
    return permFactory.getPermission(name);
  }

  /**
   * factory method for permissions. Will return instance of
   * {@link TAPPermission}. If the permission type is unknown, or an object
   * permission lacks its object id, type or action, it will throw an
   * {@link IllegalArgumentException}
   * 
   * @param permvo
   *          for the permission policy
   * 
   * @return instance of {@link TAPPermission}.
   * 
   * @throws PermissionFactoryException
   * @throws SecuritySubsystemException
   */
  TAPPermission create(TAPPermissionVO permvo) throws PermissionFactoryException, SecuritySubsystemException
  {
    TAPPermission returnValue = null;

    String name = permvo.getPermName();
    String type = permvo.getPermType();

    // Only the type strings "TAP.OBJECT" and "TAP.NAMED" are accepted. Any other value throws, and
    // a null type fails before this point with a NullPointerException.
    if (type.equals("TAP.OBJECT"))
    {
      Object objectId = permvo.getObjId();
      String objectType = permvo.getObjType();
      String action = permvo.getAction();

      // All three object fields must be present, otherwise IllegalArgumentException is thrown
      // instead of a partly filled object permission.
      if (objectId == null || objectType == null || action == null)
      {
        throw new IllegalArgumentException(rb.getString("NULL_PARAMETERS"));
      }
      else
      {
        returnValue = create(name, objectId, objectType, action);
      }
    }
    else if (type.equals("TAP.NAMED"))
    {
      TAPPermission permission = create(name);
      returnValue = permission;
    }
    else
    {
      throw new IllegalArgumentException(rb.getString("ILLEGAL_TAP_OBJECT_PERMISSION"));
    }

    // The value object id is copied onto the result so it can be matched back to its stored policy
    // row.
    returnValue.setVoId(permvo.getId());
    return returnValue;
  }
}
